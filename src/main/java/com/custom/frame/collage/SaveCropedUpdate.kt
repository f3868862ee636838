/*
 * Applies a finished crop: stores the scaled background and composite, shows the composite, and
 * replaces the selected slot's background entry before closing the wait dialog.
 */
package com.custom.frame.collage

import android.graphics.Bitmap

import com.rallabex.photoframe.poster.utils.BitmapWork

internal class SaveCropedUpdate(
    private val scaledBack: Bitmap,
    private val activity: FrameCollageMainActivity,
    private val bmpfinal: Bitmap,
    private val safeFore: Bitmap,
) {

    fun execute() {
        BitmapWork.finalback = scaledBack
        activity.mImageObject?.finalBmp = bmpfinal

        activity.setImageBlock(bmpfinal)

        BitmapWork.BgArraylist[activity.selectedposition] = safeFore

        // Dismissed only after the image is updated; a null dialog is skipped.
        activity.waitDialog_x?.dismiss()

        // Only update the selection when the list uses a BackgroundAdapter
        (activity.mybackground.adapter as? BackgroundAdapter)
            ?.setPositionSelected(activity.selectedposition)
    }
}
