/*
 * Closes the active BlendDialog, then sets a downloaded bitmap as the container background,
 * crossfading from the previous bitmap when there is one.
 */
package com.rallabex.photoframe.custom

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

internal suspend fun downloadStickerApply(bitmap : Bitmap?, activity: Blend_Activity) {
    BlendDialog.dismissActive()
    // For a null bitmap, only the dialog is dismissed.
    if (bitmap != null) {
            // currentBlur holds a mutable copy, while the container shows the original bitmap.
            activity.currentBlur = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            val previousbmp = activity.previousBitmap
            if (previousbmp != null) {
                // The old drawable is built before previousBitmap is overwritten; otherwise the
                // crossfade would start from the new image.
                val previousDrawable = BitmapDrawable(activity.getResources(), activity.previousBitmap);
                activity.previousBitmap = bitmap
                val newDrawable = BitmapDrawable(activity.getResources(), bitmap)
                val transition = TransitionDrawable(arrayOf<Drawable>(previousDrawable, newDrawable))
                activity.mContainer.setBackground(transition)
                // Fades from the first layer to the second over 1000 ms.
                transition.startTransition(1000)
            } else {
                activity.mContainer.setBackgroundColor(Color.TRANSPARENT)
                activity.previousBitmap = bitmap
                val newDrawable = BitmapDrawable(activity.getResources(), bitmap)
                activity.mContainer.setBackground(newDrawable)
                activity.mContainer.invalidate()
            }
        }
}
