/*
 * Wraps the views of the collage_custom_framelayout layout, whose root is a FrameLayout, in one
 * object with a typed field per child. The inflate methods build that layout and pass its root to
 * bind. bind looks up seven children by id in order and, before any binding is created, throws
 * naming the first id it cannot find. The image field is typed as ImageViewTouch from the
 * imagezoom library, so the view at that id must be of that class.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class CollageCustomFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPhotoLayout;

  /**
   * Assigned from a generic lookup, so bind throws ClassCastException if the view at R.id.image is
   * a plain ImageView rather than an ImageViewTouch.
   */
  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final ImageView imageAddPhoto;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivOriginalimage;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout zoomLayout;

  private CollageCustomFramelayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoLayout, @NonNull ImageViewTouch image,
      @NonNull ImageView imageAddPhoto, @NonNull ImageView ivBackground,
      @NonNull ImageView ivOriginalimage, @NonNull ImageView ivUser,
      @NonNull RelativeLayout zoomLayout) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.image = image;
    this.imageAddPhoto = imageAddPhoto;
    this.ivBackground = ivBackground;
    this.ivOriginalimage = ivOriginalimage;
    this.ivUser = ivUser;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout params, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.collage_custom_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageCustomFramelayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as add_photo_layout and image_add_photo are also looked up by the other frame
      // layout bindings, but the search is scoped to this rootView, so only views inside this
      // inflated tree can match.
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

      id = R.id.image_add_photo;
      ImageView imageAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_originalimage;
      ImageView ivOriginalimage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalimage == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      RelativeLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // FrameLayout, even after every child lookup succeeded.
      return new CollageCustomFramelayoutBinding((FrameLayout) rootView, addPhotoLayout, image,
          imageAddPhoto, ivBackground, ivOriginalimage, ivUser, zoomLayout);
    }
    // id still holds the first failed lookup, for example R.id.iv_user when the five lookups
    // before it were found, and it is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
