/*
 * Binds progress_dialog: a RelativeLayout root holding three TextViews. inflate builds the tree,
 * and bind looks up each view by id, throwing with the missing id's name if any is absent.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogText;

    /**
     * no and yes are both TextViews, found by the ids no and yes. They are checked after
     * dialog_text, in that order.
     */
    @NonNull
    public final TextView no;

    @NonNull
    public final TextView yes;

    private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogText,
            @NonNull TextView no, @NonNull TextView yes) {
        this.rootView = rootView;
        this.dialogText = dialogText;
        this.no = no;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the inflated RelativeLayout, not the parent, is what
        // reaches bind.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step records its id before the search so the error path below can name it.
            id = R.id.dialog_text;
            TextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root cast happens last: a root that is not a RelativeLayout fails with a
            // ClassCastException only after all three children were found.
            return new ProgressDialogBinding((RelativeLayout) rootView, dialogText, no, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
