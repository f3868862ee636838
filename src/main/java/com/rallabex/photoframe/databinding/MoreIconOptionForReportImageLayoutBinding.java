/*
 * Binds the three LinearLayout panels of a layout rooted in a LinearLayout to typed fields.
 * inflate creates the views and delegates to bind. bind looks up the panels in the order dislike,
 * like, report and stops at the first absent one. It then throws a NullPointerException whose
 * message carries that id's resource name.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class MoreIconOptionForReportImageLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnPanelDislike;
    @NonNull
    public final LinearLayout btnPanelLike;
    @NonNull
    public final LinearLayout btnPanelReport;
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private MoreIconOptionForReportImageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnPanelDislike, @NonNull LinearLayout btnPanelLike,
            @NonNull LinearLayout btnPanelReport) {
        this.rootView = rootView;
        this.btnPanelDislike = btnPanelDislike;
        this.btnPanelLike = btnPanelLike;
        this.btnPanelReport = btnPanelReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreIconOptionForReportImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreIconOptionForReportImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent while leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.more_icon_option_for_report_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreIconOptionForReportImageLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error message below reports.
        int id;
        // id is set before each lookup so that, at a break, it names the view that was just found
        // missing.
        missingId: {
            id = R.id.btnPanelDislike;
            LinearLayout btnPanelDislike = ViewBindings.findChildViewById(rootView, id);
            if (btnPanelDislike == null) {
                break missingId;
            }

            id = R.id.btnPanelLike;
            LinearLayout btnPanelLike = ViewBindings.findChildViewById(rootView, id);
            if (btnPanelLike == null) {
                break missingId;
            }

            id = R.id.btnPanelReport;
            LinearLayout btnPanelReport = ViewBindings.findChildViewById(rootView, id);
            if (btnPanelReport == null) {
                break missingId;
            }

            return new MoreIconOptionForReportImageLayoutBinding((LinearLayout) rootView, btnPanelDislike, btnPanelLike,
                    btnPanelReport);
        }
        // getResourceName returns a string of the form "package:type/entry". For example, it ends
        // in "id/btnPanelLike" when that panel is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
