/*
 * Sizes the container for saving, all on the main thread. onPreExecute shows a progress dialog and
 * registers a SavePreDrawListener, and doInBackground does no work. onPostExecute resizes through
 * FitActivity.increaseRatioWidthAndHeight and callAfterGetWH. If no size has been recorded by
 * then, the resize waits for the next pre-draw pass. The dialog is kept in activity.saveDialog so
 * that applySize can dismiss it.
 */
package com.oblalia.imagefitsdk;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class SaveSizeTask extends AsyncTask<Void, Void, Void> {

    public final FitActivity activity;
    public final RelativeLayout container;
    public final int targetWidth;
    public final int targetHeight;
    /**
     * Written by SavePreDrawListener; both values still being 0 means the size has not been
     * recorded yet.
     */
    public int measuredWidth;
    public int measuredHeight;

    public SaveSizeTask(FitActivity activity, RelativeLayout container, int targetWidth, int targetHeight) {
        this.activity = activity;
        this.container = container;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        dialogBuilder.setView(inflater.inflate(R.layout.dialog_progress, null));
        // The dialog is cancelable, so a back press can close it before applySize runs. The
        // dismiss there checks isShowing first.
        dialogBuilder.setCancelable(true);
        AlertDialog progressDialog = dialogBuilder.create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        activity.saveDialog = progressDialog;

        container.getViewTreeObserver().addOnPreDrawListener(new SavePreDrawListener(this));
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Only a size of 0 in both dimensions counts as unmeasured, so a container measured as 0
        // in just one dimension goes straight to applySize.
        if (measuredWidth == 0 && measuredHeight == 0) {
            // Wait for the next pre-draw pass, after SavePreDrawListener has recorded the size.
            container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container.getViewTreeObserver().removeOnPreDrawListener(this);
                    applySize();
                    return true;
                }
            });
            return;
        }
        applySize();
    }

    private void applySize() {
        int[] newDimens = FitActivity.increaseRatioWidthAndHeight(measuredWidth, measuredHeight, targetWidth, targetHeight);
        // The mode string is passed as spelled here, while RatioSizeTask passes "New" for the same
        // call.
        activity.callAfterGetWH(newDimens[0], newDimens[1], "Defalut");
        if (activity.saveDialog != null && activity.saveDialog.isShowing()) {
            activity.saveDialog.dismiss();
        }
    }
}
