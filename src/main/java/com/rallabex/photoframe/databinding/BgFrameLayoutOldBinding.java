/*
 * Binds bg_frame_layout_old, a LinearLayout root holding one HorizontalView and one arrow
 * ImageView, to typed final fields. Inflating through either overload ends in bind, which finds
 * both children by id. bind then builds the binding, or throws an exception naming the first child
 * it could not find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.HorizontalView;

public final class BgFrameLayoutOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalView bgFrameView;

  @NonNull
  public final ImageView frameDownArrow;

  private BgFrameLayoutOldBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalView bgFrameView, @NonNull ImageView frameDownArrow) {
    this.rootView = rootView;
    this.bgFrameView = bgFrameView;
    this.frameDownArrow = frameDownArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgFrameLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgFrameLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the following addView does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bg_frame_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgFrameLayoutOldBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // id records the child being searched for, so breaking out of this block reports that child;
    // if bgFrameView is found and frame_down_arrow is not, the message names frame_down_arrow.
    missingId: {
      id = R.id.bgFrameView;
      // HorizontalView is the app's own widget class; the lookup result is cast to it at this
      // assignment, so an element of another type with this id throws ClassCastException.
      HorizontalView bgFrameView = ViewBindings.findChildViewById(rootView, id);
      if (bgFrameView == null) {
        break missingId;
      }

      id = R.id.frame_down_arrow;
      ImageView frameDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (frameDownArrow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws if the layout's top element is some
      // other type.
      return new BgFrameLayoutOldBinding((LinearLayout) rootView, bgFrameView, frameDownArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
