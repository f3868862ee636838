/*
 * Wraps the views of the collage_bottom_bar layout in one object, so callers reach them through
 * typed fields instead of repeated lookups. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind resolves every required child by id in a fixed order,
 * then passes them all to the private constructor. If a child is absent, bind stops at the first
 * missing id and throws with that id's resource name, so a returned binding always has every field
 * set. The root also serves as gridPanel, so that field and getRoot return the same
 * ConstraintLayout.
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

/**
 * All fields are final and set once in the constructor, so a binding never changes; to point at a
 * different view tree, call bind or inflate again for a new instance.
 */
public final class CollageBottomBarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one member the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten RelativeLayout fields from here through btnStickerBg are each found under the root by
   * their own id in bind.
   */
  @NonNull
  public final RelativeLayout btnColorBg;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final RelativeLayout btnFrameBg;

  @NonNull
  public final RelativeLayout btnGridBg;

  @NonNull
  public final RelativeLayout btnGridBorderStyles;

  @NonNull
  public final RelativeLayout btnGridEffect;

  @NonNull
  public final RelativeLayout btnGridStyles;

  @NonNull
  public final RelativeLayout btnRatio;

  @NonNull
  public final RelativeLayout btnShuffle;

  @NonNull
  public final RelativeLayout btnStickerBg;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gridPanel;

  /**
   * The ImageView fields come in pairs, a plain name and the same name with an S suffix, and each
   * half of a pair is bound to its own id, the second one ending in _s.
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
  public final ImageView iveditpic;

  @NonNull
  public final ImageView iveditpicS;

  @NonNull
  public final ImageView ivframe;

  @NonNull
  public final ImageView ivframeS;

  @NonNull
  public final ImageView ivlayout;

  @NonNull
  public final ImageView ivlayoutS;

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

  @NonNull
  public final ImageView ivstrok;

  @NonNull
  public final ImageView ivstrokS;

  /**
   * Typed as a HorizontalScrollView; bind fails with ClassCastException if the view at
   * R.id.rvCartoonEffect is of another type.
   */
  @NonNull
  public final HorizontalScrollView rvCartoonEffect;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned non-null, which keeps the NonNull annotations true.
   */
  private CollageBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnColorBg, @NonNull RelativeLayout btnEdit,
      @NonNull RelativeLayout btnFrameBg, @NonNull RelativeLayout btnGridBg,
      @NonNull RelativeLayout btnGridBorderStyles, @NonNull RelativeLayout btnGridEffect,
      @NonNull RelativeLayout btnGridStyles, @NonNull RelativeLayout btnRatio,
      @NonNull RelativeLayout btnShuffle, @NonNull RelativeLayout btnStickerBg,
      @NonNull ConstraintLayout gridPanel, @NonNull ImageView ivbackground,
      @NonNull ImageView ivbackgroundS, @NonNull ImageView ivborder, @NonNull ImageView ivborderS,
      @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS, @NonNull ImageView iveditpic,
      @NonNull ImageView iveditpicS, @NonNull ImageView ivframe, @NonNull ImageView ivframeS,
      @NonNull ImageView ivlayout, @NonNull ImageView ivlayoutS, @NonNull ImageView ivpattern,
      @NonNull ImageView ivpatternS, @NonNull ImageView ivratio, @NonNull ImageView ivratioS,
      @NonNull ImageView ivstiker, @NonNull ImageView ivstikerS, @NonNull ImageView ivstrok,
      @NonNull ImageView ivstrokS, @NonNull HorizontalScrollView rvCartoonEffect) {
    this.rootView = rootView;
    this.btnColorBg = btnColorBg;
    this.btnEdit = btnEdit;
    this.btnFrameBg = btnFrameBg;
    this.btnGridBg = btnGridBg;
    this.btnGridBorderStyles = btnGridBorderStyles;
    this.btnGridEffect = btnGridEffect;
    this.btnGridStyles = btnGridStyles;
    this.btnRatio = btnRatio;
    this.btnShuffle = btnShuffle;
    this.btnStickerBg = btnStickerBg;
    this.gridPanel = gridPanel;
    this.ivbackground = ivbackground;
    this.ivbackgroundS = ivbackgroundS;
    this.ivborder = ivborder;
    this.ivborderS = ivborderS;
    this.ivcolor = ivcolor;
    this.ivcolorS = ivcolorS;
    this.iveditpic = iveditpic;
    this.iveditpicS = iveditpicS;
    this.ivframe = ivframe;
    this.ivframeS = ivframeS;
    this.ivlayout = ivlayout;
    this.ivlayoutS = ivlayoutS;
    this.ivpattern = ivpattern;
    this.ivpatternS = ivpatternS;
    this.ivratio = ivratio;
    this.ivratioS = ivratioS;
    this.ivstiker = ivstiker;
    this.ivstikerS = ivstikerS;
    this.ivstrok = ivstrok;
    this.ivstrokS = ivstrokS;
    this.rvCartoonEffect = rvCartoonEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any
    // container and is left detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the inflater returns the layout's own
    // root rather than parent; parent, when given, only supplies the layout params the root is
    // measured with.
    View root = inflater.inflate(R.layout.collage_bottom_bar, parent, false);
    // When attachToParent is true, parent must not be null, since the next line calls addView on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the children of the freshly inflated root; a missing view surfaces here
    // as an exception thrown out of inflate.
    return bind(root);
  }

  @NonNull
  public static CollageBottomBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code below can name it.
    int id;
    // Any break jumps past the return to the exception at the end; the block only leaves normally
    // through that return, which needs every lookup to succeed.
    missingId: {
      id = R.id.btn_color_bg;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // result is cast to the declared type by assignment, so a view of another type throws
      // ClassCastException.
      RelativeLayout btnColorBg = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBg == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_frame_bg;
      RelativeLayout btnFrameBg = ViewBindings.findChildViewById(rootView, id);
      if (btnFrameBg == null) {
        break missingId;
      }

      id = R.id.btn_grid_bg;
      RelativeLayout btnGridBg = ViewBindings.findChildViewById(rootView, id);
      if (btnGridBg == null) {
        break missingId;
      }

      id = R.id.btn_grid_border_styles;
      RelativeLayout btnGridBorderStyles = ViewBindings.findChildViewById(rootView, id);
      if (btnGridBorderStyles == null) {
        break missingId;
      }

      id = R.id.btn_grid_effect;
      RelativeLayout btnGridEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnGridEffect == null) {
        break missingId;
      }

      id = R.id.btn_grid_styles;
      RelativeLayout btnGridStyles = ViewBindings.findChildViewById(rootView, id);
      if (btnGridStyles == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      RelativeLayout btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      RelativeLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btn_sticker_bg;
      RelativeLayout btnStickerBg = ViewBindings.findChildViewById(rootView, id);
      if (btnStickerBg == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; this cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout gridPanel = (ConstraintLayout) rootView;

      // Lookups run in declaration order, so if several views are missing, only the first one
      // checked from top to bottom is reported.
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

      id = R.id.iveditpic;
      ImageView iveditpic = ViewBindings.findChildViewById(rootView, id);
      if (iveditpic == null) {
        break missingId;
      }

      id = R.id.iveditpic_s;
      ImageView iveditpicS = ViewBindings.findChildViewById(rootView, id);
      if (iveditpicS == null) {
        break missingId;
      }

      id = R.id.ivframe;
      ImageView ivframe = ViewBindings.findChildViewById(rootView, id);
      if (ivframe == null) {
        break missingId;
      }

      id = R.id.ivframe_s;
      ImageView ivframeS = ViewBindings.findChildViewById(rootView, id);
      if (ivframeS == null) {
        break missingId;
      }

      id = R.id.ivlayout;
      ImageView ivlayout = ViewBindings.findChildViewById(rootView, id);
      if (ivlayout == null) {
        break missingId;
      }

      id = R.id.ivlayout_s;
      ImageView ivlayoutS = ViewBindings.findChildViewById(rootView, id);
      if (ivlayoutS == null) {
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

      id = R.id.ivstiker_s;
      ImageView ivstikerS = ViewBindings.findChildViewById(rootView, id);
      if (ivstikerS == null) {
        break missingId;
      }

      id = R.id.ivstrok;
      ImageView ivstrok = ViewBindings.findChildViewById(rootView, id);
      if (ivstrok == null) {
        break missingId;
      }

      id = R.id.ivstrok_s;
      ImageView ivstrokS = ViewBindings.findChildViewById(rootView, id);
      if (ivstrokS == null) {
        break missingId;
      }

      id = R.id.rvCartoonEffect;
      HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonEffect == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and gridPanel end up as the
      // same object.
      return new CollageBottomBarBinding((ConstraintLayout) rootView, btnColorBg, btnEdit,
          btnFrameBg, btnGridBg, btnGridBorderStyles, btnGridEffect, btnGridStyles, btnRatio,
          btnShuffle, btnStickerBg, gridPanel, ivbackground, ivbackgroundS, ivborder, ivborderS,
          ivcolor, ivcolorS, iveditpic, iveditpicS, ivframe, ivframeS, ivlayout, ivlayoutS,
          ivpattern, ivpatternS, ivratio, ivratioS, ivstiker, ivstikerS, ivstrok, ivstrokS,
          rvCartoonEffect);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for example, if
    // btn_color_bg exists but btn_edit does not, id still equals R.id.btn_edit here and the
    // message ends in id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing required view; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
