/*
 * Builds the same frame outline as the other background drawables but never writes the fragment's
 * border or shadow; it only reads them for the stroke width and blur. The stroke is drawn only
 * while DynamicCollageFragment.allowed is true, yet the canvas is clipped to the outline either
 * way. An angle of exactly 1f hides inner_round_layout_pager and uses straight edges through the
 * corner points. Other angles show the pager and use a square-cornered rectangle.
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
import android.view.View

class ResizeChildrenArcBackground(
    private val progress: Int,
    private val frame: CustomFrameLayouts,
    private val dynamicFragment: DynamicCollageFragment
) : Drawable() {

    override fun draw(canvas: Canvas) {
        val mPath = Path()
        val strokeRadius = progress.toFloat()
        val radius = strokeRadius / 2f
        val rectF: RectF
        if (frame.angle == 1f) {
            // Angled frame: trace the outline through the frame's corner points
            dynamicFragment.collageFragment?.inner_round_layout_pager?.visibility = View.GONE

            // With a zero-size oval each arc is a single point, so the differing sweep angles do
            // not change the shape; only the inset corner positions matter.
            rectF = RectF(0f, 0f, 0f, 0f)
            rectF.offsetTo(frame.Ax + radius, frame.Ay + radius)
            mPath.arcTo(rectF, 0f, 0f)
            rectF.offsetTo(frame.Bx - radius, frame.By + radius)
            mPath.arcTo(rectF, 270f, 180f)
            rectF.offsetTo(frame.Cx - radius, frame.Cy - radius)
            mPath.arcTo(rectF, 0f, 90f)

            rectF.offsetTo(frame.Dx + radius, frame.Dy - radius)
            mPath.arcTo(rectF, 90f, 180f)

            mPath.close()

            if (DynamicCollageFragment.allowed) {
                val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                mPaint.setShadowLayer(dynamicFragment.shadow.toFloat(), 0f, 0f, Color.BLACK)
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = dynamicFragment.border.toFloat()
                canvas.drawPath(mPath, mPaint)
            }
        } else {
            if (dynamicFragment.collageFragment?.inner_round_layout_pager?.visibility == View.GONE) {
                dynamicFragment.collageFragment?.inner_round_layout_pager?.visibility = View.VISIBLE
            }
            val rect = RectF(
                radius, radius, (frame.width.toFloat()
                        - radius), (frame.height.toFloat()
                        - radius)
            )
            // Corner radii are 0 here, so progress affects only the inset of half its value, not
            // the rounding.
            mPath.addRoundRect(
                rect,
                0f, 0f,
                Path.Direction.CW
            )
            if (DynamicCollageFragment.allowed) {
                val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                mPaint.setShadowLayer(dynamicFragment.shadow.toFloat(), 0f, 0f, Color.BLACK)
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = dynamicFragment.border.toFloat()
                canvas.drawPath(mPath, mPaint)
            }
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
