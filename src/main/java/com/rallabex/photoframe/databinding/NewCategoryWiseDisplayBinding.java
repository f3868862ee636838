/*
 * Binds the new_category_wise_display layout, whose root is a SwipeRefreshLayout containing a
 * toolbar with an image and a title, a loader image, a FrameLayout container and a RecyclerView.
 * Construction flows from inflate to bind to the private constructor. bind resolves seven children
 * by ID and stops at the first missing one with a NullPointerException naming it. It takes
 * refreshLayout straight from the root by cast, so refreshLayout and rootView are one object, and
 * state set through either field affects the same view.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class NewCategoryWiseDisplayBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView categoryWiseRecyclerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivBackFrameList;

  @NonNull
  public final ImageView loader;

  /**
   * Same instance as rootView: bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private NewCategoryWiseDisplayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView categoryWiseRecyclerView, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView ivBackFrameList,
      @NonNull ImageView loader, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.categoryWiseRecyclerView = categoryWiseRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.ivBackFrameList = ivBackFrameList;
    this.loader = loader;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCategoryWiseDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCategoryWiseDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the SwipeRefreshLayout root, while a given parent
    // still contributes layout params.
    View root = inflater.inflate(R.layout.new_category_wise_display, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCategoryWiseDisplayBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Checks run in the order below. If loader and title are both absent, the error names loader,
    // since it comes first.
    missingId: {
      id = R.id.category_wise_recycler_view;
      RecyclerView categoryWiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryWiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_frame_list;
      ImageView ivBackFrameList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFrameList == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type throws ClassCastException here, after
      // the first five lookups succeed and before title and toolbar are checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout.
      return new NewCategoryWiseDisplayBinding((SwipeRefreshLayout) rootView,
          categoryWiseRecyclerView, fragmentContainer, frameLayout, ivBackFrameList, loader,
          refreshLayout, title, toolbar);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
