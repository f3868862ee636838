/*
 * Binds the see-all category screen: a Toolbar, a ConstraintLayout header, back and filter images,
 * a title and a RecyclerView, under a LinearLayout root. Both inflate overloads reach bind, which
 * resolves the six children by ID one after another. It either returns a fully populated binding
 * or throws a NullPointerException naming the first ID that was absent.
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

public final class SeeAllCategoryViewBinding implements ViewBinding {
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

  private SeeAllCategoryViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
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
  public static SeeAllCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only influences the root's layout
    // params.
    View root = inflater.inflate(R.layout.see_all_category_view, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllCategoryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, so when several IDs are missing the exception reports only
    // the first. For example, with header present and iv_back absent, id ends at R.id.iv_back.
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
      // The view with this ID is assigned as an androidx Toolbar, so a platform Toolbar or any
      // other class fails with ClassCastException on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SeeAllCategoryViewBinding((LinearLayout) rootView, header, ivBack, ivFilter,
          seeAllRemoveBackgroundRecyclerView, title, toolbar);
    }
    // id holds the failing lookup, and getResourceName maps it to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
