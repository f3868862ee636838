/*
 * Gives typed access to the single ImageView in a layout rooted in a LinearLayout. The inflate
 * overloads build the tree and hand it to bind. bind looks the image up among the root's children
 * and throws with the id's resource name if it is absent.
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

public final class MagGridviewCustomBinding implements ViewBinding {
    @NonNull
    public final ImageView gridCover;
    @NonNull
    private final LinearLayout rootView;

    private MagGridviewCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridCover) {
        this.rootView = rootView;
        this.gridCover = gridCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MagGridviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagGridviewCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the check below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mag_gridview_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagGridviewCustomBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error message below reports.
        int id;
        missingId: {
            id = R.id.grid_cover;
            ImageView gridCover = ViewBindings.findChildViewById(rootView, id);
            if (gridCover == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root that is not a
            // LinearLayout, with the child present, throws a ClassCastException instead of the
            // missing-view error.
            return new MagGridviewCustomBinding((LinearLayout) rootView, gridCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
