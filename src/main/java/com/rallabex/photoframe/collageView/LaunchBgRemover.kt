/*
 * Stores capturedScreen in FrameTransferData even when AppConstant.isfeatures is false. Only when
 * that flag is true does it open NewBgRemover for a result.
 */
package com.rallabex.photoframe.collageView

import android.content.Intent

import com.dormemex.croppr.FrameTransferData
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.NewBgRemover

internal suspend fun CollageFragment.launchBgRemover() {
    FrameTransferData.frameMultiCollageBitmap = capturedScreen;
    if (AppConstant.isfeatures){
        val intent = Intent(context, NewBgRemover::class.java)
        activity?.startActivityForResult(intent, 786)
    }

}
