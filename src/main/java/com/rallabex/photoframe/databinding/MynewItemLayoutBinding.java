/*
 * Binds the child views of the mynew_item_layout item layout into one object of final fields, so
 * callers do not repeat view lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up each required child once and either returns a fully populated binding or
 * throws, so no field is ever left null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Instances come only from bind because the constructor is private. The fields refer to the live
 * views, so a binding is valid for exactly as long as the tree it was built from.
 */
public final class MynewItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgrounds;

    @NonNull
    public final ImageView ivColageitem;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView title;

    private MynewItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgrounds,
            @NonNull ImageView ivColageitem, @NonNull ImageView ivLock, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgrounds = backgrounds;
        this.ivColageitem = ivColageitem;
        this.ivLock = ivLock;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MynewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MynewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done by hand below when the caller asks for it.
        View root = inflater.inflate(R.layout.mynew_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MynewItemLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and each failure breaks out of this block with id still
        // naming the view that failed.
        missingId: {
            id = R.id.backgrounds;
            ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
            if (backgrounds == null) {
                break missingId;
            }

            id = R.id.iv_colageitem;
            ImageView ivColageitem = ViewBindings.findChildViewById(rootView, id);
            if (ivColageitem == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new MynewItemLayoutBinding((ConstraintLayout) rootView, backgrounds, ivColageitem, ivLock,
                    title);
        }
        // For example, if iv_lock is absent, backgrounds and iv_colageitem have already been found
        // and id equals R.id.iv_lock. The message then carries the full resource name of iv_lock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
