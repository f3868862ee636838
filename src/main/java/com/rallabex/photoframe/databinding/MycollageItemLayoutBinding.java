/*
 * Gives typed access to the one ImageView of an item layout rooted in a ConstraintLayout. inflate
 * builds the tree and calls bind. bind looks the image up among the root's children and either
 * returns a binding or throws a NullPointerException naming the missing id.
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

public final class MycollageItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivColageitem;
    @NonNull
    private final ConstraintLayout rootView;

    private MycollageItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivColageitem) {
        this.rootView = rootView;
        this.ivColageitem = ivColageitem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycollageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycollageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mycollage_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycollageItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error message below reports.
        int id;
        missingId: {
            id = R.id.iv_colageitem;
            ImageView ivColageitem = ViewBindings.findChildViewById(rootView, id);
            if (ivColageitem == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException only when iv_colageitem is present.
            return new MycollageItemLayoutBinding((ConstraintLayout) rootView, ivColageitem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
