package com.rallabex.photoframe.freeStyle

import android.content.Intent
import android.graphics.Bitmap

import com.dormemex.croppr.FrameTransferData
import com.rallabex.photoframe.SaveActivity

    internal class CustomFreeStyleActivityOpenSavePage(
    private val result: Bitmap?,
    private val activity: CustomFreeStyleActivity) {
        fun run() {
            // The bitmap goes through a static holder and must be stored before SaveActivity
            // starts. A null bitmap is passed on as null.
            FrameTransferData.frameMultiCollageBitmap = this.result
            activity.startActivity(Intent(this.activity, SaveActivity::class.java))
        }
}
