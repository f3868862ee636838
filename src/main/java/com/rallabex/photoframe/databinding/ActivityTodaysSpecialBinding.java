/*
 * Binds the activity_todays_special layout. Its ConstraintLayout root holds a ViewPager2 banner
 * with a CircleIndicator3, a title TextView, a RecyclerView and a Toolbar. inflate produces the
 * tree and hands the root to bind, which finds each child by id in order and throws a
 * NullPointerException naming the first one not found. The root is exposed both through getRoot
 * and through the field main.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallabex.photoframe.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityTodaysSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerImageViewPager;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CircleIndicator3 pagerIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView todaysSpecialFrameRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTodaysSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerImageViewPager, @NonNull ConstraintLayout main,
      @NonNull CircleIndicator3 pagerIndicator, @NonNull TextView title,
      @NonNull RecyclerView todaysSpecialFrameRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerImageViewPager = bannerImageViewPager;
    this.main = main;
    this.pagerIndicator = pagerIndicator;
    this.title = title;
    this.todaysSpecialFrameRecyclerView = todaysSpecialFrameRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaysSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaysSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated ConstraintLayout, not the parent; the
    // parent only supplies layout params, and attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_todays_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaysSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First required child; if the banner pager is missing, the exception names
      // banner_image_view_pager and nothing after it is checked.
      id = R.id.banner_image_view_pager;
      ViewPager2 bannerImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageViewPager == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is taken directly. This step
      // never reports a missing view and leaves id unchanged, so a later failure still names the
      // right view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pager_indicator;
      CircleIndicator3 pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.todays_special_frame_recycler_view;
      RecyclerView todaysSpecialFrameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todaysSpecialFrameRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and main hold the same ConstraintLayout.
      return new ActivityTodaysSpecialBinding((ConstraintLayout) rootView, bannerImageViewPager,
          main, pagerIndicator, title, todaysSpecialFrameRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
