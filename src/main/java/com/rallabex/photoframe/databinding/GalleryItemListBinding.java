/*
 * Binds the gallery_item_list layout, whose ConstraintLayout root doubles as the container field,
 * plus two ImageViews found by ID. inflate creates the tree and hands its root to bind, which
 * validates both images before building the binding. container and getRoot() refer to the same
 * view, so constraints or listeners set through one also apply through the other.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GalleryItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgQueue;

  @NonNull
  public final ImageView imgQueueMultiSelected;

  private GalleryItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgQueue,
      @NonNull ImageView imgQueueMultiSelected) {
    this.rootView = rootView;
    this.container = container;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation, and attachment is done by hand below.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.gallery_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgQueue;
      ImageView imgQueue = ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      // imgQueueMultiSelected is required just like imgQueue; a layout without it fails here even
      // though imgQueue was found.
      id = R.id.imgQueueMultiSelected;
      ImageView imgQueueMultiSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgQueueMultiSelected == null) {
        break missingId;
      }

      return new GalleryItemListBinding((ConstraintLayout) rootView, container, imgQueue,
          imgQueueMultiSelected);
    }
    // id holds the ID whose lookup failed, either imgQueue or imgQueueMultiSelected, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
