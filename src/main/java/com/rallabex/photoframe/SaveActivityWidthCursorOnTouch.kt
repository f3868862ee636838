/*
 * Touch listener that shows the width field's cursor again after the watcher hides it; returning
 * false leaves the normal touch handling in place.
 */
package com.rallabex.photoframe

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class SaveActivityWidthCursorOnTouch(private val et_width: EditText) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        et_width.isCursorVisible = true
            return false
        }
}
