package com.rallabex.AiGeneratedFrames

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * Parses comma-separated "left:top:right:bottom" segments. Null or blank input gives an empty
 * list, and a segment without exactly four parts, or with a non-number, is skipped.
 */
internal fun parseFrameRects(coordinateString: String?): List<RectF> {
    if (coordinateString.isNullOrBlank()) return emptyList()

    val rects = mutableListOf<RectF>()
    val segments = coordinateString.split(",")

    for (segment in segments) {
        val coordinates = segment.split(":")
        if (coordinates.size == 4) {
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

fun isValidContextForGlide(context: Context?): Boolean {
    if (context == null) return false
    if (context is Activity) {
        return !context.isDestroyed && !context.isFinishing
    }
    if (context is ContextWrapper) {
        // Unwraps through the newAbTestingClasses function of the same name until it reaches an
        // Activity or a context that is not a wrapper.
        return com.rallabex.newAbTestingClasses.isValidContextForGlide(context.baseContext)
    }
    return true
}

internal fun drawUserImage(
    canvas: Canvas,
    userBmp: Bitmap,
    destRect: RectF,
    paint: Paint,
    focusXPercent: Float, // 0.0 to 1.0 (0.5 = Center)
    focusYPercent: Float  // 0.0 to 1.0
) {
    // Focus Center (Face Mid-Point)
    val focusX = focusXPercent * userBmp.width
    val focusY = focusYPercent * userBmp.height

    // A zoom of 1.2 shows 1/1.2 of the largest crop that matches the hole's aspect ratio.
    val srcRect = calculateFaceCropRect(userBmp.width, userBmp.height, destRect, focusX, focusY, 1.2f)
    // Draw the cropped portion to fill the hole
    canvas.drawBitmap(userBmp, srcRect, destRect, paint)
}

// Center crop with the destination aspect ratio, zoomed and centered on the focus point
private fun calculateFaceCropRect(
    imageWidth: Int,
    imageHeight: Int,
    targetRectF: RectF,
    faceCenterX: Float,
    faceCenterY: Float,
    zoom: Float
): Rect {
    // Calculate Destination Aspect Ratio (Hole size)
    val destRatio = targetRectF.width() / targetRectF.height()
    val imgW = imageWidth.toFloat()
    val imgH = imageHeight.toFloat()

    val srcWidth: Float
    val srcHeight: Float

    // E.g. a 1000x500 image into a square hole gives a 500x500 crop, about 417x417 after a zoom of
    // 1.2.
    if (imgW / imgH > destRatio) {
        // Image wider than dest -> Crop sides
        srcWidth = destRatio * imgH
        srcHeight = imgH
    } else {
        // Image taller than dest -> Crop top/bottom
        srcHeight = imgW / destRatio
        srcWidth = imgW
    }

    val visibleWidth = srcWidth / zoom
    val visibleHeight = srcHeight / zoom

    var left = faceCenterX - visibleWidth / 2f
    var top = faceCenterY - visibleHeight / 2f

    // Boundary Clamp
    if (left < 0) left = 0f
    if (top < 0) top = 0f
    if (left + visibleWidth > imgW) left = imgW - visibleWidth
    if (top + visibleHeight > imgH) top = imgH - visibleHeight

    // toInt truncates, so the rect can be up to one pixel smaller than the float crop.
    return Rect(
        left.toInt(),
        top.toInt(),
        (left + visibleWidth).toInt(),
        (top + visibleHeight).toInt()
    )
}
