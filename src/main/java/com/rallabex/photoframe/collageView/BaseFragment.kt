package com.rallabex.photoframe.collageView

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.fragment.app.Fragment
import com.rallabex.photoframe.util.PerformanceEvaluator
import com.rallabex.photoframe.util.Util
import java.io.File
import java.io.InputStream

/**
 * Base of the collage fragments: loads a picked photo for a cell.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Decodes imagePath (a content:// or file:// uri, or a plain file path), turns it upright by
     * its EXIF orientation and scales it to what this device handles. Blocks, so call it off the
     * main thread; null when the photo cannot be read or the fragment is gone.
     */
    fun compressImage(imagePath: String): Bitmap? {
        val context = context ?: return null
        val open: () -> InputStream? = {
            if (imagePath.startsWith("content://") || imagePath.startsWith("file://")) {
                context.contentResolver.openInputStream(Uri.parse(imagePath))
            } else {
                File(imagePath).takeIf { it.exists() }?.inputStream()
            }
        }
        return try {
            val decoded = open()?.use { BitmapFactory.decodeStream(it) } ?: return null
            val orientation = open()?.use {
                ExifInterface(it).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } ?: ExifInterface.ORIENTATION_NORMAL
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
            val upright = if (matrix.isIdentity) decoded
            else Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            val score = PerformanceEvaluator.calculatePerformanceScore(
                Util.getCpuClockSpeed(),
                Util.getRamSize()
            )
            Util.compareBitmap(upright, score)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
