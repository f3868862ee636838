/*
 * Wraps the homeoption_layout view tree in one object that exposes fifteen typed child views under
 * a RelativeLayout root. These include a GridView, a ViewPager with a CirclePageIndicator, an
 * ImageButton and seven Buttons. inflate builds the tree from the layout resource and delegates to
 * bind, which resolves each child by id in a fixed sequence and stops at the first one not found.
 * On success every field is non-null and final, and the private constructor is the only place they
 * are set, so instances come only from bind or inflate.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rallabex.photoframe.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class HomeoptionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can place the whole screen without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView categoryGrid;

  @NonNull
  public final Button favBtn;

  @NonNull
  public final RelativeLayout gridviewlayout;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final RelativeLayout mBannerheading;

  @NonNull
  public final TextView mNotificationText;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final Button moreappsBtn;

  @NonNull
  public final Button notificationBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button privacyBtn;

  @NonNull
  public final Button rateusBtn;

  @NonNull
  public final Button viewBtn;

  /**
   * Parameters arrive in the same order bind resolves the views; being private, this constructor
   * runs only after all lookups have succeeded.
   */
  private HomeoptionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView categoryGrid, @NonNull Button favBtn,
      @NonNull RelativeLayout gridviewlayout, @NonNull CirclePageIndicator indicator,
      @NonNull Button inviteBtn, @NonNull RelativeLayout mBannerheading,
      @NonNull TextView mNotificationText, @NonNull ImageButton menuBtn,
      @NonNull LinearLayout menuLayout, @NonNull Button moreappsBtn,
      @NonNull Button notificationBtn, @NonNull ViewPager pager, @NonNull Button privacyBtn,
      @NonNull Button rateusBtn, @NonNull Button viewBtn) {
    this.rootView = rootView;
    this.categoryGrid = categoryGrid;
    this.favBtn = favBtn;
    this.gridviewlayout = gridviewlayout;
    this.indicator = indicator;
    this.inviteBtn = inviteBtn;
    this.mBannerheading = mBannerheading;
    this.mNotificationText = mNotificationText;
    this.menuBtn = menuBtn;
    this.menuLayout = menuLayout;
    this.moreappsBtn = moreappsBtn;
    this.notificationBtn = notificationBtn;
    this.pager = pager;
    this.privacyBtn = privacyBtn;
    this.rateusBtn = rateusBtn;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeoptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeoptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.homeoption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeoptionLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    missingId: {
      // Each null check breaks out at once, so when several views are missing only the first in
      // this order is reported; for example, with both pager and viewBtn absent, the message names
      // pager.
      id = R.id.categoryGrid;
      GridView categoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrid == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      Button favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.gridviewlayout;
      RelativeLayout gridviewlayout = ViewBindings.findChildViewById(rootView, id);
      if (gridviewlayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id but of another class throws ClassCastException here instead of taking the missing-id
      // path.
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.mBannerheading;
      RelativeLayout mBannerheading = ViewBindings.findChildViewById(rootView, id);
      if (mBannerheading == null) {
        break missingId;
      }

      id = R.id.mNotificationText;
      TextView mNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationText == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.moreapps_btn;
      Button moreappsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreappsBtn == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      Button notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      Button privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rateus_btn;
      Button rateusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateusBtn == null) {
        break missingId;
      }

      id = R.id.view_btn;
      Button viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast comes last, so a root that
      // is not a RelativeLayout throws only after every child has been found.
      return new HomeoptionLayoutBinding((RelativeLayout) rootView, categoryGrid, favBtn,
          gridviewlayout, indicator, inviteBtn, mBannerheading, mNotificationText, menuBtn,
          menuLayout, moreappsBtn, notificationBtn, pager, privacyBtn, rateusBtn, viewBtn);
    }
    // getResourceName turns the int id into a readable package:type/entry name, and the
    // NullPointerException reports that a required view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
