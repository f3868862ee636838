/*
 * Gives typed access to a list item: a ConstraintLayout root, a nested ConstraintLayout with an
 * image and a text, another image and a selection image. inflate creates the tree from the layout
 * resource and calls bind. bind fetches each child by id in a fixed order and throws with the
 * first missing id's resource name. container is not looked up; it is the root itself.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class MultiGalleryListitemBinding implements ViewBinding {
    /**
     * This is the same object as the root returned by getRoot, because bind stores the one cast
     * view in both fields.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout importLayout;
    @NonNull
    public final ImageView importPic;
    @NonNull
    public final TextView importText;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView vSelected;
    @NonNull
    private final ConstraintLayout rootView;

    private MultiGalleryListitemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout importLayout, @NonNull ImageView importPic, @NonNull TextView importText,
            @NonNull ImageView ivImg, @NonNull ImageView vSelected) {
        this.rootView = rootView;
        this.container = container;
        this.importLayout = importLayout;
        this.importPic = importPic;
        this.importText = importText;
        this.ivImg = ivImg;
        this.vSelected = vSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiGalleryListitemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiGalleryListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.multi_gallery_listitem, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiGalleryListitemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error message below reports.
        int id;
        missingId: {
            // Casting before the lookups means a root of another class fails with a
            // ClassCastException before any missing-view check.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The first null stops the chain with id naming that view. For example, a missing
            // import_text is reported even if ivImg and vSelected are also missing.
            id = R.id.import_layout;
            ConstraintLayout importLayout = ViewBindings.findChildViewById(rootView, id);
            if (importLayout == null) {
                break missingId;
            }

            id = R.id.import_pic;
            ImageView importPic = ViewBindings.findChildViewById(rootView, id);
            if (importPic == null) {
                break missingId;
            }

            id = R.id.import_text;
            TextView importText = ViewBindings.findChildViewById(rootView, id);
            if (importText == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.vSelected;
            ImageView vSelected = ViewBindings.findChildViewById(rootView, id);
            if (vSelected == null) {
                break missingId;
            }

            // rootView is cast again for the private field; it is the same instance as container.
            return new MultiGalleryListitemBinding((ConstraintLayout) rootView, container, importLayout, importPic,
                    importText, ivImg, vSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
