/*
 * Selects JPG as the save format by setting clickJPG and clearing clickPNG, resets compressQuality
 * to 0, calls showBottomSheetSaveAsJPG, and then dismisses activity.bottomSheetDialog if it is
 * showing.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class JpgOptionClickListener
        implements View.OnClickListener {


    private final FitActivity activity;

    public JpgOptionClickListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.clickPNG = false;
        activity.clickJPG = true;
        activity.compressQuality = 0;
        activity.showBottomSheetSaveAsJPG(activity);

        if (activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()) {
            activity.bottomSheetDialog.dismiss();
        }
    }

}
