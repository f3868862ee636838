/*
 * Runs the save flow in three steps. First it shows a wait dialog on the main thread, then it
 * crops the transparent border off the bitmap on the caller's dispatcher, and finally it hands the
 * result to SaveOutputDisplay on the main thread. Ref.ObjectRef holders carry the dialog and the
 * bitmap between the steps, because each step is a separate class that fills or reads a holder.
 */
package com.custom.frame.collage

import android.app.Dialog
import android.graphics.Bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

internal class SaveOutputAsync(
    private val displayBitmap: Bitmap,
    private val activity: FrameCollageMainActivity,
) {

    suspend fun execute() {
        /* ------------------------------------------------------------------
                    Show loading dialog (Main Thread)
                 ------------------------------------------------------------------ */
        val progress = Ref.ObjectRef<Dialog>()

        withContext(Dispatchers.Main) {
            SaveOutputLoader(progress, activity).execute()
        }

        /* ------------------------------------------------------------------
                    Crop the transparent area unless the bitmap was recycled
                 ------------------------------------------------------------------ */
        val safeDisplay = Ref.ObjectRef<Bitmap>()
        safeDisplay.element = displayBitmap

        // A recycled bitmap is passed on uncropped.
        if (!safeDisplay.element.isRecycled) {
            safeDisplay.element =
                activity.cropTransparentArea(safeDisplay.element)
        }

        /* ------------------------------------------------------------------
                    Save result & navigate (Main Thread)
                 ------------------------------------------------------------------ */
        withContext(Dispatchers.Main) {
            SaveOutputDisplay(progress, safeDisplay, activity).execute()
        }
    }
}
