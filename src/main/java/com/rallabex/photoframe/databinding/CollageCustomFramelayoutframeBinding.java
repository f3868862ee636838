/*
 * Wraps the views of the collage_custom_framelayoutframe layout behind typed fields on a
 * FrameLayout root. Inflation and binding follow one path: inflate builds the layout, bind finds
 * six children by id in a fixed order, and the private constructor runs only once all of them are
 * present. A missing child stops bind at that id and throws with its resource name, instead of
 * returning a partly filled binding.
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

public final class CollageCustomFramelayoutframeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPhotoLayout;

  @NonNull
  public final ImageView copyimage;

  /**
   * Must be an ImageViewTouch at R.id.image; a different view type fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final ImageView imageAddPhoto;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView temporaryimage;

  private CollageCustomFramelayoutframeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoLayout, @NonNull ImageView copyimage,
      @NonNull ImageViewTouch image, @NonNull ImageView imageAddPhoto, @NonNull ImageView ivTick,
      @NonNull ImageView temporaryimage) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.copyimage = copyimage;
    this.image = image;
    this.imageAddPhoto = imageAddPhoto;
    this.ivTick = ivTick;
    this.temporaryimage = temporaryimage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageCustomFramelayoutframeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageCustomFramelayoutframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout's root is returned; parent must still be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.collage_custom_framelayoutframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageCustomFramelayoutframeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves the failing id in place for the
      // message below.
      id = R.id.add_photo_layout;
      FrameLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.copyimage;
      ImageView copyimage = ViewBindings.findChildViewById(rootView, id);
      if (copyimage == null) {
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

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.temporaryimage;
      ImageView temporaryimage = ViewBindings.findChildViewById(rootView, id);
      if (temporaryimage == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null.
      return new CollageCustomFramelayoutframeBinding((FrameLayout) rootView, addPhotoLayout,
          copyimage, image, imageAddPhoto, ivTick, temporaryimage);
    }
    // For example, if copyimage is missing, the first check passes, the second breaks, and the
    // message names id/copyimage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
