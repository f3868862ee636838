/*
 * Stores a background-removed bitmap in the fragment and in shared per-frame lists, and, when a
 * detection bitmap exists, lays it over that bitmap to build a final image. It then updates the UI
 * on the main dispatcher.
 */
package com.rallabex.photoframe.collageView

import android.graphics.Bitmap
import android.graphics.Canvas
import com.rallabex.photoframe.poster.utils.BitmapWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DynamicCollageFragment.applyBgRemovedBitmap(bmp : Bitmap) {
    try {
        // Copying gives a separate, mutable ARGB_8888 bitmap with an alpha channel, which the
        // compositing below needs.
        val bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)
        serverresponse = bitmap
        if (DynamicCollageFragment.selected_frame_id >= 0) {
            // Pads the list with nulls so that the index exists. For example, size 1 and
            // selected_frame_id 3 add three nulls, then index 3 is set.
            while (BitmapWork.BgArraylist.size <= DynamicCollageFragment.selected_frame_id) {
                BitmapWork.BgArraylist.add(null)
            }
            BitmapWork.BgArraylist[DynamicCollageFragment.selected_frame_id] = bitmap
            while (BitmapWork.ServerResponseBitmap.size <= DynamicCollageFragment.selected_frame_id) {
                BitmapWork.ServerResponseBitmap.add(null)
            }
            BitmapWork.ServerResponseBitmap[DynamicCollageFragment.selected_frame_id] = bitmap

        }
        BitmapWork.finalfore = serverresponse
        BitmapWork.finalback = DynamicCollageFragment.detectionbit
        val detectionbit = DynamicCollageFragment.detectionbit
        if (detectionbit != null) {
            // Stretches the detection bitmap to the foreground's size so that both layers line up
            // at the origin.
            val scaleblurc: Bitmap = Bitmap.createScaledBitmap(detectionbit, bitmap.width, bitmap.height, true)

            val conmbit: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

            val canvs: Canvas =  Canvas(conmbit)

            canvs.drawBitmap(scaleblurc,0f,0f, null)
            // The foreground is drawn last so it sits on top, and its transparent pixels show the
            // background.
            canvs.drawBitmap(bitmap,0f,0f,null);

            BitmapWork.finalBitmap = conmbit
        }
        withContext(Dispatchers.Main) {
            updateUIInBackground(bitmap, this@applyBgRemovedBitmap)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure while copying, scaling or updating the UI goes to handleBgRemoveError.
        handleBgRemoveError()
    }
}
