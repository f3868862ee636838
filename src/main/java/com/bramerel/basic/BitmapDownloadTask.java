/*
 * Downloads and decodes a bitmap from a URL on a background thread while a white circular spinner
 * sits centred over the given activity. Subclasses hook three points: onCallConstructor after the
 * spinner is attached, onCallDoInBackground on the worker thread before the download, and
 * onCallPostExecute on the UI thread with the result, which is null when reading or decoding
 * fails.
 */
package com.bramerel.basic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {
    private Bitmap bitmap;

    private SpinKitView progressView;

    public BitmapDownloadTask(Activity activity) {
        progressView = new SpinKitView(activity);
        progressView.setIndeterminateDrawable(new Circle());
        progressView.
                setColor(Color.WHITE);
        progressView.setVisibility(View.VISIBLE);
        // addContentView layers the spinner over the activity's existing content without replacing
        // it.
        activity.addContentView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Called last, with the spinner already configured, visible and over the activity.
        onCallConstructor(activity);
    }



    // Downloads the bitmap from the URL given as the first argument
    @Override
    protected Bitmap doInBackground(String... strings) {
        // Always passed null, since it runs before any bitmap has been decoded.
        onCallDoInBackground(null);

        bitmap = null;
        try {
            // Only the first argument is read; a malformed URL throws an IOException subclass and
            // yields null.
            URL url = new URL(strings[0]);
            try (InputStream in = url.openStream()) {
                // decodeStream returns null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        return bitmap;


    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // The spinner is hidden, not removed, so it stays in the activity's view tree.
        progressView.setVisibility(View.INVISIBLE);

        onCallPostExecute(bitmap);
    }

    public abstract void onCallPostExecute(Bitmap bitmap);

    public abstract void onCallDoInBackground(Bitmap bitmap);

    public abstract void onCallConstructor(Activity activity);
}
