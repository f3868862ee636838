/*
 * Binds border_design layout_old, a RelativeLayout root holding a function area, an arrow and an
 * icon ImageView, three FrameLayout containers and two DiscreteSeekBar sliders, to typed final
 * fields. Either inflate overload inflates the layout, attaches it if asked, and passes the root
 * to bind. bind searches for the eight children in a fixed order and calls the private constructor
 * only when every one is found. Because of that single path, callers never see a binding with a
 * null field. A missing child instead raises an exception carrying its resource name, and a wrong
 * root type raises a ClassCastException at the final cast.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class BorderDesignlayoutOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgFunctionArea;

  @NonNull
  public final ImageView borderDownArrow;

  @NonNull
  public final FrameLayout btSelButtons;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final FrameLayout layoutPager;

  /**
   * Both sliders use DiscreteSeekBar from an external widget library; the seekBar_border_border
   * and seekBar_shadow_border ids decide which field gets which slider.
   */
  @NonNull
  public final DiscreteSeekBar seekBarBorderBorder;

  @NonNull
  public final DiscreteSeekBar seekBarShadowBorder;

  /**
   * Private, so bind is the only way to build a binding; parameter order must match the argument
   * order used there.
   */
  private BorderDesignlayoutOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFunctionArea, @NonNull ImageView borderDownArrow,
      @NonNull FrameLayout btSelButtons, @NonNull ImageView icon, @NonNull FrameLayout layoutMask,
      @NonNull FrameLayout layoutPager, @NonNull DiscreteSeekBar seekBarBorderBorder,
      @NonNull DiscreteSeekBar seekBarShadowBorder) {
    this.rootView = rootView;
    this.bgFunctionArea = bgFunctionArea;
    this.borderDownArrow = borderDownArrow;
    this.btSelButtons = btSelButtons;
    this.icon = icon;
    this.layoutMask = layoutMask;
    this.layoutPager = layoutPager;
    this.seekBarBorderBorder = seekBarBorderBorder;
    this.seekBarShadowBorder = seekBarShadowBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderDesignlayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderDesignlayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachToParent is applied afterwards with
    // addView, so a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.border_designlayout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderDesignlayoutOldBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Each of the eight steps records its id before searching, and any null result breaks out of
    // the block with that id still set. Example: if bg_function_area, border_down_arrow and
    // bt_sel_buttons are found but icon is not, id equals R.id.icon and the message names icon.
    // Later children are then never searched for.
    missingId: {
      id = R.id.bg_function_area;
      RelativeLayout bgFunctionArea = ViewBindings.findChildViewById(rootView, id);
      if (bgFunctionArea == null) {
        break missingId;
      }

      id = R.id.border_down_arrow;
      ImageView borderDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (borderDownArrow == null) {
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

      id = R.id.seekBar_border_border;
      // The lookup result is cast to DiscreteSeekBar at this assignment, so an element of another
      // class carrying this id throws ClassCastException instead of returning null.
      DiscreteSeekBar seekBarBorderBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBorderBorder == null) {
        break missingId;
      }

      id = R.id.seekBar_shadow_border;
      DiscreteSeekBar seekBarShadowBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowBorder == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the RelativeLayout cast is the last check
      // and throws if the root has another type.
      return new BorderDesignlayoutOldBinding((RelativeLayout) rootView, bgFunctionArea,
          borderDownArrow, btSelButtons, icon, layoutMask, layoutPager, seekBarBorderBorder,
          seekBarShadowBorder);
    }
    // Runs only after a break; the id left by the failed step is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
