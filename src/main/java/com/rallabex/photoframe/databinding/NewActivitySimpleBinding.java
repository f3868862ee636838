/*
 * Wraps the inflated simple-screen layout, a ConstraintLayout root containing a ConstraintLayout,
 * an ImageView, a plain View, a ViewPager and a TabLayout, in one object with final references to
 * each. inflate builds the hierarchy from R.layout.new_activity_simple and passes the new root to
 * bind. bind looks up the five ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.R;

public final class NewActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final ViewPager simpleViewpager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, after all five lookups return non-null, so every field is non-null in
   * every instance.
   */
  private NewActivitySimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull View lineView,
      @NonNull ViewPager simpleViewpager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.simpleViewpager = simpleViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root rather than parent, while still letting a non-null
    // parent supply layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.new_activity_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivitySimpleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Same first-missing-id pattern. For example, if header and iv_back exist but line_view does
    // not, the break leaves id as R.id.line_view, and simple_viewpager and tab_layout are never
    // checked.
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

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.simple_viewpager;
      ViewPager simpleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (simpleViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout, with all ids present,
      // throws ClassCastException here instead of the missing-id error.
      return new NewActivitySimpleBinding((ConstraintLayout) rootView, header, ivBack, lineView,
          simpleViewpager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
