/*
 * Save button handler that parses the chosen width and height and stores them on FitActivity. It
 * marks the action as saveClick and calls checkForDynamicAd with the save event key. It then
 * closes any open bottom sheet.
 */
package com.oblalia.imagefitsdk;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class SaveClickListener implements View.OnClickListener {

    public final Context context;
    public final FitActivity fitActivity;
    public final EditText widthField;
    public final EditText heightField;

    public SaveClickListener(Context applicationContext, EditText widthField, EditText heightField, FitActivity fitActivity) {
        this.fitActivity = fitActivity;
        this.context = applicationContext;
        this.widthField = widthField;
        this.heightField = heightField;
    }

    @Override
    public void onClick(View v) {
        // If either field is not an integer, parsing fails and nothing after it runs, the toast
        // included.
        int width;
        int height;
        try {
            width = Integer.parseInt(widthField.getText().toString());
            height = Integer.parseInt(heightField.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
        // Values are not range-checked, so zero or negative numbers are stored as typed.
        fitActivity.valueWidth = width;
        fitActivity.valueHeight = height;

        // clickedFeature and the sizes are set before checkForDynamicAd runs, so they are in place
        // when it is called.
        fitActivity.clickedFeature = "saveClick";
        fitActivity.checkForDynamicAd("save_activity_save_button_click");
        // Same dismissal as DismissDialogsClickListener: each dialog is closed only if it exists
        // and is showing.
        Dialog bottomSheetDialog = fitActivity.bottomSheetDialog;
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            fitActivity.bottomSheetDialog.dismiss();
        }

        Dialog bottomSheetDialogJPG = fitActivity.bottomSheetDialogJPG;
        if (bottomSheetDialogJPG != null && bottomSheetDialogJPG.isShowing()) {
            fitActivity.bottomSheetDialogJPG.dismiss();
        }
    }

}
