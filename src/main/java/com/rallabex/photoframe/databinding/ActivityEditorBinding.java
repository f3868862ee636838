/*
 * Binds the activity_editor layout, rooted at a RelativeLayout, to fifteen typed fields: header
 * and footer layouts, two poster image views, a horizontal RecyclerView, a ViewFlipper and a set
 * of LinearLayout entries. The static inflate overloads inflate the layout and hand the root to
 * bind. bind checks all fifteen ids in the order the fields are declared and stops at the first
 * one it cannot find. Only bind calls the private constructor, so a returned binding never holds a
 * null field, and the root is available through getRoot for the host.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout. bind assigns whatever view carries R.id.adView, and a view of another
   * class there would fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final LinearLayout adjustmentLl;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ImageView backPosterIV;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final LinearLayout colorLl;

  @NonNull
  public final LinearLayout doneLl;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView frontPosterIV;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final LinearLayout nextLl;

  @NonNull
  public final LinearLayout posterLl;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Takes views already checked in bind, in the same order as the arguments in bind's final
   * return. Seven parameters are LinearLayout, so swapping two of them would still compile but
   * bind the wrong view.
   */
  private ActivityEditorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull LinearLayout adjustmentLl, @NonNull LinearLayout backLl,
      @NonNull ImageView backPosterIV, @NonNull RelativeLayout baseLayout,
      @NonNull LinearLayout colorLl, @NonNull LinearLayout doneLl, @NonNull LinearLayout filterLl,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView frontPosterIV,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull LinearLayout nextLl, @NonNull LinearLayout posterLl,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.adView = adView;
    this.adjustmentLl = adjustmentLl;
    this.backLl = backLl;
    this.backPosterIV = backPosterIV;
    this.baseLayout = baseLayout;
    this.colorLl = colorLl;
    this.doneLl = doneLl;
    this.filterLl = filterLl;
    this.footerLayout = footerLayout;
    this.frontPosterIV = frontPosterIV;
    this.headerLayout = headerLayout;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.nextLl = nextLl;
    this.posterLl = posterLl;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent-supplied layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, then adds the view by hand,
    // so bind always receives the layout's own root instead of the parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Each step sets id first and breaks on null, so the shared exit below knows which view was
      // missing. With fifteen checks, only the earliest absent id is reported, even if several are
      // missing.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adjustment_ll;
      LinearLayout adjustmentLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentLl == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.backPosterIV;
      ImageView backPosterIV = ViewBindings.findChildViewById(rootView, id);
      if (backPosterIV == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.color_ll;
      LinearLayout colorLl = ViewBindings.findChildViewById(rootView, id);
      if (colorLl == null) {
        break missingId;
      }

      id = R.id.done_ll;
      LinearLayout doneLl = ViewBindings.findChildViewById(rootView, id);
      if (doneLl == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frontPosterIV;
      ImageView frontPosterIV = ViewBindings.findChildViewById(rootView, id);
      if (frontPosterIV == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_recyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.next_ll;
      LinearLayout nextLl = ViewBindings.findChildViewById(rootView, id);
      if (nextLl == null) {
        break missingId;
      }

      id = R.id.poster_ll;
      LinearLayout posterLl = ViewBindings.findChildViewById(rootView, id);
      if (posterLl == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a RelativeLayout; otherwise it
      // throws ClassCastException.
      return new ActivityEditorBinding((RelativeLayout) rootView, adView, adjustmentLl, backLl,
          backPosterIV, baseLayout, colorLl, doneLl, filterLl, footerLayout, frontPosterIV,
          headerLayout, horizontalRecyclerView, nextLl, posterLl, viewFlipper);
    }
    // getResourceName gives a name such as package:id/viewFlipper, so the message is readable
    // rather than a raw integer. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
