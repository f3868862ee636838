/*
 * Keeps the width in proportion while the user types a height, and caps the height at
 * SaveActivity.img_height. The width watcher is removed in beforeTextChanged and added back in
 * afterTextChanged, so the width rewrite made here does not feed back into a height update. Each
 * edit also resets the activity's compressQuality to 0.
 */
package com.rallabex.photoframe

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast

class SaveActivityHeightWatcher(
    private val et_width: EditText?, private val et_height: EditText?, private val activity: SaveActivity, private val context: Context

) : TextWatcher {
    /**
     * Reference height for the ratio, read once from SaveActivity.img_height when the watcher is
     * built.
     */
    var temp_height: Int = SaveActivity.img_height
    var curpos: Int = 0
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (et_width != null && et_height != null) {
            et_width.removeTextChangedListener(activity.watcher_Width)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.compressQuality = 0
        try {

            // Empty or non-numeric text throws NumberFormatException, which the catch below
            // ignores, so clearing the field leaves the width as it is.
            val typedHeight = s.toString().toInt()
            if (typedHeight <= SaveActivity.img_height) {
                if (et_width != null && et_height != null && et_height.text.length > 0) {
                    if (typedHeight > 0) {
                        // The cursor position is saved so it can be put back in the height field
                        // after the width is rewritten.
                        curpos = et_height.selectionStart
                        // Example: with img_width 800, temp_height 1000 and a typed 500, the width
                        // is 500 / 1000 * 800 = 400. toInt truncates, so 333.3 becomes 333.
                        val newWidth = (typedHeight.toFloat() / temp_height * SaveActivity.img_width).toInt()
                        et_width.setText(newWidth.toString())
                        et_height.setSelection(curpos)
                    }
                }
            } else {
                if (et_width != null && et_height != null) {
                    if (SaveActivity.img_height != et_height.text.toString().toInt()) {
                        // Over the limit, both fields go back to the full image size and the
                        // cursor stays hidden until the next touch.
                        et_height.setText(SaveActivity.img_height.toString())
                        et_width.removeTextChangedListener(activity.watcher_Width)
                        et_width.setText(SaveActivity.img_width.toString())
                        et_height.isCursorVisible = false
                        Toast.makeText(context, "Image cannot be larger than " + SaveActivity.img_width + " * " + SaveActivity.img_height, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (nfe: NumberFormatException) {

        }
    }

    override fun afterTextChanged(s: Editable) {
        if (et_width != null && et_height != null) {
            et_width.addTextChangedListener(activity.watcher_Width)
        }
    }
}
