/*
 * Binds the mynew_item_layout_frame item layout into final fields for its background, image, lock
 * icon and title. inflate builds the view tree and passes it to bind. bind resolves each required
 * child in order and throws on the first one that is absent, so a returned binding always has
 * every field set.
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

/**
 * Each instance wraps one inflated tree and is created only through bind, since the constructor is
 * private.
 */
public final class MynewItemLayoutFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgrounds;

    @NonNull
    public final ImageView ivColageitem;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView title;

    private MynewItemLayoutFrameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgrounds, @NonNull ImageView ivColageitem,
            @NonNull ImageView ivLock, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgrounds = backgrounds;
        this.ivColageitem = ivColageitem;
        this.ivLock = ivLock;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MynewItemLayoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, attachToParent is false, so the addView branch in the overload is
        // never reached on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MynewItemLayoutFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while attachment is left to the explicit
        // addView call.
        View root = inflater.inflate(R.layout.mynew_item_layout_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MynewItemLayoutFrameBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Each step records the ID before looking it up, so a break here leaves id naming the view
        // that could not be found.
        missingId: {
            id = R.id.backgrounds;
            ImageView backgrounds = ViewBindings.findChildViewById(rootView, id);
            if (backgrounds == null) {
                break missingId;
            }

            id = R.id.iv_colageitem;
            ImageView ivColageitem = ViewBindings.findChildViewById(rootView, id);
            if (ivColageitem == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new MynewItemLayoutFrameBinding((ConstraintLayout) rootView, backgrounds,
                    ivColageitem, ivLock, title);
        }
        // getResourceName turns the numeric id into its full resource name, so the
        // NullPointerException text names the view that was absent instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
