/*
 * Declares the data-binding class for the activity_new_magazine layout: one final field for each
 * view the layout exposes, plus static factories that inflate or bind that layout. The class is
 * abstract, so it performs no lookups itself. Its factories hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return whatever instance those
 * produce, which must be a concrete subclass. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component explicitly. As a result, every path ends in the same two library calls with
 * R.layout.activity_new_magazine.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.AutoResizeEditText;
import com.rallabex.photoframe.DraggableImageView;
import com.rallabex.photoframe.R;

/**
 * Only a subclass can be instantiated, through the protected constructor. Callers get instances
 * from the static factories below and use them through these public fields.
 */
public abstract class ActivityNewMagazineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final ConstraintLayout allBottomSubWidgetsParent;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RelativeLayout baseMainLayout;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView blurBg;

  @NonNull
  public final ImageView blurimage;

  @NonNull
  public final ConstraintLayout bottomOptionsLayout;

  @NonNull
  public final HorizontalScrollView bottomToolsLayout;

  @NonNull
  public final ImageView btnRefine;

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
  public final ConstraintLayout clColorOptions;

  @NonNull
  public final ConstraintLayout cladjust;

  @NonNull
  public final ConstraintLayout clfont;

  @NonNull
  public final ConstraintLayout clposition;

  @NonNull
  public final ConstraintLayout colorLayout;

  /**
   * Typed as RecyclerView rather than a plain View, so adapters and layout managers can be set
   * through the field directly; fontRecyclerView1 is typed the same way.
   */
  @NonNull
  public final RecyclerView colorRecyclerview;

  /**
   * Typed as the project's AutoResizeEditText rather than a platform widget, so that class's own
   * methods are reachable through this field without a cast.
   */
  @NonNull
  public final AutoResizeEditText editText;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final ConstraintLayout fontLayout;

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

  @NonNull
  public final CardView ivFirstPicker;

  @NonNull
  public final CardView ivSecondPicker;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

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
   * The seven SeekBar fields from here down to seekvertical are exposed with their exact widget
   * type. Listeners and progress can be set on them without casting.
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

  @NonNull
  public final SeekBar seekhorizonatl;

  @NonNull
  public final SeekBar seekvertical;

  @NonNull
  public final ConstraintLayout shadowLayout;

  @NonNull
  public final ConstraintLayout strokeLayout;

  /**
   * A FrameLayout, so children added to it are stacked over one another rather than placed in a
   * row or by constraints.
   */
  @NonNull
  public final FrameLayout textStickerContainer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewLayout;

  @NonNull
  public final TextView textViewLayouts;

  @NonNull
  public final TextView tvAdjustClick;

  @NonNull
  public final TextView tvAdjustOpacity;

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
   * Typed as the project's DraggableImageView, so that class's own methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final DraggableImageView userimage;

  /**
   * The first three parameters go unchanged to ViewDataBinding. The remaining ones are the views,
   * listed in the same order as the fields, and each is stored as given.
   */
  protected ActivityNewMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adview, ConstraintLayout allBottomSubWidgetsParent, ImageView backimage,
      RelativeLayout baseLayout, RelativeLayout baseMainLayout, ConstraintLayout bgLayout,
      ImageView blurBg, ImageView blurimage, ConstraintLayout bottomOptionsLayout,
      HorizontalScrollView bottomToolsLayout, ImageView btnRefine, CardView cardColorOptions,
      CardView cardShadowOptions, CardView cardView1, CardView cardView2, CardView cardView3,
      CardView cardView4, CardView cardView5, ConstraintLayout clColorOptions,
      ConstraintLayout cladjust, ConstraintLayout clfont, ConstraintLayout clposition,
      ConstraintLayout colorLayout, RecyclerView colorRecyclerview, AutoResizeEditText editText,
      RelativeLayout editTextLayout, ConstraintLayout fontLayout, RecyclerView fontRecyclerView1,
      ConstraintLayout headerLayout, LinearLayout horizontalSeekLayout, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageViewLayouts,
      CardView importCardView, ImageView importImageView, ConstraintLayout importLayout,
      TextView importTextView, ImageView ivBack, ImageView ivDone, CardView ivFirstPicker,
      CardView ivSecondPicker, RelativeLayout parentlayout, ImageView premium,
      RelativeLayout premiumLayout, LinearLayout rlAdjustOpacity, RelativeLayout rlCustomGradient,
      RelativeLayout rlEditText, RelativeLayout rlOpacity, RelativeLayout rlThickness,
      LinearLayout rlblur, SeekBar sbGradient, SeekBar seekAdjustOpacity,
      LinearLayout seekbarBrightlayout, SeekBar seekbarOpacity, SeekBar seekbarThickness,
      SeekBar seekblur, SeekBar seekhorizonatl, SeekBar seekvertical, ConstraintLayout shadowLayout,
      ConstraintLayout strokeLayout, FrameLayout textStickerContainer, TextView textView1,
      TextView textView18, TextView textView2, TextView textView3, TextView textViewLayout,
      TextView textViewLayouts, TextView tvAdjustClick, TextView tvAdjustOpacity,
      TextView tvAdjustOpacityVal, TextView tvBlur, TextView tvBlurVal, TextView tvColorClick,
      TextView tvGradientClick, TextView tvHorizontal, TextView tvHorizontalVal,
      TextView tvNoneClick, TextView tvOpacity, TextView tvOpacityVal, TextView tvPositionClick,
      TextView tvShadowColorClick, TextView tvTextureClick, TextView tvThickness,
      TextView tvThicknessVal, TextView tvVertical, TextView tvVerticalVal,
      DraggableImageView userimage) {
    // Java requires super to run first, so ViewDataBinding receives the root and component before
    // any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adview = adview;
    this.allBottomSubWidgetsParent = allBottomSubWidgetsParent;
    this.backimage = backimage;
    this.baseLayout = baseLayout;
    this.baseMainLayout = baseMainLayout;
    this.bgLayout = bgLayout;
    this.blurBg = blurBg;
    this.blurimage = blurimage;
    this.bottomOptionsLayout = bottomOptionsLayout;
    this.bottomToolsLayout = bottomToolsLayout;
    this.btnRefine = btnRefine;
    this.cardColorOptions = cardColorOptions;
    this.cardShadowOptions = cardShadowOptions;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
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
    this.userimage = userimage;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
   * component, and forwards to the overload that takes a component.
   */
  @NonNull
  public static ActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_magazine and returns the binding for it,
    // adding the result to root when attachToRoot is true. The explicit type argument lets the
    // value be returned without a cast.
    return ViewDataBinding.<ActivityNewMagazineBinding>inflateInternal(inflater, R.layout.activity_new_magazine, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the layout root is not attached and gets no layout params from a parent,
   * so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component overload, yet it is the only route by which the
   * one-argument inflate reaches the library.
   */
  @NonNull
  @Deprecated
  public static ActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Makes the same library call as the four-argument form, with root fixed to null and
    // attachToRoot to false.
    return ViewDataBinding.<ActivityNewMagazineBinding>inflateInternal(inflater, R.layout.activity_new_magazine, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout. It uses the default component and
   * forwards to the overload below.
   */
  public static ActivityNewMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the one-argument bind depends on it for its library call.
   */
  @Deprecated
  public static ActivityNewMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout's id and casts the
    // ViewDataBinding that comes back to this type. The cast is needed because that method's
    // declared return type is the base class.
    return (ActivityNewMagazineBinding)bind(component, view, R.layout.activity_new_magazine);
  }
}
