/*
 * Declares the view fields and click-handler variable for the activity_erase2 layout, with static
 * inflate and bind entry points that go through the data binding framework. A concrete subclass
 * supplies every view through the constructor and implements setClick for an
 * EraseActivity2.ClickHandler2. getClick returns the protected mClick field. Unlike the erase22
 * binding, it exposes no ivbackground view, so its constructor takes one view fewer.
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

import com.rallabex.photoframe.EraseActivity2;
import com.rallabex.photoframe.R;

public abstract class ActivityErase2Binding extends ViewDataBinding {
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
   * getClick returns this field as is; it is null until assigned.
   */
  @Bindable
  protected EraseActivity2.ClickHandler2 mClick;

  /**
   * Stores each view argument as given; _localFieldCount is passed to the framework as the count
   * of observable fields it tracks.
   */
  protected ActivityErase2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, ConstraintLayout clDrawEraser, ConstraintLayout clFooter,
      ConstraintLayout clHeader, ConstraintLayout clManualOption, ImageView iconCross,
      TextView iconDone, ImageView img1, ImageView ivUserImage, RelativeLayout rlManual,
      SeekBar seekBarSize, ConstraintLayout topParent, TextView tvAutoErase, TextView tvDraw,
      TextView tvEraser, TextView tvManualErase, TextView tvNext) {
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
   * Abstract; how the handler is stored and applied to the views is left to the subclass.
   */
  public abstract void setClick(@Nullable EraseActivity2.ClickHandler2 click);

  @Nullable
  public EraseActivity2.ClickHandler2 getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityErase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_erase2 under root, attaching it when attachToRoot is true,
    // and returns the binding mapped to that layout.
    return ViewDataBinding.<ActivityErase2Binding>inflateInternal(inflater, R.layout.activity_erase2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ActivityErase2Binding>inflateInternal(inflater, R.layout.activity_erase2, null, false, component);
  }

  public static ActivityErase2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErase2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's lookup for the activity_erase2 layout ID, then narrows the
    // result to this type.
    return (ActivityErase2Binding)bind(component, view, R.layout.activity_erase2);
  }
}
