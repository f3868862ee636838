/*
 * Binds the gallery_item layout, a LinearLayout root holding a FrameLayout and an ImageView, to
 * typed fields. inflate creates the tree and passes its root to bind. bind requires both children
 * before it builds the binding, and throws naming the first one it cannot find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmQueue;

  @NonNull
  public final ImageView imgQueue;

  private GalleryItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmQueue,
      @NonNull ImageView imgQueue) {
    this.rootView = rootView;
    this.frmQueue = frmQueue;
    this.imgQueue = imgQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params; the root is added to it below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // frmQueue is checked before imgQueue, so if both are missing, frmQueue is the one named.
    missingId: {
      id = R.id.frmQueue;
      FrameLayout frmQueue = ViewBindings.findChildViewById(rootView, id);
      if (frmQueue == null) {
        break missingId;
      }

      id = R.id.imgQueue;
      ImageView imgQueue = ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      return new GalleryItemBinding((LinearLayout) rootView, frmQueue, imgQueue);
    }
    // Reached only after a failed lookup, with id still set to the ID that was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
