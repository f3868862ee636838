package com.oblalia.imagefitsdk;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Writes a value into widthField scaled from the number typed into heightField. widthField's own watcher is detached around
 * each change so the two fields don't update each other.
 */
public final class AspectRatioWatcher implements TextWatcher {

    public final EditText heightField;
    public final EditText widthField;
    public final Context c;
    public final FitActivity fitActivity;
    public final int originalHeight;

    public AspectRatioWatcher(Context cc, EditText heightField, EditText widthField, FitActivity fitActivity) {
        this.fitActivity = fitActivity;
        this.heightField = heightField;
        this.widthField = widthField;
        this.c = cc;
        this.originalHeight = fitActivity.img_height;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // The widthField watcher is removed before the text changes, so the setText on widthField below does
        // not fire it.
        widthField.removeTextChangedListener(fitActivity.watcher_Width);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // This is reset on every change, even when the text does not parse.
        fitActivity.compressQuality = 0;
        try {

            // Empty or non-numeric text throws NumberFormatException, which is ignored, so widthField is
            // left unchanged.
            int value = Integer.parseInt(s.toString());
            if (value <= fitActivity.img_height) {

                if (heightField.getText().length() > 0 && value > 0) {
                    // Truncates toward zero. For example, originalHeight 1000, img_width 800 and a
                    // typed 500 give 400.
                    int newWidth = (int) ((((float) value) / ((float) originalHeight)) * fitActivity.img_width);
                    widthField.setText(String.valueOf(newWidth));
                }
            } else if (fitActivity.img_height != Integer.parseInt(heightField.getText().toString())) {
                heightField.setText(String.valueOf(fitActivity.img_height));
                widthField.removeTextChangedListener(fitActivity.watcher_Width);
                widthField.setText(String.valueOf(fitActivity.img_width));
                Toast.makeText(c, "Image cannot be larger than " + fitActivity.img_width + " * " + fitActivity.img_height, Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Re-attaches the watcher that beforeTextChanged removed.
        widthField.addTextChangedListener(fitActivity.watcher_Width);

    }
}
