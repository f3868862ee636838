/*
 * Click handler that closes whichever of FitActivity's two bottom sheet dialogs is open; a dialog
 * that was never created is skipped.
 */
package com.oblalia.imagefitsdk;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogsClickListener implements View.OnClickListener {
    public final FitActivity fitActivity;

    public DismissDialogsClickListener(FitActivity fitActivity) {
        this.fitActivity = fitActivity;
    }

    @Override
    public void onClick(View v) {

        Dialog bottomSheetDialog = fitActivity.bottomSheetDialog;
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            fitActivity.bottomSheetDialog.dismiss();
        }
        // Each dialog is checked on its own, so both close if both are showing.
        Dialog bottomSheetDialogJPG = fitActivity.bottomSheetDialogJPG;
        if (bottomSheetDialogJPG != null && bottomSheetDialogJPG.isShowing()) {
            fitActivity.bottomSheetDialogJPG.dismiss();
        }
    }
}
