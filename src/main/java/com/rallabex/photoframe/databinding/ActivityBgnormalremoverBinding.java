/*
 * Keeps typed, final references to the views of the activity_bgnormalremover layout, so callers
 * reach each view through a field instead of looking it up by id. The static inflate overloads
 * build a new view tree from that layout. The bind overloads wrap a tree that already exists. Both
 * return an instance whose fields a concrete subclass filled in. Overloads without a binding
 * component fetch the default one from DataBindingUtil and pass it on to the deprecated overloads
 * that take it explicitly.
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
 * Abstract, so only a layout-specific subclass that knows where each view sits in the tree can
 * construct it. Every field is assigned once in the constructor and never changes afterwards.
 */
public abstract class ActivityBgnormalremoverBinding extends ViewDataBinding {
  public final TextView alphaLabel;
  public final LinearLayout autoLayout;
  public final ImageView autodefalut;
  public final LinearLayout autoproLayout;
  public final ImageView autoprodefalut;
  public final ImageView autoproselected;
  public final ImageView autoselected;
  public final RelativeLayout ayutloly;
  public final ConstraintLayout bottomOption;
  public final ConstraintLayout clHeader;
  public final LinearLayout drawLayout;
  public final ImageView drawdefalut;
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
  public final LinearLayout restoreLayout;
  public final ImageView restoredefalut;
  public final ImageView restoreselect;
  public final RelativeLayout rlManual;
  public final LinearLayout sbAlphaLayout;
  public final LinearLayout sbHardnessLay;
  public final SeekBar seekBarAlpha;
  public final SeekBar seekBarHardness;
  public final SeekBar seekBarSize;
  public final LinearLayout seekbarSizelayout;
  public final TextView sizeLabel;
  /**
   * Gets the root of the inflated tree itself rather than a descendant found by id.
   */
  public final RelativeLayout topParent;
  public final TextView tvAlphaValue;

  /**
   * Parameters come in the same alphabetical order as the fields, and a subclass must pass its
   * views in exactly this order. Many neighbouring parameters share a type, such as the runs of
   * ImageView arguments, so swapping two of them would still compile but wire a field to the wrong
   * view. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityBgnormalremoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alphaLabel, LinearLayout autoLayout, ImageView autodefalut,
      LinearLayout autoproLayout, ImageView autoprodefalut, ImageView autoproselected,
      ImageView autoselected, RelativeLayout ayutloly, ConstraintLayout bottomOption,
      ConstraintLayout clHeader, LinearLayout drawLayout, ImageView drawdefalut,
      ImageView drawselected, LinearLayout eraserOption, TextView hardnessLabel, ImageView helpIcon,
      ImageView iconApply, ImageView ivBack, TextView ivHardnessReset, ImageView ivRedo,
      TextView ivSizeReset, ImageView ivUndo, ImageView ivUserImage, ConstraintLayout linearLayout,
      ConstraintLayout mainLayout, SwitchCompat opacitySwitch, LinearLayout restoreLayout,
      ImageView restoredefalut, ImageView restoreselect, RelativeLayout rlManual,
      LinearLayout sbAlphaLayout, LinearLayout sbHardnessLay, SeekBar seekBarAlpha,
      SeekBar seekBarHardness, SeekBar seekBarSize, LinearLayout seekbarSizelayout,
      TextView sizeLabel, RelativeLayout topParent, TextView tvAlphaValue) {
    // The base class takes the component and the root before any view field is stored, because
    // Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaLabel = alphaLabel;
    this.autoLayout = autoLayout;
    this.autodefalut = autodefalut;
    this.autoproLayout = autoproLayout;
    this.autoprodefalut = autoprodefalut;
    this.autoproselected = autoproselected;
    this.autoselected = autoselected;
    this.ayutloly = ayutloly;
    this.bottomOption = bottomOption;
    this.clHeader = clHeader;
    this.drawLayout = drawLayout;
    this.drawdefalut = drawdefalut;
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
    this.restoreLayout = restoreLayout;
    this.restoredefalut = restoredefalut;
    this.restoreselect = restoreselect;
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
   * Inflates a fresh tree. When attachToRoot is true the new view is added to root; otherwise root
   * only supplies layout parameters.
   */
  public static ActivityBgnormalremoverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through inflateInternal with this layout's resource id, so the data binding runtime
   * creates the matching concrete class. The result is typed to this abstract class.
   */
  @Deprecated
  public static ActivityBgnormalremoverBinding inflate(LayoutInflater inflater,
  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityBgnormalremoverBinding>inflateInternal(inflater, R.layout.activity_bgnormalremover, root, attachToRoot, bindingComponent);
  }

  /**
   * For a tree that has no parent yet. The view can be handed elsewhere, for example as an
   * activity's content view.
   */
  public static ActivityBgnormalremoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgnormalremoverBinding inflate(LayoutInflater inflater,
  Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated view gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<ActivityBgnormalremoverBinding>inflateInternal(inflater, R.layout.activity_bgnormalremover, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivityBgnormalremoverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgnormalremoverBinding bind(View view,
  Object bindingComponent) {
    // The layout id tells the runtime which concrete binding to create for the view. The cast is
    // to the abstract type, so callers never depend on the subclass.
    return (ActivityBgnormalremoverBinding)bind(bindingComponent, view, R.layout.activity_bgnormalremover);
  }
}
