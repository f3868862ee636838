/*
 * Declares the typed view fields and the click-handler variable for the activity_erase22 layout,
 * with static entry points that inflate or bind that layout through the data binding framework. A
 * concrete subclass fills every view field through the constructor and implements setClick.
 * Callers get an instance from inflate or bind, then pass an EraseActivity22.ClickHandler2 whose
 * methods the subclass wires to the views as click listeners. getClick reads back the protected
 * field the subclass writes.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.frame.EraseActivity22;
import com.rallabex.photoframe.R;

public abstract class ActivityErase22Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clDrawEraser;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clManualOption;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final TextView iconDone;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivbackground;

  @NonNull
  public final RelativeLayout rlManual;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final TextView tvAutoErase;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvEraser;

  @NonNull
  public final TextView tvManualErase;

  @NonNull
  public final TextView tvNext;

  /**
   * Null until a handler is set; the subclass writes it in setClick and reads it when it rebinds
   * listeners.
   */
  @Bindable
  protected EraseActivity22.ClickHandler2 mClick;

  /**
   * _localFieldCount is forwarded to the framework as the number of observable fields it tracks;
   * every view argument is stored unchanged.
   */
  protected ActivityErase22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, ConstraintLayout clDrawEraser, ConstraintLayout clFooter,
      ConstraintLayout clHeader, ConstraintLayout clManualOption, ImageView iconCross,
      TextView iconDone, ImageView img1, ImageView ivUserImage, ImageView ivbackground,
      RelativeLayout rlManual, SeekBar seekBarSize, ConstraintLayout topParent,
      TextView tvAutoErase, TextView tvDraw, TextView tvEraser, TextView tvManualErase,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.clDrawEraser = clDrawEraser;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clManualOption = clManualOption;
    this.iconCross = iconCross;
    this.iconDone = iconDone;
    this.img1 = img1;
    this.ivUserImage = ivUserImage;
    this.ivbackground = ivbackground;
    this.rlManual = rlManual;
    this.seekBarSize = seekBarSize;
    this.topParent = topParent;
    this.tvAutoErase = tvAutoErase;
    this.tvDraw = tvDraw;
    this.tvEraser = tvEraser;
    this.tvManualErase = tvManualErase;
    this.tvNext = tvNext;
  }

  /**
   * The subclass stores the handler and schedules a rebind; passing null removes the click
   * listeners on the next binding pass.
   */
  public abstract void setClick(@Nullable EraseActivity22.ClickHandler2 click);

  @Nullable
  public EraseActivity22.ClickHandler2 getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityErase22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with whatever DataBindingUtil currently holds as
    // its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErase22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_erase22 under root, attaching it when attachToRoot is
    // true, and returns the binding the framework maps to that layout.
    return ViewDataBinding.<ActivityErase22Binding>inflateInternal(inflater, R.layout.activity_erase22, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErase22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErase22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and no attach, so the caller adds getRoot() to
    // a view tree.
    return ViewDataBinding.<ActivityErase22Binding>inflateInternal(inflater, R.layout.activity_erase22, null, false, component);
  }

  public static ActivityErase22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErase22Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's lookup for the activity_erase22 layout ID; the cast narrows its
    // general ViewDataBinding result to this type.
    return (ActivityErase22Binding)bind(component, view, R.layout.activity_erase22);
  }
}
