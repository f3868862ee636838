/*
 * Holds the inflated drawer_layout_with_new_home_ui root together with six required child views,
 * found by id, as final fields. inflate creates the view tree and passes it to bind, which looks
 * up each view in turn and either builds the binding or throws, naming the first id it could not
 * find. The binding keeps no other state.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallabex.photoframe.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for drawer_layout_with_new_home_ui, the content of the old home (included as appbar in
 * activity_new_ui_home).
 */
public final class DrawerLayoutWithNewHomeUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final LinearLayout searchBarMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DrawerLayoutWithNewHomeUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ImageView imageView5,
      @NonNull CircleIndicator3 indicator, @NonNull LinearLayout searchBarMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.imageView5 = imageView5;
    this.indicator = indicator;
    this.searchBarMain = searchBarMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutWithNewHomeUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutWithNewHomeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while attaching stays under this
    // method's control; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_layout_with_new_home_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutWithNewHomeUiBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id names
    // that view. With indicator absent, the first two lookups pass, id holds R.id.indicator, and
    // the exception message ends with getResourceName of that id.
    missingId: {
      id = R.id.category_recycler_view;
      // findChildViewById searches inside rootView, so a view may be nested below one of its
      // children.
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.searchBarMain;
      LinearLayout searchBarMain = ViewBindings.findChildViewById(rootView, id);
      if (searchBarMain == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new DrawerLayoutWithNewHomeUiBinding((ConstraintLayout) rootView, categoryRecyclerView,
          imageView5, indicator, searchBarMain, swipeRefreshLayout, viewPager);
    }
    // Reached only after a lookup broke out; this local shares the name missingId with the label
    // but is unrelated to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
