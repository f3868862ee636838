/*
 * Gives typed access to the collage_multi_layout layout: a RelativeLayout root and three
 * RelativeLayouts found under it by id. Both inflate overloads end in bind, which checks all three
 * ids before calling the private constructor, so the stored references are never null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageMultiLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * addview, baseLayout and baseLayoutHolder share one type, so swapping them in the constructor
     * call would still compile; their order there must match the parameters.
     */
    @NonNull
    public final RelativeLayout addview;

    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final RelativeLayout baseLayoutHolder;

    private CollageMultiLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addview, @NonNull RelativeLayout baseLayout,
            @NonNull RelativeLayout baseLayoutHolder) {
        this.rootView = rootView;
        this.addview = addview;
        this.baseLayout = baseLayout;
        this.baseLayoutHolder = baseLayoutHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollageMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.collage_multi_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageMultiLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run addview, base_layout, then base_layout_holder. The first that returns
        // null breaks out with id still set to it, and the code after the block turns that id into
        // its resource name.
        missingId: {
            id = R.id.addview;
            RelativeLayout addview = ViewBindings.findChildViewById(rootView, id);
            if (addview == null) {
                break missingId;
            }

            id = R.id.base_layout;
            RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }

            id = R.id.base_layout_holder;
            RelativeLayout baseLayoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (baseLayoutHolder == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a RelativeLayout for
            // the cast.
            return new CollageMultiLayoutBinding((RelativeLayout) rootView, addview, baseLayout,
                    baseLayoutHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
