/*
 * Binds the dialog_progress_video layout, a LinearLayout root with one TextView, into an immutable
 * holder. The inflate overloads create the root and call bind, and bind can also be used on a root
 * inflated elsewhere.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Binding class for the dialog_progress_video.xml layout file.
 */
public final class DialogProgressVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogProcessing;

    /**
     * Private, so that a binding exists only after bind has found tvDialogProcessing.
     */
    private DialogProgressVideoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDialogProcessing) {
        this.rootView = rootView;
        this.tvDialogProcessing = tvDialogProcessing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only tvDialogProcessing is required, so a failed lookup always reports its resource
            // name. The root's own type is checked separately by the cast below.
            id = R.id.tvDialogProcessing;
            TextView tvDialogProcessing = ViewBindings.findChildViewById(rootView, R.id.tvDialogProcessing);
            if (tvDialogProcessing == null) {
                break missingId;
            }

            return new DialogProgressVideoBinding((LinearLayout) rootView, tvDialogProcessing);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
