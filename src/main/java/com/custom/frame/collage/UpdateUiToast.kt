/*
 * Shows a short toast when UpdateUiTask finds no fbitmap to composite onto.
 */
package com.custom.frame.collage

import android.widget.Toast

internal class UpdateUiToast(
    private val activity: FrameCollageMainActivity,
) {
    fun execute() {
        Toast.makeText(
            activity.mContext,
            "Original image missing!",
            Toast.LENGTH_SHORT
        ).show()
    }
}
