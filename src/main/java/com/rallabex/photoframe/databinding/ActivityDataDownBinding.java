/*
 * Binds the activity_data_down layout, a LinearLayout root with two required ImageViews, image1
 * and image2. inflate creates the tree and passes its root to bind. bind returns a binding only
 * when both ids resolve; otherwise it throws a NullPointerException naming the missing one.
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

public final class ActivityDataDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    private ActivityDataDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
            @NonNull ImageView image2) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so bind searches the layout's own root. A true
        // attachToParent then needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_data_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataDownBinding bind(@NonNull View rootView) {
        int id;
        // image1 is looked up before image2. If both are missing, only image1 is named, as in
        // "com.rallabex.photoframe:id/image1".
        missingId:
        {
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            // Both image fields are non-null by this point. The cast throws ClassCastException if
            // the inflated root is not a LinearLayout.
            return new ActivityDataDownBinding((LinearLayout) rootView, image1, image2);
        }
        // This point is reached only through a break, so id still holds R.id.image1 or
        // R.id.image2, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
