/*
 * Typed wrapper for new_collage_background_list_item: a LinearLayout root containing a
 * RelativeLayout and two images. bind must find icon, img_loading and linearLayout1 by ID, in that
 * order, before the private constructor stores them. inflate only creates the view tree and
 * optionally attaches it before calling bind.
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

public final class NewCollageBackgroundListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RelativeLayout linearLayout1;

  private NewCollageBackgroundListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imgLoading,
      @NonNull RelativeLayout linearLayout1) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgLoading = imgLoading;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCollageBackgroundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCollageBackgroundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the LinearLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.new_collage_background_list_item, parent, false);
    // parent must not be null here; calling addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCollageBackgroundListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // If img_loading is the only view absent, icon is found, and then the second lookup breaks
    // with id set to R.id.img_loading.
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

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new NewCollageBackgroundListItemBinding((LinearLayout) rootView, icon, imgLoading,
          linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
