/*
 * Blurs a bitmap within the caller's coroutine, then switches to the main thread to show the
 * result, either in the given ImageView or as the activity's border background.
 */
package com.rallabex.photoframe.freeStyle

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import com.dormemex.croppr.Snippet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CustomFreeStyleActivityApplyBlur(
    private val originalBitmap: Bitmap,
    private val blurRadius: Int,
    private val targetView: ImageView?,
    private val isDefault: Boolean,
    private val activity: CustomFreeStyleActivity
) {
    suspend fun run() {
        val blurredBitmap = Snippet.GetBlurredBitmap(originalBitmap, blurRadius)
        withContext(Dispatchers.Main) {
            // A null blur result or a null view leaves everything unchanged, even in the border
            // branch that never uses the view.
            if (blurredBitmap != null && targetView != null) {
                if (isDefault) {
                    targetView.setImageBitmap(blurredBitmap)
                } else {
                    activity.bitmapDrawable = BitmapDrawable(activity.resources, blurredBitmap)
                    activity.ivUserBorder?.background = activity.bitmapDrawable
                }
            }
        }
    }
}
