/*
 * Binds the frameitem_layout_photo layout, a RelativeLayout root that carries five required
 * ImageViews. inflate creates the view tree from the layout and may attach it to a parent before
 * handing it to bind. bind resolves the five ids in field order and returns a binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing id, so a
 * caller never gets a partly bound instance.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class FrameitemLayoutPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgrounds;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView seek;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  /**
   * Private; its only caller is bind, which checks every view first.
   */
  private FrameitemLayoutPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgrounds, @NonNull ImageView imgLoading, @NonNull ImageView seek,
      @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
    this.imgLoading = imgLoading;
    this.seek = seek;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FrameitemLayoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameitemLayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so it gets layout params derived
    // from parent, and the add, if requested, happens explicitly next; in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.frameitem_layout_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameitemLayoutPhotoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgrounds;
      // Checked first, so if backgrounds and any later view are both absent, only backgrounds is
      // named in the message.
      ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.seek;
      ImageView seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.selectorview;
      ImageView selectorview = ViewBindings.findChildViewById(rootView, id);
      if (selectorview == null) {
        break missingId;
      }

      id = R.id.settingview;
      ImageView settingview = ViewBindings.findChildViewById(rootView, id);
      if (settingview == null) {
        break missingId;
      }

      return new FrameitemLayoutPhotoBinding((RelativeLayout) rootView, backgrounds, imgLoading,
          seek, selectorview, settingview);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:type/entry
    // name, which ends in id/seek when seek was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
