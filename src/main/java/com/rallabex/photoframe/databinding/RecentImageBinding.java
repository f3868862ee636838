/*
 * Binds recent_image: a LinearLayout root with an ImageView and an inner LinearLayout. inflate
 * creates the tree and calls bind, which finds item and then recent_layout, throwing with the name
 * of the first one missing.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class RecentImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView item;

    /**
     * Found by the recent_layout id through a child search, unlike the private rootView, which is
     * the inflated view itself.
     */
    @NonNull
    public final LinearLayout recentLayout;

    private RecentImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView item,
            @NonNull LinearLayout recentLayout) {
        this.rootView = rootView;
        this.item = item;
        this.recentLayout = recentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item;
            ImageView item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = R.id.recent_layout;
            LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
            if (recentLayout == null) {
                break missingId;
            }

            // Reached after both lookups succeed. The root must be a LinearLayout, or this cast
            // throws.
            return new RecentImageBinding((LinearLayout) rootView, item, recentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so bind never returns null, which keeps its @NonNull
        // contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
