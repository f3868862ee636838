/*
 * Wraps an inflated recycler_imageitem layout so callers reach its three image views through typed
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves every required child by ID before it calls the private constructor. If
 * any child is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partial binding.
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

public final class RecyclerImageitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewRecycler;

  @NonNull
  public final ImageView lockedImageView;

  @NonNull
  public final ImageView selectorview;

  private RecyclerImageitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewRecycler, @NonNull ImageView lockedImageView,
      @NonNull ImageView selectorview) {
    this.rootView = rootView;
    this.imageViewRecycler = imageViewRecycler;
    this.lockedImageView = lockedImageView;
    this.selectorview = selectorview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false lets the parent supply only layout parameters. Attaching happens through
    // addView below, so a null parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.recycler_imageitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerImageitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the ID that was not
      // found. For example, if imageView_recycler resolves but lockedImageView does not, the
      // message names lockedImageView.
      id = R.id.imageView_recycler;
      ImageView imageViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecycler == null) {
        break missingId;
      }

      id = R.id.lockedImageView;
      ImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
        break missingId;
      }

      id = R.id.selectorview;
      ImageView selectorview = ViewBindings.findChildViewById(rootView, id);
      if (selectorview == null) {
        break missingId;
      }

      return new RecyclerImageitemBinding((RelativeLayout) rootView, imageViewRecycler,
          lockedImageView, selectorview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
