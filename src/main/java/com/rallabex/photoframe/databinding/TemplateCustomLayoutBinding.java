/*
 * Binds the template custom layout, a FrameLayout root containing seven looked-up views. Among
 * them is an ImageViewTouch from the imagezoom library. inflate builds the tree and passes its
 * root to bind. bind checks the ids in a fixed order, from add_photo_layout through zoomLayout.
 * The first id that is absent is named in a NullPointerException, and no binding is returned.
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

public final class TemplateCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This frame is found among the root's children, so it is a separate view from the root, even
   * though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout addPhotoLayout;

  /**
   * The lookup result is assigned to an ImageViewTouch variable. If the view with this id has
   * another type, that assignment in bind throws ClassCastException instead of the missing-view
   * exception.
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

  private TemplateCustomLayoutBinding(@NonNull FrameLayout rootView,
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
  public static TemplateCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.template_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break carries the failing id out of the block. For example, if iv_user is absent, the
    // five earlier lookups succeed, id becomes R.id.iv_user, and zoomLayout is never searched.
    missingId: {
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

      // This is reached only when all seven lookups succeeded. The cast requires a FrameLayout
      // root.
      return new TemplateCustomLayoutBinding((FrameLayout) rootView, addPhotoLayout, image,
          imageAddPhoto, ivBackground, ivOriginalimage, ivUser, zoomLayout);
    }
    // The resource name of whichever id failed becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
