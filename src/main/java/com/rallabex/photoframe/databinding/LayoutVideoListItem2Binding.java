/*
 * Binds the layout_video_list_item2 view tree: a ConstraintLayout root with a FrameLayout, a
 * nested ConstraintLayout and an ImageView. bind resolves three children by id and exposes the
 * root twice, through getRoot and as the parent field. It then either returns the binding or
 * throws naming the first missing id.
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

public final class LayoutVideoListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout playlayout;

  @NonNull
  public final ImageView thumbnail;

  private LayoutVideoListItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutVideoListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the optional container argument, unrelated to the parent field that holds the
   * root.
   */
  @NonNull
  public static LayoutVideoListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from it;
    // the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_video_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than by lookup, so it needs no null check and leaves
      // id unchanged; a root that is not a ConstraintLayout throws ClassCastException here, after
      // media_container was found.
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

      return new LayoutVideoListItem2Binding((ConstraintLayout) rootView, mediaContainer, parent,
          playlayout, thumbnail);
    }
    // For example, if thumbnail is missing, id still holds R.id.thumbnail, and the message names
    // it even though media_container and playlayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
