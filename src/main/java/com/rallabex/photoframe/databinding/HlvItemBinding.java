/*
 * Binds the hlv_item layout: a thumbnail image and a second image overlaid as a lock marker, under
 * a RelativeLayout root. inflate builds the tree and delegates to bind, which looks up both images
 * and either returns the wrapper or throws naming the first absent ID, so both fields are non-null
 * on any instance.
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

public final class HlvItemBinding implements ViewBinding {
    /**
     * The root RelativeLayout that getRoot returns for attaching the item to its parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Image under img_thumbnail, checked first.
     */
    @NonNull
    public final ImageView imgThumbnail;

    /**
     * Image under lockedImageView, checked only after the thumbnail was found.
     */
    @NonNull
    public final ImageView lockedImageView;

    /**
     * Private, so every instance passes through bind's null checks.
     */
    private HlvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbnail,
            @NonNull ImageView lockedImageView) {
        this.rootView = rootView;
        this.imgThumbnail = imgThumbnail;
        this.lockedImageView = lockedImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HlvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false keeps the parent's layout params while leaving the attach to
     * addView, which runs only for attachToParent true and needs a non-null parent then.
     */
    @NonNull
    public static HlvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hlv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HlvItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.img_thumbnail;
            ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.lockedImageView;
            ImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
            if (lockedImageView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both lookups succeed; a root of
            // another type throws ClassCastException here.
            return new HlvItemBinding((RelativeLayout) rootView, imgThumbnail, lockedImageView);
        }
        // id names whichever lookup failed: img_thumbnail if absent, otherwise lockedImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
