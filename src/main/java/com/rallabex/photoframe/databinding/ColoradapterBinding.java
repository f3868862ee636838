/*
 * Binds the coloradapter layout, a RelativeLayout root holding one required ImageView, so a holder
 * reaches the image without searching the tree. inflate builds the layout and passes its root to
 * bind, which fetches the single child by ID or throws naming it.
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

public final class ColoradapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewRecycler;

  private ColoradapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewRecycler) {
    this.rootView = rootView;
    this.imageViewRecycler = imageViewRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColoradapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColoradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated root, not the parent, is what gets bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coloradapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColoradapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imageView_recycler;
      ImageView imageViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ColoradapterBinding((RelativeLayout) rootView, imageViewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
