/*
 * Gives typed access to a grid-item layout whose root is a RelativeLayout holding two ImageViews.
 * Either inflate overload builds the view tree and passes it to bind. bind checks that the
 * required children exist and fails with the missing id's resource name. bind can also wrap a view
 * tree that was inflated elsewhere.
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

public final class MagGridItemBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind casts the root once and stores it in both
     * fields.
     */
    @NonNull
    public final RelativeLayout albumItem;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView selector;
    @NonNull
    private final RelativeLayout rootView;

    private MagGridItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout albumItem,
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
    public static MagGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can use it for layout
        // params without attaching the view. If attaching is asked for, it is done by hand on the
        // next line.
        View root = inflater.inflate(R.layout.mag_grid_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagGridItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error message below reports.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a RelativeLayout fails with a
            // ClassCastException before any child is looked up.
            RelativeLayout albumItem = (RelativeLayout) rootView;

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.selector;
            ImageView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            return new MagGridItemBinding((RelativeLayout) rootView, albumItem, cover, selector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
