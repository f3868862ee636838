/*
 * Binds layout gallery_item, rooted in a LinearLayout, to its frame frmQueue and image imgQueue.
 * inflate creates the tree and delegates to bind, which resolves both children in that order and
 * throws with the name of the first one not found.
 */
package com.dormemex.croppr.databinding;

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

import com.dormemex.croppr.R;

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
    // The parent only supplies layout parameters here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GalleryItemBinding((LinearLayout) rootView, frmQueue, imgQueue);
    }
    // Example: if frmQueue exists but imgQueue does not, id was last set to R.id.imgQueue, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
