/*
 * Applies the color confirmed in the picker dialog as the background of
 * CollageFragment.dynamicCollageFragment; cancelling does nothing.
 */
package com.rallabex.photoframe.collageView

import android.graphics.Color

import yuku.ambilwarna.AmbilWarnaDialog

class AmbilWarnaColorListener() : AmbilWarnaDialog.OnAmbilWarnaListener {
        override fun onCancel(dialog: AmbilWarnaDialog?) {
        }

        override fun onOk(dialog: AmbilWarnaDialog?, color: Int) {
            // Masking with 0xFFFFFF drops the alpha byte, so 0x80FF0000 becomes "#FF0000", an
            // opaque red.
            val hexc = String.format("#%06X", 0xFFFFFF and color)
            CollageFragment.dynamicCollageFragment?.setBackgroundColor(Color.parseColor(hexc))
        }
    }
