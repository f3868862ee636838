/*
 * Binds the mynew_item_layout_border item layout, which has the same children as the plain item
 * binding plus a crown image, into one object of final fields. The inflate methods create the tree
 * and hand its root to bind. bind checks every required child in order and returns a binding only
 * when all are present, so callers can use each field without a null check.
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
 * Holds direct references to the views of one inflated tree, so one instance belongs to exactly
 * one item view.
 */
public final class MynewItemLayoutBorderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgrounds;

    @NonNull
    public final ImageView crown;

    @NonNull
    public final ImageView ivColageitem;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView title;

    private MynewItemLayoutBorderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgrounds, @NonNull ImageView crown, @NonNull ImageView ivColageitem,
            @NonNull ImageView ivLock, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgrounds = backgrounds;
        this.crown = crown;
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
    public static MynewItemLayoutBorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MynewItemLayoutBorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater create layout params for the
        // root. The real attach happens only through addView below.
        View root = inflater.inflate(R.layout.mynew_item_layout_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the required-view checks in bind apply to every binding,
        // however it was created.
        return bind(root);
    }

    @NonNull
    public static MynewItemLayoutBorderBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.backgrounds;
            // findChildViewById searches below rootView, so an ID placed on the root itself would
            // not be found.
            ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
            if (backgrounds == null) {
                break missingId;
            }

            // crown is the one lookup this layout adds over the plain item layout. Any item XML
            // bound through this class must contain it, or bind throws.
            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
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

            // Reached only after all five lookups succeed. The cast fails with ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new MynewItemLayoutBorderBinding((ConstraintLayout) rootView, backgrounds, crown,
                    ivColageitem, ivLock, title);
        }
        // id still holds the first failed lookup. If crown is absent, for instance, the exception
        // names crown rather than any later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
