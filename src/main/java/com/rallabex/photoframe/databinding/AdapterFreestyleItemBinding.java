/*
 * Binds the adapter_freestyle_item layout to typed fields: a RelativeLayout root and four
 * ImageViews. Both inflate methods inflate the layout and then pass its root to bind. Callers who
 * already hold an inflated view call bind directly. bind finds the four children by id in a fixed
 * order and builds the holder only when all four exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class AdapterFreestyleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewRecycler;

    @NonNull
    public final ImageView lockedImageView;

    @NonNull
    public final ImageView selectorview;

    @NonNull
    public final ImageView settingview;

    /**
     * Private, so only bind creates instances, and only after each child view was found.
     */
    private AdapterFreestyleItemBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView imageViewRecycler, @NonNull ImageView lockedImageView,
                                        @NonNull ImageView selectorview, @NonNull ImageView settingview) {
        this.rootView = rootView;
        this.imageViewRecycler = imageViewRecycler;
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
    public static AdapterFreestyleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFreestyleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so bind gets the item's root and
        // not the parent. The parent must be non-null whenever attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.adapter_freestyle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFreestyleItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its id can be reported.
        int id;
        missingId: {
            id = R.id.imageView_recycler;
            ImageView imageViewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRecycler == null) {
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

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new AdapterFreestyleItemBinding((RelativeLayout) rootView, imageViewRecycler,
                    lockedImageView, selectorview, settingview);
        }
        // id holds the id of the first lookup that failed. For example, if lockedImageView is
        // absent, R.id.lockedImageView is reported and settingview is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
