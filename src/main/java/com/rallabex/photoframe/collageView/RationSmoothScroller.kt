package com.rallabex.photoframe.collageView

import android.util.DisplayMetrics

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Every scroll takes 200 ms whatever the distance, because the time override ignores the per-pixel
 * speed.
 */
class RationSmoothScroller(activity: FragmentActivity) : LinearSmoothScroller(activity) {
    // Milliseconds per pixel, scaled by screen density
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // At 160 dpi this gives 0.625 ms per pixel.
        return 100f / displayMetrics.densityDpi
    }

    // Sets fixed scroll time. You can also calculate it based on distances
    override fun calculateTimeForScrolling(dx: Int): Int = 200

    // Sets where to snap in the list items when the scrolling has completed. We use top here
    override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
}
