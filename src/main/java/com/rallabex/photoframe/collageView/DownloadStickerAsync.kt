/*
 * Downloads an image over HTTP and decodes it downsampled to the screen size. On the main thread
 * it becomes the background of CollageFragment.dynamicCollageFragment, cross-fading from the
 * previous image when previousBitmap is set. previousBitmap keeps the last applied image between
 * calls. bitmapDrawable is updated only when there was no previous image. A successful apply then
 * calls CheckPremium with inapp, while a failed decode or an IOException shows the network dialog
 * instead.
 */
package com.rallabex.photoframe.collageView

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

import com.rallabex.photoframe.magzine_module.Utils.Utils
import com.rallabex.photoframe.util.Util

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollageFragment.downloadStickerAsync(link: String, inapp: String) {
    try {
        val url = URL(link)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val displayMetrics = resources.displayMetrics
        val myBitmap: Bitmap? = try {
            connection.inputStream.use {
                Utils.decodeSampledBitmapFromStream(
                    it,
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels
                )
            }
        } finally {
            // Runs whether decoding succeeds or throws, so the connection is released before the
            // switch to the main thread.
            connection.disconnect()
        }
        withContext(Dispatchers.Main) {
            if (myBitmap != null) {
                if (previousBitmap != null) {
                    val shape = BitmapDrawable(resources, previousBitmap)
                    val shape1 = BitmapDrawable(resources, myBitmap)
                    previousBitmap = myBitmap
                    // previousBitmap already points at the new image, so the next download fades
                    // from this one; the fade lasts 1000 ms.
                    val td = TransitionDrawable(arrayOf<Drawable>(shape,shape1))
                    CollageFragment.dynamicCollageFragment?.setBackgroundDrawable(td)
                    td.startTransition(1000)

                } else {
                    previousBitmap = myBitmap
                    bitmapDrawable = BitmapDrawable(resources, myBitmap)
                    CollageFragment.dynamicCollageFragment?.setBackground(bitmapDrawable!!);

                }
                CheckPremium(inapp)
            } else {
                Util.showNetworkDialog(activity as Activity?)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { Util.showNetworkDialog(activity as Activity?) }
    }
}
