/*
 * Binds the grid_frag_lay tree to a RecyclerView and an image field held beside it. inflate builds
 * the tree and hands it to bind. bind looks both up under the root and either returns the wrapper
 * or throws naming the first absent ID, so both fields are non-null on any instance.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GridFragLayBinding implements ViewBinding {
    /**
     * The root RelativeLayout; getRoot hands it to the caller that places this tree in a parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under gridView_bckgrndChsr but typed as RecyclerView. GridFragLayoutBinding uses the
     * same ID as a GridView, so each binding works only with a layout whose view under that ID
     * matches its own type.
     */
    @NonNull
    public final RecyclerView gridViewBckgrndChsr;

    /**
     * Image view found under the pb ID, checked after the RecyclerView.
     */
    @NonNull
    public final ImageView pb;

    private GridFragLayBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView gridViewBckgrndChsr, @NonNull ImageView pb) {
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
    public static GridFragLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and calling addView afterwards keeps the parent's layout params
     * while deferring the attach; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static GridFragLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_frag_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridFragLayBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.gridView_bckgrndChsr;
            // The assignment casts the generic result to RecyclerView, so a view of another class
            // under this ID throws ClassCastException instead of reaching the missing-ID message.
            RecyclerView gridViewBckgrndChsr = ViewBindings.findChildViewById(rootView, id);
            if (gridViewBckgrndChsr == null) {
                break missingId;
            }

            id = R.id.pb;
            ImageView pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // Returned only when both lookups succeed; the root cast still throws if the layout
            // root is not a RelativeLayout.
            return new GridFragLayBinding((RelativeLayout) rootView, gridViewBckgrndChsr, pb);
        }
        // id holds whichever lookup failed: gridView_bckgrndChsr if that was absent, otherwise pb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
