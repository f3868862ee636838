/*
 * Wraps the inflated home page layout, whose root is a DrawerLayout, and holds typed references to
 * its drawer menu rows, banner, back button, fragment container, version label and a nested
 * app-bar binding. Callers create it either through inflate, which inflates the layout resource
 * and then hands the result to bind, or through bind on a view tree they already have. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The instance only stores references and keeps no other
 * state.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Each public field is non-null once construction succeeds, because bind throws before the
 * constructor runs if any lookup returns null.
 */
public final class NewHomeActvityLayoutPageBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The app-bar child is not a plain view but a nested binding built from the view found under the
   * appbar id.
   */
  @NonNull
  public final HomepageNewActivityDesignBinding appbar;

  @NonNull
  public final LinearLayout customDrawer;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup, so
   * getRoot() and drawerLayout both return that one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView navBackButton;

  @NonNull
  public final ImageView navBannerImage;

  @NonNull
  public final LinearLayout navBugReport;

  @NonNull
  public final LinearLayout navCheckUpdate;

  @NonNull
  public final LinearLayout navHelp;

  @NonNull
  public final LinearLayout navInviteFriend;

  @NonNull
  public final LinearLayout navMoreApps;

  @NonNull
  public final LinearLayout navPrivacyPolicy;

  @NonNull
  public final LinearLayout navRateUs;

  @NonNull
  public final LinearLayout navRestorePurchase;

  @NonNull
  public final LinearLayout navTermsCondition;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NewHomeActvityLayoutPageBinding(@NonNull DrawerLayout rootView,
      @NonNull HomepageNewActivityDesignBinding appbar, @NonNull LinearLayout customDrawer,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView navBackButton, @NonNull ImageView navBannerImage,
      @NonNull LinearLayout navBugReport, @NonNull LinearLayout navCheckUpdate,
      @NonNull LinearLayout navHelp, @NonNull LinearLayout navInviteFriend,
      @NonNull LinearLayout navMoreApps, @NonNull LinearLayout navPrivacyPolicy,
      @NonNull LinearLayout navRateUs, @NonNull LinearLayout navRestorePurchase,
      @NonNull LinearLayout navTermsCondition, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.customDrawer = customDrawer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navBackButton = navBackButton;
    this.navBannerImage = navBannerImage;
    this.navBugReport = navBugReport;
    this.navCheckUpdate = navCheckUpdate;
    this.navHelp = navHelp;
    this.navInviteFriend = navInviteFriend;
    this.navMoreApps = navMoreApps;
    this.navPrivacyPolicy = navPrivacyPolicy;
    this.navRateUs = navRateUs;
    this.navRestorePurchase = navRestorePurchase;
    this.navTermsCondition = navTermsCondition;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static NewHomeActvityLayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeActvityLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can use it for layout
    // parameters without adding the view yet.
    View root = inflater.inflate(R.layout.new_home_actvity_layout_page, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeActvityLayoutPageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id always holds the last id tried, so when a lookup fails and control breaks out, the code
    // after the block knows which view was absent.
    missingId: {
      View appbar;
      id = R.id.appbar;
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the app-bar subtree and can fail on its own before
      // the drawer children below are looked up.
      HomepageNewActivityDesignBinding binding_appbar = HomepageNewActivityDesignBinding.bind(appbar);

      id = R.id.custom_drawer;
      LinearLayout customDrawer = ViewBindings.findChildViewById(rootView, id);
      if (customDrawer == null) {
        break missingId;
      }

      // The root itself must be a DrawerLayout, or this cast throws ClassCastException before any
      // later lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_back_button;
      ImageView navBackButton = ViewBindings.findChildViewById(rootView, id);
      if (navBackButton == null) {
        break missingId;
      }

      id = R.id.nav_banner_image;
      ImageView navBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (navBannerImage == null) {
        break missingId;
      }

      id = R.id.nav_bug_report;
      LinearLayout navBugReport = ViewBindings.findChildViewById(rootView, id);
      if (navBugReport == null) {
        break missingId;
      }

      id = R.id.nav_check_update;
      LinearLayout navCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (navCheckUpdate == null) {
        break missingId;
      }

      id = R.id.nav_help;
      LinearLayout navHelp = ViewBindings.findChildViewById(rootView, id);
      if (navHelp == null) {
        break missingId;
      }

      id = R.id.nav_invite_friend;
      LinearLayout navInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (navInviteFriend == null) {
        break missingId;
      }

      id = R.id.nav_more_apps;
      LinearLayout navMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (navMoreApps == null) {
        break missingId;
      }

      id = R.id.nav_privacy_policy;
      LinearLayout navPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.nav_rate_us;
      LinearLayout navRateUs = ViewBindings.findChildViewById(rootView, id);
      if (navRateUs == null) {
        break missingId;
      }

      id = R.id.nav_restore_purchase;
      LinearLayout navRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (navRestorePurchase == null) {
        break missingId;
      }

      id = R.id.nav_terms_condition;
      LinearLayout navTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (navTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again, so rootView and
      // drawerLayout refer to the same object.
      return new NewHomeActvityLayoutPageBinding((DrawerLayout) rootView, binding_appbar,
          customDrawer, drawerLayout, fragmentContainer, navBackButton, navBannerImage,
          navBugReport, navCheckUpdate, navHelp, navInviteFriend, navMoreApps, navPrivacyPolicy,
          navRateUs, navRestorePurchase, navTermsCondition, tvVersionCode);
    }
    // getResourceName gives the full package:type/entry form, for example a missing nav_help row
    // yields a name ending in id/nav_help.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
