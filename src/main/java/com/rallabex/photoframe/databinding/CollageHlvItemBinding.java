/*
 * Gives typed access to the views of the collage_hlv_item layout: a RelativeLayout root holding
 * four ImageViews. inflate builds the tree and hands it to bind, which finds the four views by id
 * and fails before construction if any is absent, so every public field is non-null.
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

public final class CollageHlvItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgThumbnail;

    @NonNull
    public final ImageView lockedImageView;

    @NonNull
    public final ImageView selectorview;

    @NonNull
    public final ImageView settingview;

    /**
     * Private, so the only way to get an instance is through bind or inflate, after every lookup
     * has succeeded.
     */
    private CollageHlvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbnail,
            @NonNull ImageView lockedImageView, @NonNull ImageView selectorview,
            @NonNull ImageView settingview) {
        this.rootView = rootView;
        this.imgThumbnail = imgThumbnail;
        this.lockedImageView = lockedImageView;
        this.selectorview = selectorview;
        this.settingview = settingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageHlvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollageHlvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item's own root, which
        // bind needs; with a parent given, the root still gets layout params derived from it.
        View root = inflater.inflate(R.layout.collage_hlv_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageHlvItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that a break reports the view that failed.
        // Lookups run in the order written and stop at the first miss, so a layout lacking both
        // selectorview and settingview reports selectorview.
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

            id = R.id.selectorview;
            ImageView selectorview = ViewBindings.findChildViewById(rootView, id);
            if (selectorview == null) {
                break missingId;
            }

            id = R.id.settingview;
            ImageView settingview = ViewBindings.findChildViewById(rootView, id);
            if (settingview == null) {
                break missingId;
            }

            return new CollageHlvItemBinding((RelativeLayout) rootView, imgThumbnail,
                    lockedImageView, selectorview, settingview);
        }
        // Only reached by a break; the message carries the resource name rather than the numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
