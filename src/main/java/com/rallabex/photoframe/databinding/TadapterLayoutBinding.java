/*
 * Binds the tadapter layout, a ConstraintLayout root holding one ImageView, ivColageitem. inflate
 * builds the tree and passes its root to bind. bind throws a NullPointerException naming
 * iv_colageitem if that view is missing.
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

public final class TadapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColageitem;

  private TadapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColageitem) {
    this.rootView = rootView;
    this.ivColageitem = ivColageitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TadapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tadapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TadapterLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's children, so a root that itself carried this id
    // would still count as missing.
    ImageView ivColageitem = ViewBindings.findChildViewById(rootView, R.id.iv_colageitem);
    if (ivColageitem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.iv_colageitem)));
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new TadapterLayoutBinding((ConstraintLayout) rootView, ivColageitem);
  }
}
