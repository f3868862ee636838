/*
 * Applies a processed foreground on the main thread: records it as the server response, writes it
 * into the shared per-position lists at the selected slot, stores the scaled background and
 * composite, shows the composite and highlights the adapter's slot.
 */
package com.custom.frame.collage

import android.graphics.Bitmap

import com.rallabex.photoframe.poster.utils.BitmapWork

internal class UpdateUiImageApply(
    private val activity: FrameCollageMainActivity,
    private val goingBMP: Bitmap,
    private val scaledBack: Bitmap,
    private val bmpFinal: Bitmap,
) {

    fun execute() {
        // Assigned first because every following write reads serverresponse.
        activity.serverresponse = goingBMP

        BitmapWork.finalfore = activity.serverresponse
        BitmapWork.ServerResponseBitmap[activity.selectedposition] = activity.serverresponse
        BitmapWork.BgArraylist[activity.selectedposition] = activity.serverresponse
        BitmapWork.finalback = scaledBack
        BitmapWork.localserver[activity.selectedposition] = activity.serverresponse

        activity.mImageObject?.finalBmp = bmpFinal

        activity.setImageBlock(bmpFinal)

        (activity.mybackground.adapter as? BackgroundAdapter)
            ?.setPositionSelected(activity.selectedposition)
    }
}
