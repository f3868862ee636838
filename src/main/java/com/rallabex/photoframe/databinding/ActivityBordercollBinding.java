/*
 * Gathers the six views of the activity_bordercoll layout into a holder with one final field each.
 * inflate creates the layout, attaches it to parent only when asked, and passes the root to bind.
 * bind looks each id up in turn and either builds the holder through the private constructor or
 * throws naming the first id not found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityBordercollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, separate from rootView even though both have the same
   * class.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView picRecylerview;

  @NonNull
  public final TextView title;

  /**
   * Typed as the androidx appcompat Toolbar, so a layout using the platform android.widget.Toolbar
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityBordercollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull RecyclerView picRecylerview, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.picRecylerview = picRecylerview;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBordercollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBordercollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which bind needs. parent, if
    // given, only supplies layout params. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_bordercoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBordercollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Checked from header to toolbar; if iv_filter and title are both missing, only iv_filter is
    // reported because the first null breaks out.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.pic_recylerview;
      RecyclerView picRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecylerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new ActivityBordercollBinding((ConstraintLayout) rootView, header, ivBack, ivFilter,
          picRecylerview, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
