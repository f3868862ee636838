/*
 * Watches the width field and rewrites the height field to keep the image's aspect ratio,
 * resetting to the full image size when the width typed exceeds it. For each edit, Android calls
 * beforeTextChanged, then onTextChanged, then afterTextChanged. The height field's own watcher is
 * detached in the first step and reattached in the last, so the programmatic height update does
 * not trigger it.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

public final class DimensionTextWatcher
        implements TextWatcher {


    private final Context context;
    private final EditText widthField;
    private final EditText heightField;
    private final int imageWidth;
    private final FitActivity activity;
    private boolean heightWatcherDetached;

    public DimensionTextWatcher(Context context, EditText widthField, EditText heightField, FitActivity activity) {
        this.activity = activity;
        this.widthField = widthField;
        this.heightField = heightField;
        this.context = context;
        // Captured once at construction, while the comparison in onTextChanged reads
        // activity.img_width live.
        imageWidth = activity.img_width;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        if (heightWatcherDetached) {
            heightField.addTextChangedListener(activity.watcher_Height);
            heightWatcherDetached = false;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        // This runs before the edit, so it checks the old width text. Editing an empty field
        // leaves the height watcher attached.
        if (widthField.getText().length() > 0) {
            heightField.removeTextChangedListener(activity.watcher_Height);
            heightWatcherDetached = true;
        }
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        // Any width edit, including one that fails to parse, resets the compression quality to 0.
        activity.compressQuality = 0;
        try {
            activity.enteredValue = Integer.parseInt(charSequence.toString());
            if (activity.enteredValue <= activity.img_width) {
                if (widthField.getText().length() > 0 && activity.enteredValue > 0) {
                    // Float division then truncation. For example, a 1000 by 800 image with 500
                    // entered gives 500f / 1000 * 800 = 400.
                    int newHeight = (int) ((float) activity.enteredValue / imageWidth * activity.img_height);
                    heightField.setText(String.valueOf(newHeight));
                }
            } else {
                if (activity.img_width != Integer.parseInt(widthField.getText().toString())) {
                    // This setText re-enters this watcher with img_width, which takes the first
                    // branch and recomputes the height as img_height.
                    widthField.setText(String.valueOf(activity.img_width));
                    heightField.setText(String.valueOf(activity.img_height));
                    Toast.makeText(context, "Image cannot be larger than " + activity.img_width + " * " + activity.img_height, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (NumberFormatException ignored) {
        }
    }

}
