/*
 * Gives typed access to the dialog_help layout, whose RelativeLayout root contains a WebView. Both
 * inflate overloads end in bind, which resolves the WebView by id and exposes the root twice, as
 * getRoot and as mainRalative.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Binding class for the dialog_help.xml layout file.
 */
public final class DialogHelpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView help2WebView;

    @NonNull
    public final RelativeLayout mainRalative;

    private DialogHelpBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView help2WebView,
            @NonNull RelativeLayout mainRalative) {
        this.rootView = rootView;
        this.help2WebView = help2WebView;
        this.mainRalative = mainRalative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.help2_webView;
            WebView help2WebView = ViewBindings.findChildViewById(rootView, R.id.help2_webView);
            if (help2WebView == null) {
                break missingId;
            }

            // No lookup is made here because findChildViewById searches only the descendants of
            // rootView. The root itself is cast, so mainRalative and rootView are the same object.
            RelativeLayout mainRalative = (RelativeLayout) rootView;

            return new DialogHelpBinding((RelativeLayout) rootView, help2WebView, mainRalative);
        }
        // Reached only when the WebView was not found; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
