/*
 * Declares the view fields of the new_activity_bgremover screen as an abstract data-binding class
 * that the layout's concrete binding extends. The fields cover a header with back, undo, redo,
 * apply and help controls, and a ManualSelectionView as the main container. They also hold several
 * option rows with default and selected icon images, along with the size, hardness and alpha seek
 * bars, their labels and reset texts, and an opacity switch. Creation goes through
 * ViewDataBinding's inflate and bind helpers, keyed on the new_activity_bgremover layout ID, with
 * either a caller-supplied component or the default from DataBindingUtil.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalia.manualselection.ManualSelectionView;
import com.rallabex.photoframe.R;

/**
 * Callers reach each view through these public final fields. Because they are final, a binding is
 * tied to one inflated tree for its whole life.
 */
public abstract class NewActivityBgremoverBinding extends ViewDataBinding {
    @NonNull
    public final TextView alphaLabel;

    @NonNull
    public final ImageView autoprodefalut;

    @NonNull
    public final LinearLayout autoprolayout;

    @NonNull
    public final ImageView autoproselected;

    @NonNull
    public final ConstraintLayout bottomOption;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ImageView drawdefalut;

    @NonNull
    public final ImageView drawselected;

    @NonNull
    public final LinearLayout eraselayout;

    @NonNull
    public final LinearLayout eraserOption;

    /**
     * hardnessLabel, sizeLabel and alphaLabel are TextViews. Any text set on them replaces what
     * the layout shows.
     */
    @NonNull
    public final TextView hardnessLabel;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final ImageView iconApply;

    @NonNull
    public final ImageView ivBack;

    /**
     * Despite its iv prefix, ivHardnessReset is a TextView, not an ImageView. Image calls are not
     * available on it without changing the layout and this type.
     */
    @NonNull
    public final TextView ivHardnessReset;

    @NonNull
    public final ImageView ivRedo;

    /**
     * ivSizeReset is also a TextView, so the same rule applies as for ivHardnessReset.
     */
    @NonNull
    public final TextView ivSizeReset;

    @NonNull
    public final ImageView ivUndo;

    /**
     * Despite its name, linearLayout is a ConstraintLayout, so its children take ConstraintLayout
     * params, not LinearLayout params.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    /**
     * The view type comes from the com.oblalia.manualselection package, so that library must be on
     * the classpath for this class to compile or load.
     */
    @NonNull
    public final ManualSelectionView mainContainerBgRemove;

    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * This is a SwitchCompat from AppCompat, not the platform Switch; code that refers to it must
     * use that type.
     */
    @NonNull
    public final SwitchCompat opacitySwitch;

    @NonNull
    public final ImageView restoredefalut;

    @NonNull
    public final ImageView restoreselected;

    @NonNull
    public final LinearLayout restorlayout;

    @NonNull
    public final LinearLayout sbAlphaLayout;

    @NonNull
    public final LinearLayout sbHardnessLay;

    /**
     * seekBarAlpha, seekBarHardness and seekBarSize are plain platform SeekBars. Their ranges and
     * start values come from the layout XML, not from this class.
     */
    @NonNull
    public final SeekBar seekBarAlpha;

    @NonNull
    public final SeekBar seekBarHardness;

    @NonNull
    public final SeekBar seekBarSize;

    @NonNull
    public final LinearLayout seekbarSizelayout;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final RelativeLayout topParent;

    @NonNull
    public final TextView tvAlphaValue;

    /**
     * Every view argument maps one-to-one onto a field of the same name, in alphabetical order of
     * the field names. Many arguments share the ImageView, LinearLayout or TextView type, so a
     * subclass that passes two of them in the wrong order compiles but wires the wrong views.
     */
    protected NewActivityBgremoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alphaLabel, ImageView autoprodefalut, LinearLayout autoprolayout,
            ImageView autoproselected, ConstraintLayout bottomOption, ConstraintLayout clHeader,
            ImageView drawdefalut, ImageView drawselected, LinearLayout eraselayout,
            LinearLayout eraserOption, TextView hardnessLabel, ImageView helpIcon,
            ImageView iconApply, ImageView ivBack, TextView ivHardnessReset, ImageView ivRedo,
            TextView ivSizeReset, ImageView ivUndo, ConstraintLayout linearLayout,
            ManualSelectionView mainContainerBgRemove, ConstraintLayout mainLayout,
            SwitchCompat opacitySwitch, ImageView restoredefalut, ImageView restoreselected,
            LinearLayout restorlayout, LinearLayout sbAlphaLayout, LinearLayout sbHardnessLay,
            SeekBar seekBarAlpha, SeekBar seekBarHardness, SeekBar seekBarSize,
            LinearLayout seekbarSizelayout, TextView sizeLabel, RelativeLayout topParent,
            TextView tvAlphaValue) {
        // The base class must be set up before the fields are assigned; Java also requires this
        // super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaLabel = alphaLabel;
        this.autoprodefalut = autoprodefalut;
        this.autoprolayout = autoprolayout;
        this.autoproselected = autoproselected;
        this.bottomOption = bottomOption;
        this.clHeader = clHeader;
        this.drawdefalut = drawdefalut;
        this.drawselected = drawselected;
        this.eraselayout = eraselayout;
        this.eraserOption = eraserOption;
        this.hardnessLabel = hardnessLabel;
        this.helpIcon = helpIcon;
        this.iconApply = iconApply;
        this.ivBack = ivBack;
        this.ivHardnessReset = ivHardnessReset;
        this.ivRedo = ivRedo;
        this.ivSizeReset = ivSizeReset;
        this.ivUndo = ivUndo;
        this.linearLayout = linearLayout;
        this.mainContainerBgRemove = mainContainerBgRemove;
        this.mainLayout = mainLayout;
        this.opacitySwitch = opacitySwitch;
        this.restoredefalut = restoredefalut;
        this.restoreselected = restoreselected;
        this.restorlayout = restorlayout;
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

    @NonNull
    public static NewActivityBgremoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewActivityBgremoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates new_activity_bgremover and returns the concrete binding for it.
        // The root view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<NewActivityBgremoverBinding>inflateInternal(inflater, R.layout.new_activity_bgremover, root, attachToRoot, component);
    }

    @NonNull
    public static NewActivityBgremoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root has no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewActivityBgremoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller must add getRoot() to a container
        // before the screen is visible.
        return ViewDataBinding.<NewActivityBgremoverBinding>inflateInternal(inflater, R.layout.new_activity_bgremover, null, false, component);
    }

    public static NewActivityBgremoverBinding bind(@NonNull View view) {
        // Binds a view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewActivityBgremoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the concrete class from the layout ID, and the cast narrows the
        // result to this abstract type.
        return (NewActivityBgremoverBinding)bind(component, view, R.layout.new_activity_bgremover);
    }
}
