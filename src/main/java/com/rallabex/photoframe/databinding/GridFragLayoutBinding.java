/*
 * Binds the grid_frag_layout tree to a GridView and an image field held beside it. inflate builds
 * the tree and passes it to bind. bind looks both up under the root and either returns the wrapper
 * or throws naming the first absent ID, so both fields are non-null once construction succeeds.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GridFragLayoutBinding implements ViewBinding {
    /**
     * The root RelativeLayout, returned by getRoot for attaching the whole tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A GridView resolved from gridView_bckgrndChsr, the same ID GridFragLayBinding reads as a
     * RecyclerView; a view of the wrong class under that ID throws ClassCastException in bind.
     */
    @NonNull
    public final GridView gridViewBckgrndChsr;

    /**
     * Image view under the pb ID, looked up second.
     */
    @NonNull
    public final ImageView pb;

    private GridFragLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull GridView gridViewBckgrndChsr, @NonNull ImageView pb) {
        this.rootView = rootView;
        this.gridViewBckgrndChsr = gridViewBckgrndChsr;
        this.pb = pb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets inflation pick up its layout params; attaching happens separately
     * through addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static GridFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_frag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridFragLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.gridView_bckgrndChsr;
            // The lookup skips the root and searches only its descendants, then casts the result
            // to GridView on assignment.
            GridView gridViewBckgrndChsr = ViewBindings.findChildViewById(rootView, id);
            if (gridViewBckgrndChsr == null) {
                break missingId;
            }

            id = R.id.pb;
            ImageView pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs last, so a root of another type fails here even
            // though both children were found.
            return new GridFragLayoutBinding((RelativeLayout) rootView, gridViewBckgrndChsr, pb);
        }
        // Only reached by a break; the message carries the resource name of the ID still held in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
