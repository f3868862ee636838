/*
 * Forwards the color chosen in a color-picker dialog to the activity's changeBackgroundColor,
 * together with the target string given at construction, so one listener class can serve several
 * targets.
 */
package com.oblalia.imagefitsdk;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public final class BackgroundColorPickListener implements ColorPickerClickListener {

    public final FitActivity activity;
    public final String target;

    public BackgroundColorPickListener(FitActivity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        activity.changeBackgroundColor(selectedColor, target);
    }
}
