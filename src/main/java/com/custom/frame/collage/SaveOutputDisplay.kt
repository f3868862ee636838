/*
 * Final main-thread step of the save flow: closes the wait dialog, publishes the cropped bitmap
 * through FrameTransferData, and opens SaveActivity when the feature flag allows.
 */
package com.custom.frame.collage

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap

import com.dormemex.croppr.FrameTransferData
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.SaveActivity

import kotlin.jvm.internal.Ref

internal class SaveOutputDisplay(
    private val progress: Ref.ObjectRef<Dialog>,
    private val safeDisplay: Ref.ObjectRef<Bitmap>,
    private val activity: FrameCollageMainActivity,
) {
    fun execute() {
        progress.element?.dismiss()
        FrameTransferData.frameMultiCollageBitmap = safeDisplay.element

        // When isfeatures is false the bitmap is still stored, but no screen opens.
        if (AppConstant.isfeatures) {
            activity.startActivity(
                Intent(activity, SaveActivity::class.java)
            )
        }
    }
}
