/*
 * Holds final references to the views of the activity_text_to_ai_frame layout and offers static
 * factories that produce them. Each inflate or bind overload without a component argument forwards
 * to its counterpart, passing DataBindingUtil.getDefaultComponent(). That counterpart asks
 * ViewDataBinding to inflate or bind this layout's resource id and returns the result typed as
 * this class. The class is abstract: a subclass locates every view and hands it to the protected
 * constructor. The constructor stores each view once, so callers reach views through fields
 * instead of findViewById.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

/**
 * Instances come only from the static inflate and bind methods. Every field is final and set once
 * in the constructor, so a view reference read from a binding stays the same for that binding's
 * life.
 */
public abstract class ActivityTextToAiFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseMainLayout;

  @NonNull
  public final TextView btnRefine;

  @NonNull
  public final ConstraintLayout constraintDataHolder;

  @NonNull
  public final ConstraintLayout constraintPromptHolder;

  @NonNull
  public final ConstraintLayout constraintRatioHolder;

  /**
   * One of three RecyclerViews held here, with promptHolderRecycler and ratioRecycler; nothing in
   * this class sets an adapter or layout manager on them, so the code owning the binding must do
   * it.
   */
  @NonNull
  public final RecyclerView dataHolderRecycler;

  @NonNull
  public final LinearLayout defaultAiImageLayout;

  @NonNull
  public final ImageView downArrowIc;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView edittextContent;

  @NonNull
  public final ConstraintLayout edittextHolder;

  /**
   * Declared as AppCompatButton, the type the subclass casts its slot to; if the layout used
   * another widget type here, building the binding would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatButton generateBtn;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivItemView1;

  @NonNull
  public final ImageView ivItemView2;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout magicClick;

  @NonNull
  public final TextView maxPromptLimit;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped array rather than from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentlayout;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final RecyclerView promptHolderRecycler;

  @NonNull
  public final TextView promptLength;

  @NonNull
  public final LinearLayout ratioClick;

  @NonNull
  public final RecyclerView ratioRecycler;

  @NonNull
  public final TextView selectedRatio;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvTryNow;

  /**
   * Parameters follow alphabetical field order, not layout order, and several share a type. A
   * subclass that swaps two ConstraintLayouts or two TextViews still compiles but wires the wrong
   * views.
   */
  protected ActivityTextToAiFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseMainLayout, TextView btnRefine, ConstraintLayout constraintDataHolder,
      ConstraintLayout constraintPromptHolder, ConstraintLayout constraintRatioHolder,
      RecyclerView dataHolderRecycler, LinearLayout defaultAiImageLayout, ImageView downArrowIc,
      TextView edittextContent, ConstraintLayout edittextHolder, AppCompatButton generateBtn,
      ConstraintLayout headerLayout, ImageView ivBack, ImageView ivDone, ImageView ivItemView1,
      ImageView ivItemView2, ImageView loader, LinearLayout magicClick, TextView maxPromptLimit,
      ConstraintLayout parentlayout, ImageView premium, RelativeLayout premiumLayout,
      RecyclerView promptHolderRecycler, TextView promptLength, LinearLayout ratioClick,
      RecyclerView ratioRecycler, TextView selectedRatio, TextView textView18, TextView tvTryNow) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseMainLayout = baseMainLayout;
    this.btnRefine = btnRefine;
    this.constraintDataHolder = constraintDataHolder;
    this.constraintPromptHolder = constraintPromptHolder;
    this.constraintRatioHolder = constraintRatioHolder;
    this.dataHolderRecycler = dataHolderRecycler;
    this.defaultAiImageLayout = defaultAiImageLayout;
    this.downArrowIc = downArrowIc;
    this.edittextContent = edittextContent;
    this.edittextHolder = edittextHolder;
    this.generateBtn = generateBtn;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivItemView1 = ivItemView1;
    this.ivItemView2 = ivItemView2;
    this.loader = loader;
    this.magicClick = magicClick;
    this.maxPromptLimit = maxPromptLimit;
    this.parentlayout = parentlayout;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.promptHolderRecycler = promptHolderRecycler;
    this.promptLength = promptLength;
    this.ratioClick = ratioClick;
    this.ratioRecycler = ratioRecycler;
    this.selectedRatio = selectedRatio;
    this.textView18 = textView18;
    this.tvTryNow = tvTryNow;
  }

  @NonNull
  public static ActivityTextToAiFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component registered globally with DataBindingUtil is used, and the four-argument
    // overload also accepts null for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom 
   * components like BindingAdapters, BindingConversions etc.
  */
  @NonNull
  @Deprecated
  public static ActivityTextToAiFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is left
    // detached; with true, the tree is added to root.
    return ViewDataBinding.<ActivityTextToAiFrameBinding>inflateInternal(inflater, R.layout.activity_text_to_ai_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextToAiFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom 
   * components like BindingAdapters, BindingConversions etc.
  */
  @NonNull
  @Deprecated
  public static ActivityTextToAiFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is detached and has no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTextToAiFrameBinding>inflateInternal(inflater, R.layout.activity_text_to_ai_frame, null, false, component);
  }

  public static ActivityTextToAiFrameBinding bind(@NonNull View view) {
    // Forwards with the global default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom 
   * components like BindingAdapters, BindingConversions etc.
  */
  @Deprecated
  public static ActivityTextToAiFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup choose the binding registered for
    // activity_text_to_ai_frame; the result is then cast to this type.
    return (ActivityTextToAiFrameBinding)bind(component, view, R.layout.activity_text_to_ai_frame);
  }
}
