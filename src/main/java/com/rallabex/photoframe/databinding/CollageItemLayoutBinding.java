/*
 * Gives typed access to the collage_item_layout layout, whose ConstraintLayout root must contain
 * one ImageView with id iv_collage_item. inflate builds the tree, and bind checks for that view
 * before wrapping both.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCollageItem;

    private CollageItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCollageItem) {
        this.rootView = rootView;
        this.ivCollageItem = ivCollageItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets this layout's root; when attachToParent is true,
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.collage_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageItemLayoutBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed: a failed lookup throws at once,
        // naming the id through getResourceName.
        int id = R.id.iv_collage_item;
        ImageView ivCollageItem = ViewBindings.findChildViewById(rootView, id);
        if (ivCollageItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        // The cast demands a ConstraintLayout root; a root of another type fails here.
        return new CollageItemLayoutBinding((ConstraintLayout) rootView, ivCollageItem);
    }
}
