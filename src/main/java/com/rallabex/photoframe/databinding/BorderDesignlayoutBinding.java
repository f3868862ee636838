/*
 * Binds the border_designlayout resource, whose root is a RelativeLayout, to nine typed child
 * views: five containers, two image views and two SeekBars. inflate produces the view tree and
 * hands it to bind, which resolves each child by id in a fixed order and constructs the binding
 * only once all nine are found. A missing child ends binding with a NullPointerException naming
 * that child's resource, so callers get either every field non-null or no binding at all.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class BorderDesignlayoutBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llopti1;

  @NonNull
  public final SeekBar seekBarBorderBorder;

  @NonNull
  public final SeekBar seekBarShadowBorder;

  /**
   * Private, so instances come only from bind, where each argument was found by searching the same
   * rootView that becomes the root.
   */
  private BorderDesignlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFunctionArea, @NonNull ImageView borderDownArrow,
      @NonNull FrameLayout btSelButtons, @NonNull ImageView icon, @NonNull FrameLayout layoutMask,
      @NonNull FrameLayout layoutPager, @NonNull LinearLayout llopti1,
      @NonNull SeekBar seekBarBorderBorder, @NonNull SeekBar seekBarShadowBorder) {
    this.rootView = rootView;
    this.bgFunctionArea = bgFunctionArea;
    this.borderDownArrow = borderDownArrow;
    this.btSelButtons = btSelButtons;
    this.icon = icon;
    this.layoutMask = layoutMask;
    this.layoutPager = layoutPager;
    this.llopti1 = llopti1;
    this.seekBarBorderBorder = seekBarBorderBorder;
    this.seekBarShadowBorder = seekBarShadowBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderDesignlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderDesignlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself; with true it
    // would return the parent and the cast in bind would fail. Attaching is done afterwards, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.border_designlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderDesignlayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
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

      id = R.id.llopti1;
      LinearLayout llopti1 = ViewBindings.findChildViewById(rootView, id);
      if (llopti1 == null) {
        break missingId;
      }

      id = R.id.seekBar_border_border;
      SeekBar seekBarBorderBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBorderBorder == null) {
        break missingId;
      }

      // Example: with the first eight children present and seekBar_shadow_border absent, id is
      // R.id.seekBar_shadow_border at the break and the exception message names it; an earlier
      // miss stops the chain before later ids are even tried.
      id = R.id.seekBar_shadow_border;
      SeekBar seekBarShadowBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowBorder == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new BorderDesignlayoutBinding((RelativeLayout) rootView, bgFunctionArea,
          borderDownArrow, btSelButtons, icon, layoutMask, layoutPager, llopti1,
          seekBarBorderBorder, seekBarShadowBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
