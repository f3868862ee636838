/*
 * Binds the views of the new_template_layout_activity layout to typed fields, so callers can reach
 * each view without their own findViewById calls. Callers either inflate the layout through one of
 * the inflate methods, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up each required id below the root in a fixed order. It stops at the first id that
 * yields no view and throws a NullPointerException naming that id; otherwise it hands the found
 * views to the private constructor. The resulting object does not change afterwards: its fields
 * are final and point into that one inflated tree, whose root getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.AutoResizeEditText;
import com.rallabex.photoframe.R;

/**
 * Implements ViewBinding so that generic code can ask for getRoot(). Instances come only from the
 * static factory methods, because the constructor is private. Each public field except
 * parentlayout refers to one view inside the root RelativeLayout; parentlayout refers to the root
 * itself.
 */
public final class NewTemplateLayoutActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object here and in parentlayout, so the two
   * references are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.addFrame. The layout element must be an ImageView or a subclass; otherwise the
   * assignment in bind fails with ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final ImageView addFrame;

  /**
   * Bound to R.id.add_image_card. Most field names are camel-cased forms of underscored ids, so a
   * search of the layout XML needs the id spelling, not the field name.
   */
  @NonNull
  public final CardView addImageCard;

  @NonNull
  public final RelativeLayout addImageFront;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final RelativeLayout baseLayout;

  /**
   * Bound to R.id.base_main_layout, separate from baseLayout, which is bound to R.id.baseLayout.
   */
  @NonNull
  public final RelativeLayout baseMainLayout;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView blurBg;

  @NonNull
  public final ConstraintLayout bottomOptionsLayout;

  @NonNull
  public final ConstraintLayout bottomToolContainerLayout;

  /**
   * Bound to R.id.bottom_tools_layout. It is the only HorizontalScrollView in the binding, so the
   * element at that id must be one.
   */
  @NonNull
  public final HorizontalScrollView bottomToolsLayout;

  @NonNull
  public final CardView cardColorOptions;

  @NonNull
  public final CardView cardShadowOptions;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout clAddImage;

  /**
   * Bound to R.id.cl_color__options, with the id spelled exactly as it stands there.
   */
  @NonNull
  public final ConstraintLayout clColorOptions;

  @NonNull
  public final ConstraintLayout cladjust;

  @NonNull
  public final ConstraintLayout clfont;

  @NonNull
  public final ConstraintLayout clposition;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final RecyclerView colorRecyclerview;

  /**
   * Bound to R.id.editText and typed as the project's AutoResizeEditText. The element at that id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AutoResizeEditText editText;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final ConstraintLayout fontLayout;

  /**
   * Bound to R.id.font_recyclerView1; colorRecyclerview above is the other RecyclerView, bound to
   * R.id.color_recyclerview.
   */
  @NonNull
  public final RecyclerView fontRecyclerView1;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout horizontalSeekLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewLayouts;

  @NonNull
  public final CardView importCardView;

  @NonNull
  public final ImageView importImageView;

  @NonNull
  public final ConstraintLayout importLayout;

  @NonNull
  public final TextView importTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  /**
   * Bound to R.id.iv_FirstPicker and typed CardView, as is ivSecondPicker at R.id.iv_secondPicker.
   * Both elements must therefore be CardViews.
   */
  @NonNull
  public final CardView ivFirstPicker;

  @NonNull
  public final CardView ivSecondPicker;

  /**
   * Bound to R.id.line_view and typed as plain View, so any element class at that id satisfies
   * bind.
   */
  @NonNull
  public final View lineView;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  /**
   * Bound to R.id.rl_adjust_opacity and typed LinearLayout, as is rlblur. The other rl fields
   * (rlCustomGradient, rlEditText, rlOpacity, rlThickness) are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlAdjustOpacity;

  @NonNull
  public final RelativeLayout rlCustomGradient;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final RelativeLayout rlOpacity;

  @NonNull
  public final RelativeLayout rlThickness;

  @NonNull
  public final LinearLayout rlblur;

  /**
   * Bound to R.id.sb_gradient. Like the other SeekBar fields, it carries no range or listener from
   * this class; those come from the layout and the callers.
   */
  @NonNull
  public final SeekBar sbGradient;

  @NonNull
  public final SeekBar seekAdjustOpacity;

  @NonNull
  public final LinearLayout seekbarBrightlayout;

  @NonNull
  public final SeekBar seekbarOpacity;

  @NonNull
  public final SeekBar seekbarThickness;

  @NonNull
  public final SeekBar seekblur;

  /**
   * Bound to R.id.seekhorizonatl, an id spelled identically to the field.
   */
  @NonNull
  public final SeekBar seekhorizonatl;

  @NonNull
  public final SeekBar seekvertical;

  @NonNull
  public final ConstraintLayout shadowLayout;

  @NonNull
  public final ConstraintLayout strokeLayout;

  /**
   * Bound to R.id.text_sticker_container. It is the only FrameLayout in the binding.
   */
  @NonNull
  public final FrameLayout textStickerContainer;

  @NonNull
  public final TextView textView1;

  /**
   * Bound to R.id.textView18. textView1, textView2 and textView3 are separate views at their own
   * ids.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Bound to R.id.textView_layout. textViewLayouts below is a different view at
   * R.id.textView_layouts, and the two names differ only by the trailing s.
   */
  @NonNull
  public final TextView textViewLayout;

  @NonNull
  public final TextView textViewLayouts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdjustClick;

  @NonNull
  public final TextView tvAdjustOpacity;

  /**
   * Bound to R.id.tv_adjust_opacity_val. Each tv…Val field pairs with a tv… label field whose id
   * lacks the _val suffix, for example tvBlur and tvBlurVal.
   */
  @NonNull
  public final TextView tvAdjustOpacityVal;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvBlurVal;

  @NonNull
  public final TextView tvColorClick;

  @NonNull
  public final TextView tvGradientClick;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvHorizontalVal;

  @NonNull
  public final TextView tvNoneClick;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvOpacityVal;

  @NonNull
  public final TextView tvPositionClick;

  @NonNull
  public final TextView tvShadowColorClick;

  @NonNull
  public final TextView tvTextureClick;

  @NonNull
  public final TextView tvThickness;

  @NonNull
  public final TextView tvThicknessVal;

  @NonNull
  public final TextView tvVertical;

  @NonNull
  public final TextView tvVerticalVal;

  /**
   * Private, so bind is the only shown caller, and it stores each argument unchanged. Arguments
   * are positional and many share a type, such as the long run of TextViews at the end. A
   * reordered call in bind would still compile but would wire views to the wrong fields.
   */
  private NewTemplateLayoutActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addFrame,
      @NonNull CardView addImageCard, @NonNull RelativeLayout addImageFront,
      @NonNull RelativeLayout adview, @NonNull RelativeLayout baseLayout,
      @NonNull RelativeLayout baseMainLayout, @NonNull ConstraintLayout bgLayout,
      @NonNull ImageView blurBg, @NonNull ConstraintLayout bottomOptionsLayout,
      @NonNull ConstraintLayout bottomToolContainerLayout,
      @NonNull HorizontalScrollView bottomToolsLayout, @NonNull CardView cardColorOptions,
      @NonNull CardView cardShadowOptions, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull ConstraintLayout clAddImage, @NonNull ConstraintLayout clColorOptions,
      @NonNull ConstraintLayout cladjust, @NonNull ConstraintLayout clfont,
      @NonNull ConstraintLayout clposition, @NonNull ConstraintLayout colorLayout,
      @NonNull RecyclerView colorRecyclerview, @NonNull AutoResizeEditText editText,
      @NonNull RelativeLayout editTextLayout, @NonNull ConstraintLayout fontLayout,
      @NonNull RecyclerView fontRecyclerView1, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout horizontalSeekLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageViewLayouts, @NonNull CardView importCardView,
      @NonNull ImageView importImageView, @NonNull ConstraintLayout importLayout,
      @NonNull TextView importTextView, @NonNull ImageView ivBack, @NonNull ImageView ivDone,
      @NonNull CardView ivFirstPicker, @NonNull CardView ivSecondPicker, @NonNull View lineView,
      @NonNull RelativeLayout parentlayout, @NonNull ImageView premium,
      @NonNull RelativeLayout premiumLayout, @NonNull LinearLayout rlAdjustOpacity,
      @NonNull RelativeLayout rlCustomGradient, @NonNull RelativeLayout rlEditText,
      @NonNull RelativeLayout rlOpacity, @NonNull RelativeLayout rlThickness,
      @NonNull LinearLayout rlblur, @NonNull SeekBar sbGradient,
      @NonNull SeekBar seekAdjustOpacity, @NonNull LinearLayout seekbarBrightlayout,
      @NonNull SeekBar seekbarOpacity, @NonNull SeekBar seekbarThickness, @NonNull SeekBar seekblur,
      @NonNull SeekBar seekhorizonatl, @NonNull SeekBar seekvertical,
      @NonNull ConstraintLayout shadowLayout, @NonNull ConstraintLayout strokeLayout,
      @NonNull FrameLayout textStickerContainer, @NonNull TextView textView1,
      @NonNull TextView textView18, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewLayout, @NonNull TextView textViewLayouts, @NonNull TextView title,
      @NonNull TextView tvAdjustClick, @NonNull TextView tvAdjustOpacity,
      @NonNull TextView tvAdjustOpacityVal, @NonNull TextView tvBlur, @NonNull TextView tvBlurVal,
      @NonNull TextView tvColorClick, @NonNull TextView tvGradientClick,
      @NonNull TextView tvHorizontal, @NonNull TextView tvHorizontalVal,
      @NonNull TextView tvNoneClick, @NonNull TextView tvOpacity, @NonNull TextView tvOpacityVal,
      @NonNull TextView tvPositionClick, @NonNull TextView tvShadowColorClick,
      @NonNull TextView tvTextureClick, @NonNull TextView tvThickness,
      @NonNull TextView tvThicknessVal, @NonNull TextView tvVertical,
      @NonNull TextView tvVerticalVal) {
    // Plain assignments with no null checks. The @NonNull promise on the fields rests on bind
    // having rejected every null lookup before calling here.
    this.rootView = rootView;
    this.addFrame = addFrame;
    this.addImageCard = addImageCard;
    this.addImageFront = addImageFront;
    this.adview = adview;
    this.baseLayout = baseLayout;
    this.baseMainLayout = baseMainLayout;
    this.bgLayout = bgLayout;
    this.blurBg = blurBg;
    this.bottomOptionsLayout = bottomOptionsLayout;
    this.bottomToolContainerLayout = bottomToolContainerLayout;
    this.bottomToolsLayout = bottomToolsLayout;
    this.cardColorOptions = cardColorOptions;
    this.cardShadowOptions = cardShadowOptions;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.clAddImage = clAddImage;
    this.clColorOptions = clColorOptions;
    this.cladjust = cladjust;
    this.clfont = clfont;
    this.clposition = clposition;
    this.colorLayout = colorLayout;
    this.colorRecyclerview = colorRecyclerview;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.fontLayout = fontLayout;
    this.fontRecyclerView1 = fontRecyclerView1;
    this.headerLayout = headerLayout;
    this.horizontalSeekLayout = horizontalSeekLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageViewLayouts = imageViewLayouts;
    this.importCardView = importCardView;
    this.importImageView = importImageView;
    this.importLayout = importLayout;
    this.importTextView = importTextView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivFirstPicker = ivFirstPicker;
    this.ivSecondPicker = ivSecondPicker;
    this.lineView = lineView;
    this.parentlayout = parentlayout;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.rlAdjustOpacity = rlAdjustOpacity;
    this.rlCustomGradient = rlCustomGradient;
    this.rlEditText = rlEditText;
    this.rlOpacity = rlOpacity;
    this.rlThickness = rlThickness;
    this.rlblur = rlblur;
    this.sbGradient = sbGradient;
    this.seekAdjustOpacity = seekAdjustOpacity;
    this.seekbarBrightlayout = seekbarBrightlayout;
    this.seekbarOpacity = seekbarOpacity;
    this.seekbarThickness = seekbarThickness;
    this.seekblur = seekblur;
    this.seekhorizonatl = seekhorizonatl;
    this.seekvertical = seekvertical;
    this.shadowLayout = shadowLayout;
    this.strokeLayout = strokeLayout;
    this.textStickerContainer = textStickerContainer;
    this.textView1 = textView1;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewLayout = textViewLayout;
    this.textViewLayouts = textViewLayouts;
    this.title = title;
    this.tvAdjustClick = tvAdjustClick;
    this.tvAdjustOpacity = tvAdjustOpacity;
    this.tvAdjustOpacityVal = tvAdjustOpacityVal;
    this.tvBlur = tvBlur;
    this.tvBlurVal = tvBlurVal;
    this.tvColorClick = tvColorClick;
    this.tvGradientClick = tvGradientClick;
    this.tvHorizontal = tvHorizontal;
    this.tvHorizontalVal = tvHorizontalVal;
    this.tvNoneClick = tvNoneClick;
    this.tvOpacity = tvOpacity;
    this.tvOpacityVal = tvOpacityVal;
    this.tvPositionClick = tvPositionClick;
    this.tvShadowColorClick = tvShadowColorClick;
    this.tvTextureClick = tvTextureClick;
    this.tvThickness = tvThickness;
    this.tvThicknessVal = tvThicknessVal;
    this.tvVertical = tvVertical;
    this.tvVerticalVal = tvVerticalVal;
  }

  /**
   * Returns the root RelativeLayout, the same object as parentlayout. The RelativeLayout return
   * type narrows ViewBinding's View return, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent, and the
   * caller must attach it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static NewTemplateLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it. parent may be null when attachToParent is false.
   */
  @NonNull
  public static NewTemplateLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent says, makes inflate return the layout's own root
    // instead of parent, and bind needs that root. A non-null parent still lets the inflater build
    // the root's layout params.
    View root = inflater.inflate(R.layout.new_template_layout_activity, parent, false);
    // Attaching after inflating gives the same tree as inflating with attach set, while root stays
    // the layout root. The view is added before bind runs, so if bind then throws, root remains
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view NullPointerException from bind propagates unchanged to the caller of
    // inflate.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a RelativeLayout with a descendant for each
   * required id. For example, a root whose children lack R.id.addFrame fails at the very first
   * check, and the exception names addFrame's id.
   */
  @NonNull
  public static NewTemplateLayoutActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because id is set before each lookup and not changed
    // after it, its value after a break is exactly the id that failed.
    int id;
    // Labeled block. Each break missingId skips the return and lands on the error path after the
    // block, so a run that finds every view never reaches that path.
    missingId: {
      id = R.id.addFrame;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. The result type is inferred from the variable, so a view of the wrong
      // class throws ClassCastException at this assignment instead of breaking out.
      ImageView addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If add_image_card and adview
      // were both absent, only add_image_card would be reported, and the ids after it would never
      // be checked.
      id = R.id.add_image_card;
      CardView addImageCard = ViewBindings.findChildViewById(rootView, id);
      if (addImageCard == null) {
        break missingId;
      }

      id = R.id.addImageFront;
      RelativeLayout addImageFront = ViewBindings.findChildViewById(rootView, id);
      if (addImageFront == null) {
        break missingId;
      }

      id = R.id.adview;
      RelativeLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_main_layout;
      RelativeLayout baseMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseMainLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.blur_bg;
      ImageView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.bottom_options_layout;
      ConstraintLayout bottomOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tool_container_layout;
      ConstraintLayout bottomToolContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tools_layout;
      HorizontalScrollView bottomToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolsLayout == null) {
        break missingId;
      }

      id = R.id.card_color_options;
      CardView cardColorOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardColorOptions == null) {
        break missingId;
      }

      id = R.id.card_shadow_options;
      CardView cardShadowOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardShadowOptions == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cl_add_image;
      ConstraintLayout clAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddImage == null) {
        break missingId;
      }

      id = R.id.cl_color__options;
      ConstraintLayout clColorOptions = ViewBindings.findChildViewById(rootView, id);
      if (clColorOptions == null) {
        break missingId;
      }

      id = R.id.cladjust;
      ConstraintLayout cladjust = ViewBindings.findChildViewById(rootView, id);
      if (cladjust == null) {
        break missingId;
      }

      id = R.id.clfont;
      ConstraintLayout clfont = ViewBindings.findChildViewById(rootView, id);
      if (clfont == null) {
        break missingId;
      }

      id = R.id.clposition;
      ConstraintLayout clposition = ViewBindings.findChildViewById(rootView, id);
      if (clposition == null) {
        break missingId;
      }

      id = R.id.color_layout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.color_recyclerview;
      RecyclerView colorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerview == null) {
        break missingId;
      }

      // The element at R.id.editText must be an AutoResizeEditText. A plain EditText there would
      // throw ClassCastException at this assignment, not the missing-view error.
      id = R.id.editText;
      AutoResizeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.font_layout;
      ConstraintLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.font_recyclerView1;
      RecyclerView fontRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_seek_layout;
      LinearLayout horizontalSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeekLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView_layouts;
      ImageView imageViewLayouts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayouts == null) {
        break missingId;
      }

      id = R.id.import_cardView;
      CardView importCardView = ViewBindings.findChildViewById(rootView, id);
      if (importCardView == null) {
        break missingId;
      }

      id = R.id.import_imageView;
      ImageView importImageView = ViewBindings.findChildViewById(rootView, id);
      if (importImageView == null) {
        break missingId;
      }

      id = R.id.import_layout;
      ConstraintLayout importLayout = ViewBindings.findChildViewById(rootView, id);
      if (importLayout == null) {
        break missingId;
      }

      id = R.id.import_textView;
      TextView importTextView = ViewBindings.findChildViewById(rootView, id);
      if (importTextView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_FirstPicker;
      CardView ivFirstPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPicker == null) {
        break missingId;
      }

      id = R.id.iv_secondPicker;
      CardView ivSecondPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondPicker == null) {
        break missingId;
      }

      // Typed as View, so this check only requires that some view with R.id.line_view exists below
      // the root.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById skips the root's
      // own id. A root that is not a RelativeLayout throws ClassCastException here, and only after
      // the lookups above have already passed.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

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

      id = R.id.rl_adjust_opacity;
      LinearLayout rlAdjustOpacity = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjustOpacity == null) {
        break missingId;
      }

      id = R.id.rl_customGradient;
      RelativeLayout rlCustomGradient = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomGradient == null) {
        break missingId;
      }

      id = R.id.rl_editText;
      RelativeLayout rlEditText = ViewBindings.findChildViewById(rootView, id);
      if (rlEditText == null) {
        break missingId;
      }

      id = R.id.rl_opacity;
      RelativeLayout rlOpacity = ViewBindings.findChildViewById(rootView, id);
      if (rlOpacity == null) {
        break missingId;
      }

      id = R.id.rl_thickness;
      RelativeLayout rlThickness = ViewBindings.findChildViewById(rootView, id);
      if (rlThickness == null) {
        break missingId;
      }

      id = R.id.rlblur;
      LinearLayout rlblur = ViewBindings.findChildViewById(rootView, id);
      if (rlblur == null) {
        break missingId;
      }

      id = R.id.sb_gradient;
      SeekBar sbGradient = ViewBindings.findChildViewById(rootView, id);
      if (sbGradient == null) {
        break missingId;
      }

      id = R.id.seek_adjust_opacity;
      SeekBar seekAdjustOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekAdjustOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarBrightlayout;
      LinearLayout seekbarBrightlayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightlayout == null) {
        break missingId;
      }

      id = R.id.seekbar_opacity;
      SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_thickness;
      SeekBar seekbarThickness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarThickness == null) {
        break missingId;
      }

      id = R.id.seekblur;
      SeekBar seekblur = ViewBindings.findChildViewById(rootView, id);
      if (seekblur == null) {
        break missingId;
      }

      id = R.id.seekhorizonatl;
      SeekBar seekhorizonatl = ViewBindings.findChildViewById(rootView, id);
      if (seekhorizonatl == null) {
        break missingId;
      }

      id = R.id.seekvertical;
      SeekBar seekvertical = ViewBindings.findChildViewById(rootView, id);
      if (seekvertical == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ConstraintLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.stroke_layout;
      ConstraintLayout strokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (strokeLayout == null) {
        break missingId;
      }

      // The element at R.id.text_sticker_container must be a FrameLayout or a subclass for this
      // assignment to succeed.
      id = R.id.text_sticker_container;
      FrameLayout textStickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (textStickerContainer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_layout;
      TextView textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.textView_layouts;
      TextView textViewLayouts = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayouts == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_adjust_click;
      TextView tvAdjustClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustClick == null) {
        break missingId;
      }

      id = R.id.tv_adjust_opacity;
      TextView tvAdjustOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustOpacity == null) {
        break missingId;
      }

      id = R.id.tv_adjust_opacity_val;
      TextView tvAdjustOpacityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustOpacityVal == null) {
        break missingId;
      }

      id = R.id.tv_blur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tv_blur_val;
      TextView tvBlurVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurVal == null) {
        break missingId;
      }

      id = R.id.tv_color_click;
      TextView tvColorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvColorClick == null) {
        break missingId;
      }

      id = R.id.tv_gradient_click;
      TextView tvGradientClick = ViewBindings.findChildViewById(rootView, id);
      if (tvGradientClick == null) {
        break missingId;
      }

      id = R.id.tv_horizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_val;
      TextView tvHorizontalVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalVal == null) {
        break missingId;
      }

      id = R.id.tv_none_click;
      TextView tvNoneClick = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneClick == null) {
        break missingId;
      }

      id = R.id.tv_opacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tv_opacity_val;
      TextView tvOpacityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityVal == null) {
        break missingId;
      }

      id = R.id.tv_position_click;
      TextView tvPositionClick = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionClick == null) {
        break missingId;
      }

      id = R.id.tv_shadow_color_click;
      TextView tvShadowColorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowColorClick == null) {
        break missingId;
      }

      id = R.id.tv_texture_click;
      TextView tvTextureClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTextureClick == null) {
        break missingId;
      }

      id = R.id.tv_thickness;
      TextView tvThickness = ViewBindings.findChildViewById(rootView, id);
      if (tvThickness == null) {
        break missingId;
      }

      id = R.id.tv_thickness_val;
      TextView tvThicknessVal = ViewBindings.findChildViewById(rootView, id);
      if (tvThicknessVal == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      // This is the last required id. Only when this lookup succeeds does control reach the
      // constructor call and leave the labeled block by return.
      id = R.id.tv_vertical_val;
      TextView tvVerticalVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalVal == null) {
        break missingId;
      }

      // Passes rootView, cast again, as the root; argument order must match the constructor's
      // parameter order exactly. Every value here is non-null, since each lookup result was
      // checked before this point and rootView is itself @NonNull.
      return new NewTemplateLayoutActivityBinding((RelativeLayout) rootView, addFrame, addImageCard,
          addImageFront, adview, baseLayout, baseMainLayout, bgLayout, blurBg,
          bottomOptionsLayout, bottomToolContainerLayout, bottomToolsLayout, cardColorOptions,
          cardShadowOptions, cardView1, cardView2, cardView3, cardView4, cardView5, clAddImage,
          clColorOptions, cladjust, clfont, clposition, colorLayout, colorRecyclerview, editText,
          editTextLayout, fontLayout, fontRecyclerView1, headerLayout, horizontalSeekLayout,
          imageView1, imageView2, imageView3, imageView4, imageViewLayouts, importCardView,
          importImageView, importLayout, importTextView, ivBack, ivDone, ivFirstPicker,
          ivSecondPicker, lineView, parentlayout, premium, premiumLayout, rlAdjustOpacity,
          rlCustomGradient, rlEditText, rlOpacity, rlThickness, rlblur, sbGradient,
          seekAdjustOpacity, seekbarBrightlayout, seekbarOpacity, seekbarThickness, seekblur,
          seekhorizonatl, seekvertical, shadowLayout, strokeLayout, textStickerContainer, textView1,
          textView18, textView2, textView3, textViewLayout, textViewLayouts, title, tvAdjustClick,
          tvAdjustOpacity, tvAdjustOpacityVal, tvBlur, tvBlurVal, tvColorClick, tvGradientClick,
          tvHorizontal, tvHorizontalVal, tvNoneClick, tvOpacity, tvOpacityVal, tvPositionClick,
          tvShadowColorClick, tvTextureClick, tvThickness, tvThicknessVal, tvVertical,
          tvVerticalVal);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name; for example, an absent add_image_card yields a name ending in
    // :id/add_image_card. If rootView's resources cannot resolve the id, getResourceName itself
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a caller that catches only
    // inflation or resource exceptions will not intercept it; both inflate methods pass it
    // through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
