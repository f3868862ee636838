/*
 * Exposes the views of the activity_bgremover layout as final, typed fields, so calling code needs
 * no id lookups. It offers two ways in: inflate creates a new tree from the layout, and bind
 * adopts a tree that already exists. Each non-deprecated overload fills in DataBindingUtil's
 * default component and delegates to a deprecated twin. That twin calls the ViewDataBinding entry
 * point with this layout's resource id, which produces the concrete subclass that actually assigns
 * the fields.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallabex.photoframe.R;

/**
 * Cannot be built directly. A layout-specific subclass supplies every view, and the fields are
 * fixed from then on.
 */
public abstract class ActivityBgremoverBinding extends ViewDataBinding {
  public final TextView alphaLabel;
  public final ImageView autodefalut;
  public final LinearLayout autolayout;
  public final ImageView autoprodefalut;
  public final LinearLayout autoprolayout;
  public final ImageView autoproselected;
  public final ImageView autoselected;
  public final RelativeLayout ayutloly;
  public final ConstraintLayout bottomOption;
  public final ConstraintLayout clHeader;
  public final ImageView drawdefalut;
  public final LinearLayout drawlayout;
  public final ImageView drawselected;
  public final LinearLayout eraserOption;
  public final TextView hardnessLabel;
  public final ImageView helpIcon;
  public final ImageView iconApply;
  public final ImageView ivBack;
  public final TextView ivHardnessReset;
  public final ImageView ivRedo;
  public final TextView ivSizeReset;
  public final ImageView ivUndo;
  public final ImageView ivUserImage;
  public final ConstraintLayout linearLayout;
  public final ConstraintLayout mainLayout;
  public final SwitchCompat opacitySwitch;
  public final ImageView restoredefalut;
  public final ImageView restoreselected;
  public final LinearLayout restorlayout;
  public final RelativeLayout rlManual;
  public final LinearLayout sbAlphaLayout;
  public final LinearLayout sbHardnessLay;
  public final SeekBar seekBarAlpha;
  public final SeekBar seekBarHardness;
  public final SeekBar seekBarSize;
  public final LinearLayout seekbarSizelayout;
  public final TextView sizeLabel;
  /**
   * Holds the root of the tree itself, not a child found by id.
   */
  public final RelativeLayout topParent;
  public final TextView tvAlphaValue;

  /**
   * The order here is alphabetical by field name. Note that autodefalut comes before autolayout,
   * and restoredefalut and restoreselected come before restorlayout. A subclass must match this
   * order exactly. Adjacent parameters of the same type, such as consecutive ImageView arguments,
   * would compile if swapped but bind the wrong view. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityBgremoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alphaLabel, ImageView autodefalut, LinearLayout autolayout,
      ImageView autoprodefalut, LinearLayout autoprolayout, ImageView autoproselected,
      ImageView autoselected, RelativeLayout ayutloly, ConstraintLayout bottomOption,
      ConstraintLayout clHeader, ImageView drawdefalut, LinearLayout drawlayout,
      ImageView drawselected, LinearLayout eraserOption, TextView hardnessLabel,
      ImageView helpIcon, ImageView iconApply, ImageView ivBack, TextView ivHardnessReset,
      ImageView ivRedo, TextView ivSizeReset, ImageView ivUndo, ImageView ivUserImage,
      ConstraintLayout linearLayout, ConstraintLayout mainLayout, SwitchCompat opacitySwitch,
      ImageView restoredefalut, ImageView restoreselected, LinearLayout restorlayout,
      RelativeLayout rlManual, LinearLayout sbAlphaLayout, LinearLayout sbHardnessLay,
      SeekBar seekBarAlpha, SeekBar seekBarHardness, SeekBar seekBarSize,
      LinearLayout seekbarSizelayout, TextView sizeLabel, RelativeLayout topParent,
      TextView tvAlphaValue) {
    // The base constructor must run first, so the component and root are registered before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaLabel = alphaLabel;
    this.autodefalut = autodefalut;
    this.autolayout = autolayout;
    this.autoprodefalut = autoprodefalut;
    this.autoprolayout = autoprolayout;
    this.autoproselected = autoproselected;
    this.autoselected = autoselected;
    this.ayutloly = ayutloly;
    this.bottomOption = bottomOption;
    this.clHeader = clHeader;
    this.drawdefalut = drawdefalut;
    this.drawlayout = drawlayout;
    this.drawselected = drawselected;
    this.eraserOption = eraserOption;
    this.hardnessLabel = hardnessLabel;
    this.helpIcon = helpIcon;
    this.iconApply = iconApply;
    this.ivBack = ivBack;
    this.ivHardnessReset = ivHardnessReset;
    this.ivRedo = ivRedo;
    this.ivSizeReset = ivSizeReset;
    this.ivUndo = ivUndo;
    this.ivUserImage = ivUserImage;
    this.linearLayout = linearLayout;
    this.mainLayout = mainLayout;
    this.opacitySwitch = opacitySwitch;
    this.restoredefalut = restoredefalut;
    this.restoreselected = restoreselected;
    this.restorlayout = restorlayout;
    this.rlManual = rlManual;
    this.sbAlphaLayout = sbAlphaLayout;
    this.sbHardnessLay = sbHardnessLay;
    this.seekBarAlpha = seekBarAlpha;
    this.seekBarHardness = seekBarHardness;
    this.seekBarSize = seekBarSize;
    this.seekbarSizelayout = seekbarSizelayout;
    this.sizeLabel = sizeLabel;
    this.topParent = topParent;
    this.tvAlphaValue = tvAlphaValue;
  }

  /**
   * Creates a new tree. With attachToRoot true the view is added to root; with false, root only
   * provides layout parameters for it.
   */
  public static ActivityBgremoverBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgremoverBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal uses the resource id to choose the concrete binding class. The result comes
    // back typed to this abstract class.
    return ViewDataBinding.<ActivityBgremoverBinding>inflateInternal(inflater, R.layout.activity_bgremover, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this when the new view has no parent yet, such as a view later set as an activity's
   * content.
   */
  public static ActivityBgremoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgremoverBinding inflate(LayoutInflater inflater,
           Object bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the view detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityBgremoverBinding>inflateInternal(inflater, R.layout.activity_bgremover, null, false, bindingComponent);
  }

  /**
   * Adopts a view that was already inflated from activity_bgremover, using the default component.
   */
  public static ActivityBgremoverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgremoverBinding bind(View view,
      Object bindingComponent) {
    // The resource id lets the runtime create the right concrete binding for the view. The cast
    // hides the subclass from callers.
    return (ActivityBgremoverBinding)bind(bindingComponent, view, R.layout.activity_bgremover);
  }
}
