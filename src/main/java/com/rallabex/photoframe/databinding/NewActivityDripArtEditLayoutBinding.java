/*
 * Gives typed access to the views of the new_activity_drip_art_edit_layout layout and to one
 * bindable click-handler variable. The static inflate and bind factories create or attach a
 * binding for that layout resource through ViewDataBinding, and pass the default component from
 * DataBindingUtil unless a caller supplies one. The constructor receives each view reference and
 * stores it in a final field, so callers reach views through these fields rather than through
 * findViewById. The click handler is written through the abstract setClick and read back through
 * getClick.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.DraggableImageView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.Bottom_Bar_Pfp_Fx;
import com.rallabex.photoframe.drip_art.NewEditorActivity;

/**
 * Abstract so that a concrete subclass can supply setClick; callers get an instance only from the
 * static inflate and bind methods.
 */
public abstract class NewActivityDripArtEditLayoutBinding extends ViewDataBinding {
    /**
     * Every view field below is final and is set exactly once by the constructor, so a field
     * always refers to the same view object for the life of the binding.
     */
    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final TextView blurProgress;
    /**
     * Typed with the app's own bar class rather than a framework widget, so its specific methods
     * can be called without a cast.
     */
    @NonNull
    public final Bottom_Bar_Pfp_Fx bottomBar;
    @NonNull
    public final RelativeLayout buttonHolder1;
    @NonNull
    public final ImageView cancelimage;
    @NonNull
    public final ConstraintLayout clArtWork;
    @NonNull
    public final ConstraintLayout clColor;
    @NonNull
    public final ConstraintLayout clFooter;
    @NonNull
    public final ConstraintLayout clFooter1;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clLabArtOption;
    @NonNull
    public final ConstraintLayout cslBlur;
    @NonNull
    public final ConstraintLayout cslHue;
    @NonNull
    public final TextView headertext;
    @NonNull
    public final TextView hueProgress;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView iconColor;
    @NonNull
    public final ImageView iconCross;
    @NonNull
    public final AppCompatButton inner1;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivBackgroundImage;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivForeground;
    @NonNull
    public final ImageView ivFront1Image;
    @NonNull
    public final ImageView ivFront2Image;
    @NonNull
    public final ImageView ivLabArt;
    /**
     * Declared as DraggableImageView, so callers can use that class's own methods on it directly.
     */
    @NonNull
    public final DraggableImageView ivZoomView;
    @NonNull
    public final ImageView ivrefine;
    @NonNull
    public final ConstraintLayout mparentlayout;
    @NonNull
    public final AppCompatButton outer1;
    @NonNull
    public final ImageView premium;
    @NonNull
    public final RelativeLayout premiumLayout;
    @NonNull
    public final RelativeLayout rlsettingopt;
    @NonNull
    public final RelativeLayout rltextheader;
    @NonNull
    public final RecyclerView rvArt;
    @NonNull
    public final RecyclerView rvBackGround;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final RecyclerView rvPattern;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final SeekBar seekblur;
    @NonNull
    public final SeekBar seekhue;
    @NonNull
    public final TextView textColor;
    @NonNull
    public final TextView textHue;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textblur;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvBackground;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvForeground;
    @NonNull
    public final TextView tvLabArt;
    @NonNull
    public final ImageView userimageblur;
    /**
     * Typed only as View, so any widget-specific call on it needs a cast.
     */
    @NonNull
    public final View view;
    /**
     * Holds the current click handler, or null until one is set; protected so that the subclass's
     * setClick can write it, and getClick returns it.
     */
    @Bindable
    protected NewEditorActivity.ClickHandler mClick;

    /**
     * The subclass passes in views already found in the inflated hierarchy, in the same order as
     * the fields. The binding component, root and local field count go straight to
     * ViewDataBinding.
     */
    protected NewActivityDripArtEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout adView, TextView blurProgress, Bottom_Bar_Pfp_Fx bottomBar,
            RelativeLayout buttonHolder1, ImageView cancelimage, ConstraintLayout clArtWork,
            ConstraintLayout clColor, ConstraintLayout clFooter, ConstraintLayout clFooter1,
            ConstraintLayout clHeader, ConstraintLayout clLabArtOption, ConstraintLayout cslBlur,
            ConstraintLayout cslHue, TextView headertext, TextView hueProgress, ImageView iconBack,
            ImageView iconColor, ImageView iconCross, AppCompatButton inner1, ImageView ivBackground,
            ImageView ivBackgroundImage, ImageView ivEdit, ImageView ivForeground, ImageView ivFront1Image,
            ImageView ivFront2Image, ImageView ivLabArt, DraggableImageView ivZoomView, ImageView ivrefine,
            ConstraintLayout mparentlayout, AppCompatButton outer1, ImageView premium,
            RelativeLayout premiumLayout, RelativeLayout rlsettingopt, RelativeLayout rltextheader,
            RecyclerView rvArt, RecyclerView rvBackGround, RecyclerView rvColor, RecyclerView rvPattern,
            ImageView saveButton, SeekBar seekblur, SeekBar seekhue, TextView textColor, TextView textHue,
            TextView textView18, TextView textblur, TextView tvApply, TextView tvBackground, TextView tvEdit,
            TextView tvForeground, TextView tvLabArt, ImageView userimageblur, View view) {
        // Java requires the superclass constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.blurProgress = blurProgress;
        this.bottomBar = bottomBar;
        this.buttonHolder1 = buttonHolder1;
        this.cancelimage = cancelimage;
        this.clArtWork = clArtWork;
        this.clColor = clColor;
        this.clFooter = clFooter;
        this.clFooter1 = clFooter1;
        this.clHeader = clHeader;
        this.clLabArtOption = clLabArtOption;
        this.cslBlur = cslBlur;
        this.cslHue = cslHue;
        this.headertext = headertext;
        this.hueProgress = hueProgress;
        this.iconBack = iconBack;
        this.iconColor = iconColor;
        this.iconCross = iconCross;
        this.inner1 = inner1;
        this.ivBackground = ivBackground;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivEdit = ivEdit;
        this.ivForeground = ivForeground;
        this.ivFront1Image = ivFront1Image;
        this.ivFront2Image = ivFront2Image;
        this.ivLabArt = ivLabArt;
        this.ivZoomView = ivZoomView;
        this.ivrefine = ivrefine;
        this.mparentlayout = mparentlayout;
        this.outer1 = outer1;
        this.premium = premium;
        this.premiumLayout = premiumLayout;
        this.rlsettingopt = rlsettingopt;
        this.rltextheader = rltextheader;
        this.rvArt = rvArt;
        this.rvBackGround = rvBackGround;
        this.rvColor = rvColor;
        this.rvPattern = rvPattern;
        this.saveButton = saveButton;
        this.seekblur = seekblur;
        this.seekhue = seekhue;
        this.textColor = textColor;
        this.textHue = textHue;
        this.textView18 = textView18;
        this.textblur = textblur;
        this.tvApply = tvApply;
        this.tvBackground = tvBackground;
        this.tvEdit = tvEdit;
        this.tvForeground = tvForeground;
        this.tvLabArt = tvLabArt;
        this.userimageblur = userimageblur;
        this.view = view;
    }

    /**
     * Takes null as well as a handler. The subclass decides how the value is stored and applied.
     */
    public abstract void setClick(@Nullable NewEditorActivity.ClickHandler click);

    @Nullable
    public NewEditorActivity.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static NewActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewActivityDripArtEditLayoutBinding>inflateInternal(inflater, R.layout.new_activity_drip_art_edit_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NewActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewActivityDripArtEditLayoutBinding>inflateInternal(inflater, R.layout.new_activity_drip_art_edit_layout, null, false, component);
    }

    /**
     * For a view that already exists, such as one inflated elsewhere from the same layout
     * resource; the default component fills the second argument.
     */
    public static NewActivityDripArtEditLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewActivityDripArtEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewActivityDripArtEditLayoutBinding)bind(component, view, R.layout.new_activity_drip_art_edit_layout);
    }
}
