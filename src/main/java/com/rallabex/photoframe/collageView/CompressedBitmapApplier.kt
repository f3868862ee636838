/*
 * Places a decoded bitmap into the collage frame whose id is framePosId. The copy that
 * Util.compareBitmap produces for this device's performance score goes into both bitmap lists. The
 * frame itself receives the unmodified result at its own left and top.
 */
package com.rallabex.photoframe.collageView

import android.graphics.Bitmap
import android.widget.Toast
import com.rallabex.photoframe.util.PerformanceEvaluator
import com.rallabex.photoframe.util.Util

internal fun DynamicCollageFragment.applyCompressedBitmap(result: Bitmap?, framePosId: Int) {
    if (result != null) {
        val cpuClockSpeed = Util.getCpuClockSpeed()
        val details = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeed, Util.getRamSize())
        val compareBitmap = Util.compareBitmap(result, details)
        DynamicCollageFragment.calarraylist.add(compareBitmap)
        arrayList_bitmap.add(BitmapCollection(compareBitmap, framePosId))
        var localframe: CustomFrameLayouts? = null
        for (frames in DynamicCollageFragment.customFrameLayouts) {
            if (frames.frame_id == framePosId) {
                localframe = frames
                break
            }
        }
        if (localframe != null) {
            localframe.selectedOrign = result
            localframe.setBitmapInCollageView(result, localframe.left, localframe.top)
            localframe.isImageAttach = true
        }
        // Cleared whether or not a matching frame was found; the null branch leaves it unchanged.
        DynamicCollageFragment.selected_frame_id = -1
    } else {
        Toast.makeText(collageFragment?.activity, "Bitmap not found", Toast.LENGTH_SHORT).show()
    }
}
