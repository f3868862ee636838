/*
 * Gives typed access to the dialog_network layout: a RelativeLayout root holding two
 * LinearLayouts, a TextView and an OK button. Either inflate overload creates the root from
 * R.layout.dialog_network and passes it to bind. bind finds the four children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

/**
 * Binding class for the dialog_network.xml layout file.
 */
public final class DialogNetworkBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is taken from the view passed to bind by a cast rather than found by
     * id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mMainLayout;

    @NonNull
    public final LinearLayout mPhoneImport;

    @NonNull
    public final TextView nonetworktext;

    @NonNull
    public final Button okButton;

    private DialogNetworkBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout mMainLayout,
            @NonNull LinearLayout mPhoneImport,
            @NonNull TextView nonetworktext,
            @NonNull Button okButton) {
        this.rootView = rootView;
        this.mMainLayout = mMainLayout;
        this.mPhoneImport = mPhoneImport;
        this.nonetworktext = nonetworktext;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetworkBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If mMainLayout and mPhoneImport are found but
        // nonetworktext is not, the break leaves id equal to R.id.nonetworktext and the lookup for
        // okButton is skipped.
        missingId: {
            id = R.id.mMainLayout;
            LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, R.id.mMainLayout);
            if (mMainLayout == null) {
                break missingId;
            }

            id = R.id.mPhoneImport;
            LinearLayout mPhoneImport = ViewBindings.findChildViewById(rootView, R.id.mPhoneImport);
            if (mPhoneImport == null) {
                break missingId;
            }

            id = R.id.nonetworktext;
            TextView nonetworktext = ViewBindings.findChildViewById(rootView, R.id.nonetworktext);
            if (nonetworktext == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, R.id.okButton);
            if (okButton == null) {
                break missingId;
            }

            return new DialogNetworkBinding((RelativeLayout) rootView, mMainLayout, mPhoneImport, nonetworktext,
                    okButton);
        }
        // getResourceName resolves id through the root's Resources, so the message shows the entry
        // name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
