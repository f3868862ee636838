/*
 * Holds typed references to the views of the dialog_gif layout, a LinearLayout root with a
 * TextView and a GifView inside it. Both inflate overloads inflate the layout and hand the root to
 * bind, which can also be called on a root inflated elsewhere. bind looks up each child by id and
 * builds the holder only when both are found, and its fields are final and never reassigned.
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
import com.rallabex.photoframe.util.GifView;

/**
 * Binding class for the dialog_gif.xml layout file.
 */
public final class DialogGifBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogtext;

    @NonNull
    public final GifView gifdialog;

    private DialogGifBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogtext,
            @NonNull GifView gifdialog) {
        this.rootView = rootView;
        this.dialogtext = dialogtext;
        this.gifdialog = gifdialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGifBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves the id of the first
        // view not found. If dialogtext is present but gifdialog is absent, the exception names
        // gifdialog.
        missingId: {
            id = R.id.dialogtext;
            TextView dialogtext = ViewBindings.findChildViewById(rootView, R.id.dialogtext);
            if (dialogtext == null) {
                break missingId;
            }

            id = R.id.gifdialog;
            GifView gifdialog = ViewBindings.findChildViewById(rootView, R.id.gifdialog);
            if (gifdialog == null) {
                break missingId;
            }

            return new DialogGifBinding((LinearLayout) rootView, dialogtext, gifdialog);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
