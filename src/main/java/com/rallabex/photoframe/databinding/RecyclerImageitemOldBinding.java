/*
 * Binds the recycler_imageitem_old layout, whose RelativeLayout root holds three required
 * ImageViews: imageView_recycler, lockedImageView and selectorview. Both inflate overloads pass
 * the new tree to bind. bind locates each ImageView in turn and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class RecyclerImageitemOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewRecycler;

  @NonNull
  public final ImageView lockedImageView;

  @NonNull
  public final ImageView selectorview;

  private RecyclerImageitemOldBinding(@NonNull RelativeLayout rootView,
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
  public static RecyclerImageitemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerImageitemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, and the attach step is done here instead. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.recycler_imageitem_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerImageitemOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, every lookup returns null, so this first one fails and the
      // message names imageView_recycler.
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

      // Only reached after all three lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout, and otherwise throws ClassCastException.
      return new RecyclerImageitemOldBinding((RelativeLayout) rootView, imageViewRecycler,
          lockedImageView, selectorview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
