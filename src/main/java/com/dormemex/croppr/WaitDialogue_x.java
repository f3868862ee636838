package com.dormemex.croppr;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The save screen's wait dialog: a spinner the user cannot cancel.
 */
public class WaitDialogue_x {

    public static Dialog show(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
