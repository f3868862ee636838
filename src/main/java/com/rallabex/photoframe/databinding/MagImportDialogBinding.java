/*
 * Holds typed references to five views of a layout rooted in a RelativeLayout: four LinearLayouts
 * and one TypefaceTextView. inflate builds the tree and calls bind. bind resolves each id in a
 * fixed order, recording the current id before each lookup, and on the first null reports that id.
 * A binding is returned only once all five views are found, so every public field is non-null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.TypefaceTextView;

public final class MagImportDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout changeBackground;
    @NonNull
    public final LinearLayout changeForground;
    /**
     * The lookup is generic, so a view of another class under this id makes bind fail with a
     * ClassCastException at the assignment.
     */
    @NonNull
    public final TypefaceTextView dialogCameratv;
    @NonNull
    public final LinearLayout mMainLayout;
    @NonNull
    public final LinearLayout mPhoneImport;
    @NonNull
    private final RelativeLayout rootView;

    private MagImportDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout changeBackground,
            @NonNull LinearLayout changeForground, @NonNull TypefaceTextView dialogCameratv,
            @NonNull LinearLayout mMainLayout, @NonNull LinearLayout mPhoneImport) {
        this.rootView = rootView;
        this.changeBackground = changeBackground;
        this.changeForground = changeForground;
        this.dialogCameratv = dialogCameratv;
        this.mMainLayout = mMainLayout;
        this.mPhoneImport = mPhoneImport;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MagImportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with no parent, so no container supplies layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagImportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mag_import_dialog, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagImportDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error message below reports.
        int id;
        // Lookups run in field order. For example, if changeForground and mPhoneImport are both
        // absent, id still holds R.id.changeForground at the break, so only that one is named.
        missingId: {
            id = R.id.changeBackground;
            LinearLayout changeBackground = ViewBindings.findChildViewById(rootView, id);
            if (changeBackground == null) {
                break missingId;
            }

            id = R.id.changeForground;
            LinearLayout changeForground = ViewBindings.findChildViewById(rootView, id);
            if (changeForground == null) {
                break missingId;
            }

            id = R.id.dialog_cameratv;
            TypefaceTextView dialogCameratv = ViewBindings.findChildViewById(rootView, id);
            if (dialogCameratv == null) {
                break missingId;
            }

            id = R.id.mMainLayout;
            LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMainLayout == null) {
                break missingId;
            }

            id = R.id.mPhoneImport;
            LinearLayout mPhoneImport = ViewBindings.findChildViewById(rootView, id);
            if (mPhoneImport == null) {
                break missingId;
            }

            // rootView is cast here, after all lookups, so a root that is not a RelativeLayout
            // fails with a ClassCastException only when every child exists.
            return new MagImportDialogBinding((RelativeLayout) rootView, changeBackground, changeForground,
                    dialogCameratv, mMainLayout, mPhoneImport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
