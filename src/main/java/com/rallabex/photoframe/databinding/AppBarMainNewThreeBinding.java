/*
 * Binds the app_bar_main_new_three layout, a CoordinatorLayout holding an app bar with a
 * collapsing toolbar, tabs, two view pagers with a page indicator, an option row and several
 * containers, and exposes each as a final typed field. Callers either use an inflate overload or
 * pass an inflated view to bind; both paths have bind look up twenty-one children by id in a fixed
 * order. The binding is built only when every child is found. The root itself serves as both
 * getRoot and mainContent.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class AppBarMainNewThreeBinding implements ViewBinding {
  /**
   * Same object as mainContent; it stays private so callers reach it through getRoot, typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addiconopt;

  @NonNull
  public final AppBarLayout appbar5;

  @NonNull
  public final LinearLayout bottomoption;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView favouriteopt;

  @NonNull
  public final RelativeLayout fragmentview;

  @NonNull
  public final RelativeLayout gridviewlayout;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout linearfavourite;

  @NonNull
  public final LinearLayout linearwork;

  @NonNull
  public final RelativeLayout mBannerheading;

  /**
   * Not a child lookup: it holds the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageView myworkopt;

  /**
   * pager and simpleViewpager are separate fields filled from the ids pager and simple_viewpager,
   * so code must pick the one it means by field name.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView restartbtn;

  @NonNull
  public final ViewPager simpleViewpager;

  @NonNull
  public final TabLayout tabLayout;

  private AppBarMainNewThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addiconopt, @NonNull AppBarLayout appbar5,
      @NonNull LinearLayout bottomoption, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout container1, @NonNull RelativeLayout container2,
      @NonNull FrameLayout contentFrame, @NonNull ImageView favouriteopt,
      @NonNull RelativeLayout fragmentview, @NonNull RelativeLayout gridviewlayout,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout linearfavourite,
      @NonNull LinearLayout linearwork, @NonNull RelativeLayout mBannerheading,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout mainview,
      @NonNull ImageButton menuBtn, @NonNull ImageView myworkopt, @NonNull ViewPager pager,
      @NonNull TextView restartbtn, @NonNull ViewPager simpleViewpager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addiconopt = addiconopt;
    this.appbar5 = appbar5;
    this.bottomoption = bottomoption;
    this.collapsingToolbar = collapsingToolbar;
    this.container1 = container1;
    this.container2 = container2;
    this.contentFrame = contentFrame;
    this.favouriteopt = favouriteopt;
    this.fragmentview = fragmentview;
    this.gridviewlayout = gridviewlayout;
    this.indicator = indicator;
    this.linearfavourite = linearfavourite;
    this.linearwork = linearwork;
    this.mBannerheading = mBannerheading;
    this.mainContent = mainContent;
    this.mainview = mainview;
    this.menuBtn = menuBtn;
    this.myworkopt = myworkopt;
    this.pager = pager;
    this.restartbtn = restartbtn;
    this.simpleViewpager = simpleViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_new_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNewThreeBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Each step sets id before searching, so when a search returns null the break leaves id naming
    // that child. Example: if addiconopt and appbar5 are found but bottomoption is not, id holds
    // R.id.bottomoption. Control jumps past the return, and the exception message ends with that
    // resource's full name. Reordering these steps changes which id is reported when several are
    // absent.
    missingId: {
      id = R.id.addiconopt;
      ImageView addiconopt = ViewBindings.findChildViewById(rootView, id);
      if (addiconopt == null) {
        break missingId;
      }

      id = R.id.appbar5;
      AppBarLayout appbar5 = ViewBindings.findChildViewById(rootView, id);
      if (appbar5 == null) {
        break missingId;
      }

      id = R.id.bottomoption;
      LinearLayout bottomoption = ViewBindings.findChildViewById(rootView, id);
      if (bottomoption == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container1;
      RelativeLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RelativeLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.favouriteopt;
      ImageView favouriteopt = ViewBindings.findChildViewById(rootView, id);
      if (favouriteopt == null) {
        break missingId;
      }

      id = R.id.fragmentview;
      RelativeLayout fragmentview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentview == null) {
        break missingId;
      }

      id = R.id.gridviewlayout;
      RelativeLayout gridviewlayout = ViewBindings.findChildViewById(rootView, id);
      if (gridviewlayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById casts its result to the declared type, so an element with id indicator
      // that is not a CirclePageIndicator throws ClassCastException here rather than yielding
      // null.
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearfavourite;
      LinearLayout linearfavourite = ViewBindings.findChildViewById(rootView, id);
      if (linearfavourite == null) {
        break missingId;
      }

      id = R.id.linearwork;
      LinearLayout linearwork = ViewBindings.findChildViewById(rootView, id);
      if (linearwork == null) {
        break missingId;
      }

      id = R.id.mBannerheading;
      RelativeLayout mBannerheading = ViewBindings.findChildViewById(rootView, id);
      if (mBannerheading == null) {
        break missingId;
      }

      // mainContent is taken from the root directly rather than searched for, because
      // findChildViewById skips the view it is given and could not return it. No id is set at this
      // step, so a later failure still reports the id of the next child looked up.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.mainview;
      RelativeLayout mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.myworkopt;
      ImageView myworkopt = ViewBindings.findChildViewById(rootView, id);
      if (myworkopt == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.restartbtn;
      TextView restartbtn = ViewBindings.findChildViewById(rootView, id);
      if (restartbtn == null) {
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

      // The arguments must follow the constructor's parameter order. rootView is passed twice in
      // effect, as itself and as mainContent; if it were not a CoordinatorLayout, the cast taken
      // for mainContent would already have thrown.
      return new AppBarMainNewThreeBinding((CoordinatorLayout) rootView, addiconopt, appbar5,
          bottomoption, collapsingToolbar, container1, container2, contentFrame, favouriteopt,
          fragmentview, gridviewlayout, indicator, linearfavourite, linearwork, mBannerheading,
          mainContent, mainview, menuBtn, myworkopt, pager, restartbtn, simpleViewpager, tabLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, so the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
