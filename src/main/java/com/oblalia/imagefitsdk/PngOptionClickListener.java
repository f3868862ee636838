/*
 * Selects PNG as the save format by setting clickPNG and clearing clickJPG, resets compressQuality
 * to 0, calls showBottomSheetSaveAsJPG, and then dismisses activity.bottomSheetDialog if it is
 * showing.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class PngOptionClickListener
        implements View.OnClickListener {


    private final FitActivity activity;

    public PngOptionClickListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.clickPNG = true;
        activity.clickJPG = false;
        activity.compressQuality = 0;
        activity.showBottomSheetSaveAsJPG(activity);

        if (activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()) {
            activity.bottomSheetDialog.dismiss();
        }
    }

}
