package com.oblalia.imagefitsdk;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FixedSpeedScroller extends LinearSmoothScroller {

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    // This returns the milliseconds it takes to
    // scroll one pixel.
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float MILLISECONDS_PER_INCH = 100f;
        // For example, at densityDpi 480 this gives 100 / 480 ≈ 0.21 ms per pixel, which is one
        // inch per 100 ms.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    // Snaps the target item to the start of the list
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // Every scroll takes 200 ms whatever dx is, overriding the time derived from the per-pixel
        // speed.
        return 200;
    }
}
