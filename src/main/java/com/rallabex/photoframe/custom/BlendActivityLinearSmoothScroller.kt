/*
 * A smooth scroller for Blend_Activity that snaps the target item to the start, with a fixed
 * scroll time.
 */
package com.rallabex.photoframe.custom

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class BlendActivityLinearSmoothScroller(activity: Blend_Activity) :
    LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 100f / displayMetrics.densityDpi
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        // Returns 200 ms for any distance.
        return 200
    }
}
