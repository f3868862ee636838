/*
 * Builds a title-less dialog showing a spinner above a waiting message; it is constructed but not
 * shown, so callers show and dismiss dialog themselves.
 */
package com.oblalia.imagefitsdk.internal;

import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblalia.imagefitsdk.FitActivity;

public final class LoadingDialog {

    public final Dialog dialog;

    public LoadingDialog(FitActivity fitActivity) {
        dialog = new Dialog(fitActivity);
        // Must precede setContentView, since window features cannot be requested after content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(fitActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 50, 50, 50);
        layout.addView(new ProgressBar(fitActivity));
        TextView text = new TextView(fitActivity);
        text.setText("Please wait...");
        text.setPadding(0, 20, 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        // The back key cannot close it, so it stays until dismissed in code.
        dialog.setCancelable(false);
    }

}
