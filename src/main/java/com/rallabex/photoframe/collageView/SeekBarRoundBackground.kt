/*
 * Builds a rounded rectangle inset by half of progress, with corner radius progress, and always
 * clips the canvas to it. It strokes the outline with the fragment's stored border width and
 * shadow only while DynamicCollageFragment.allowed is true. It reads fragment state but never
 * writes it.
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

class SeekBarRoundBackground(
    private val progress: Int,
    private val frame: CustomFrameLayouts,
    private val dynamicFragment: DynamicCollageFragment
) : Drawable() {

    override fun draw(canvas: Canvas) {
        val mPath = Path()

        val strokeRadius = progress.toFloat()
        val innerRadius = strokeRadius.toFloat()
        val radius = strokeRadius / 2f
        // The inset is half of progress, e.g. progress 16 on a 160-wide frame gives a rect from 8
        // to 152. The stroke itself uses border, so it sits flush with the bounds only when border
        // equals progress.
        val innerRect = RectF(
            radius, radius, (frame.getWidth().toFloat()
                    - radius), (frame.getHeight().toFloat()
                    - radius)
        )
        mPath.addRoundRect(
            innerRect, innerRadius, innerRadius,
            Path.Direction.CW
        )
        if (DynamicCollageFragment.allowed) {
            val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mPaint.setShadowLayer(dynamicFragment.shadow.toFloat(), 0f, 0f, Color.BLACK)
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = dynamicFragment.border.toFloat()
            canvas.drawPath(mPath, mPaint)
        }

        canvas.clipPath(mPath)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

}
