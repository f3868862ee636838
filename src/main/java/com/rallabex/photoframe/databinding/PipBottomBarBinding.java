/*
 * Holds typed references to the views of the pip_bottom_bar layout so callers do not repeat
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind finds each
 * required child by id and creates the binding through the private constructor. bind can also be
 * called on a root that was inflated elsewhere. The finished object keeps only final view
 * references, and getRoot returns the top-level ConstraintLayout that callers place on screen.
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

public final class PipBottomBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, not a separate child. bind fills it by casting the root
     * instead of searching for an id, so it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout gridPanel;

    /**
     * Each of the four base icons has a partner field ending in S, and each is looked up by its
     * own id. Both members of every pair are required, so bind throws if either one is absent.
     */
    @NonNull
    public final ImageView ivblur;

    @NonNull
    public final ImageView ivblurS;

    @NonNull
    public final ImageView ivborder;

    @NonNull
    public final ImageView ivborderS;

    @NonNull
    public final ImageView ivchangepic;

    @NonNull
    public final ImageView ivchangepicS;

    @NonNull
    public final ImageView ivedit;

    @NonNull
    public final ImageView iveditS;

    @NonNull
    public final RelativeLayout linearBlur;

    @NonNull
    public final RelativeLayout linearChangeBorder;

    @NonNull
    public final RelativeLayout linearChangePic;

    @NonNull
    public final RelativeLayout linearEdit;

    @NonNull
    public final HorizontalScrollView rvCartoonEffect;

    /**
     * Private, so instances come only from bind, which creates one only after every argument has
     * been found non-null.
     */
    private PipBottomBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout gridPanel, @NonNull ImageView ivblur,
            @NonNull ImageView ivblurS, @NonNull ImageView ivborder,
            @NonNull ImageView ivborderS, @NonNull ImageView ivchangepic,
            @NonNull ImageView ivchangepicS, @NonNull ImageView ivedit,
            @NonNull ImageView iveditS, @NonNull RelativeLayout linearBlur,
            @NonNull RelativeLayout linearChangeBorder, @NonNull RelativeLayout linearChangePic,
            @NonNull RelativeLayout linearEdit, @NonNull HorizontalScrollView rvCartoonEffect) {
        this.rootView = rootView;
        this.gridPanel = gridPanel;
        this.ivblur = ivblur;
        this.ivblurS = ivblurS;
        this.ivborder = ivborder;
        this.ivborderS = ivborderS;
        this.ivchangepic = ivchangepic;
        this.ivchangepicS = ivchangepicS;
        this.ivedit = ivedit;
        this.iveditS = iveditS;
        this.linearBlur = linearBlur;
        this.linearChangeBorder = linearChangeBorder;
        this.linearChangePic = linearChangePic;
        this.linearEdit = linearEdit;
        this.rvCartoonEffect = rvCartoonEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PipBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false here, so the parent only supplies layout params.
        // Attaching is done by hand below, which makes the returned root the inflated view rather
        // than the parent that bind would otherwise receive.
        View root = inflater.inflate(R.layout.pip_bottom_bar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipBottomBarBinding bind(@NonNull View rootView) {
        // This cast also acts as a check: a root that is not a ConstraintLayout fails here with a
        // ClassCastException before any child lookup runs.
        ConstraintLayout grid_panel = (ConstraintLayout) rootView;

        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step stores its id first and breaks on null. The steps run in field order, so only
        // the first missing view is reported. For example, if ivblur is present and ivblur_s is
        // absent, id ends as R.id.ivblur_s.
        missingId: {
            id = R.id.ivblur;
            // The result of the generic lookup is cast to the declared type at this assignment. A
            // view of another class under this id therefore throws a ClassCastException.
            ImageView ivblur = ViewBindings.findChildViewById(rootView, id);
            if (ivblur == null) {
                break missingId;
            }

            id = R.id.ivblur_s;
            ImageView ivblurS = ViewBindings.findChildViewById(rootView, id);
            if (ivblurS == null) {
                break missingId;
            }

            id = R.id.ivborder;
            ImageView ivborder = ViewBindings.findChildViewById(rootView, id);
            if (ivborder == null) {
                break missingId;
            }

            id = R.id.ivborder_s;
            ImageView ivborderS = ViewBindings.findChildViewById(rootView, id);
            if (ivborderS == null) {
                break missingId;
            }

            id = R.id.ivchangepic;
            ImageView ivchangepic = ViewBindings.findChildViewById(rootView, id);
            if (ivchangepic == null) {
                break missingId;
            }

            id = R.id.ivchangepic_s;
            ImageView ivchangepicS = ViewBindings.findChildViewById(rootView, id);
            if (ivchangepicS == null) {
                break missingId;
            }

            id = R.id.ivedit;
            ImageView ivedit = ViewBindings.findChildViewById(rootView, id);
            if (ivedit == null) {
                break missingId;
            }

            id = R.id.ivedit_s;
            ImageView iveditS = ViewBindings.findChildViewById(rootView, id);
            if (iveditS == null) {
                break missingId;
            }

            id = R.id.linear_blur;
            RelativeLayout linearBlur = ViewBindings.findChildViewById(rootView, id);
            if (linearBlur == null) {
                break missingId;
            }

            id = R.id.linear_change_border;
            RelativeLayout linearChangeBorder = ViewBindings.findChildViewById(rootView, id);
            if (linearChangeBorder == null) {
                break missingId;
            }

            id = R.id.linear_change_pic;
            RelativeLayout linearChangePic = ViewBindings.findChildViewById(rootView, id);
            if (linearChangePic == null) {
                break missingId;
            }

            id = R.id.linear_edit;
            RelativeLayout linearEdit = ViewBindings.findChildViewById(rootView, id);
            if (linearEdit == null) {
                break missingId;
            }

            id = R.id.rvCartoonEffect;
            HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
            if (rvCartoonEffect == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root is passed twice: once as
            // the private root and once as gridPanel.
            return new PipBottomBarBinding((ConstraintLayout) rootView, grid_panel, ivblur,
                    ivblurS, ivborder, ivborderS, ivchangepic, ivchangepicS, ivedit, iveditS,
                    linearBlur, linearChangeBorder, linearChangePic, linearEdit, rvCartoonEffect);
        }
        // Converts the numeric id into its full resource name, in package:type/entry form, so the
        // error message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
        // receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
