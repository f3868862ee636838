/*
 * Wraps an inflated ahlv_item layout so callers reach its RelativeLayout root and two ImageView
 * children through fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds the children once and either returns a filled binding or throws naming the first absent
 * id.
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

public final class AhlvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView lockedImageView;

  private AhlvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull ImageView lockedImageView) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.lockedImageView = lockedImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AhlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ahlv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AhlvItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the child that was not found; with img_thumbnail present and lockedImageView absent, the
    // message names lockedImageView.
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lockedImageView;
      ImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AhlvItemBinding((RelativeLayout) rootView, imgThumbnail, lockedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
