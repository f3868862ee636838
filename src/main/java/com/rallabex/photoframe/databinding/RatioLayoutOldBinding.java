/*
 * Binds the ratio_layout_old layout, whose RelativeLayout root contains eight required views.
 * These include two DiscreteSeekBar controls from the discreteseekbar library alongside framework
 * FrameLayouts, ImageViews and a LinearLayout. inflate produces the view tree, and bind resolves
 * each view in declaration order, then either returns the populated holder or throws naming the
 * first id it could not find. Every field is final and non-null, so code using the binding needs
 * no null checks.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class RatioLayoutOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgFunctionArea;

  @NonNull
  public final FrameLayout btSelButtons;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final ImageView ratioDownArrow;

  /**
   * Typed as the library's DiscreteSeekBar, so the view under seekBar_landscape must be that class
   * or a subclass. Any other class makes bind throw ClassCastException when the found view is
   * assigned.
   */
  @NonNull
  public final DiscreteSeekBar seekBarLandscape;

  @NonNull
  public final DiscreteSeekBar seekBarPortrait;

  private RatioLayoutOldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgFunctionArea, @NonNull FrameLayout btSelButtons,
      @NonNull ImageView icon, @NonNull FrameLayout layoutMask, @NonNull FrameLayout layoutPager,
      @NonNull ImageView ratioDownArrow, @NonNull DiscreteSeekBar seekBarLandscape,
      @NonNull DiscreteSeekBar seekBarPortrait) {
    this.rootView = rootView;
    this.bgFunctionArea = bgFunctionArea;
    this.btSelButtons = btSelButtons;
    this.icon = icon;
    this.layoutMask = layoutMask;
    this.layoutPager = layoutPager;
    this.ratioDownArrow = ratioDownArrow;
    this.seekBarLandscape = seekBarLandscape;
    this.seekBarPortrait = seekBarPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater size the root against that
    // container without adding it. The manual addView below fails with a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ratio_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioLayoutOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_function_area;
      LinearLayout bgFunctionArea = ViewBindings.findChildViewById(rootView, id);
      if (bgFunctionArea == null) {
        break missingId;
      }

      id = R.id.bt_sel_buttons;
      FrameLayout btSelButtons = ViewBindings.findChildViewById(rootView, id);
      if (btSelButtons == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.ratio_down_arrow;
      ImageView ratioDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ratioDownArrow == null) {
        break missingId;
      }

      // Both seek bars are checked last, so a layout missing a seek bar and also an earlier view,
      // such as icon, reports icon.
      id = R.id.seekBar_landscape;
      DiscreteSeekBar seekBarLandscape = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLandscape == null) {
        break missingId;
      }

      id = R.id.seekBar_portrait;
      DiscreteSeekBar seekBarPortrait = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPortrait == null) {
        break missingId;
      }

      return new RatioLayoutOldBinding((RelativeLayout) rootView, bgFunctionArea, btSelButtons,
          icon, layoutMask, layoutPager, ratioDownArrow, seekBarLandscape, seekBarPortrait);
    }
    // id is still the value of the failed lookup, because each step assigns id before searching
    // and the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
