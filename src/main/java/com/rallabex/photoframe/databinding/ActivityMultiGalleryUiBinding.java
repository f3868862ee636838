/*
 * Holds typed references to the views of the activity_multi_gallery_ui layout under a
 * ConstraintLayout root. A caller gets an instance either from inflate, which builds the tree from
 * that layout, or from bind on an existing root; both paths end in the checked lookups of bind.
 * The field named toolbar is a ConstraintLayout and tvDone is a LinearLayout, so code using them
 * must treat them as those types.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityMultiGalleryUiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final LinearLayout tvDone;

    @NonNull
    public final TextView tvTitle;

    private ActivityMultiGalleryUiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull RecyclerView rv,
            @NonNull ConstraintLayout toolbar, @NonNull LinearLayout tvDone,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiGalleryUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent and no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiGalleryUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches afterwards only when asked, so the returned
        // binding always wraps the layout's own root. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_multi_gallery_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiGalleryUiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ivBack, rv, toolbar, tvDone, tvTitle. If rv and tvTitle are
        // both missing, id still holds R.id.rv when the block is left, so only rv is reported.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDone;
            LinearLayout tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup succeeded at this point, but the cast still needs a ConstraintLayout
            // root or throws ClassCastException.
            return new ActivityMultiGalleryUiBinding((ConstraintLayout) rootView, ivBack, rv,
                    toolbar, tvDone, tvTitle);
        }
        // The resource name of the failed ID, for example one ending in id/tvDone, is appended to
        // the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
