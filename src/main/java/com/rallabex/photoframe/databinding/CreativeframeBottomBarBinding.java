/*
 * Wraps one inflated creativeframe_bottom_bar tree in an object with a typed field for each
 * required view. This gives callers six RelativeLayout buttons, twelve ImageViews, a
 * HorizontalScrollView and the root ConstraintLayout without their own findViewById calls. Callers
 * enter through inflate, which builds the tree from R.layout.creativeframe_bottom_bar and then
 * calls bind, or through bind directly with an existing tree. bind finds every view before it
 * calls the private constructor, so each field of a returned instance is non-null and fixed for
 * its lifetime. A view absent from the tree makes bind throw rather than return a partial binding.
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

public final class CreativeframeBottomBarBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; gridPanel holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBasic;

  @NonNull
  public final RelativeLayout btnBg;

  @NonNull
  public final RelativeLayout btnColor;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final RelativeLayout btnShuffle;

  @NonNull
  public final RelativeLayout btnSticker;

  /**
   * Not a separate child: bind assigns the root itself here, so gridPanel and getRoot() are one
   * view.
   */
  @NonNull
  public final ConstraintLayout gridPanel;

  @NonNull
  public final ImageView ivSticker;

  /**
   * ivbasic and ivbasicS, like each unsuffixed and S-suffixed pair below, are two distinct views
   * found under distinct ids (ivbasic, ivbasic_s); the binding sets no image or visibility on
   * either.
   */
  @NonNull
  public final ImageView ivbasic;

  @NonNull
  public final ImageView ivbasicS;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final ImageView ivbgS;

  @NonNull
  public final ImageView ivcolor;

  @NonNull
  public final ImageView ivcolorS;

  @NonNull
  public final ImageView ivedit;

  @NonNull
  public final ImageView iveditS;

  @NonNull
  public final ImageView ivpattern;

  @NonNull
  public final ImageView ivpatternS;

  @NonNull
  public final ImageView ivstickerS;

  @NonNull
  public final HorizontalScrollView rvCartoonEffect;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument;
   * references are stored as given.
   */
  private CreativeframeBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBasic, @NonNull RelativeLayout btnBg,
      @NonNull RelativeLayout btnColor, @NonNull RelativeLayout btnEdit,
      @NonNull RelativeLayout btnShuffle, @NonNull RelativeLayout btnSticker,
      @NonNull ConstraintLayout gridPanel, @NonNull ImageView ivSticker, @NonNull ImageView ivbasic,
      @NonNull ImageView ivbasicS, @NonNull ImageView ivbg, @NonNull ImageView ivbgS,
      @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS, @NonNull ImageView ivedit,
      @NonNull ImageView iveditS, @NonNull ImageView ivpattern, @NonNull ImageView ivpatternS,
      @NonNull ImageView ivstickerS, @NonNull HorizontalScrollView rvCartoonEffect) {
    this.rootView = rootView;
    this.btnBasic = btnBasic;
    this.btnBg = btnBg;
    this.btnColor = btnColor;
    this.btnEdit = btnEdit;
    this.btnShuffle = btnShuffle;
    this.btnSticker = btnSticker;
    this.gridPanel = gridPanel;
    this.ivSticker = ivSticker;
    this.ivbasic = ivbasic;
    this.ivbasicS = ivbasicS;
    this.ivbg = ivbg;
    this.ivbgS = ivbgS;
    this.ivcolor = ivcolor;
    this.ivcolorS = ivcolorS;
    this.ivedit = ivedit;
    this.iveditS = iveditS;
    this.ivpattern = ivpattern;
    this.ivpatternS = ivpatternS;
    this.ivstickerS = ivstickerS;
    this.rvCartoonEffect = rvCartoonEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreativeframeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreativeframeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies LayoutParams for the
    // root. Attaching is done explicitly below so that the view passed to bind is the inflated
    // root and not the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.creativeframe_bottom_bar, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreativeframeBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // in this sequence; a tree lacking both btn_bg and ivcolor reports btn_bg.
      id = R.id.btn_Basic;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its generic result is assigned to RelativeLayout, so a view of
      // another class under this id throws ClassCastException instead.
      RelativeLayout btnBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnBasic == null) {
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

      id = R.id.btn_edit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      RelativeLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btn_sticker;
      RelativeLayout btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      // gridPanel needs no lookup because it is the root. The cast throws ClassCastException if
      // bind receives a root that is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout gridPanel = (ConstraintLayout) rootView;

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ivbasic;
      ImageView ivbasic = ViewBindings.findChildViewById(rootView, id);
      if (ivbasic == null) {
        break missingId;
      }

      id = R.id.ivbasic_s;
      ImageView ivbasicS = ViewBindings.findChildViewById(rootView, id);
      if (ivbasicS == null) {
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

      id = R.id.ivedit;
      ImageView ivedit = ViewBindings.findChildViewById(rootView, id);
      if (ivedit == null) {
        break missingId;
      }

      id = R.id.ivedit_s;
      ImageView iveditS = ViewBindings.findChildViewById(rootView, id);
      if (iveditS == null) {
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

      id = R.id.ivsticker_s;
      ImageView ivstickerS = ViewBindings.findChildViewById(rootView, id);
      if (ivstickerS == null) {
        break missingId;
      }

      // Last of the nineteen child lookups; reaching the return below means all of them succeeded.
      id = R.id.rvCartoonEffect;
      HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonEffect == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored as
      // gridPanel.
      return new CreativeframeBottomBarBinding((ConstraintLayout) rootView, btnBasic, btnBg,
          btnColor, btnEdit, btnShuffle, btnSticker, gridPanel, ivSticker, ivbasic, ivbasicS, ivbg,
          ivbgS, ivcolor, ivcolorS, ivedit, iveditS, ivpattern, ivpatternS, ivstickerS,
          rvCartoonEffect);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time, naming the id, instead of as a null field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
