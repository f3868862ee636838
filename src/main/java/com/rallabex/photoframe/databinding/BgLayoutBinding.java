/*
 * Binds the bg_layout resource: inflate creates the view tree and bind resolves one arrow
 * ImageView and two HorizontalView children by id, holding them beside the LinearLayout root in
 * final fields. The lookups run in declaration order and stop at the first miss, and the name
 * reported in the exception comes from that id.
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

public final class BgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgDownArrow;

  @NonNull
  public final HorizontalView bgGridView;

  @NonNull
  public final HorizontalView colorListView;

  private BgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgDownArrow,
      @NonNull HorizontalView bgGridView, @NonNull HorizontalView colorListView) {
    this.rootView = rootView;
    this.bgDownArrow = bgDownArrow;
    this.bgGridView = bgGridView;
    this.colorListView = colorListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching then
    // happens by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bg_down_arrow;
      ImageView bgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (bgDownArrow == null) {
        break missingId;
      }

      id = R.id.bgGridView;
      HorizontalView bgGridView = ViewBindings.findChildViewById(rootView, id);
      if (bgGridView == null) {
        break missingId;
      }

      id = R.id.colorListView;
      HorizontalView colorListView = ViewBindings.findChildViewById(rootView, id);
      if (colorListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here even after all three lookups succeed.
      return new BgLayoutBinding((LinearLayout) rootView, bgDownArrow, bgGridView, colorListView);
    }
    // Example: if bg_down_arrow and bgGridView resolve but colorListView does not, id still holds
    // R.id.colorListView when the block is left, so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
