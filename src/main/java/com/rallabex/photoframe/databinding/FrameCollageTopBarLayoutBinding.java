/*
 * Wraps the inflated frame_collage_top_bar_layout view tree and exposes its views as final fields:
 * nine RelativeLayout buttons, eighteen ImageViews, a HorizontalScrollView and a grid panel. A
 * caller gets an instance in one of two ways. inflate inflates the layout, may add it to a parent,
 * and then binds it. bind works on a root that was already inflated. bind looks up each id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names it, so
 * an instance exists only when every view was found.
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

public final class FrameCollageTopBarLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind casts the root it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine RelativeLayout fields from here through btnSticker are each found by their own id
   * under the root in bind, so none can be null once an instance exists.
   */
  @NonNull
  public final RelativeLayout btnAdjust;

  @NonNull
  public final RelativeLayout btnBg;

  @NonNull
  public final RelativeLayout btnColor;

  @NonNull
  public final RelativeLayout btnFrame;

  @NonNull
  public final RelativeLayout btnGridEditpic;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final RelativeLayout btnPatter;

  @NonNull
  public final RelativeLayout btnRatio;

  @NonNull
  public final RelativeLayout btnSticker;

  /**
   * Not looked up by id: bind assigns the root view itself here, so gridPanel and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout gridPanel;

  /**
   * The eighteen ImageView fields come in pairs, a plain id followed by one ending in _s, and bind
   * looks up every one of them separately in that paired order.
   */
  @NonNull
  public final ImageView ivadhust;

  @NonNull
  public final ImageView ivadjustS;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final ImageView ivbgS;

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
  public final ImageView ivpattern;

  @NonNull
  public final ImageView ivpatternS;

  @NonNull
  public final ImageView ivratio;

  @NonNull
  public final ImageView ivratioS;

  @NonNull
  public final ImageView ivsticker;

  @NonNull
  public final ImageView ivstickerS;

  @NonNull
  public final ImageView ivstyle;

  @NonNull
  public final ImageView ivstyleS;

  /**
   * Found by the id rvCartoonEffect; because its declared type is HorizontalScrollView, that id
   * must name a HorizontalScrollView in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView rvCartoonEffect;

  /**
   * Only bind calls this private constructor, and it passes only views it has already checked for
   * null, so the fields need no further checks.
   */
  private FrameCollageTopBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAdjust, @NonNull RelativeLayout btnBg,
      @NonNull RelativeLayout btnColor, @NonNull RelativeLayout btnFrame,
      @NonNull RelativeLayout btnGridEditpic, @NonNull RelativeLayout btnLayout,
      @NonNull RelativeLayout btnPatter, @NonNull RelativeLayout btnRatio,
      @NonNull RelativeLayout btnSticker, @NonNull ConstraintLayout gridPanel,
      @NonNull ImageView ivadhust, @NonNull ImageView ivadjustS, @NonNull ImageView ivbg,
      @NonNull ImageView ivbgS, @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS,
      @NonNull ImageView iveditpic, @NonNull ImageView iveditpicS, @NonNull ImageView ivframe,
      @NonNull ImageView ivframeS, @NonNull ImageView ivpattern, @NonNull ImageView ivpatternS,
      @NonNull ImageView ivratio, @NonNull ImageView ivratioS, @NonNull ImageView ivsticker,
      @NonNull ImageView ivstickerS, @NonNull ImageView ivstyle, @NonNull ImageView ivstyleS,
      @NonNull HorizontalScrollView rvCartoonEffect) {
    this.rootView = rootView;
    this.btnAdjust = btnAdjust;
    this.btnBg = btnBg;
    this.btnColor = btnColor;
    this.btnFrame = btnFrame;
    this.btnGridEditpic = btnGridEditpic;
    this.btnLayout = btnLayout;
    this.btnPatter = btnPatter;
    this.btnRatio = btnRatio;
    this.btnSticker = btnSticker;
    this.gridPanel = gridPanel;
    this.ivadhust = ivadhust;
    this.ivadjustS = ivadjustS;
    this.ivbg = ivbg;
    this.ivbgS = ivbgS;
    this.ivcolor = ivcolor;
    this.ivcolorS = ivcolorS;
    this.iveditpic = iveditpic;
    this.iveditpicS = iveditpicS;
    this.ivframe = ivframe;
    this.ivframeS = ivframeS;
    this.ivpattern = ivpattern;
    this.ivpatternS = ivpatternS;
    this.ivratio = ivratio;
    this.ivratioS = ivratioS;
    this.ivsticker = ivsticker;
    this.ivstickerS = ivstickerS;
    this.ivstyle = ivstyle;
    this.ivstyleS = ivstyleS;
    this.rvCartoonEffect = rvCartoonEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FrameCollageTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static FrameCollageTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // params from parent, while adding the root is left to the explicit step below.
    View root = inflater.inflate(R.layout.frame_collage_top_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a ConstraintLayout; otherwise the casts for
   * gridPanel and for the constructor argument throw ClassCastException. Each generic lookup is
   * also cast to its field's type on assignment, so an id that names a view of another type fails
   * the same way.
   */
  @NonNull
  public static FrameCollageTopBarLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The only way to reach the exception below is to leave this labeled block by break; on
    // success the method leaves through the return at the end of the block.
    missingId: {
      id = R.id.btn_adjust;
      // Lookups run in field order, so if several ids are absent only the first one is reported;
      // here that is btn_adjust when it is missing.
      RelativeLayout btnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjust == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      RelativeLayout btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_color;
      RelativeLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_frame;
      RelativeLayout btnFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnFrame == null) {
        break missingId;
      }

      id = R.id.btn_grid_editpic;
      RelativeLayout btnGridEditpic = ViewBindings.findChildViewById(rootView, id);
      if (btnGridEditpic == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_patter;
      RelativeLayout btnPatter = ViewBindings.findChildViewById(rootView, id);
      if (btnPatter == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      RelativeLayout btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_sticker;
      RelativeLayout btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      // gridPanel is the cast root rather than a child lookup, so this step has no null check and
      // can never break out of the block.
      ConstraintLayout gridPanel = (ConstraintLayout) rootView;

      id = R.id.ivadhust;
      ImageView ivadhust = ViewBindings.findChildViewById(rootView, id);
      if (ivadhust == null) {
        break missingId;
      }

      id = R.id.ivadjust_s;
      ImageView ivadjustS = ViewBindings.findChildViewById(rootView, id);
      if (ivadjustS == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.ivbg_s;
      ImageView ivbgS = ViewBindings.findChildViewById(rootView, id);
      if (ivbgS == null) {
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

      id = R.id.ivsticker;
      ImageView ivsticker = ViewBindings.findChildViewById(rootView, id);
      if (ivsticker == null) {
        break missingId;
      }

      id = R.id.ivsticker_s;
      ImageView ivstickerS = ViewBindings.findChildViewById(rootView, id);
      if (ivstickerS == null) {
        break missingId;
      }

      id = R.id.ivstyle;
      ImageView ivstyle = ViewBindings.findChildViewById(rootView, id);
      if (ivstyle == null) {
        break missingId;
      }

      id = R.id.ivstyle_s;
      ImageView ivstyleS = ViewBindings.findChildViewById(rootView, id);
      if (ivstyleS == null) {
        break missingId;
      }

      id = R.id.rvCartoonEffect;
      HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonEffect == null) {
        break missingId;
      }

      // Reached only after all twenty-eight id lookups have succeeded; rootView is cast again here
      // and is also passed as gridPanel.
      return new FrameCollageTopBarLayoutBinding((ConstraintLayout) rootView, btnAdjust, btnBg,
          btnColor, btnFrame, btnGridEditpic, btnLayout, btnPatter, btnRatio, btnSticker, gridPanel,
          ivadhust, ivadjustS, ivbg, ivbgS, ivcolor, ivcolorS, iveditpic, iveditpicS, ivframe,
          ivframeS, ivpattern, ivpatternS, ivratio, ivratioS, ivsticker, ivstickerS, ivstyle,
          ivstyleS, rvCartoonEffect);
    }
    // Example: if btn_adjust is found but btn_bg is not, id still holds R.id.btn_bg here, and
    // getResourceName returns its name in package:type/entry form, ending in id/btn_bg, which
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a missing layout view surfaces as that
    // exception when binding, rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
