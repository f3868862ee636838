/*
 * Stores progress as the fragment's border, then strokes a rounded rectangle whose width and
 * corner radius both equal progress, and clips the canvas to that outline. Unlike the arc variant,
 * it has no angled-frame case and never touches the pager.
 */
package com.rallabex.photoframe.collageView

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class BorderRoundBackground(
    private val progress: Int,
    private val frame: CustomFrameLayouts,
    private val dynamicFragment: DynamicCollageFragment
) : Drawable() {
    override fun draw(canvas: Canvas) {
        val mPath = Path()
        val strokeRadius = progress.toFloat()
        val innerRadius = strokeRadius.toFloat()
        val radius = strokeRadius / 2f
        // Inset by half the stroke so its outer edge meets the bounds: with progress 12 and width
        // 200, the rect spans 6 to 194 and the stroke covers 0 to 200.
        val innerRect = RectF(
            radius, radius, (frame.width.toFloat()
                    - radius), (frame.height.toFloat()
                    - radius)
        )
        mPath.addRoundRect(
            innerRect, innerRadius, innerRadius, Path.Direction.CW
        )
        dynamicFragment.border = progress
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setShadowLayer(dynamicFragment.shadow.toFloat(), 0f, 0f, Color.BLACK)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dynamicFragment.border.toFloat()
        canvas.drawPath(mPath, paint)
        canvas.clipPath(mPath)
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
