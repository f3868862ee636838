/*
 * Wraps the views of the collage_custom_framelayouts layout behind typed fields on a FrameLayout
 * root. inflate builds the layout and hands its root to bind. bind looks up six children in order,
 * one of them of the project's CollageTouchView type, and builds the binding only when all are
 * found. The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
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
import com.rallabex.photoframe.collageView.CollageTouchView;

public final class CollageCustomFramelayoutsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPhotoLayout;

  @NonNull
  public final ImageView duplicateimage;

  @NonNull
  public final ImageView imageAddPhoto;

  /**
   * Bound from R.id.imagee; bind throws ClassCastException if that view is not a CollageTouchView.
   */
  @NonNull
  public final CollageTouchView imagee;

  @NonNull
  public final ImageView selectorimage;

  @NonNull
  public final ImageView temporaryimage;

  private CollageCustomFramelayoutsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoLayout, @NonNull ImageView duplicateimage,
      @NonNull ImageView imageAddPhoto, @NonNull CollageTouchView imagee,
      @NonNull ImageView selectorimage, @NonNull ImageView temporaryimage) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.duplicateimage = duplicateimage;
    this.imageAddPhoto = imageAddPhoto;
    this.imagee = imagee;
    this.selectorimage = selectorimage;
    this.temporaryimage = temporaryimage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageCustomFramelayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageCustomFramelayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collage_custom_framelayouts, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added with addView
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageCustomFramelayoutsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: every null check breaks out to the exception below, so the return inside it
    // is the only normal exit.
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

      id = R.id.image_add_photo;
      ImageView imageAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageAddPhoto == null) {
        break missingId;
      }

      // Uses the same generic lookup as the ImageView fields; the declared variable type decides
      // the cast.
      id = R.id.imagee;
      CollageTouchView imagee = ViewBindings.findChildViewById(rootView, id);
      if (imagee == null) {
        break missingId;
      }

      id = R.id.selectorimage;
      ImageView selectorimage = ViewBindings.findChildViewById(rootView, id);
      if (selectorimage == null) {
        break missingId;
      }

      id = R.id.temporaryimage;
      ImageView temporaryimage = ViewBindings.findChildViewById(rootView, id);
      if (temporaryimage == null) {
        break missingId;
      }

      return new CollageCustomFramelayoutsBinding((FrameLayout) rootView, addPhotoLayout,
          duplicateimage, imageAddPhoto, imagee, selectorimage, temporaryimage);
    }
    // If duplicateimage is the first missing view, id equals R.id.duplicateimage here, and that
    // name alone is reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
