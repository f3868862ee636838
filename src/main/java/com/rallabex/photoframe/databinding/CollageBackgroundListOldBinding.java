/*
 * Binds the collage_background_list_old layout: a LinearLayout root holding an icon ImageView, a
 * loading ImageView, a RelativeLayout and two further ImageViews. Both inflate overloads create
 * the tree and pass the root to bind. bind resolves the five children by id in a fixed order. It
 * builds the holder only when all five are found and throws otherwise.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageBackgroundListOldBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; it must be a LinearLayout or bind's cast
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  private CollageBackgroundListOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgLoading, @NonNull RelativeLayout linearLayout1,
      @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgLoading = imgLoading;
    this.linearLayout1 = linearLayout1;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageBackgroundListOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBackgroundListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching is done separately and only
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.collage_background_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageBackgroundListOldBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id, so after a break id names the child that was missing;
    // checks run icon, img_loading, linearLayout1, selectorview, settingview.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      RelativeLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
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

      // Every lookup succeeded at this point, so each field of the new holder is non-null.
      return new CollageBackgroundListOldBinding((LinearLayout) rootView, icon, imgLoading,
          linearLayout1, selectorview, settingview);
    }
    // Example: a layout lacking only settingview passes four checks and breaks with id set to
    // R.id.settingview, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
