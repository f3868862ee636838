/*
 * Runs the same steps as ApplyBlurAsyncUpdate: on invoke, activity.fromSeek decides whether the
 * blur is masked into iv_main or set directly on blurimage.
 */
package com.custom.frame.collage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff

internal class ApplyBlurredBitmapAsyncUpdate(
    private val activity: FrameCollageMainActivity,
    private val blurred: Bitmap,
) {
    operator fun invoke() {
        if (activity.fromSeek) {
            // The resource bitmap comes first and the blur second in stackMaskingProcess, in the
            // same order used for downloaded backgrounds and stickers.
            val mainBitmap = activity.stackMaskingProcess(
                activity.getBitmap(
                    FrameCollageMainActivity.resourceID,
                    true,
                ),
                blurred,
            )
            // Clearing the tint before setting the bitmap keeps a white filter from position 0
            // from covering the new image.
            activity.iv_main.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            activity.iv_main.setImageBitmap(mainBitmap)
        } else {
            activity.blurimage.setImageBitmap(blurred)
        }
    }
}
