/*
 * Handles the save tap. It reads the typed size, scales userBitmap to it and, in a lifecycle
 * coroutine, writes the result through saveImageQPNG or saveImageQ depending on clickPNG. A toast
 * reports the outcome, and the save button stays disabled while the write runs.
 */
package com.rallabex.photoframe

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dormemex.croppr.FrameTransferData
import kotlinx.coroutines.launch

class SaveActivitySaveButtonClick(private val et_width: EditText, private val et_height: EditText, private val activity: SaveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty or non-numeric field ends the click before anything is scaled or saved.
        val width = et_width.text.toString().toIntOrNull() ?: return
        val height = et_height.text.toString().toIntOrNull() ?: return
        // The scaled copy is saved; userBitmap stays whole for the next save and for Share.
        val scaled = activity.scaleBitmap(activity.userBitmap!!, height, width)
        // The size watchers reset the quality to 0 on each edit, so a 0 here falls back to 100.
        if (activity.compressQuality == 0) {
            activity.compressQuality = 100
        }
        activity.binding!!.tvSave.isEnabled = false
        activity.lifecycleScope.launch {
            val uri = if (activity.clickPNG) {
                activity.saveImageQPNG(activity, scaled, "Photo Frames", activity.compressQuality)
            } else {
                activity.saveImageQ(activity, scaled, "Photo Frames", activity.compressQuality)
            }

            if (uri != null) {
                Toast.makeText(
                    activity,
                    "Image saved successfully",
                    Toast.LENGTH_SHORT
                ).show()

                // isShowCount is cleared before the rating prompt is shown, so each true value
                // leads to one prompt.
                if (FrameTransferData.isShowCount) {
                    FrameTransferData.isShowCount = false
                    activity.showRateApp() // call inside coroutine
                }

            } else {
                Toast.makeText(activity, "Failed to save image", Toast.LENGTH_SHORT).show()
            }
            activity.binding!!.tvSave.isEnabled = true
        }
        // launch returns at once, so both sheets close before the save finishes.
        activity.bottomSheetDialog!!.dismiss()
        activity.bottomSheetDialogJPG!!.dismiss()
    }
}
