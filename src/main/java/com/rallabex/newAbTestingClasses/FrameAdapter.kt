package com.rallabex.newAbTestingClasses

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Parses comma-separated "left:top:right:bottom" segments. Null or blank input gives an empty
 * list.
 */
internal fun parseFrameRects(coordinateString: String?): List<RectF> {
    if (coordinateString.isNullOrBlank()) return emptyList()

    val rects = mutableListOf<RectF>()
    val segments = coordinateString.split(",") // har segment "0:100:200:300" jaisa hota hai

    for (segment in segments) {
        val coordinates = segment.split(":")
        // Agar 4 coordinate hain (Left, Top, Right, Bottom) toh hi add karo
        if (coordinates.size == 4) {
            // A non-numeric part drops only this segment; the rest still parse.
            try {
                val left = coordinates[0].toFloat()
                val top = coordinates[1].toFloat()
                val right = coordinates[2].toFloat()
                val bottom = coordinates[3].toFloat()
                rects.add(RectF(left, top, right, bottom))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return rects
}

// Asli photo ki width/height nikalne k liye network call
private val dimensionCache = mutableMapOf<String, Pair<Int, Int>>()
/**
 * Only successful reads are cached. On any exception 1080x1080 is returned uncached, so that URL
 * is fetched again next time.
 */
internal suspend fun getOriginalDimensions(urlString: String): Pair<Int, Int> {
    dimensionCache[urlString]?.let { return it }
    return withContext(Dispatchers.IO) {
        try {
            val url = URL(urlString)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 3000; readTimeout = 3000; doInput = true; connect()
            }
            // inJustDecodeBounds reads only the sizes and allocates no pixels. An undecodable
            // stream leaves both sizes at -1, and that pair is cached.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(conn.inputStream, null, options)
            conn.disconnect()
            val result = Pair(options.outWidth, options.outHeight)
            dimensionCache[urlString] = result
            result
        } catch (e: Exception) { Pair(1080, 1080) }
    }
}
// ==========================================
// SMART CROP AROUND FACE CENTER
// ==========================================
internal fun calculateFaceCropRect(
    imageWidth: Int,
    imageHeight: Int,
    targetRectF: RectF,
    faceCenterX: Float,
    faceCenterY: Float,
    zoom: Float = 1.0f
): Rect {
    // Face ke coordinates valid nahi hai toh image ka center use karenge
    val safeCenterX = if (faceCenterX <= 0 || faceCenterX >= imageWidth) imageWidth / 2f else faceCenterX
    val safeCenterY = if (faceCenterY <= 0 || faceCenterY >= imageHeight) imageHeight / 2f else faceCenterY

    val viewRatio = targetRectF.width() / targetRectF.height()
    val imageW = imageWidth.toFloat()
    val imageH = imageHeight.toFloat()

    val baseCropWidth: Float
    val baseCropHeight: Float

    if (imageW / imageH > viewRatio) {
        baseCropWidth = imageH * viewRatio
        baseCropHeight = imageH
    } else {
        baseCropHeight = imageW / viewRatio
        baseCropWidth = imageW
    }

    // Apply Zoom
    val finalCropW = baseCropWidth / zoom
    val finalCropH = baseCropHeight / zoom

    // Distance calculate karein
    val maxDx = 2f * minOf(safeCenterX, imageW - safeCenterX)
    val maxDy = 2f * minOf(safeCenterY, imageH - safeCenterY)

    // One factor for both axes keeps the aspect ratio. E.g. a 500-wide crop with maxDx 200 scales
    // by 0.4.
    var scaleFactor = 1.0f
    if (finalCropW > maxDx) scaleFactor = minOf(scaleFactor, maxDx / finalCropW)
    if (finalCropH > maxDy) scaleFactor = minOf(scaleFactor, maxDy / finalCropH)
    // A floor of 0.3 stops a face near the edge from shrinking the crop further; the clamps below
    // then shift it off-centre instead.
    scaleFactor = maxOf(scaleFactor, 0.3f)

    val scaledW = finalCropW * scaleFactor
    val scaledH = finalCropH * scaleFactor

    var left = safeCenterX - scaledW / 2f
    var top = safeCenterY - scaledH / 2f

    // Boundaries check taki crop image ke bahar na jaye
    if (left < 0) left = 0f
    if (top < 0) top = 0f
    if (left + scaledW > imageW) left = imageW - scaledW
    if (top + scaledH > imageH) top = imageH - scaledH

    return Rect(left.toInt(), top.toInt(), (left + scaledW).toInt(), (top + scaledH).toInt())
}

fun isValidContextForGlide(context: Context?): Boolean {
    if (context == null) return false
    if (context is Activity) {
        return !context.isDestroyed && !context.isFinishing
    }
    if (context is ContextWrapper) {
        return isValidContextForGlide(context.baseContext)
    }
    return true
}
