/*
 * Binds bg_layout_old, a LinearLayout root holding an arrow ImageView and two HorizontalView
 * lists, to typed final fields. Both inflate overloads route through bind, which searches for the
 * three children in a fixed order. bind constructs the binding only when all three exist;
 * otherwise it throws, naming the first missing id.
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

public final class BgLayoutOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgDownArrow;

  /**
   * bgGridView and colorListView share the HorizontalView type, so only their ids, bgGridView and
   * colorListView, tell them apart during binding.
   */
  @NonNull
  public final HorizontalView bgGridView;

  @NonNull
  public final HorizontalView colorListView;

  private BgLayoutOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgDownArrow,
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
  public static BgLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root; a true attachToParent then adds the
    // root by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.bg_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgLayoutOldBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Lookups run arrow, grid, then color list, and each sets id first. Example: if bg_down_arrow
    // and bgGridView are found but colorListView is not, the break leaves id equal to
    // R.id.colorListView, and that name goes into the exception message.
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

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BgLayoutOldBinding((LinearLayout) rootView, bgDownArrow, bgGridView,
          colorListView);
    }
    // getResourceName converts the stored numeric id into its resource name so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
