/*
 * Binds the eraser screen's layout to typed fields, one per required view. inflate creates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name; otherwise all views go to
 * the private constructor. The root itself must be a RelativeLayout, and it also serves as
 * parentShowImage.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.poster.utils.DrawView;

public final class ActivityEraserBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and parentShowImage refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout headerLayout1;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final RelativeLayout parentShowImage;

  @NonNull
  public final LinearLayout pointerOption;

  @NonNull
  public final LinearLayout pointerTool;

  @NonNull
  public final SeekBar seekBarPointerEraserSize;

  @NonNull
  public final SeekBar seekBarPointerOffset;

  @NonNull
  public final SeekBar seekBarTouchEraserSize;

  /**
   * DrawView is looked up with the same generic call as the platform views, so a view of another
   * class under that id fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final DrawView someView;

  @NonNull
  public final LinearLayout touchOption;

  @NonNull
  public final LinearLayout touchTool;

  /**
   * Only bind calls this, after every lookup has come back non-null.
   */
  private ActivityEraserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDone, @NonNull ImageView btnHelp,
      @NonNull ImageView btnUndo, @NonNull RelativeLayout footer,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout headerLayout1,
      @NonNull ImageView ivPointer, @NonNull ImageView ivTouch,
      @NonNull RelativeLayout parentShowImage, @NonNull LinearLayout pointerOption,
      @NonNull LinearLayout pointerTool, @NonNull SeekBar seekBarPointerEraserSize,
      @NonNull SeekBar seekBarPointerOffset, @NonNull SeekBar seekBarTouchEraserSize,
      @NonNull DrawView someView, @NonNull LinearLayout touchOption,
      @NonNull LinearLayout touchTool) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnHelp = btnHelp;
    this.btnUndo = btnUndo;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.headerLayout1 = headerLayout1;
    this.ivPointer = ivPointer;
    this.ivTouch = ivTouch;
    this.parentShowImage = parentShowImage;
    this.pointerOption = pointerOption;
    this.pointerTool = pointerTool;
    this.seekBarPointerEraserSize = seekBarPointerEraserSize;
    this.seekBarPointerOffset = seekBarPointerOffset;
    this.seekBarTouchEraserSize = seekBarTouchEraserSize;
    this.someView = someView;
    this.touchOption = touchOption;
    this.touchTool = touchTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // given parent still supplies layout parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_eraser, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEraserBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was missing.
    int id;
    // Each check breaks out of this labeled block at the first missing view, and reaching the
    // return means all were found. For example, if adView and btn_back are found but btn_done is
    // not, id is left at R.id.btn_done and the remaining lookups are skipped.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views below the root, not the root itself.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout1;
      RelativeLayout headerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_pointer;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.iv_touch;
      ImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because the lookups only search
      // below it. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentShowImage = (RelativeLayout) rootView;

      id = R.id.pointer_Option;
      LinearLayout pointerOption = ViewBindings.findChildViewById(rootView, id);
      if (pointerOption == null) {
        break missingId;
      }

      id = R.id.pointer_Tool;
      LinearLayout pointerTool = ViewBindings.findChildViewById(rootView, id);
      if (pointerTool == null) {
        break missingId;
      }

      id = R.id.seekBar_pointerEraserSize;
      SeekBar seekBarPointerEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPointerEraserSize == null) {
        break missingId;
      }

      id = R.id.seekBar_pointerOffset;
      SeekBar seekBarPointerOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPointerOffset == null) {
        break missingId;
      }

      id = R.id.seekBar_touchEraserSize;
      SeekBar seekBarTouchEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTouchEraserSize == null) {
        break missingId;
      }

      id = R.id.someView;
      DrawView someView = ViewBindings.findChildViewById(rootView, id);
      if (someView == null) {
        break missingId;
      }

      id = R.id.touch_Option;
      LinearLayout touchOption = ViewBindings.findChildViewById(rootView, id);
      if (touchOption == null) {
        break missingId;
      }

      id = R.id.touch_Tool;
      LinearLayout touchTool = ViewBindings.findChildViewById(rootView, id);
      if (touchTool == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which places several views of the
      // same type next to each other; a swap would still compile and bind the wrong view.
      return new ActivityEraserBinding((RelativeLayout) rootView, adView, btnBack, btnDone, btnHelp,
          btnUndo, footer, headerLayout, headerLayout1, ivPointer, ivTouch, parentShowImage,
          pointerOption, pointerTool, seekBarPointerEraserSize, seekBarPointerOffset,
          seekBarTouchEraserSize, someView, touchOption, touchTool);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
