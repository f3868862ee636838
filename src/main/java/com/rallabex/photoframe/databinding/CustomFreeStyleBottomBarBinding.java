/*
 * Wraps one inflated custom_free_style_bottom_bar tree in an object with a typed field for each
 * required view. The fields are six RelativeLayout buttons, twelve ImageViews in unsuffixed and
 * S-suffixed pairs, a HorizontalScrollView and the root ConstraintLayout. inflate builds the tree
 * from R.layout.custom_free_style_bottom_bar and calls bind; bind can also take a tree built
 * elsewhere. bind resolves all nineteen child views before it calls the private constructor, so a
 * returned instance never has a null field. If any id is missing, it throws a NullPointerException
 * naming that id instead of returning.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CustomFreeStyleBottomBarBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot and also stored as gridPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBg;

  @NonNull
  public final RelativeLayout btnBorderStyles;

  @NonNull
  public final RelativeLayout btnColorBg;

  @NonNull
  public final RelativeLayout btnPattern;

  @NonNull
  public final RelativeLayout btnRatio;

  @NonNull
  public final RelativeLayout btnStickerBg;

  /**
   * Holds the root view itself rather than a looked-up child, so gridPanel and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout gridPanel;

  /**
   * The only child typed as a scroll container; it is found by id like the buttons and images,
   * with no extra checks.
   */
  @NonNull
  public final HorizontalScrollView hvCustomFreeStyle;

  /**
   * ivbackground and ivbackgroundS, like the other unsuffixed and S-suffixed pairs, are separate
   * views under separate ids (ivbackground, ivbackground_s); the binding sets no state on either.
   */
  @NonNull
  public final ImageView ivbackground;

  @NonNull
  public final ImageView ivbackgroundS;

  @NonNull
  public final ImageView ivborder;

  @NonNull
  public final ImageView ivborderS;

  @NonNull
  public final ImageView ivcolor;

  @NonNull
  public final ImageView ivcolorS;

  @NonNull
  public final ImageView ivpattern;

  @NonNull
  public final ImageView ivpatternS;

  @NonNull
  public final ImageView ivratio;

  @NonNull
  public final ImageView ivratioS;

  @NonNull
  public final ImageView ivstiker;

  @NonNull
  public final ImageView ivstikerS;

  /**
   * Reachable only from bind, after every argument has passed its null check; it stores the
   * references as given.
   */
  private CustomFreeStyleBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBg, @NonNull RelativeLayout btnBorderStyles,
      @NonNull RelativeLayout btnColorBg, @NonNull RelativeLayout btnPattern,
      @NonNull RelativeLayout btnRatio, @NonNull RelativeLayout btnStickerBg,
      @NonNull ConstraintLayout gridPanel, @NonNull HorizontalScrollView hvCustomFreeStyle,
      @NonNull ImageView ivbackground, @NonNull ImageView ivbackgroundS,
      @NonNull ImageView ivborder, @NonNull ImageView ivborderS, @NonNull ImageView ivcolor,
      @NonNull ImageView ivcolorS, @NonNull ImageView ivpattern, @NonNull ImageView ivpatternS,
      @NonNull ImageView ivratio, @NonNull ImageView ivratioS, @NonNull ImageView ivstiker,
      @NonNull ImageView ivstikerS) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnBorderStyles = btnBorderStyles;
    this.btnColorBg = btnColorBg;
    this.btnPattern = btnPattern;
    this.btnRatio = btnRatio;
    this.btnStickerBg = btnStickerBg;
    this.gridPanel = gridPanel;
    this.hvCustomFreeStyle = hvCustomFreeStyle;
    this.ivbackground = ivbackground;
    this.ivbackgroundS = ivbackgroundS;
    this.ivborder = ivborder;
    this.ivborderS = ivborderS;
    this.ivcolor = ivcolor;
    this.ivcolorS = ivcolorS;
    this.ivpattern = ivpattern;
    this.ivpatternS = ivpatternS;
    this.ivratio = ivratio;
    this.ivratioS = ivratioS;
    this.ivstiker = ivstiker;
    this.ivstikerS = ivstikerS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFreeStyleBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to generate LayoutParams for the root, so its layout_
    // attributes wait until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFreeStyleBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching inside inflate would make it return the parent
    // instead of the layout's root. The parent, when present, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.custom_free_style_bottom_bar, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFreeStyleBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports: with both btn_pattern
      // and ivratio absent, the break happens at btn_pattern, so that name appears in the message.
      id = R.id.btn_bg;
      // findChildViewById walks the root's descendants, excluding the root, and yields null on no
      // match. A match of the wrong class throws ClassCastException at this typed assignment
      // instead.
      RelativeLayout btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_border_styles;
      RelativeLayout btnBorderStyles = ViewBindings.findChildViewById(rootView, id);
      if (btnBorderStyles == null) {
        break missingId;
      }

      id = R.id.btn_color_bg;
      RelativeLayout btnColorBg = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBg == null) {
        break missingId;
      }

      id = R.id.btn_pattern;
      RelativeLayout btnPattern = ViewBindings.findChildViewById(rootView, id);
      if (btnPattern == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      RelativeLayout btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_sticker_bg;
      RelativeLayout btnStickerBg = ViewBindings.findChildViewById(rootView, id);
      if (btnStickerBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type,
      // before the remaining child lookups are attempted.
      ConstraintLayout gridPanel = (ConstraintLayout) rootView;

      id = R.id.hv_custom_free_style;
      HorizontalScrollView hvCustomFreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (hvCustomFreeStyle == null) {
        break missingId;
      }

      id = R.id.ivbackground;
      ImageView ivbackground = ViewBindings.findChildViewById(rootView, id);
      if (ivbackground == null) {
        break missingId;
      }

      id = R.id.ivbackground_s;
      ImageView ivbackgroundS = ViewBindings.findChildViewById(rootView, id);
      if (ivbackgroundS == null) {
        break missingId;
      }

      id = R.id.ivborder;
      ImageView ivborder = ViewBindings.findChildViewById(rootView, id);
      if (ivborder == null) {
        break missingId;
      }

      id = R.id.ivborder_s;
      ImageView ivborderS = ViewBindings.findChildViewById(rootView, id);
      if (ivborderS == null) {
        break missingId;
      }

      id = R.id.ivcolor;
      ImageView ivcolor = ViewBindings.findChildViewById(rootView, id);
      if (ivcolor == null) {
        break missingId;
      }

      id = R.id.ivcolor_s;
      ImageView ivcolorS = ViewBindings.findChildViewById(rootView, id);
      if (ivcolorS == null) {
        break missingId;
      }

      id = R.id.ivpattern;
      ImageView ivpattern = ViewBindings.findChildViewById(rootView, id);
      if (ivpattern == null) {
        break missingId;
      }

      id = R.id.ivpattern_s;
      ImageView ivpatternS = ViewBindings.findChildViewById(rootView, id);
      if (ivpatternS == null) {
        break missingId;
      }

      id = R.id.ivratio;
      ImageView ivratio = ViewBindings.findChildViewById(rootView, id);
      if (ivratio == null) {
        break missingId;
      }

      id = R.id.ivratio_s;
      ImageView ivratioS = ViewBindings.findChildViewById(rootView, id);
      if (ivratioS == null) {
        break missingId;
      }

      id = R.id.ivstiker;
      ImageView ivstiker = ViewBindings.findChildViewById(rootView, id);
      if (ivstiker == null) {
        break missingId;
      }

      // Final lookup; passing it means every required child was found.
      id = R.id.ivstiker_s;
      ImageView ivstikerS = ViewBindings.findChildViewById(rootView, id);
      if (ivstikerS == null) {
        break missingId;
      }

      // Casts the root once more for rootView, giving the same object already passed as gridPanel.
      return new CustomFreeStyleBottomBarBinding((ConstraintLayout) rootView, btnBg, btnBorderStyles,
          btnColorBg, btnPattern, btnRatio, btnStickerBg, gridPanel, hvCustomFreeStyle, ivbackground,
          ivbackgroundS, ivborder, ivborderS, ivcolor, ivcolorS, ivpattern, ivpatternS, ivratio,
          ivratioS, ivstiker, ivstikerS);
    }
    // Only a break lands here, so id is the lookup that failed; getResourceName converts it to a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the layout's missing id, rather than leaving a null field to fail later
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
