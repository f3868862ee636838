/*
 * Abstract data-binding base for the activity_erase layout. It holds final references to 18 views,
 * set once by the constructor, and a bindable click handler that a concrete subclass stores
 * through setClick. The static inflate and bind factories all delegate to ViewDataBinding with
 * R.layout.activity_erase. Overloads without a component argument pass the default data-binding
 * component.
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

import com.rallabex.photoframe.EraseActivity;
import com.rallabex.photoframe.R;

public abstract class ActivityEraseBinding extends ViewDataBinding {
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
   * Written by the subclass's setClick and returned by getClick; it may be null, in which case no
   * click handler is available.
   */
  @Bindable
  protected EraseActivity.ClickHandler mClick;

  /**
   * A subclass must pass the views in exactly this parameter order. A swapped argument of the same
   * type would silently bind the wrong view to a field.
   */
  protected ActivityEraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations are expected to store the handler in mClick and schedule a rebind.
   */
  public abstract void setClick(@Nullable EraseActivity.ClickHandler click);

  @Nullable
  public EraseActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityEraseBinding>inflateInternal(inflater, R.layout.activity_erase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere until the caller adds it.
    return ViewDataBinding.<ActivityEraseBinding>inflateInternal(inflater, R.layout.activity_erase, null, false, component);
  }

  /**
   * For a view already inflated from activity_erase; it uses the default component.
   */
  public static ActivityEraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEraseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on view. The cast assumes the layout is
    // activity_erase.
    return (ActivityEraseBinding)bind(component, view, R.layout.activity_erase);
  }
}
