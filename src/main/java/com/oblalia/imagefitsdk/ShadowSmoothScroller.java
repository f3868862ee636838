package com.oblalia.imagefitsdk;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller with a fixed scrolling time that snaps items to the start.
 */
public final class ShadowSmoothScroller
        extends LinearSmoothScroller {

    public ShadowSmoothScroller(final Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        // SNAP_TO_START snaps the target item to the start (top) of the list.
        return SNAP_TO_START;
    }

    @Override
    public float calculateSpeedPerPixel(
            DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 0.25 ms per pixel.
        return  100f / displayMetrics.densityDpi;
    }

    @Override
    public int calculateTimeForScrolling(
            int dx) {
        // Every scroll lasts 200 ms, whatever the distance dx.
        return 200;
    }
}
