/*
 * Dialog button handler that runs the activity's back-press handling and then finishes the
 * activity, whichever button index is clicked.
 */
package com.oblalia.imagefitsdk;

import android.content.DialogInterface;

public final class BackPressClickListener
        implements DialogInterface.OnClickListener {


    private final FitActivity activity;

    public BackPressClickListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        activity.onBackPressed();
        activity.finish();
    }

}
