/*
 * Binds the grid_lyt tree: a header bar, a back-button LinearLayout and a GridView gallery under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind checks the three IDs in
 * the order back_btn, gridGallery, header and either returns the wrapper with all fields set or
 * throws naming the first missing one.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GridLytBinding implements ViewBinding {
    /**
     * The root RelativeLayout, exposed by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LinearLayout under back_btn; it is the first lookup, so when several children are absent,
     * this one is reported first.
     */
    @NonNull
    public final LinearLayout backBtn;

    /**
     * GridView under gridGallery; the assignment in bind casts to GridView, so a different view
     * class there throws ClassCastException.
     */
    @NonNull
    public final GridView gridGallery;

    /**
     * A LinearLayout under header, the last lookup in the chain.
     */
    @NonNull
    public final LinearLayout header;

    private GridLytBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backBtn,
            @NonNull GridView gridGallery, @NonNull LinearLayout header) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.gridGallery = gridGallery;
        this.header = header;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridLytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attach false so it keeps the parent's layout params, and it is
     * added with addView only if attachToParent is true; a null parent with true fails there.
     */
    @NonNull
    public static GridLytBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridLytBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing ID is reported.
        int id;
        // A break leaves the block with id naming the lookup that failed; falling through to the
        // return means all three were found.
        missingId: {
            id = R.id.back_btn;
            LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.gridGallery;
            GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
            if (gridGallery == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The final cast to RelativeLayout throws if the layout root is of another type, after
            // all three children have been found.
            return new GridLytBinding((RelativeLayout) rootView, backBtn, gridGallery, header);
        }
        // For example, with back_btn and gridGallery present and header absent, id still holds
        // header and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
