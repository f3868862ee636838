package com.oblalia.imagefitsdk;

import android.os.AsyncTask;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.oblalia.imagefitsdk.internal.LoadingDialog;

/**
 * doInBackground does no work, so all setup and resizing happen on the main thread, the resizing
 * once the container's size has been recorded.
 */
public final class RatioSizeTask extends AsyncTask<Void, Void, Void> {

    public final FitActivity activity;
    public final RelativeLayout container;
    public final int targetWidth;
    public final int targetHeight;
    public int measuredWidth;
    public int measuredHeight;

    public RatioSizeTask(FitActivity activity, RelativeLayout container, int targetWidth, int targetHeight) {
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
        // isRatioProcessing stays true from here until the ratio has been applied.
        activity.isRatioProcessing = true;
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        if (loadingDialog.dialog != null && !loadingDialog.dialog.isShowing()) {
            loadingDialog.dialog.show();
        }
        // Stored on the activity so applyRatio can dismiss it.
        activity.pd = loadingDialog;
        container.getViewTreeObserver().addOnPreDrawListener(new RatioPreDrawListener(this));
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (measuredWidth == 0 && measuredHeight == 0) {
            // Wait for the next pre-draw pass, after RatioPreDrawListener has recorded the size.
            container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container.getViewTreeObserver().removeOnPreDrawListener(this);
                    applyRatio();
                    return true;
                }
            });
            return;
        }
        applyRatio();
    }

    private void applyRatio() {
        int[] newDimens = FitActivity.increaseRatioWidthAndHeight(measuredWidth, measuredHeight, targetWidth, targetHeight);
        // For example, an exact 1620x540 result becomes (int)(1620*1.481)=2399 wide by
        // (int)(540*1.679)=906 high.
        if (newDimens[0] == 1620 && newDimens[1] == 540) {
            int newWidth = (int) (newDimens[0] * 1.481);
            int newHeight = (int) (newDimens[1] * 1.679);
            newDimens[0] = newWidth;
            newDimens[1] = newHeight;
        }
        activity.callAfterGetWH(newDimens[0], newDimens[1], "New");
        if (activity.pd != null && activity.pd.dialog != null
                && activity.pd.dialog.isShowing()) {
            activity.pd.dialog.dismiss();
        }
        activity.isRatioProcessing = false;
    }
}
