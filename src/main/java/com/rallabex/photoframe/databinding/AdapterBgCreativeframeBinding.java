/*
 * Binds the adapter_bg_creativeframe layout to typed fields: a RelativeLayout root, five
 * ImageViews and one TextView. Both inflate methods inflate the layout and then pass its root to
 * bind. Callers who already hold an inflated view call bind directly. bind looks up each child by
 * id in a fixed order and builds the holder only when every child is found. A missing child stops
 * binding with a NullPointerException that names the first absent id, so this class and the layout
 * must keep the same ids.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class AdapterBgCreativeframeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backgrounds;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView seek;

    @NonNull
    public final ImageView selectorview;

    @NonNull
    public final ImageView settingview;

    /**
     * Private, so instances come only from bind, which passes non-null views for every argument.
     */
    private AdapterBgCreativeframeBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView backgrounds, @NonNull ImageView imgLoading,
                                          @NonNull TextView name, @NonNull ImageView seek,
                                          @NonNull ImageView selectorview, @NonNull ImageView settingview) {
        this.rootView = rootView;
        this.backgrounds = backgrounds;
        this.imgLoading = imgLoading;
        this.name = name;
        this.seek = seek;
        this.selectorview = selectorview;
        this.settingview = settingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBgCreativeframeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays unattached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBgCreativeframeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, so the returned view is
        // the layout's own root and not the parent. The parent is still used to work out layout
        // params. When attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.adapter_bg_creativeframe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBgCreativeframeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its id can be reported.
        int id;
        missingId: {
            id = R.id.backgrounds;
            ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
            if (backgrounds == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.seek;
            ImageView seek = ViewBindings.findChildViewById(rootView, id);
            if (seek == null) {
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
            // ClassCastException here, after all children were found.
            return new AdapterBgCreativeframeBinding((RelativeLayout) rootView, backgrounds,
                    imgLoading, name, seek, selectorview, settingview);
        }
        // id still holds the last id set before the break. For example, if seek is absent, id is
        // R.id.seek and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
