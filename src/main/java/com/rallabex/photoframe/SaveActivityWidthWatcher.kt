/*
 * Mirrors the height watcher for the width field. Typing a width rewrites the height in
 * proportion, and a width above SaveActivity.img_width resets both fields to the full image size
 * with a toast. The height watcher is removed only when the width field held text before the
 * change, and a flag records that so afterTextChanged adds it back. The typed number is also
 * stored in activity.enteredValue, and compressQuality is reset to 0 on each edit.
 */
package com.rallabex.photoframe

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import kotlin.math.roundToInt

class SaveActivityWidthWatcher(private val et_width: EditText?, private val et_height: EditText?, private val activity: SaveActivity, private val context: Context
) : TextWatcher {
    var temp_width: Int = SaveActivity.img_width
    var cursorpos: Int = 0
    /**
     * Set only after beforeTextChanged removes the height watcher, so afterTextChanged adds it
     * back only in that case.
     */
    private var heightWatcherDetached = false
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (et_width != null && et_height != null) {
            if (et_width.text.length > 0) {
                et_height.removeTextChangedListener(activity.watcher_Height)
                heightWatcherDetached = true
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.compressQuality = 0
        try {
            // Empty or non-numeric text throws here, and the catch below ignores it, so
            // enteredValue keeps its last number.
            activity.enteredValue = s.toString().toInt()
            if (activity.enteredValue <= SaveActivity.img_width) {
                if (et_width != null && et_height != null && et_width.text.length > 0) {
                    if (activity.enteredValue > 0) {
                        cursorpos = et_width.selectionStart
                        // Example: with img_height 600, temp_width 800 and a typed 400, the height
                        // is 400 / 800 * 600 = 300. roundToInt rounds, so 299.6 becomes 300.
                        val newHeight = (activity.enteredValue.toFloat() / temp_width * SaveActivity.img_height).roundToInt()
                        et_height.setText(newHeight.toString())
                        et_width.setSelection(cursorpos)
                    }
                }
            } else {
                if (et_width != null && et_height != null) {
                    // The check against the field's text means the reset and toast run only when
                    // the width is not already at the limit.
                    if (SaveActivity.img_width != et_width.text.toString().toInt()) {
                        et_width.setText(SaveActivity.img_width.toString())
                        et_height.setText(SaveActivity.img_height.toString())
                        et_width.isCursorVisible = false
                        Toast.makeText(context, "Image cannot be larger than " + SaveActivity.img_width + " * " + SaveActivity.img_height, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (nfe: NumberFormatException) {

        }
    }

    override fun afterTextChanged(s: Editable) {
        if (et_width != null && et_height != null) {
            if (heightWatcherDetached) {
                et_height.addTextChangedListener(activity.watcher_Height)
                heightWatcherDetached = false
            }
        }
    }
}
