/*
 * Binds the layout_video_list_item3 view tree, a ConstraintLayout root holding a FrameLayout, a
 * nested ConstraintLayout and an ImageView, into one typed holder. Both inflate overloads finish
 * in bind, which finds three children by id and reuses the root as the parent field. The result is
 * either a complete binding or a NullPointerException naming the first id that was not found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class LayoutVideoListItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Points to the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout playlayout;

  @NonNull
  public final ImageView thumbnail;

  private LayoutVideoListItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mediaContainer, @NonNull ConstraintLayout parent,
      @NonNull ConstraintLayout playlayout, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.parent = parent;
    this.playlayout = playlayout;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument here is the container to inflate against and has nothing to do with the
   * parent field.
   */
  @NonNull
  public static LayoutVideoListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, while passing parent still gives the root layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child lookup, so no null check follows and id
      // keeps the media_container value until the next lookup sets it.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.playlayout;
      ConstraintLayout playlayout = ViewBindings.findChildViewById(rootView, id);
      if (playlayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new LayoutVideoListItem3Binding((ConstraintLayout) rootView, mediaContainer, parent,
          playlayout, thumbnail);
    }
    // For example, with playlayout absent, id holds R.id.playlayout, so the message names it even
    // though media_container was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
