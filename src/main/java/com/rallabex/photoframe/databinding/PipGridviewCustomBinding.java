/*
 * Binds the single-child pip_gridview_custom layout: a LinearLayout root with one CustomImageView.
 * inflate creates the tree and bind looks up that child by id, so the only missing-view error bind
 * can report is for grid_cover.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.CustomImageView;

public final class PipGridviewCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the project's CustomImageView, so the view at grid_cover must be of that class,
     * or bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomImageView gridCover;

    private PipGridviewCustomBinding(@NonNull LinearLayout rootView,
            @NonNull CustomImageView gridCover) {
        this.rootView = rootView;
        this.gridCover = gridCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PipGridviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipGridviewCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the returned value is the inflated LinearLayout, which is what bind
        // needs as its root.
        View root = inflater.inflate(R.layout.pip_gridview_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipGridviewCustomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grid_cover;
            CustomImageView gridCover = ViewBindings.findChildViewById(rootView, id);
            if (gridCover == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing grid_cover is reported before a
            // root of the wrong type.
            return new PipGridviewCustomBinding((LinearLayout) rootView, gridCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
