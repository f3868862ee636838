/*
 * Wraps a view tree inflated from frames_adaptr_lyt and keeps direct references to its two image
 * children, so callers need no repeated lookups. Both inflate overloads build the tree and hand it
 * to bind, which resolves each child by ID and either returns the wrapper or throws naming the
 * first absent ID.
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

public final class FramesAdaptrLytBinding implements ViewBinding {
    /**
     * Same object bind received, cast to RelativeLayout; getRoot returns it so the caller can
     * attach or display the whole tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconBackground;

    /**
     * Private, so instances come only from bind, which has already checked that both children
     * exist.
     */
    private FramesAdaptrLytBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView iconBackground) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconBackground = iconBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramesAdaptrLytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent with attach false, so the root still gets layout
     * params from parent, and is then added by hand only when asked. Passing true with a null
     * parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static FramesAdaptrLytBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frames_adaptr_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramesAdaptrLytBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_background;
            ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
            if (iconBackground == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout, even
            // when both children were found.
            return new FramesAdaptrLytBinding((RelativeLayout) rootView, icon, iconBackground);
        }
        // Reached only through a break, so id still holds the lookup that failed: with icon
        // present and icon_background absent, the message names icon_background.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
