/*
 * Blurs the bitmap with the given radius in the calling coroutine, then switches to the main
 * thread to show it. When isSeek is true the result becomes the background of
 * CollageFragment.dynamicCollageFragment; otherwise it goes into the image view.
 */
package com.rallabex.photoframe.collageView

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import com.dormemex.croppr.Snippet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollageFragment.applyBlurAsyncBlock(
    originalBitmap: Bitmap,
    blurRadius: Int,
    imageView: ImageView?,
    isSeek: Boolean
) {
    val change = Snippet.GetBlurredBitmap(originalBitmap, blurRadius)
    withContext(Dispatchers.Main) {
        if (change != null) {
            val target = imageView
            // A null imageView skips the update even in seek mode, where the view itself is not
            // used.
            if (target != null) {
                if (isSeek) {
                    bitmapDrawable = BitmapDrawable(resources, change)
                    CollageFragment.dynamicCollageFragment?.setBackground(bitmapDrawable!!);
                } else {
                    target.setImageBitmap(change)
                }
            }
        }
    }
}
