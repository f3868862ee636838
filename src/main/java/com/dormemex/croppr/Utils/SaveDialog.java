/*
 * Builds a titleless progress dialog from the dialog_progress layout, on a transparent window,
 * that back presses cannot close.
 */
package com.dormemex.croppr.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dormemex.croppr.R;

/**
 * The progress dialog shown while the save screen sizes its frame.
 */
public class SaveDialog {
    public static Dialog show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // If the activity is finishing, the dialog is still returned but is not shown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
