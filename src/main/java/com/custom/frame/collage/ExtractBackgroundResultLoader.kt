/*
 * Decodes the given file with BitmapFactory.decodeFile from its absolute path. It hands that
 * bitmap and bitmapToProcess to ResponseProcessBgRemove.process and returns the bitmap that call
 * produces.
 */
package com.custom.frame.collage

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove

import java.io.File

internal class ExtractBackgroundResultLoader(
    private val file: File,
    private val bitmapToProcess: Bitmap,
) {
    operator fun invoke(): Bitmap =
        ResponseProcessBgRemove.process(
            BitmapFactory.decodeFile(file.absolutePath),
            bitmapToProcess,
        )
}
