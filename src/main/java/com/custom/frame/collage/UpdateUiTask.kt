/*
 * Builds a composite for the selected slot by copying the incoming bitmap as a mutable ARGB_8888
 * foreground, scaling the activity's fbitmap to its size and drawing the foreground over it; the
 * result is applied through UpdateUiImageApply.
 */
package com.custom.frame.collage

import android.graphics.Bitmap
import android.graphics.Canvas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class UpdateUiTask(
    private val bmp: Bitmap,
    private val activity: FrameCollageMainActivity,
) {
    suspend fun execute() {
        try {
            val editable = bmp.copy(Bitmap.Config.ARGB_8888, true)
            // Without fbitmap a toast is shown on the main thread and the task returns with
            // nothing applied.
            val fbitmap = activity.fbitmap
                ?: withContext(Dispatchers.Main) {
                    UpdateUiToast(activity).execute()
                }
                    .let { return }

            // Stretched to the foreground's size, for example 1080x1920, so both draws line up at
            // the origin.
            val scaledBack = Bitmap.createScaledBitmap(
                fbitmap, editable.width, editable.height, true
            )

            val bmpFinal = Bitmap.createBitmap(
                editable.width, editable.height, Bitmap.Config.ARGB_8888
            )

            Canvas(bmpFinal).apply {
                drawBitmap(scaledBack, 0f, 0f, null)
                drawBitmap(editable, 0f, 0f, null)
            }

            withContext(Dispatchers.Main) {
                UpdateUiImageApply(
                    activity,
                    editable,
                    scaledBack,
                    bmpFinal
                ).execute()
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged.
            throw e
        } catch (e: Exception) {
            // Other exceptions are only logged, and nothing is applied to the UI.
            e.printStackTrace()
        }
    }
}
