/*
 * Strokes a rounded rectangle inset by half of progress, with corner radius progress, and clips
 * the canvas to it afterwards. progress is stored as the fragment's shadow, so it becomes the
 * shadow blur radius. The stroke width comes from the fragment's border.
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

class InnerRoundBackground(
    private val progress: Int,
    private val frame: CustomFrameLayouts,
    private val dynamicFragment: DynamicCollageFragment
) : Drawable() {

    override fun draw(canvas: Canvas) {
        val mPath = Path()
        val strokeRadius = progress.toFloat()

        val innerRadius = strokeRadius.toFloat()
        val radius = strokeRadius / 2f
        // E.g. progress 10 on a 100x100 frame gives a rect from 5 to 95 on each axis, with 10-unit
        // corners.
        val innerRect = RectF(
            radius, radius, (frame.getWidth().toFloat()
                    - radius), (frame.getHeight().toFloat()
                    - radius)
        )
        mPath.addRoundRect(
            innerRect, innerRadius, innerRadius,
            Path.Direction.CW
        )
        // Must precede setShadowLayer, which reads this field back; the border is never changed
        // here.
        dynamicFragment.shadow = progress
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
        return PixelFormat.TRANSLUCENT
    }

}
