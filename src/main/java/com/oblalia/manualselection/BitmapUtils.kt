/*
 * Standalone bitmap helpers that share no state, so they can be called in any order.
 * makeTransparent, maskImage and the blur behind getFeatherBitmap read the source and write the
 * result into a new ARGB_8888 bitmap, leaving the input untouched. getFeatherBitmap runs a
 * separable box blur: a horizontal average, then a vertical average over that result. scaleBitmap
 * may hand back its input unchanged, and the file helpers write JPEG and read any format
 * BitmapFactory decodes.
 */
package com.oblalia.manualselection

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

/**
 * Bitmap utility functions for image processing
 */
object BitmapUtils {

    /**
     * Makes a bitmap transparent by converting dark pixels to transparent
     */
    fun makeTransparent(bitmap: Bitmap, threshold: Int = 50): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Pixels are stored row-major with stride equal to width, so pixel (x, y) sits at index y
        // * width + x.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        for (i in pixels.indices) {
            val pixel = pixels[i]
            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)

            // If pixel is dark (below threshold), make it transparent
            if (red < threshold && green < threshold && blue < threshold) {
                pixels[i] = Color.TRANSPARENT
            }
        }

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * Applies a mask to an image
     */
    fun maskImage(source: Bitmap, mask: Bitmap, mode: PorterDuff.Mode): Bitmap {
        // The result takes the source's size, so any part of the mask beyond those bounds is
        // clipped.
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(source, 0f, 0f, paint)

        // The mask is composited onto the drawn source with the given mode; DST_IN, for example,
        // keeps the source only where the mask is opaque.
        paint.xfermode = PorterDuffXfermode(mode)
        canvas.drawBitmap(mask, 0f, 0f, paint)

        return result
    }

    /**
     * Creates a feathered (blurred) version of a bitmap for smooth edges
     */
    fun getFeatherBitmap(bitmap: Bitmap, radius: Int): Bitmap {
        // A radius of zero or less still yields a mutable copy rather than the caller's bitmap.
        if (radius <= 0) return bitmap.copy(Bitmap.Config.ARGB_8888, true)

        return try {
            val blurred = applyBoxBlur(bitmap, radius)
            blurred
        } catch (e: Exception) {
            // Fallback: return a copy of the original
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
    }

    /**
     * Simple box blur implementation
     */
    private fun applyBoxBlur(bitmap: Bitmap, radius: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Holds the horizontal pass; the vertical pass reads it and writes back into pixels, which
        // becomes the output.
        val blurred = IntArray(width * height)

        // Horizontal pass
        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0
                var g = 0
                var b = 0
                var a = 0
                var count = 0

                // The window is clipped at the edges, and count tracks only in-bounds samples, so
                // with radius 2 at x = 0 three pixels are averaged. Offset 0 is always in range,
                // so count is never zero.
                for (i in -radius..radius) {
                    val px = x + i
                    if (px >= 0 && px < width) {
                        val pixel = pixels[y * width + px]
                        a += Color.alpha(pixel)
                        r += Color.red(pixel)
                        g += Color.green(pixel)
                        b += Color.blue(pixel)
                        count++
                    }
                }

                // Integer division truncates each channel average.
                blurred[y * width + x] = Color.argb(
                    a / count,
                    r / count,
                    g / count,
                    b / count
                )
            }
        }

        // Vertical pass
        for (x in 0 until width) {
            // Averaging the horizontal result column by column gives a (2r+1) square box average
            // in the interior, at a cost of width × height × (2r+1) per pass.
            for (y in 0 until height) {
                var r = 0
                var g = 0
                var b = 0
                var a = 0
                var count = 0

                for (i in -radius..radius) {
                    val py = y + i
                    if (py >= 0 && py < height) {
                        val pixel = blurred[py * width + x]
                        a += Color.alpha(pixel)
                        r += Color.red(pixel)
                        g += Color.green(pixel)
                        b += Color.blue(pixel)
                        count++
                    }
                }

                pixels[y * width + x] = Color.argb(
                    a / count,
                    r / count,
                    g / count,
                    b / count
                )
            }
        }

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * Scales a bitmap to fit within max dimensions while maintaining aspect ratio
     */
    fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // An image that already fits is returned as the same instance, not a copy.
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap
        }

        val scaleWidth = maxWidth.toFloat() / width
        val scaleHeight = maxHeight.toFloat() / height
        // Taking the smaller factor keeps both sides within bounds; 4000×3000 into 1080×1080 uses
        // 0.27 and becomes 1080×810.
        val scale = min(scaleWidth, scaleHeight)

        val matrix = Matrix()
        matrix.postScale(scale, scale)

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Saves a bitmap to file
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(bitmap: Bitmap, file: File, quality: Int = 90): File {
        // The output is always JPEG whatever the file's extension, so alpha is dropped; use closes
        // the stream even if compress throws.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            out.flush()
        }
        return file
    }

    /**
     * Loads and decodes a bitmap from file path
     */
    fun loadBitmapFromFile(filePath: String): Bitmap? {
        // decodeFile gives null for unreadable data, and the catch maps any thrown exception to
        // null as well.
        return try {
            BitmapFactory.decodeFile(filePath)
        } catch (e: Exception) {
            null
        }
    }
}
