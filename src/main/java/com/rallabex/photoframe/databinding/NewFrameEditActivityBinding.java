/*
 * Wraps the new_frame_edit_activity layout in a typed holder whose public final fields point at
 * the views inside it, so callers reach each view through a field instead of an id lookup at each
 * use. Control runs inflate(inflater) to inflate(inflater, parent, attach) to bind(root) to the
 * private constructor, and bind can also be called on its own for a view tree that already exists.
 * bind resolves each id under the root in turn, stops at the first one it cannot find and throws a
 * NullPointerException naming it, so a returned instance never holds a null view. The root must be
 * a RelativeLayout, because bind casts it to that type and getRoot returns it as one.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.collageView.CollageViewMaker;
import com.rallabex.photoframe.R;

/**
 * Holds references only: it sets no listeners, adapters or values on any view. Because every field
 * is final, the bound views are fixed for the life of an instance, and a fresh inflation needs a
 * fresh binding.
 */
public final class NewFrameEditActivityBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, kept private and exposed through getRoot. bind passes the
   * same object here and to parentlayout, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addFrame;

  @NonNull
  public final RelativeLayout addImageFront;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RelativeLayout baseMainLayout;

  @NonNull
  public final TextView bgBtn;

  /**
   * A RecyclerView as it comes from the layout. The binding attaches no adapter or layout manager,
   * so callers must set both before it shows items.
   */
  @NonNull
  public final RecyclerView bgPatternRecycler;

  /**
   * Typed as HorizontalScrollView although the name says recycler. bind's lookup must find a
   * HorizontalScrollView, or a subclass, under bg_remover_category_recycler, or the assignment
   * throws a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView bgRemoverCategoryRecycler;

  @NonNull
  public final ConstraintLayout bgRemoverFeaturesContainer;

  @NonNull
  public final ConstraintLayout bgRemoverLayoutHolder;

  @NonNull
  public final ConstraintLayout bgRemoverRecyclerHolder;

  @NonNull
  public final ConstraintLayout bgRemoverSeekHolder;

  /**
   * One of several SeekBar fields (blur, feather, gradient, hue, rotate). Their range and progress
   * come from the layout or from callers, since nothing here changes them.
   */
  @NonNull
  public final SeekBar blurSeekbar;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ConstraintLayout bottomEditingLayout;

  @NonNull
  public final HorizontalScrollView bottomHorizontalScrollview;

  @NonNull
  public final ConstraintLayout bottomSubItemHolder;

  @NonNull
  public final ConstraintLayout clBgRemove;

  /**
   * The one cl-prefixed field typed as RelativeLayout; every other cl field is a ConstraintLayout.
   * ConstraintLayout-specific calls do not apply to it.
   */
  @NonNull
  public final RelativeLayout clCachemain;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clFlip;

  @NonNull
  public final ConstraintLayout clFrames;

  @NonNull
  public final ConstraintLayout clHue;

  @NonNull
  public final ConstraintLayout clInvert;

  @NonNull
  public final ConstraintLayout clPhotoEditor;

  @NonNull
  public final ConstraintLayout clRatio;

  @NonNull
  public final ConstraintLayout clRatioContainer;

  @NonNull
  public final ConstraintLayout clRotate;

  @NonNull
  public final ConstraintLayout clSeekBlur;

  @NonNull
  public final ConstraintLayout clSeekFeather;

  @NonNull
  public final ConstraintLayout clSeekHue;

  @NonNull
  public final ConstraintLayout clSeekRotate;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final ConstraintLayout clTransform;

  @NonNull
  public final ConstraintLayout clickableItemContainer;

  @NonNull
  public final TextView colorBtn;

  @NonNull
  public final SeekBar featherSeekbar;

  /**
   * The only FrameLayout in the binding; bind requires the view under fl_base to be a FrameLayout
   * or a subclass.
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final ConstraintLayout framesRecyclerHolder;

  @NonNull
  public final TextView gradientBtn;

  @NonNull
  public final ConstraintLayout gradientLayoutHolder;

  @NonNull
  public final SeekBar gradientSeekbar;

  @NonNull
  public final SeekBar hueSeekbar;

  /**
   * An ImageView despite the layout-like name, so child views cannot be added to it.
   */
  @NonNull
  public final ImageView huelayout;

  @NonNull
  public final ConstraintLayout iconsContainer;

  @NonNull
  public final ImageView ivAb;

  /**
   * A LinearLayout despite its iv prefix, like ivEnhanceContainer, ivFramePreviewContainer and
   * ivRefineContainer; the prefix does not tell the type.
   */
  @NonNull
  public final LinearLayout ivAbContainer;

  @NonNull
  public final ImageView ivAbS;

  @NonNull
  public final ImageView ivBackFrameActivity;

  @NonNull
  public final ImageView ivBgRemove;

  @NonNull
  public final ImageView ivBlurFeatherCross;

  @NonNull
  public final ImageView ivBlurFeatherDone;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDisableBtn;

  @NonNull
  public final LinearLayout ivEnhanceContainer;

  @NonNull
  public final ImageView ivEnhancer;

  @NonNull
  public final ImageView ivEnhancerS;

  @NonNull
  public final ImageView ivFavFrameActivity;

  @NonNull
  public final ImageView ivFavFrameActivityS;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivFramePreview;

  @NonNull
  public final LinearLayout ivFramePreviewContainer;

  @NonNull
  public final ImageView ivFramePreviewS;

  @NonNull
  public final ImageView ivGradientColor1;

  @NonNull
  public final ImageView ivGradientColor2;

  @NonNull
  public final ImageView ivHue;

  @NonNull
  public final ImageView ivInvert;

  @NonNull
  public final ImageView ivPhotoEditor;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final ImageView ivRatioApply;

  @NonNull
  public final ImageView ivRatioCross;

  @NonNull
  public final ImageView ivRefine;

  @NonNull
  public final LinearLayout ivRefineContainer;

  @NonNull
  public final ImageView ivRefineS;

  @NonNull
  public final ImageView ivResetBlur;

  @NonNull
  public final ImageView ivResetFeather;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivRotateCross;

  @NonNull
  public final ImageView ivRotateDone;

  @NonNull
  public final ImageView ivStciker;

  @NonNull
  public final ImageView ivTransform;

  /**
   * Typed as the app's own CollageViewMaker, so callers can use that class's methods without a
   * cast. bind checks the view under R.id.mCollage against this type.
   */
  @NonNull
  public final CollageViewMaker mCollage;

  /**
   * Not found by id: bind stores the root view itself here. parentlayout, getRoot() and rootView
   * are one object, so changes made through any of them show on the others.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final TextView patternBtn;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final ConstraintLayout recyclerGradientLayoutHolder;

  @NonNull
  public final ImageView resetHue;

  /**
   * Despite its name, this is a descendant found by R.id.rootLayout, a separate view from the root
   * held in rootView and parentlayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SeekBar rotateSeekbar;

  @NonNull
  public final RecyclerView rvAllFrames;

  /**
   * A RecyclerView with no adapter or layout manager set by the binding, the same as rvAllFrames
   * and bgPatternRecycler.
   */
  @NonNull
  public final RecyclerView rvRatio;

  /**
   * A TextView rather than a Button. Any click handling comes from listeners that callers set; the
   * binding adds none.
   */
  @NonNull
  public final TextView saveBtnFrame;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tipTextViewBlur;

  @NonNull
  public final TextView tipTextViewFeather;

  /**
   * An ImageView, while tipTextView, tipTextViewBlur and tipTextViewFeather are TextViews, so text
   * setters do not apply to it.
   */
  @NonNull
  public final ImageView tipTextViewHue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSubitem;

  @NonNull
  public final ConstraintLayout toolbarFrameActivity;

  @NonNull
  public final ConstraintLayout toolbarSubItem;

  @NonNull
  public final ConstraintLayout transformOptionHolder;

  @NonNull
  public final ConstraintLayout transformSubItemHolder;

  @NonNull
  public final TextView tvAb;

  @NonNull
  public final TextView tvBgRemove;

  @NonNull
  public final TextView tvBlur;

  /**
   * A LinearLayout among tv-prefixed TextView fields; it can hold children but has no text of its
   * own.
   */
  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEnhancer;

  @NonNull
  public final TextView tvFeather;

  @NonNull
  public final TextView tvFlip;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvFramePreview;

  @NonNull
  public final TextView tvHue;

  @NonNull
  public final TextView tvInvert;

  @NonNull
  public final TextView tvPhotoEditor;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRefine;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleSubitem;

  @NonNull
  public final TextView tvTransform;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Arguments are positional and many share a type, so their order must match bind's call exactly.
   * Swapping two ConstraintLayout arguments would still compile but would bind the wrong views to
   * the fields.
   */
  private NewFrameEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addFrame,
      @NonNull RelativeLayout addImageFront, @NonNull RelativeLayout baseLayout,
      @NonNull RelativeLayout baseMainLayout, @NonNull TextView bgBtn,
      @NonNull RecyclerView bgPatternRecycler,
      @NonNull HorizontalScrollView bgRemoverCategoryRecycler,
      @NonNull ConstraintLayout bgRemoverFeaturesContainer,
      @NonNull ConstraintLayout bgRemoverLayoutHolder,
      @NonNull ConstraintLayout bgRemoverRecyclerHolder,
      @NonNull ConstraintLayout bgRemoverSeekHolder, @NonNull SeekBar blurSeekbar,
      @NonNull ImageView blurView, @NonNull ConstraintLayout bottomEditingLayout,
      @NonNull HorizontalScrollView bottomHorizontalScrollview,
      @NonNull ConstraintLayout bottomSubItemHolder, @NonNull ConstraintLayout clBgRemove,
      @NonNull RelativeLayout clCachemain, @NonNull ConstraintLayout clCrop,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clFlip,
      @NonNull ConstraintLayout clFrames, @NonNull ConstraintLayout clHue,
      @NonNull ConstraintLayout clInvert, @NonNull ConstraintLayout clPhotoEditor,
      @NonNull ConstraintLayout clRatio, @NonNull ConstraintLayout clRatioContainer,
      @NonNull ConstraintLayout clRotate, @NonNull ConstraintLayout clSeekBlur,
      @NonNull ConstraintLayout clSeekFeather, @NonNull ConstraintLayout clSeekHue,
      @NonNull ConstraintLayout clSeekRotate, @NonNull ConstraintLayout clSticker,
      @NonNull ConstraintLayout clTransform, @NonNull ConstraintLayout clickableItemContainer,
      @NonNull TextView colorBtn, @NonNull SeekBar featherSeekbar, @NonNull FrameLayout flBase,
      @NonNull ConstraintLayout framesRecyclerHolder, @NonNull TextView gradientBtn,
      @NonNull ConstraintLayout gradientLayoutHolder, @NonNull SeekBar gradientSeekbar,
      @NonNull SeekBar hueSeekbar, @NonNull ImageView huelayout,
      @NonNull ConstraintLayout iconsContainer, @NonNull ImageView ivAb,
      @NonNull LinearLayout ivAbContainer, @NonNull ImageView ivAbS,
      @NonNull ImageView ivBackFrameActivity, @NonNull ImageView ivBgRemove,
      @NonNull ImageView ivBlurFeatherCross, @NonNull ImageView ivBlurFeatherDone,
      @NonNull ImageView ivCrop, @NonNull ImageView ivDelete, @NonNull ImageView ivDisableBtn,
      @NonNull LinearLayout ivEnhanceContainer, @NonNull ImageView ivEnhancer,
      @NonNull ImageView ivEnhancerS, @NonNull ImageView ivFavFrameActivity,
      @NonNull ImageView ivFavFrameActivityS, @NonNull ImageView ivFlip,
      @NonNull ImageView ivFrame, @NonNull ImageView ivFramePreview,
      @NonNull LinearLayout ivFramePreviewContainer, @NonNull ImageView ivFramePreviewS,
      @NonNull ImageView ivGradientColor1, @NonNull ImageView ivGradientColor2,
      @NonNull ImageView ivHue, @NonNull ImageView ivInvert, @NonNull ImageView ivPhotoEditor,
      @NonNull ImageView ivRatio, @NonNull ImageView ivRatioApply, @NonNull ImageView ivRatioCross,
      @NonNull ImageView ivRefine, @NonNull LinearLayout ivRefineContainer,
      @NonNull ImageView ivRefineS, @NonNull ImageView ivResetBlur,
      @NonNull ImageView ivResetFeather, @NonNull ImageView ivRotate,
      @NonNull ImageView ivRotateCross, @NonNull ImageView ivRotateDone,
      @NonNull ImageView ivStciker, @NonNull ImageView ivTransform,
      @NonNull CollageViewMaker mCollage, @NonNull RelativeLayout parentlayout,
      @NonNull TextView patternBtn, @NonNull ImageView premium,
      @NonNull RelativeLayout premiumLayout,
      @NonNull ConstraintLayout recyclerGradientLayoutHolder, @NonNull ImageView resetHue,
      @NonNull RelativeLayout rootLayout, @NonNull SeekBar rotateSeekbar,
      @NonNull RecyclerView rvAllFrames, @NonNull RecyclerView rvRatio,
      @NonNull TextView saveBtnFrame, @NonNull TextView textView18, @NonNull TextView tipTextView,
      @NonNull TextView tipTextViewBlur, @NonNull TextView tipTextViewFeather,
      @NonNull ImageView tipTextViewHue, @NonNull TextView title,
      @NonNull TextView titleSubitem, @NonNull ConstraintLayout toolbarFrameActivity,
      @NonNull ConstraintLayout toolbarSubItem,
      @NonNull ConstraintLayout transformOptionHolder,
      @NonNull ConstraintLayout transformSubItemHolder, @NonNull TextView tvAb,
      @NonNull TextView tvBgRemove, @NonNull TextView tvBlur,
      @NonNull LinearLayout tvContainer, @NonNull TextView tvCrop, @NonNull TextView tvDelete,
      @NonNull TextView tvEnhancer, @NonNull TextView tvFeather, @NonNull TextView tvFlip,
      @NonNull TextView tvFrame, @NonNull TextView tvFramePreview, @NonNull TextView tvHue,
      @NonNull TextView tvInvert, @NonNull TextView tvPhotoEditor, @NonNull TextView tvRatio,
      @NonNull TextView tvRefine, @NonNull TextView tvRotate, @NonNull TextView tvSticker,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitleSubitem,
      @NonNull TextView tvTransform) {
    // Plain assignments in declaration order; no view is measured, changed or attached here, so
    // building the binding has no effect on the UI.
    this.rootView = rootView;
    this.addFrame = addFrame;
    this.addImageFront = addImageFront;
    this.baseLayout = baseLayout;
    this.baseMainLayout = baseMainLayout;
    this.bgBtn = bgBtn;
    this.bgPatternRecycler = bgPatternRecycler;
    this.bgRemoverCategoryRecycler = bgRemoverCategoryRecycler;
    this.bgRemoverFeaturesContainer = bgRemoverFeaturesContainer;
    this.bgRemoverLayoutHolder = bgRemoverLayoutHolder;
    this.bgRemoverRecyclerHolder = bgRemoverRecyclerHolder;
    this.bgRemoverSeekHolder = bgRemoverSeekHolder;
    this.blurSeekbar = blurSeekbar;
    this.blurView = blurView;
    this.bottomEditingLayout = bottomEditingLayout;
    this.bottomHorizontalScrollview = bottomHorizontalScrollview;
    this.bottomSubItemHolder = bottomSubItemHolder;
    this.clBgRemove = clBgRemove;
    this.clCachemain = clCachemain;
    this.clCrop = clCrop;
    this.clDelete = clDelete;
    this.clFlip = clFlip;
    this.clFrames = clFrames;
    this.clHue = clHue;
    this.clInvert = clInvert;
    this.clPhotoEditor = clPhotoEditor;
    this.clRatio = clRatio;
    this.clRatioContainer = clRatioContainer;
    this.clRotate = clRotate;
    this.clSeekBlur = clSeekBlur;
    this.clSeekFeather = clSeekFeather;
    this.clSeekHue = clSeekHue;
    this.clSeekRotate = clSeekRotate;
    this.clSticker = clSticker;
    this.clTransform = clTransform;
    this.clickableItemContainer = clickableItemContainer;
    this.colorBtn = colorBtn;
    this.featherSeekbar = featherSeekbar;
    this.flBase = flBase;
    this.framesRecyclerHolder = framesRecyclerHolder;
    this.gradientBtn = gradientBtn;
    this.gradientLayoutHolder = gradientLayoutHolder;
    this.gradientSeekbar = gradientSeekbar;
    this.hueSeekbar = hueSeekbar;
    this.huelayout = huelayout;
    this.iconsContainer = iconsContainer;
    this.ivAb = ivAb;
    this.ivAbContainer = ivAbContainer;
    this.ivAbS = ivAbS;
    this.ivBackFrameActivity = ivBackFrameActivity;
    this.ivBgRemove = ivBgRemove;
    this.ivBlurFeatherCross = ivBlurFeatherCross;
    this.ivBlurFeatherDone = ivBlurFeatherDone;
    this.ivCrop = ivCrop;
    this.ivDelete = ivDelete;
    this.ivDisableBtn = ivDisableBtn;
    this.ivEnhanceContainer = ivEnhanceContainer;
    this.ivEnhancer = ivEnhancer;
    this.ivEnhancerS = ivEnhancerS;
    this.ivFavFrameActivity = ivFavFrameActivity;
    this.ivFavFrameActivityS = ivFavFrameActivityS;
    this.ivFlip = ivFlip;
    this.ivFrame = ivFrame;
    this.ivFramePreview = ivFramePreview;
    this.ivFramePreviewContainer = ivFramePreviewContainer;
    this.ivFramePreviewS = ivFramePreviewS;
    this.ivGradientColor1 = ivGradientColor1;
    this.ivGradientColor2 = ivGradientColor2;
    this.ivHue = ivHue;
    this.ivInvert = ivInvert;
    this.ivPhotoEditor = ivPhotoEditor;
    this.ivRatio = ivRatio;
    this.ivRatioApply = ivRatioApply;
    this.ivRatioCross = ivRatioCross;
    this.ivRefine = ivRefine;
    this.ivRefineContainer = ivRefineContainer;
    this.ivRefineS = ivRefineS;
    this.ivResetBlur = ivResetBlur;
    this.ivResetFeather = ivResetFeather;
    this.ivRotate = ivRotate;
    this.ivRotateCross = ivRotateCross;
    this.ivRotateDone = ivRotateDone;
    this.ivStciker = ivStciker;
    this.ivTransform = ivTransform;
    this.mCollage = mCollage;
    // Gets the same reference as rootView above, because bind passes the root twice.
    this.parentlayout = parentlayout;
    this.patternBtn = patternBtn;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.recyclerGradientLayoutHolder = recyclerGradientLayoutHolder;
    this.resetHue = resetHue;
    this.rootLayout = rootLayout;
    this.rotateSeekbar = rotateSeekbar;
    this.rvAllFrames = rvAllFrames;
    this.rvRatio = rvRatio;
    this.saveBtnFrame = saveBtnFrame;
    this.textView18 = textView18;
    this.tipTextView = tipTextView;
    this.tipTextViewBlur = tipTextViewBlur;
    this.tipTextViewFeather = tipTextViewFeather;
    this.tipTextViewHue = tipTextViewHue;
    this.title = title;
    this.titleSubitem = titleSubitem;
    this.toolbarFrameActivity = toolbarFrameActivity;
    this.toolbarSubItem = toolbarSubItem;
    this.transformOptionHolder = transformOptionHolder;
    this.transformSubItemHolder = transformSubItemHolder;
    this.tvAb = tvAb;
    this.tvBgRemove = tvBgRemove;
    this.tvBlur = tvBlur;
    this.tvContainer = tvContainer;
    this.tvCrop = tvCrop;
    this.tvDelete = tvDelete;
    this.tvEnhancer = tvEnhancer;
    this.tvFeather = tvFeather;
    this.tvFlip = tvFlip;
    this.tvFrame = tvFrame;
    this.tvFramePreview = tvFramePreview;
    this.tvHue = tvHue;
    this.tvInvert = tvInvert;
    this.tvPhotoEditor = tvPhotoEditor;
    this.tvRatio = tvRatio;
    this.tvRefine = tvRefine;
    this.tvRotate = tvRotate;
    this.tvSticker = tvSticker;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleSubitem = tvSubTitleSubitem;
    this.tvTransform = tvTransform;
  }

  /**
   * Returns the object bind was given, typed as RelativeLayout. For inflate(inflater, parent,
   * true) this is the inflated child that was added to parent, never parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and the tree stays unattached until the caller places it, for example with
   * setContentView.
   */
  @NonNull
  public static NewFrameEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by addView.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams that fit it, then attaches by
   * hand if asked. When attachToParent is true, parent must be non-null, since addView is called
   * on it.
   */
  @NonNull
  public static NewFrameEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With true, LayoutInflater returns the parent
    // instead of the inflated root, so bind would search the wrong tree and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.new_frame_edit_activity, parent, false);
    if (attachToParent) {
      // Attached before bind runs. bind only reads the subtree under root, so attaching first does
      // not change which views are found.
      parent.addView(root);
    }
    // If bind throws after addView has run, the inflated root stays attached to parent even though
    // no binding is returned.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a RelativeLayout. Each lookup searches the children
   * of rootView and their descendants, not rootView itself, and takes the first match in child
   * order, so a duplicated id binds whichever copy lies in the earliest child subtree.
   */
  @NonNull
  public static NewFrameEditActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the message below turns into a resource name.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out of it, skips the return
    // and lands on the throw. The block's only normal exit is that return, so the code after it
    // runs only when a view is missing.
    missingId: {
      // Lookups run in the order the fields are declared and stop at the first null, so only the
      // earliest missing view is reported. For example, with both iv_crop and tv_crop absent, the
      // message names iv_crop and tv_crop is never looked up.
      id = R.id.addFrame;
      // The local's declared type fixes the cast inside the generic lookup, so a view of another
      // class under this id throws ClassCastException here instead of yielding null.
      ImageView addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.addImageFront;
      RelativeLayout addImageFront = ViewBindings.findChildViewById(rootView, id);
      if (addImageFront == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      // Field names follow the id with underscores dropped and the next letter capitalised, so
      // base_main_layout becomes baseMainLayout. Ids already written in camelCase, such as
      // baseLayout, keep their spelling.
      id = R.id.base_main_layout;
      RelativeLayout baseMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseMainLayout == null) {
        break missingId;
      }

      id = R.id.bg_btn;
      TextView bgBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgBtn == null) {
        break missingId;
      }

      id = R.id.bg_pattern_recycler;
      RecyclerView bgPatternRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bgPatternRecycler == null) {
        break missingId;
      }

      // The view under this id must be a HorizontalScrollView; a RecyclerView placed there, as the
      // name might suggest, would fail the cast.
      id = R.id.bg_remover_category_recycler;
      HorizontalScrollView bgRemoverCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bgRemoverCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.bg_remover_features_container;
      ConstraintLayout bgRemoverFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgRemoverFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.bg_remover_layout_holder;
      ConstraintLayout bgRemoverLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (bgRemoverLayoutHolder == null) {
        break missingId;
      }

      id = R.id.bg_remover_recycler_holder;
      ConstraintLayout bgRemoverRecyclerHolder = ViewBindings.findChildViewById(rootView, id);
      if (bgRemoverRecyclerHolder == null) {
        break missingId;
      }

      id = R.id.bg_remover_seek_holder;
      ConstraintLayout bgRemoverSeekHolder = ViewBindings.findChildViewById(rootView, id);
      if (bgRemoverSeekHolder == null) {
        break missingId;
      }

      id = R.id.blur_seekbar;
      SeekBar blurSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekbar == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_editing_layout;
      ConstraintLayout bottomEditingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditingLayout == null) {
        break missingId;
      }

      id = R.id.bottom_horizontal_scrollview;
      HorizontalScrollView bottomHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.bottom_sub_item_holder;
      ConstraintLayout bottomSubItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubItemHolder == null) {
        break missingId;
      }

      id = R.id.cl_bg_remove;
      ConstraintLayout clBgRemove = ViewBindings.findChildViewById(rootView, id);
      if (clBgRemove == null) {
        break missingId;
      }

      // Required as a RelativeLayout, unlike the ConstraintLayout found for every other cl_ id.
      id = R.id.cl_cachemain;
      RelativeLayout clCachemain = ViewBindings.findChildViewById(rootView, id);
      if (clCachemain == null) {
        break missingId;
      }

      id = R.id.cl_crop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_flip;
      ConstraintLayout clFlip = ViewBindings.findChildViewById(rootView, id);
      if (clFlip == null) {
        break missingId;
      }

      id = R.id.cl_frames;
      ConstraintLayout clFrames = ViewBindings.findChildViewById(rootView, id);
      if (clFrames == null) {
        break missingId;
      }

      id = R.id.cl_hue;
      ConstraintLayout clHue = ViewBindings.findChildViewById(rootView, id);
      if (clHue == null) {
        break missingId;
      }

      id = R.id.cl_invert;
      ConstraintLayout clInvert = ViewBindings.findChildViewById(rootView, id);
      if (clInvert == null) {
        break missingId;
      }

      id = R.id.cl_photo_editor;
      ConstraintLayout clPhotoEditor = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoEditor == null) {
        break missingId;
      }

      id = R.id.cl_ratio;
      ConstraintLayout clRatio = ViewBindings.findChildViewById(rootView, id);
      if (clRatio == null) {
        break missingId;
      }

      id = R.id.cl_ratio_container;
      ConstraintLayout clRatioContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRatioContainer == null) {
        break missingId;
      }

      id = R.id.cl_rotate;
      ConstraintLayout clRotate = ViewBindings.findChildViewById(rootView, id);
      if (clRotate == null) {
        break missingId;
      }

      id = R.id.cl_seek_blur;
      ConstraintLayout clSeekBlur = ViewBindings.findChildViewById(rootView, id);
      if (clSeekBlur == null) {
        break missingId;
      }

      id = R.id.cl_seek_feather;
      ConstraintLayout clSeekFeather = ViewBindings.findChildViewById(rootView, id);
      if (clSeekFeather == null) {
        break missingId;
      }

      id = R.id.cl_seek_hue;
      ConstraintLayout clSeekHue = ViewBindings.findChildViewById(rootView, id);
      if (clSeekHue == null) {
        break missingId;
      }

      id = R.id.cl_seek_rotate;
      ConstraintLayout clSeekRotate = ViewBindings.findChildViewById(rootView, id);
      if (clSeekRotate == null) {
        break missingId;
      }

      id = R.id.cl_sticker;
      ConstraintLayout clSticker = ViewBindings.findChildViewById(rootView, id);
      if (clSticker == null) {
        break missingId;
      }

      id = R.id.cl_transform;
      ConstraintLayout clTransform = ViewBindings.findChildViewById(rootView, id);
      if (clTransform == null) {
        break missingId;
      }

      id = R.id.clickable_item_container;
      ConstraintLayout clickableItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickableItemContainer == null) {
        break missingId;
      }

      id = R.id.color_btn;
      TextView colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.feather_seekbar;
      SeekBar featherSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (featherSeekbar == null) {
        break missingId;
      }

      id = R.id.fl_base;
      FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.frames_recycler_holder;
      ConstraintLayout framesRecyclerHolder = ViewBindings.findChildViewById(rootView, id);
      if (framesRecyclerHolder == null) {
        break missingId;
      }

      id = R.id.gradient_btn;
      TextView gradientBtn = ViewBindings.findChildViewById(rootView, id);
      if (gradientBtn == null) {
        break missingId;
      }

      id = R.id.gradient_layout_holder;
      ConstraintLayout gradientLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayoutHolder == null) {
        break missingId;
      }

      id = R.id.gradient_seekbar;
      SeekBar gradientSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (gradientSeekbar == null) {
        break missingId;
      }

      id = R.id.hue_seekbar;
      SeekBar hueSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (hueSeekbar == null) {
        break missingId;
      }

      // Despite the name, the view under huelayout must be an ImageView.
      id = R.id.huelayout;
      ImageView huelayout = ViewBindings.findChildViewById(rootView, id);
      if (huelayout == null) {
        break missingId;
      }

      id = R.id.icons_container;
      ConstraintLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.iv_ab;
      ImageView ivAb = ViewBindings.findChildViewById(rootView, id);
      if (ivAb == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; the ImageView with id iv_ab is a separate lookup just above.
      id = R.id.iv_ab_container;
      LinearLayout ivAbContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAbContainer == null) {
        break missingId;
      }

      id = R.id.iv_ab_s;
      ImageView ivAbS = ViewBindings.findChildViewById(rootView, id);
      if (ivAbS == null) {
        break missingId;
      }

      id = R.id.iv_back_frame_activity;
      ImageView ivBackFrameActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFrameActivity == null) {
        break missingId;
      }

      id = R.id.iv_bg_remove;
      ImageView ivBgRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRemove == null) {
        break missingId;
      }

      id = R.id.iv_blur_feather_cross;
      ImageView ivBlurFeatherCross = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurFeatherCross == null) {
        break missingId;
      }

      id = R.id.iv_blur_feather_done;
      ImageView ivBlurFeatherDone = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurFeatherDone == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_disable_btn;
      ImageView ivDisableBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableBtn == null) {
        break missingId;
      }

      // The container id is iv_enhance_container while its image is iv_enhancer. Both spellings
      // must match the layout exactly, or this check breaks out.
      id = R.id.iv_enhance_container;
      LinearLayout ivEnhanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivEnhanceContainer == null) {
        break missingId;
      }

      id = R.id.iv_enhancer;
      ImageView ivEnhancer = ViewBindings.findChildViewById(rootView, id);
      if (ivEnhancer == null) {
        break missingId;
      }

      id = R.id.iv_enhancer_s;
      ImageView ivEnhancerS = ViewBindings.findChildViewById(rootView, id);
      if (ivEnhancerS == null) {
        break missingId;
      }

      id = R.id.iv_fav_frame_activity;
      ImageView ivFavFrameActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivFavFrameActivity == null) {
        break missingId;
      }

      id = R.id.iv_fav_frame_activity_s;
      ImageView ivFavFrameActivityS = ViewBindings.findChildViewById(rootView, id);
      if (ivFavFrameActivityS == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_frame_preview;
      ImageView ivFramePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFramePreview == null) {
        break missingId;
      }

      id = R.id.iv_frame_preview_container;
      LinearLayout ivFramePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivFramePreviewContainer == null) {
        break missingId;
      }

      id = R.id.iv_frame_preview_s;
      ImageView ivFramePreviewS = ViewBindings.findChildViewById(rootView, id);
      if (ivFramePreviewS == null) {
        break missingId;
      }

      id = R.id.iv_gradient_color1;
      ImageView ivGradientColor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientColor1 == null) {
        break missingId;
      }

      id = R.id.iv_gradient_color2;
      ImageView ivGradientColor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientColor2 == null) {
        break missingId;
      }

      id = R.id.iv_hue;
      ImageView ivHue = ViewBindings.findChildViewById(rootView, id);
      if (ivHue == null) {
        break missingId;
      }

      id = R.id.iv_invert;
      ImageView ivInvert = ViewBindings.findChildViewById(rootView, id);
      if (ivInvert == null) {
        break missingId;
      }

      id = R.id.iv_photo_editor;
      ImageView ivPhotoEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoEditor == null) {
        break missingId;
      }

      id = R.id.iv_ratio;
      ImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.iv_ratio_apply;
      ImageView ivRatioApply = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioApply == null) {
        break missingId;
      }

      id = R.id.iv_ratio_cross;
      ImageView ivRatioCross = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioCross == null) {
        break missingId;
      }

      id = R.id.iv_refine;
      ImageView ivRefine = ViewBindings.findChildViewById(rootView, id);
      if (ivRefine == null) {
        break missingId;
      }

      id = R.id.iv_refine_container;
      LinearLayout ivRefineContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefineContainer == null) {
        break missingId;
      }

      id = R.id.iv_refine_s;
      ImageView ivRefineS = ViewBindings.findChildViewById(rootView, id);
      if (ivRefineS == null) {
        break missingId;
      }

      id = R.id.iv_reset_blur;
      ImageView ivResetBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivResetBlur == null) {
        break missingId;
      }

      id = R.id.iv_reset_feather;
      ImageView ivResetFeather = ViewBindings.findChildViewById(rootView, id);
      if (ivResetFeather == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_rotate_cross;
      ImageView ivRotateCross = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCross == null) {
        break missingId;
      }

      id = R.id.iv_rotate_done;
      ImageView ivRotateDone = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateDone == null) {
        break missingId;
      }

      // The id constant is iv_stciker, spelled as it stands, and the field keeps the same
      // spelling.
      id = R.id.iv_stciker;
      ImageView ivStciker = ViewBindings.findChildViewById(rootView, id);
      if (ivStciker == null) {
        break missingId;
      }

      id = R.id.iv_transform;
      ImageView ivTransform = ViewBindings.findChildViewById(rootView, id);
      if (ivTransform == null) {
        break missingId;
      }

      // The only lookup typed with a class from this app. The view under R.id.mCollage must be a
      // CollageViewMaker or a subclass, or this assignment throws ClassCastException.
      id = R.id.mCollage;
      CollageViewMaker mCollage = ViewBindings.findChildViewById(rootView, id);
      if (mCollage == null) {
        break missingId;
      }

      // Uses rootView itself, with no lookup, no null check and no change to id. A root that is a
      // ViewGroup of another class throws ClassCastException here, once every earlier lookup has
      // succeeded. A root that is not a ViewGroup has no children to search, so the very first
      // lookup fails and the NullPointerException names addFrame.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.pattern_btn;
      TextView patternBtn = ViewBindings.findChildViewById(rootView, id);
      if (patternBtn == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.recycler_gradient_layout_holder;
      ConstraintLayout recyclerGradientLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGradientLayoutHolder == null) {
        break missingId;
      }

      id = R.id.reset_hue;
      ImageView resetHue = ViewBindings.findChildViewById(rootView, id);
      if (resetHue == null) {
        break missingId;
      }

      // Found below rootView by id, so it is a different view from parentlayout even though both
      // names suggest the top of the tree.
      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rotate_seekbar;
      SeekBar rotateSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rotateSeekbar == null) {
        break missingId;
      }

      // Required as a RecyclerView; it is returned with no adapter or layout manager set.
      id = R.id.rv_all_frames;
      RecyclerView rvAllFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFrames == null) {
        break missingId;
      }

      id = R.id.rv_ratio;
      RecyclerView rvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.save_btn_frame;
      TextView saveBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnFrame == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tipTextView_blur;
      TextView tipTextViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (tipTextViewBlur == null) {
        break missingId;
      }

      id = R.id.tipTextView_feather;
      TextView tipTextViewFeather = ViewBindings.findChildViewById(rootView, id);
      if (tipTextViewFeather == null) {
        break missingId;
      }

      // Looked up as an ImageView although its id sits among the TextView tip ids; a TextView here
      // would fail the cast.
      id = R.id.tipTextView_hue;
      ImageView tipTextViewHue = ViewBindings.findChildViewById(rootView, id);
      if (tipTextViewHue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_subitem;
      TextView titleSubitem = ViewBindings.findChildViewById(rootView, id);
      if (titleSubitem == null) {
        break missingId;
      }

      id = R.id.toolbar_frame_activity;
      ConstraintLayout toolbarFrameActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrameActivity == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_item;
      ConstraintLayout toolbarSubItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubItem == null) {
        break missingId;
      }

      id = R.id.transform_option_holder;
      ConstraintLayout transformOptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (transformOptionHolder == null) {
        break missingId;
      }

      id = R.id.transform_sub_item_holder;
      ConstraintLayout transformSubItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (transformSubItemHolder == null) {
        break missingId;
      }

      id = R.id.tv_ab;
      TextView tvAb = ViewBindings.findChildViewById(rootView, id);
      if (tvAb == null) {
        break missingId;
      }

      id = R.id.tv_bg_remove;
      TextView tvBgRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRemove == null) {
        break missingId;
      }

      id = R.id.tv_blur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      // Required as a LinearLayout; the tv_ prefix elsewhere in this run marks TextViews, but not
      // here.
      id = R.id.tv_container;
      LinearLayout tvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContainer == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_enhancer;
      TextView tvEnhancer = ViewBindings.findChildViewById(rootView, id);
      if (tvEnhancer == null) {
        break missingId;
      }

      id = R.id.tv_feather;
      TextView tvFeather = ViewBindings.findChildViewById(rootView, id);
      if (tvFeather == null) {
        break missingId;
      }

      id = R.id.tv_flip;
      TextView tvFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvFlip == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_frame_preview;
      TextView tvFramePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvFramePreview == null) {
        break missingId;
      }

      id = R.id.tv_hue;
      TextView tvHue = ViewBindings.findChildViewById(rootView, id);
      if (tvHue == null) {
        break missingId;
      }

      id = R.id.tv_invert;
      TextView tvInvert = ViewBindings.findChildViewById(rootView, id);
      if (tvInvert == null) {
        break missingId;
      }

      id = R.id.tv_photo_editor;
      TextView tvPhotoEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditor == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_refine;
      TextView tvRefine = ViewBindings.findChildViewById(rootView, id);
      if (tvRefine == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      TextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_subitem;
      TextView tvSubTitleSubitem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSubitem == null) {
        break missingId;
      }

      // The last lookup; passing its check means every id in the layout has been found, and only
      // then is the instance built.
      id = R.id.tv_transform;
      TextView tvTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvTransform == null) {
        break missingId;
      }

      // The cast is repeated because the constructor takes RelativeLayout; parentlayout from above
      // is the same object, so the rootView and parentlayout fields end up identical. Argument
      // order mirrors the constructor's parameters one for one.
      return new NewFrameEditActivityBinding((RelativeLayout) rootView, addFrame, addImageFront,
          baseLayout, baseMainLayout, bgBtn, bgPatternRecycler, bgRemoverCategoryRecycler,
          bgRemoverFeaturesContainer, bgRemoverLayoutHolder, bgRemoverRecyclerHolder,
          bgRemoverSeekHolder, blurSeekbar, blurView, bottomEditingLayout,
          bottomHorizontalScrollview, bottomSubItemHolder, clBgRemove, clCachemain, clCrop,
          clDelete, clFlip, clFrames, clHue, clInvert, clPhotoEditor, clRatio, clRatioContainer,
          clRotate, clSeekBlur, clSeekFeather, clSeekHue, clSeekRotate, clSticker, clTransform,
          clickableItemContainer, colorBtn, featherSeekbar, flBase, framesRecyclerHolder,
          gradientBtn, gradientLayoutHolder, gradientSeekbar, hueSeekbar, huelayout, iconsContainer,
          ivAb, ivAbContainer, ivAbS, ivBackFrameActivity, ivBgRemove, ivBlurFeatherCross,
          ivBlurFeatherDone, ivCrop, ivDelete, ivDisableBtn, ivEnhanceContainer, ivEnhancer,
          ivEnhancerS, ivFavFrameActivity, ivFavFrameActivityS, ivFlip, ivFrame, ivFramePreview,
          ivFramePreviewContainer, ivFramePreviewS, ivGradientColor1, ivGradientColor2, ivHue,
          ivInvert, ivPhotoEditor, ivRatio, ivRatioApply, ivRatioCross, ivRefine,
          ivRefineContainer, ivRefineS, ivResetBlur, ivResetFeather, ivRotate, ivRotateCross,
          ivRotateDone, ivStciker, ivTransform, mCollage, parentlayout, patternBtn, premium,
          premiumLayout, recyclerGradientLayoutHolder, resetHue, rootLayout, rotateSeekbar,
          rvAllFrames, rvRatio, saveBtnFrame, textView18, tipTextView, tipTextViewBlur,
          tipTextViewFeather, tipTextViewHue, title, titleSubitem, toolbarFrameActivity,
          toolbarSubItem, transformOptionHolder, transformSubItemHolder, tvAb, tvBgRemove, tvBlur,
          tvContainer, tvCrop, tvDelete, tvEnhancer, tvFeather, tvFlip, tvFrame, tvFramePreview,
          tvHue, tvInvert, tvPhotoEditor, tvRatio, tvRefine, tvRotate, tvSticker, tvSubTitle,
          tvSubTitleSubitem, tvTransform);
    }
    // Reached only through a break, with id still set to the constant whose lookup failed.
    // getResourceName gives it in package:type/entry form, so a missing iv_crop yields a name
    // ending in id/iv_crop.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare or catch it. The views found so far are dropped and
    // no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
