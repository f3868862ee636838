/*
 * Binds the pip_collage_custom_framelayout layout: a FrameLayout root holding an inner FrameLayout
 * and an ImageViewTouch from the imagezoom library. The inflate overloads build the view tree and
 * hand the root to bind, which looks up both children by id and throws if either is missing. The
 * binding itself only keeps the views it found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class PipCollageCustomFramelayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout addPhotoLayout;

    /**
     * Typed as the library's ImageViewTouch, so the view at this id must be that class or a
     * subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final ImageViewTouch image;

    private PipCollageCustomFramelayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout addPhotoLayout, @NonNull ImageViewTouch image) {
        this.rootView = rootView;
        this.addPhotoLayout = addPhotoLayout;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PipCollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipCollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes layout params here; attaching happens after
        // inflation.
        View root = inflater.inflate(R.layout.pip_collage_custom_framelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipCollageCustomFramelayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two lookups run in this order, so when both views are missing the message names
            // add_photo_layout.
            id = R.id.add_photo_layout;
            FrameLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageViewTouch image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast only at this point, after both children were found, so a missing
            // child is reported before a root of the wrong type.
            return new PipCollageCustomFramelayoutBinding((FrameLayout) rootView, addPhotoLayout,
                    image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
