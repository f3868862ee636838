// Stand-in for dhaval2404 ImagePicker (com.github.dhaval2404.imagepicker.ImagePicker), not served by Maven Central.
// The builder sends the caller to ImagePickerActivity (declare it in the manifest), which opens the system's image
// picker, applies what was asked (crop: a plain centre square crop; maxResultSize: scale down to fit; compress:
// lower the JPEG quality until the file fits the size in KB), writes the picture into the app's cache and returns
// its file Uri as the result data (Intent.getData()), with RESULT_OK; RESULT_CANCELED if the user picked nothing.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    /** Request code used by start() without an argument. */
    public static final int REQUEST_CODE = 2404;

    static final String EXTRA_CROP = "extra.crop";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private boolean crop;
        private int maxWidth;
        private int maxHeight;
        private int maxSizeKb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Pictures come from the gallery only (the stand-in has no camera source). */
        public Builder galleryOnly() {
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        public void start(int reqCode) {
            activity.startActivityForResult(intent(), reqCode);
        }

        /** Hands over the intent for the caller to launch itself (e.g. with an ActivityResultLauncher). */
        public void createIntent(Function1<? super Intent, Unit> onResult) {
            onResult.invoke(intent());
        }

        private Intent intent() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_CROP, crop);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            return intent;
        }
    }
}
