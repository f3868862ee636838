/*
 * Holds typed references to the three required children of the activity_custom_thumbnails layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout without attaching it and
 * pass the root to bind. bind finds header_layout, imgback and mythumbnails in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ActivityCustomThumbnailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView imgback;

    @NonNull
    public final RecyclerView mythumbnails;

    private ActivityCustomThumbnailsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headerLayout,
            @NonNull ImageView imgback, @NonNull RecyclerView mythumbnails) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imgback = imgback;
        this.mythumbnails = mythumbnails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the layout's own root as the tree bind searches.
        // When attachToParent is true, parent must be non-null, since it receives the root through
        // addView.
        View root = inflater.inflate(R.layout.activity_custom_thumbnails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomThumbnailsBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, a break reports the view that failed. For example,
        // with imgback absent the message names id/imgback, and mythumbnails is never looked up.
        missingId:
        {
            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.imgback;
            ImageView imgback = ViewBindings.findChildViewById(rootView, id);
            if (imgback == null) {
                break missingId;
            }
            id = R.id.mythumbnails;
            RecyclerView mythumbnails = ViewBindings.findChildViewById(rootView, id);
            if (mythumbnails == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all three children are found, so a root of
            // another type throws ClassCastException rather than the missing-view error.
            return new ActivityCustomThumbnailsBinding((LinearLayout) rootView, headerLayout, imgback, mythumbnails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
