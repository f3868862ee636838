/*
 * Collects typed references to the views of the activity_frame_api_cat layout, whose root is a
 * ConstraintLayout. Both inflate methods build the view tree and pass its root to bind, and bind
 * can also take a tree inflated elsewhere. bind resolves every child by ID in a fixed order and
 * calls the private constructor only when all of them are found, so each field of an instance is
 * non-null. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityFrameApiCatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView picRecylerview;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that bind, which checks every view first, is the only caller; it stores the
     * references exactly as given.
     */
    private ActivityFrameApiCatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
            @NonNull RecyclerView picRecylerview, @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.ivBack = ivBack;
        this.picRecylerview = picRecylerview;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFrameApiCatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrameApiCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, if given, only supplies layout
        // parameters, and addView below does the attaching, so root stays the inflated layout
        // rather than the parent. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_frame_api_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrameApiCatBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id holding the first
        // missing one and skips all later lookups.
        missingId: {
            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pic_recylerview;
            RecyclerView picRecylerview = ViewBindings.findChildViewById(rootView, id);
            if (picRecylerview == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new ActivityFrameApiCatBinding((ConstraintLayout) rootView, header, ivBack,
                    picRecylerview, title, toolbar);
        }
        // Converts the ID to its full resource name. With only pic_recylerview absent, the message
        // ends in id/pic_recylerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
