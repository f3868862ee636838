/*
 * Gives typed access to the mag_collage_custom_framelayout layout: an add-photo FrameLayout and an
 * ImageViewTouch from the imagezoom library, under a FrameLayout root. inflate produces the root
 * and calls bind. bind looks up add_photo_layout, then image, and builds the binding only when
 * both are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class MagCollageCustomFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPhotoLayout;

  /**
   * Typed ImageViewTouch, so the view with ID image must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageViewTouch image;

  /**
   * Private, so instances come only from bind, with both children already found.
   */
  private MagCollageCustomFramelayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoLayout, @NonNull ImageViewTouch image) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagCollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagCollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's FrameLayout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mag_collage_custom_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagCollageCustomFramelayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // add_photo_layout is checked first; if it is missing, id stays R.id.add_photo_layout and
      // image is never searched.
      id = R.id.add_photo_layout;
      FrameLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewTouch image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new MagCollageCustomFramelayoutBinding((FrameLayout) rootView, addPhotoLayout, image);
    }
    // Entered only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
