/*
 * Wraps one background-pattern adapter cell: a ConstraintLayout root holding a card container and
 * three image views for the import icon, the item image and the selection mark. inflate inflates
 * the cell and calls bind, which checks the four children in order and throws with the resource
 * name of the first one not found. The layoutHolderBgPatternAdapter field is the root itself, not
 * a separate child.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewLayoutBgPatternAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerAdapter;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivItemview;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child id.
   */
  @NonNull
  public final ConstraintLayout layoutHolderBgPatternAdapter;

  /**
   * Private, so instances come only from bind once every child lookup has succeeded.
   */
  private NewLayoutBgPatternAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerAdapter, @NonNull ImageView ivImport, @NonNull ImageView ivItemview,
      @NonNull ImageView ivSelected, @NonNull ConstraintLayout layoutHolderBgPatternAdapter) {
    this.rootView = rootView;
    this.containerAdapter = containerAdapter;
    this.ivImport = ivImport;
    this.ivItemview = ivItemview;
    this.ivSelected = ivSelected;
    this.layoutHolderBgPatternAdapter = layoutHolderBgPatternAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutBgPatternAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutBgPatternAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.new_layout_bg_pattern_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutBgPatternAdapterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Four lookups run in order: container, import, item and selected; the first null result
      // stops the rest and leaves id pointing at that child.
      id = R.id.container_adapter;
      CardView containerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (containerAdapter == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.iv_itemview;
      ImageView ivItemview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemview == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // No lookup is made here: the root stands for this holder, so if it is not a
      // ConstraintLayout the cast throws ClassCastException.
      ConstraintLayout layoutHolderBgPatternAdapter = (ConstraintLayout) rootView;

      // The root is cast a second time for rootView, so both arguments are one and the same
      // ConstraintLayout.
      return new NewLayoutBgPatternAdapterBinding((ConstraintLayout) rootView, containerAdapter,
          ivImport, ivItemview, ivSelected, layoutHolderBgPatternAdapter);
    }
    // Only reached through a break, so id names the single child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
