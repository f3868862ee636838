/*
 * Wraps the pfp_adapter_back_new tree, a RelativeLayout root with six ImageViews and one TextView,
 * in typed final fields. inflate builds the tree and delegates to bind, which resolves all seven
 * children in a fixed order before calling the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class PfpAdapterBackNewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgrounds;

  @NonNull
  public final ImageView imagePalette;

  @NonNull
  public final ImageView imgLoading;

  /**
   * The only TextView child; the view with id name must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView name;

  /**
   * Declared as ImageView, so the view with id seek must be an ImageView.
   */
  @NonNull
  public final ImageView seek;

  @NonNull
  public final ImageView selectorview;

  @NonNull
  public final ImageView settingview;

  /**
   * Private, so only bind creates instances, and it does so only after every child was found.
   */
  private PfpAdapterBackNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgrounds,
      @NonNull ImageView imagePalette, @NonNull ImageView imgLoading, @NonNull TextView name,
      @NonNull ImageView seek, @NonNull ImageView selectorview, @NonNull ImageView settingview) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
    this.imagePalette = imagePalette;
    this.imgLoading = imgLoading;
    this.name = name;
    this.seek = seek;
    this.selectorview = selectorview;
    this.settingview = settingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfpAdapterBackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfpAdapterBackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is done below so that bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.pfp_adapter_back_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfpAdapterBackNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if backgrounds is found but imagePalette is
      // missing, the message names imagePalette.
      id = R.id.backgrounds;
      ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.imagePalette;
      ImageView imagePalette = ViewBindings.findChildViewById(rootView, id);
      if (imagePalette == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The root is cast here, so a non-RelativeLayout root throws ClassCastException even after
      // all seven children were found.
      return new PfpAdapterBackNewBinding((RelativeLayout) rootView, backgrounds, imagePalette,
          imgLoading, name, seek, selectorview, settingview);
    }
    // Runs only after a break, with id still holding the lookup that failed; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
