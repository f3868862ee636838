/*
 * Declares the data-binding class for the new_activity_new_magazine layout, with one public final
 * view field per view, all filled by the protected constructor. Being abstract, it is not created
 * with new. Instead, each static inflate and bind method passes the layout id to ViewDataBinding's
 * inflateInternal or bind and gets an instance of this type back. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take the component explicitly.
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
 * Because it extends ViewDataBinding rather than only implementing ViewBinding, the class works
 * with the data-binding runtime: instances come from its inflateInternal and bind helpers and
 * carry a binding component.
 */
public abstract class NewActivityNewMagazineBinding extends ViewDataBinding {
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

  /**
   * Despite its name, bottomToolsLayout is a HorizontalScrollView, so it holds a single direct
   * child.
   */
  @NonNull
  public final HorizontalScrollView bottomToolsLayout;

  @NonNull
  public final ImageView btnRefine;

  @NonNull
  public final CardView cardColorOptions;

  @NonNull
  public final CardView cardShadowOptions;

  /**
   * cardView1 through cardView5 all share the CardView type, so in the constructor only argument
   * position tells them apart.
   */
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
   * This class sets no adapter or layout manager on colorRecyclerview or fontRecyclerView1.
   */
  @NonNull
  public final RecyclerView colorRecyclerview;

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

  /**
   * imageView1 to imageView4 are likewise same-typed ImageView fields that depend on argument
   * position.
   */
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
   * Despite the iv prefix, ivFirstPicker and ivSecondPicker are CardView fields, so ImageView
   * methods such as setImageResource are not available on them.
   */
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
   * This class sets no range, progress or change listener on the SeekBar fields from sbGradient
   * through seekvertical.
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

  @NonNull
  public final FrameLayout textStickerContainer;

  @NonNull
  public final TextView textView1;

  /**
   * Fields are sorted by the string order of their names, so textView18 sits between textView1 and
   * textView2; the constructor parameters follow the same order.
   */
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

  @NonNull
  public final DraggableImageView userimage;

  /**
   * Takes the binding component, the root view and the local field count for ViewDataBinding,
   * followed by one view per field in field order. Each argument is stored as given, with no null
   * check.
   */
  protected NewActivityNewMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      SeekBar seekblur, SeekBar seekhorizonatl, SeekBar seekvertical,
      ConstraintLayout shadowLayout, ConstraintLayout strokeLayout,
      FrameLayout textStickerContainer, TextView textView1, TextView textView18, TextView textView2,
      TextView textView3, TextView textViewLayout, TextView textViewLayouts, TextView tvAdjustClick,
      TextView tvAdjustOpacity, TextView tvAdjustOpacityVal, TextView tvBlur, TextView tvBlurVal,
      TextView tvColorClick, TextView tvGradientClick, TextView tvHorizontal,
      TextView tvHorizontalVal, TextView tvNoneClick, TextView tvOpacity, TextView tvOpacityVal,
      TextView tvPositionClick, TextView tvShadowColorClick, TextView tvTextureClick,
      TextView tvThickness, TextView tvThicknessVal, TextView tvVertical, TextView tvVerticalVal,
      DraggableImageView userimage) {
    // super must run first in a Java constructor. It hands the component, root and local field
    // count to ViewDataBinding before any view field here is assigned.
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
    // Each assignment copies the parameter of the same name. If a caller swaps two same-typed
    // arguments, such as cardView2 and cardView3, the code still compiles and binds the wrong
    // views.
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
    // These two assignments store CardView arguments, matching the field types rather than the iv
    // prefix.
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
    // As in the field list, textView18 is assigned between textView1 and textView2 because the
    // parameters follow string order.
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
   * Delegates to the four-argument overload using the default component from DataBindingUtil,
   * which is null unless one was set.
   */
  @NonNull
  public static NewActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.new_activity_new_magazine under root and binds the result
    // through DataBindingUtil. The explicit type argument gives the return its type. As with
    // LayoutInflater, attachToRoot set to true needs a non-null root.
    return ViewDataBinding.<NewActivityNewMagazineBinding>inflateInternal(inflater, R.layout.new_activity_new_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static NewActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityNewMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null and attachToRoot to false, so the returned binding's root view has no
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<NewActivityNewMagazineBinding>inflateInternal(inflater, R.layout.new_activity_new_magazine, null, false, component);
  }

  public static NewActivityNewMagazineBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActivityNewMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id over view. Because the result
    // is cast to this class, view should come from the new_activity_new_magazine layout.
    return (NewActivityNewMagazineBinding)bind(component, view, R.layout.new_activity_new_magazine);
  }
}
