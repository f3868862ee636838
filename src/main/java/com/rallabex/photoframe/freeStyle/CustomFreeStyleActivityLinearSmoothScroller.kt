/*
 * Smooth scroller that takes 200 ms for any scroll distance and lines the target item up with the
 * list's start edge.
 */
package com.rallabex.photoframe.freeStyle

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class CustomFreeStyleActivityLinearSmoothScroller(activity: CustomFreeStyleActivity) :
    LinearSmoothScroller(activity) {
    // Slower per-pixel speed than the default scroller
    protected override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): kotlin.Float {
        // At 160 dpi this gives 0.625 ms per pixel; at 480 dpi, about 0.21.
        return 100.0f / displayMetrics.densityDpi
    }

    // Fixed scroll duration regardless of distance
    protected override fun calculateTimeForScrolling(dx: kotlin.Int): kotlin.Int {
        return 200
    }

    protected override fun getVerticalSnapPreference(): kotlin.Int {
        return SNAP_TO_START
    }

}
