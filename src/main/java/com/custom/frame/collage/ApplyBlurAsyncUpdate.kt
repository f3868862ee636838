/*
 * Shows a blurred bitmap in the activity on each invoke, choosing the view by activity.fromSeek;
 * it holds only the two constructor references and keeps no state of its own.
 */
package com.custom.frame.collage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff

internal class ApplyBlurAsyncUpdate(
    private val activity: FrameCollageMainActivity,
    private val blurred: Bitmap,
) {
    operator fun invoke() {
        // When fromSeek is set, the blur is passed with getBitmap(resourceID, true) to
        // stackMaskingProcess and the result goes to iv_main; otherwise blurimage gets the raw
        // blur.
        if (activity.fromSeek) {
            val mainBitmap = activity.stackMaskingProcess(
                activity.getBitmap(
                    FrameCollageMainActivity.resourceID,
                    true,
                ),
                blurred,
            )
            // The transparent SRC_ATOP filter replaces an earlier tint, such as the white one set
            // for background position 0.
            activity.iv_main.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            activity.iv_main.setImageBitmap(mainBitmap)
        } else {
            activity.blurimage.setImageBitmap(blurred)
        }
    }
}
