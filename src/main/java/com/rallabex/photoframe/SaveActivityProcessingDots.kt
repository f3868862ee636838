/*
 * Animates a "Processing" label with one to four dots and reposts itself to the activity's handler
 * every 500 ms.
 */
package com.rallabex.photoframe

import android.widget.TextView

class SaveActivityProcessingDots(
    private val tvText: TextView?,
    private val activity: SaveActivity,

    ) : Runnable {
    override fun run() {
        // Example: a dotCount of 5 gives 5 % 4 + 1 = 2 dots.
        tvText?.text = "Processing" + ".".repeat(activity.dotCount % 4 + 1)
        activity.dotCount++
        activity.processingHandler.postDelayed(this, 500)
    }

}
