/*
 * Binds the collage_custom_framelayouttt layout: a FrameLayout root with an add-photo FrameLayout,
 * two ImageViews and a zoomable ImageViewTouch. inflate creates the tree and passes it to bind.
 * bind resolves the four children by id. A missing one ends in an exception naming it; when all
 * four are found, they are wrapped in a holder whose fields never change.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class CollageCustomFramelayoutttBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPhotoLayout;

  @NonNull
  public final ImageView duplicateimage;

  /**
   * The generic lookup is assigned to an ImageViewTouch variable in bind, so a view with this id
   * of another type throws ClassCastException there instead of leaving a wrong type here.
   */
  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final ImageView imageAddPhoto;

  private CollageCustomFramelayoutttBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoLayout, @NonNull ImageView duplicateimage,
      @NonNull ImageViewTouch image, @NonNull ImageView imageAddPhoto) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.duplicateimage = duplicateimage;
    this.image = image;
    this.imageAddPhoto = imageAddPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageCustomFramelayoutttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageCustomFramelayoutttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation; the parent only supplies layout params, and it must be
    // non-null when attachToParent asks for the view to be added.
    View root = inflater.inflate(R.layout.collage_custom_framelayouttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageCustomFramelayoutttBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Order is add_photo_layout, duplicateimage, image, image_add_photo; id is set before each
    // lookup so it still names the failing child at a break.
    missingId: {
      id = R.id.add_photo_layout;
      FrameLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.duplicateimage;
      ImageView duplicateimage = ViewBindings.findChildViewById(rootView, id);
      if (duplicateimage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewTouch image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_add_photo;
      ImageView imageAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageAddPhoto == null) {
        break missingId;
      }

      // All four lookups returned views at this point, so every field is non-null.
      return new CollageCustomFramelayoutttBinding((FrameLayout) rootView, addPhotoLayout,
          duplicateimage, image, imageAddPhoto);
    }
    // Example: a layout without image_add_photo passes three checks and breaks with id equal to
    // R.id.image_add_photo, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
