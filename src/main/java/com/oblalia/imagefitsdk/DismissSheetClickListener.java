/*
 * Click handler that dismisses the activity's bottom sheet only when one exists and is currently
 * showing; otherwise it does nothing.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class DismissSheetClickListener
        implements View.OnClickListener {

    private final FitActivity activity;

    public DismissSheetClickListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()) {
            activity.bottomSheetDialog.dismiss();
        }
    }

}
