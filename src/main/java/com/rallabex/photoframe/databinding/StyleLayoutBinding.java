/*
 * Binds the style picker layout: a LinearLayout, a down-arrow image and a HorizontalView list
 * inside a RelativeLayout root. bind resolves the three children by ID in order and builds the
 * binding only if all are found. A missing one ends in a NullPointerException that names its ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.HorizontalView;

public final class StyleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView styleDownArrow;

  @NonNull
  public final HorizontalView styleListView;

  private StyleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llView,
      @NonNull ImageView styleDownArrow, @NonNull HorizontalView styleListView) {
    this.rootView = rootView;
    this.llView = llView;
    this.styleDownArrow = styleDownArrow;
    this.styleListView = styleListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind. A given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.style_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.style_down_arrow;
      ImageView styleDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (styleDownArrow == null) {
        break missingId;
      }

      id = R.id.styleListView;
      HorizontalView styleListView = ViewBindings.findChildViewById(rootView, id);
      if (styleListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new StyleLayoutBinding((RelativeLayout) rootView, llView, styleDownArrow,
          styleListView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName yields its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
