/*
 * Turns background-list clicks into changes to the activity's main image. Position 0 only tints
 * iv_main white. Any other position downloads the item's thumb off the main thread and passes it
 * to stackMaskingProcess with the resource bitmap. It then returns to the main thread to show the
 * result, clear the tint and call createBackBMP. Every click also reveals cancelimage and centres
 * the clicked item in rvBackApi.
 */
package com.custom.frame.collage

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.custom.frame.BackgroundAdapterFirst
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem
import com.rallabex.photoframe.util.RecyclerViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes "NEW" and the list straight to BackgroundAdapterFirst and overrides only the click
 * callback.
 */
internal class CheckBgDataAndSetAdapter(
    private val activity: FrameCollageMainActivity,
    list: ArrayList<SingleBackgroundItem>
) : BackgroundAdapterFirst(activity, list, "NEW") {

    override fun onBackgroundItemClick(position: Int, background: SingleBackgroundItem) {
        // The cancel button becomes visible on any click, position 0 included.
        if (activity.cancelimage.visibility == View.GONE) {
            activity.cancelimage.visibility = View.VISIBLE
        }
        // Position 0 loads nothing. setColorFilter(Color.WHITE) tints iv_main with SRC_ATOP,
        // and it stays white until a later transparent filter replaces it.
        if (position == 0) {
            (activity.rvBackApi.adapter as? BackgroundAdapterFirst)?.setPositionSelected(position)
            activity.iv_main.setColorFilter(Color.WHITE)
        } else {
            // The work runs on Dispatchers.Default under lifecycleScope, so it is cancelled with
            // the activity's lifecycle. Unlike position 0, this path never calls
            // setPositionSelected.
            activity.lifecycleScope.launch(Dispatchers.Default) {
                try {
                    // Network access happens here, so this call must stay off the main thread.
                    val bmOverlay = activity.getBitmapFromURL(background.thumb)
                    val resultBitmap = activity.stackMaskingProcess(
                        activity.getBitmap(
                            com.custom.frame.collage.FrameCollageMainActivity.resourceID,
                            true
                        ), bmOverlay
                    )
                    // View changes must run on the main thread, which is why the result is handed
                    // back through withContext(Dispatchers.Main).
                    withContext(Dispatchers.Main) {
                        // A null result shows the same toast as a thrown exception, and iv_main
                        // keeps its earlier image and filter.
                        if (resultBitmap != null) {
                            activity.iv_main.setColorFilter(
                                Color.TRANSPARENT,
                                PorterDuff.Mode.SRC_ATOP
                            )
                            activity.iv_main.setImageBitmap(resultBitmap)
                            activity.iv_main.invalidate()
                            // createBackBMP is called only after iv_main holds the new bitmap.
                            activity.createBackBMP()
                        } else {
                            Toast.makeText(
                                activity,
                                "Failed to load background",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // A thrown exception is logged and a toast is shown, leaving the previous
                    // image in place.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            activity,
                            "Failed to load background",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        // Scrolling happens at once for every position, before any download finishes.
        RecyclerViewUtils.smoothScrollToCenter(activity.rvBackApi, position)
    }

}
