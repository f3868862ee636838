/*
 * Holds references to the views of the creativecllg_bottom layout: nine RelativeLayout buttons,
 * eighteen ImageViews named in plain and _s pairs, one HorizontalScrollView, and the
 * ConstraintLayout root. inflate builds the layout and hands its root to bind, which looks up each
 * child by ID in a fixed order and throws on the first one absent. Only when all are found does
 * bind call the private constructor. The root is exposed twice, through getRoot and through
 * gridPanel, which hold the same object.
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
 * All public fields are final and non-null once constructed, since bind builds an instance only
 * after every lookup succeeds.
 */
public final class CreativecllgBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same reference in gridPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBg;

  @NonNull
  public final RelativeLayout btnBlur;

  @NonNull
  public final RelativeLayout btnColor;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final RelativeLayout btnFeather;

  @NonNull
  public final RelativeLayout btnFlip;

  @NonNull
  public final RelativeLayout btnHue;

  @NonNull
  public final RelativeLayout btnPattern;

  @NonNull
  public final RelativeLayout btnRotate;

  /**
   * Not looked up by ID: bind assigns the root itself here, so gridPanel and getRoot() are the
   * same view and changes through either affect both.
   */
  @NonNull
  public final ConstraintLayout gridPanel;

  @NonNull
  public final ImageView ivbackground;

  /**
   * Each _s field is looked up by its own ID, independently of the field with the same base name;
   * nothing in this class ties the two of a pair together.
   */
  @NonNull
  public final ImageView ivbackgroundS;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final ImageView ivbgS;

  @NonNull
  public final ImageView ivblur;

  @NonNull
  public final ImageView ivblurS;

  @NonNull
  public final ImageView ivcolor;

  @NonNull
  public final ImageView ivcolorS;

  @NonNull
  public final ImageView ivedit;

  @NonNull
  public final ImageView iveditS;

  @NonNull
  public final ImageView ivfeather;

  @NonNull
  public final ImageView ivfeatherS;

  @NonNull
  public final ImageView ivhue;

  @NonNull
  public final ImageView ivhueS;

  @NonNull
  public final ImageView ivpattern;

  @NonNull
  public final ImageView ivpatternS;

  @NonNull
  public final ImageView ivrotate;

  @NonNull
  public final ImageView ivrotateS;

  /**
   * Typed HorizontalScrollView; if the layout put another view class under this ID, the assignment
   * in bind would throw ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView rvCartoonEffect;

  /**
   * Private so that bind is the only caller; arguments are positional and must stay in the same
   * order as bind passes them, since many share a type and a swap would still compile.
   */
  private CreativecllgBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBg, @NonNull RelativeLayout btnBlur,
      @NonNull RelativeLayout btnColor, @NonNull RelativeLayout btnEdit,
      @NonNull RelativeLayout btnFeather, @NonNull RelativeLayout btnFlip,
      @NonNull RelativeLayout btnHue, @NonNull RelativeLayout btnPattern,
      @NonNull RelativeLayout btnRotate, @NonNull ConstraintLayout gridPanel,
      @NonNull ImageView ivbackground, @NonNull ImageView ivbackgroundS, @NonNull ImageView ivbg,
      @NonNull ImageView ivbgS, @NonNull ImageView ivblur, @NonNull ImageView ivblurS,
      @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS, @NonNull ImageView ivedit,
      @NonNull ImageView iveditS, @NonNull ImageView ivfeather, @NonNull ImageView ivfeatherS,
      @NonNull ImageView ivhue, @NonNull ImageView ivhueS, @NonNull ImageView ivpattern,
      @NonNull ImageView ivpatternS, @NonNull ImageView ivrotate, @NonNull ImageView ivrotateS,
      @NonNull HorizontalScrollView rvCartoonEffect) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnBlur = btnBlur;
    this.btnColor = btnColor;
    this.btnEdit = btnEdit;
    this.btnFeather = btnFeather;
    this.btnFlip = btnFlip;
    this.btnHue = btnHue;
    this.btnPattern = btnPattern;
    this.btnRotate = btnRotate;
    this.gridPanel = gridPanel;
    this.ivbackground = ivbackground;
    this.ivbackgroundS = ivbackgroundS;
    this.ivbg = ivbg;
    this.ivbgS = ivbgS;
    this.ivblur = ivblur;
    this.ivblurS = ivblurS;
    this.ivcolor = ivcolor;
    this.ivcolorS = ivcolorS;
    this.ivedit = ivedit;
    this.iveditS = iveditS;
    this.ivfeather = ivfeather;
    this.ivfeatherS = ivfeatherS;
    this.ivhue = ivhue;
    this.ivhueS = ivhueS;
    this.ivpattern = ivpattern;
    this.ivpatternS = ivpatternS;
    this.ivrotate = ivrotate;
    this.ivrotateS = ivrotateS;
    this.rvCartoonEffect = rvCartoonEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, identical to gridPanel.
    return rootView;
  }

  @NonNull
  public static CreativecllgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreativecllgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; with attachToRoot true,
    // LayoutInflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.creativecllg_bottom, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws with the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CreativecllgBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first absent view ends the search: if both btn_hue
      // and ivcolor are missing, btn_hue is reported because the buttons are checked first.
      id = R.id.btn_bg;
      RelativeLayout btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_blur;
      RelativeLayout btnBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur == null) {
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

      id = R.id.btn_feather;
      RelativeLayout btnFeather = ViewBindings.findChildViewById(rootView, id);
      if (btnFeather == null) {
        break missingId;
      }

      id = R.id.btn_flip;
      RelativeLayout btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btn_hue;
      RelativeLayout btnHue = ViewBindings.findChildViewById(rootView, id);
      if (btnHue == null) {
        break missingId;
      }

      id = R.id.btn_pattern;
      RelativeLayout btnPattern = ViewBindings.findChildViewById(rootView, id);
      if (btnPattern == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      RelativeLayout btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root's own ID could not be
      // found that way; the root is cast directly instead. A non-ConstraintLayout root throws
      // ClassCastException here, before the remaining lookups, so a later missing ID would then go
      // unreported.
      ConstraintLayout gridPanel = (ConstraintLayout) rootView;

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

      id = R.id.ivblur;
      ImageView ivblur = ViewBindings.findChildViewById(rootView, id);
      if (ivblur == null) {
        break missingId;
      }

      id = R.id.ivblur_s;
      ImageView ivblurS = ViewBindings.findChildViewById(rootView, id);
      if (ivblurS == null) {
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

      id = R.id.ivfeather;
      ImageView ivfeather = ViewBindings.findChildViewById(rootView, id);
      if (ivfeather == null) {
        break missingId;
      }

      id = R.id.ivfeather_s;
      ImageView ivfeatherS = ViewBindings.findChildViewById(rootView, id);
      if (ivfeatherS == null) {
        break missingId;
      }

      id = R.id.ivhue;
      ImageView ivhue = ViewBindings.findChildViewById(rootView, id);
      if (ivhue == null) {
        break missingId;
      }

      id = R.id.ivhue_s;
      ImageView ivhueS = ViewBindings.findChildViewById(rootView, id);
      if (ivhueS == null) {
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

      id = R.id.ivrotate;
      ImageView ivrotate = ViewBindings.findChildViewById(rootView, id);
      if (ivrotate == null) {
        break missingId;
      }

      id = R.id.ivrotate_s;
      ImageView ivrotateS = ViewBindings.findChildViewById(rootView, id);
      if (ivrotateS == null) {
        break missingId;
      }

      id = R.id.rvCartoonEffect;
      HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonEffect == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and gridPanel receive one identical reference.
      return new CreativecllgBottomBinding((ConstraintLayout) rootView, btnBg, btnBlur, btnColor,
          btnEdit, btnFeather, btnFlip, btnHue, btnPattern, btnRotate, gridPanel, ivbackground,
          ivbackgroundS, ivbg, ivbgS, ivblur, ivblurS, ivcolor, ivcolorS, ivedit, iveditS, ivfeather,
          ivfeatherS, ivhue, ivhueS, ivpattern, ivpatternS, ivrotate, ivrotateS, rvCartoonEffect);
    }
    // getResourceName gives the package:type/entry form, so a missing ivhue_s is reported as
    // com.rallabex.photoframe:id/ivhue_s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
