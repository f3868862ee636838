/*
 * Binds the views of the pfp_fx_bottom_bar layout to typed final fields, so callers can reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child by id, casts it to its declared type and passes the set
 * to the private constructor. A missing child stops binding with a NullPointerException naming its
 * id, so a returned instance never has a null field. The root ConstraintLayout is held twice, as
 * the value of getRoot and as gridPanel.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once.
 */
public final class PfpFxBottomBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnColorBg;

    @NonNull
    public final RelativeLayout btnGridBg;

    @NonNull
    public final RelativeLayout btnLabart;

    @NonNull
    public final RelativeLayout btnPattern;

    /**
     * This is not a separate child: bind assigns the root view itself here, so gridPanel and
     * getRoot return the same object.
     */
    @NonNull
    public final ConstraintLayout gridPanel;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivEditS;

    @NonNull
    public final ImageView ivbackground;

    @NonNull
    public final ImageView ivbackgroundS;

    @NonNull
    public final ImageView ivcolor;

    @NonNull
    public final ImageView ivcolorS;

    @NonNull
    public final ImageView ivpattern;

    @NonNull
    public final ImageView ivpatternS;

    @NonNull
    public final HorizontalScrollView rvCartoonEffect;

    /**
     * Arguments are positional and several share a type, so swapping two RelativeLayouts or
     * ImageViews still compiles but binds views to the wrong fields; bind is the only caller.
     */
    private PfpFxBottomBarBinding(@NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout btnColorBg, @NonNull RelativeLayout btnGridBg,
        @NonNull RelativeLayout btnLabart, @NonNull RelativeLayout btnPattern,
        @NonNull ConstraintLayout gridPanel, @NonNull ImageView ivEdit, @NonNull ImageView ivEditS,
        @NonNull ImageView ivbackground, @NonNull ImageView ivbackgroundS,
        @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS, @NonNull ImageView ivpattern,
        @NonNull ImageView ivpatternS, @NonNull HorizontalScrollView rvCartoonEffect) {
        this.rootView = rootView;
        this.btnColorBg = btnColorBg;
        this.btnGridBg = btnGridBg;
        this.btnLabart = btnLabart;
        this.btnPattern = btnPattern;
        this.gridPanel = gridPanel;
        this.ivEdit = ivEdit;
        this.ivEditS = ivEditS;
        this.ivbackground = ivbackground;
        this.ivbackgroundS = ivbackgroundS;
        this.ivcolor = ivcolor;
        this.ivcolorS = ivcolorS;
        this.ivpattern = ivpattern;
        this.ivpatternS = ivpatternS;
        this.rvCartoonEffect = rvCartoonEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfpFxBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no container to resolve against,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PfpFxBottomBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout params are built for it. Attaching is
        // done by hand below because inflating with attach set to true would return the parent,
        // while bind needs the inflated root.
        View root = inflater.inflate(R.layout.pfp_fx_bottom_bar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout that lacks a required view is already in the parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static PfpFxBottomBarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // This labeled block lets each failed lookup jump to the throw below while id still holds
        // the failing id. Lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_color_bg;
            // The result is cast to the variable's type, so a view of another class under this id
            // throws ClassCastException instead of returning null.
            RelativeLayout btnColorBg = ViewBindings.findChildViewById(rootView, id);
            if (btnColorBg == null) {
                break missingId;
            }

            id = R.id.btn_grid_bg;
            RelativeLayout btnGridBg = ViewBindings.findChildViewById(rootView, id);
            if (btnGridBg == null) {
                break missingId;
            }

            id = R.id.btn_labart;
            RelativeLayout btnLabart = ViewBindings.findChildViewById(rootView, id);
            if (btnLabart == null) {
                break missingId;
            }

            id = R.id.btn_pattern;
            RelativeLayout btnPattern = ViewBindings.findChildViewById(rootView, id);
            if (btnPattern == null) {
                break missingId;
            }

            // There is no lookup or null check here. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout, and that happens only after the four button
            // lookups above have succeeded.
            ConstraintLayout gridPanel = (ConstraintLayout) rootView;

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivEdit_s;
            ImageView ivEditS = ViewBindings.findChildViewById(rootView, id);
            if (ivEditS == null) {
                break missingId;
            }

            id = R.id.ivbackground;
            ImageView ivbackground = ViewBindings.findChildViewById(rootView, id);
            if (ivbackground == null) {
                break missingId;
            }

            id = R.id.ivbackground_s;
            ImageView ivbackgroundS = ViewBindings.findChildViewById(rootView, id);
            if (ivbackgroundS == null) {
                break missingId;
            }

            id = R.id.ivcolor;
            ImageView ivcolor = ViewBindings.findChildViewById(rootView, id);
            if (ivcolor == null) {
                break missingId;
            }

            id = R.id.ivcolor_s;
            ImageView ivcolorS = ViewBindings.findChildViewById(rootView, id);
            if (ivcolorS == null) {
                break missingId;
            }

            id = R.id.ivpattern;
            ImageView ivpattern = ViewBindings.findChildViewById(rootView, id);
            if (ivpattern == null) {
                break missingId;
            }

            id = R.id.ivpattern_s;
            ImageView ivpatternS = ViewBindings.findChildViewById(rootView, id);
            if (ivpatternS == null) {
                break missingId;
            }

            id = R.id.rvCartoonEffect;
            HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
            if (rvCartoonEffect == null) {
                break missingId;
            }

            return new PfpFxBottomBarBinding((ConstraintLayout) rootView, btnColorBg, btnGridBg,
                btnLabart, btnPattern, gridPanel, ivEdit, ivEditS, ivbackground, ivbackgroundS,
                ivcolor, ivcolorS, ivpattern, ivpatternS, rvCartoonEffect);
        }
        // getResourceName turns the int id back into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, e.g. "Missing required view with ID:
        // com.rallabex.photoframe:id/btn_labart".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
