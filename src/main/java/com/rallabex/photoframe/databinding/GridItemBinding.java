/*
 * Binds the grid_item layout, whose root RelativeLayout doubles as the album item, plus one cover
 * image. inflate builds the tree and hands it to bind, which returns the wrapper or throws naming
 * cover if that child is absent.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class GridItemBinding implements ViewBinding {
    /**
     * The root view; albumItem refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always identical to rootView, because bind assigns the cast root here instead of looking up
     * a child.
     */
    @NonNull
    public final RelativeLayout albumItem;

    /**
     * The one child looked up by ID, under cover.
     */
    @NonNull
    public final ImageView cover;

    private GridItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout albumItem,
            @NonNull ImageView cover) {
        this.rootView = rootView;
        this.albumItem = albumItem;
        this.cover = cover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false and then added by hand only when attachToParent is
     * true, which also requires parent to be non-null.
     */
    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        // The root view itself is the album item.
        RelativeLayout albumItem = (RelativeLayout) rootView;

        // The root cast above has already run, so a root that is not a RelativeLayout throws
        // ClassCastException before cover is checked.
        int id;
        missingId: {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; it cannot fail here
            // because the earlier cast succeeded.
            return new GridItemBinding((RelativeLayout) rootView, albumItem, cover);
        }
        // With only one lookup in the chain, the only name this message can carry is that of
        // cover.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
