/*
 * Callback that writes the computed size to the label after a height edit, and stores the same
 * value in the activity's txtValue.
 */
package com.rallabex.photoframe

import android.widget.TextView
import com.dormemex.croppr.R

class SaveActivityHeightDoneFileSizeLabel(private val txt_seek_kb: TextView, private val activity: SaveActivity) : SaveActivity.OnBitmapSizeCalculated {
    override fun onSizeReady(sizeKB: Float) {
        txt_seek_kb.text = activity.getString(R.string.file_size, sizeKB)
        activity.txtValue = sizeKB
        txt_seek_kb.text = activity.getString(R.string.file_size, activity.txtValue)
    }
}
