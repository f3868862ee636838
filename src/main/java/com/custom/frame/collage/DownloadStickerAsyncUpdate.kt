/*
 * Applies a downloaded sticker bitmap on invoke. A null bitmap does nothing. Otherwise it is
 * masked with the resource bitmap, shown in iv_main with no tint, and createBackBMP follows.
 */
package com.custom.frame.collage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff

internal class DownloadStickerAsyncUpdate(
    private val bitmap: Bitmap?,
    private val activity: FrameCollageMainActivity,
) {
    operator fun invoke() {
        if (bitmap != null) {
            val resultObj = activity.stackMaskingProcess(
                activity.getBitmap(FrameCollageMainActivity.resourceID, true),
                bitmap,
            )
            activity.iv_main.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            activity.iv_main.setImageBitmap(resultObj)
            activity.iv_main.invalidate()
            activity.createBackBMP()
        }
    }
}
