package com.rallabex.photoframe.freeStyle

import android.content.Intent
import android.graphics.Bitmap

import com.dormemex.croppr.FrameTransferData
import com.rallabex.photoframe.SaveActivity

import kotlin.jvm.internal.Ref

    internal class CustomFreeStyleActivityOpenSavePage(
    private val result: Ref.ObjectRef<Bitmap?>,
    private val activity: CustomFreeStyleActivity) {
        fun run() {
            // The bitmap goes through a static holder and must be stored before SaveActivity
            // starts. A null element is passed on as null.
            FrameTransferData.frameMultiCollageBitmap = this.result.element
            activity.startActivity(Intent(this.activity, SaveActivity::class.java))
        }
}
