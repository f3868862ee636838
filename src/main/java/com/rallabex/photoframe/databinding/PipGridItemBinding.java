/*
 * Binds the pip_grid_item layout: a RelativeLayout root with two ImageViews. inflate builds the
 * tree and calls bind, which checks both child ids in turn and throws, naming the first one
 * absent. albumItem is the root itself rather than a looked-up child.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class PipGridItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same view as rootView. It is exposed as a public field while the root field
     * stays private, and getRoot returns the same object.
     */
    @NonNull
    public final RelativeLayout albumItem;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView selector;

    private PipGridItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout albumItem,
            @NonNull ImageView cover, @NonNull ImageView selector) {
        this.rootView = rootView;
        this.albumItem = albumItem;
        this.cover = cover;
        this.selector = selector;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PipGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pip_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipGridItemBinding bind(@NonNull View rootView) {
        // Any root that is not a RelativeLayout fails this cast before either child lookup runs.
        RelativeLayout album_item = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // Reached only after cover was found, so if both views are missing, only cover is
            // named in the error.
            id = R.id.selector;
            ImageView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            return new PipGridItemBinding((RelativeLayout) rootView, album_item, cover, selector);
        }
        // id still holds the value from the failed lookup, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
