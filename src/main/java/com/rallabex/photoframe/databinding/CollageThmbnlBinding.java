/*
 * Gives typed access to the collage_thmbnl layout: a LinearLayout root with one FrameLayout and
 * two ImageViews under it. inflate produces the tree and passes it to bind, which looks up the
 * three ids in turn and constructs the binding only when all are found.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageThmbnlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null, like the two ImageView fields, because the private constructor is reached only
     * after every lookup has succeeded.
     */
    @NonNull
    public final FrameLayout frmQueue;

    @NonNull
    public final ImageView imgQueue;

    @NonNull
    public final ImageView imgQueueMultiSelected;

    /**
     * imgQueue and imgQueueMultiSelected are both ImageViews, so their argument order in bind must
     * match these parameters exactly; a swap would still compile.
     */
    private CollageThmbnlBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmQueue,
            @NonNull ImageView imgQueue, @NonNull ImageView imgQueueMultiSelected) {
        this.rootView = rootView;
        this.frmQueue = frmQueue;
        this.imgQueue = imgQueue;
        this.imgQueueMultiSelected = imgQueueMultiSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageThmbnlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollageThmbnlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets this layout's own root; attaching happens only
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.collage_thmbnl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageThmbnlBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed. For example, if imgQueue is missing,
        // frmQueue passes, the second lookup breaks and imgQueue is reported;
        // imgQueueMultiSelected is then never checked.
        missingId: {
            id = R.id.frmQueue;
            FrameLayout frmQueue = ViewBindings.findChildViewById(rootView, id);
            if (frmQueue == null) {
                break missingId;
            }

            id = R.id.imgQueue;
            ImageView imgQueue = ViewBindings.findChildViewById(rootView, id);
            if (imgQueue == null) {
                break missingId;
            }

            id = R.id.imgQueueMultiSelected;
            ImageView imgQueueMultiSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgQueueMultiSelected == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails.
            return new CollageThmbnlBinding((LinearLayout) rootView, frmQueue, imgQueue,
                    imgQueueMultiSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
