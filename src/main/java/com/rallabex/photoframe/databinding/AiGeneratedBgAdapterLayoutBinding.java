/*
 * Binds the ai_generated_bg_adapter_layout to typed fields: a ConstraintLayout root and three
 * ImageViews. Both inflate methods inflate the layout and then pass its root to bind. Callers who
 * already hold an inflated view call bind directly. bind finds the three children by id and builds
 * the holder only when all three exist. Otherwise it throws a NullPointerException naming the
 * first missing id. The root is also exposed as rootLayout, so rootLayout and getRoot() return the
 * same object.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class AiGeneratedBgAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView crown;

    @NonNull
    public final ImageView detectedUserImage;

    @NonNull
    public final ImageView ivColageitem;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from bind, which passes the root view for both rootView and
     * rootLayout.
     */
    private AiGeneratedBgAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView crown, @NonNull ImageView detectedUserImage,
                                              @NonNull ImageView ivColageitem, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.crown = crown;
        this.detectedUserImage = detectedUserImage;
        this.ivColageitem = ivColageitem;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiGeneratedBgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiGeneratedBgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so bind gets the layout root and
        // not the parent. The parent must be non-null whenever attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.ai_generated_bg_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiGeneratedBgAdapterLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its id can be reported.
        int id;
        missingId: {
            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
                break missingId;
            }

            id = R.id.detected_user_image;
            ImageView detectedUserImage = ViewBindings.findChildViewById(rootView, id);
            if (detectedUserImage == null) {
                break missingId;
            }

            id = R.id.iv_colageitem;
            ImageView ivColageitem = ViewBindings.findChildViewById(rootView, id);
            if (ivColageitem == null) {
                break missingId;
            }

            // rootLayout needs no id lookup because it is the root itself; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new AiGeneratedBgAdapterLayoutBinding((ConstraintLayout) rootView, crown,
                    detectedUserImage, ivColageitem, rootLayout);
        }
        // id holds the id of the first lookup that failed. For example, if crown is absent,
        // R.id.crown is reported and the other lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
