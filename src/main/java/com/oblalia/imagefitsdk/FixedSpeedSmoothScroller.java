/*
 * RecyclerView smooth scroller that snaps the target item to the start of the list vertically and
 * fixes each scroll leg at 200 ms, whatever the distance.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FixedSpeedSmoothScroller extends LinearSmoothScroller {

    public FixedSpeedSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 480 dpi this gives 100 / 480, about 0.21 ms per pixel.
        float MILLISECONDS_PER_INCH = 100f;
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        return 200;
    }
}
