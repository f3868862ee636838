/*
 * Binds the activity_multi_poster layout: a LinearLayout root with a back_btn LinearLayout and an
 * rv_poster RecyclerView. inflate builds the tree and delegates to bind, which returns an instance
 * only when both children are present.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityMultiPosterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout backBtn;

    @NonNull
    public final RecyclerView rvPoster;

    private ActivityMultiPosterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout backBtn, @NonNull RecyclerView rvPoster) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.rvPoster = rvPoster;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the inflated result is always the layout root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_multi_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiPosterBinding bind(@NonNull View rootView) {
        int id;
        // back_btn is checked before rv_poster; if both are absent, only back_btn is reported.
        missingId: {
            id = R.id.back_btn;
            LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.rv_poster;
            RecyclerView rvPoster = ViewBindings.findChildViewById(rootView, id);
            if (rvPoster == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityMultiPosterBinding((LinearLayout) rootView, backBtn, rvPoster);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
