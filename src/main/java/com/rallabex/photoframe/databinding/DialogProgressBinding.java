/*
 * Wraps the dialog_progress layout, a RelativeLayout root with one ProgressBar, in a holder that
 * only bind creates. Both inflate overloads inflate the layout and delegate to bind, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Binding class for the dialog_progress.xml layout file.
 */
public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private DialogProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required child, the only way to break out of this block is a missing
            // progressBar, so the message always names it.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a RelativeLayout.
            return new DialogProgressBinding((RelativeLayout) rootView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
