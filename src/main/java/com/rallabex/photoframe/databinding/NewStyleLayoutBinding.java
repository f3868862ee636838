/*
 * Binds the new_style_layout layout, holding its RelativeLayout root plus a LinearLayout, an
 * ImageView and a HorizontalView. inflate builds the tree and passes it to bind, which checks the
 * three ids in order and constructs the object only when all are found. A missing id makes bind
 * throw a NullPointerException that names it.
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

public final class NewStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView styleDownArrow;

  @NonNull
  public final HorizontalView styleListView;

  private NewStyleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llView, @NonNull ImageView styleDownArrow,
      @NonNull HorizontalView styleListView) {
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
  public static NewStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params, and the
    // addView step needs a non-null parent.
    View root = inflater.inflate(R.layout.new_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStyleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With ll_view present and style_down_arrow absent, the block exits with id set to
    // R.id.style_down_arrow and styleListView is never looked up.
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
      // The result is assigned to HorizontalView, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view error.
      HorizontalView styleListView = ViewBindings.findChildViewById(rootView, id);
      if (styleListView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all three lookups succeed, so a wrong root type
      // surfaces here.
      return new NewStyleLayoutBinding((RelativeLayout) rootView, llView, styleDownArrow,
          styleListView);
    }
    // The message carries the first missing id in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
