/*
 * Holds a before/after bitmap pair in LiveData, so every screen sharing this ViewModel can observe
 * it.
 */
package com.rallabex.photoframe

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    val beforeImageBitmap = MutableLiveData<Bitmap>()
    val afterImageBitmap = MutableLiveData<Bitmap>()

    /**
     * Setting value requires the main thread; observers receive before first, then after.
     */
    fun updateImageBitmap(beforeBitmap: Bitmap, afterBitmap: Bitmap) {
        beforeImageBitmap.value = beforeBitmap
        afterImageBitmap.value = afterBitmap
    }

}
