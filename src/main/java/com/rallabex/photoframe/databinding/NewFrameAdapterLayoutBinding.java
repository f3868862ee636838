/*
 * Binds the new_frame_adapter_layout item, a RelativeLayout root holding a loading image and a
 * frame image. bind takes the root itself as framesItemHolder and then looks up the two images. It
 * throws, naming the missing id, if either image is absent.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewFrameAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it. framesItemHolder
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout framesItemHolder;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivItemFrames;

  private NewFrameAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout framesItemHolder, @NonNull ImageView imgLoading,
      @NonNull ImageView ivItemFrames) {
    this.rootView = rootView;
    this.framesItemHolder = framesItemHolder;
    this.imgLoading = imgLoading;
    this.ivItemFrames = ivItemFrames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFrameAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFrameAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view manually only when requested. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.new_frame_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFrameAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup and needs no id. A root that is not a RelativeLayout
      // throws ClassCastException before either image is checked, not the missing-view exception.
      RelativeLayout framesItemHolder = (RelativeLayout) rootView;

      // img_loading is checked before iv_item_frames. If both are absent, only img_loading is
      // named.
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_item_frames;
      ImageView ivItemFrames = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFrames == null) {
        break missingId;
      }

      return new NewFrameAdapterLayoutBinding((RelativeLayout) rootView, framesItemHolder,
          imgLoading, ivItemFrames);
    }
    // Runs only after a break, with id set to the image id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
