/*
 * Color picker listener that receives each selected color and discards it unused.
 */
package com.rallabex.photoframe.freeStyle

import com.flask.colorpicker.OnColorSelectedListener

class CustomFreeStyleActivityNoOpColorSelected : OnColorSelectedListener {
    override fun onColorSelected(selectedColor: Int) {
    }
}
