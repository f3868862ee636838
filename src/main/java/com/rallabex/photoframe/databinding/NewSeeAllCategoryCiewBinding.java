/*
 * Binds the new_see_all_category_ciew layout, keeping its LinearLayout root and six required
 * children: a ConstraintLayout header, two ImageViews, a RecyclerView, a title TextView and a
 * Toolbar. Both inflate overloads route through bind, which is the only place the private
 * constructor is called. bind looks the children up in field order and reports the first one
 * missing by its resource name. The fields are final, so one instance stays tied to one view tree.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewSeeAllCategoryCiewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView seeAllRemoveBackgroundRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private NewSeeAllCategoryCiewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull RecyclerView seeAllRemoveBackgroundRecyclerView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.seeAllRemoveBackgroundRecyclerView = seeAllRemoveBackgroundRecyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSeeAllCategoryCiewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSeeAllCategoryCiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes the root's layout
    // params, and addView below does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_see_all_category_ciew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSeeAllCategoryCiewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Trace: if header is found but iv_back is absent, the block is left with id set to
    // R.id.iv_back, and ivFilter, the RecyclerView, title and toolbar are never looked up.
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

      id = R.id.see_all_remove_background_recycler_view;
      RecyclerView seeAllRemoveBackgroundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllRemoveBackgroundRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup result is assigned to androidx's Toolbar, so a view with this id of another
      // Toolbar class fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a wrong root
      // type surfaces here as ClassCastException.
      return new NewSeeAllCategoryCiewBinding((LinearLayout) rootView, header, ivBack, ivFilter,
          seeAllRemoveBackgroundRecyclerView, title, toolbar);
    }
    // The resource name in "package:type/entry" form identifies which of the six ids stopped the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
