/*
 * Builds the same outline as the border drawables, but here progress sets the fragment's shadow,
 * which becomes the blur radius of the black shadow layer. The stroke width comes from the
 * fragment's stored border. progress still sets the inset and, in the rounded case, the corner
 * radius. An angle of exactly 1f hides inner_round_layout_pager and traces straight edges through
 * the frame's corner points; other angles show the pager again. The canvas is clipped to the
 * outline after the stroke.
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

class InnerArcBackground(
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

            // The oval has zero size, so each arcTo reduces to its position: here corner A moved
            // inward by radius, e.g. A at (0,0) with progress 8 becomes (4,4).
            rectF = RectF(0f, 0f, 0f, 0f)
            rectF.offsetTo(frame.Ax + radius, frame.Ay + radius)
            mPath.arcTo(rectF, 0f, 0f)
            rectF.offsetTo(frame.Bx - radius, frame.By + radius)
            mPath.arcTo(rectF, 270f, 90f)

            rectF.offsetTo(frame.Cx - radius, frame.Cy - radius)
            mPath.arcTo(rectF, 0f, 90f)
            rectF.offsetTo(frame.Dx + radius, frame.Dy - radius)
            mPath.arcTo(rectF, 90f, 180f)
            mPath.close()

            // Written before the paint reads it, so this draw already uses the new blur; border is
            // only read here.
            dynamicFragment.shadow = progress
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.setShadowLayer(dynamicFragment.shadow.toFloat(), 0f, 0f, Color.BLACK)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dynamicFragment.border.toFloat()
            canvas.drawPath(mPath, paint)
        } else {
            if (dynamicFragment.collageFragment?.inner_round_layout_pager?.visibility == View.GONE) {
                dynamicFragment.collageFragment?.inner_round_layout_pager?.visibility = View.VISIBLE
            }
            val rect = RectF(
                radius, radius, (frame.width.toFloat()
                        - radius), (frame.height.toFloat()
                        - radius)
            )
            mPath.addRoundRect(
                rect, strokeRadius, strokeRadius,
                Path.Direction.CW
            )
            dynamicFragment.shadow = progress
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.setShadowLayer(dynamicFragment.shadow.toFloat(), 0f, 0f, Color.BLACK)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dynamicFragment.border.toFloat()
            canvas.drawPath(mPath, paint)
        }
        // Clipping after drawPath leaves the stroke itself uncut.
        canvas.clipPath(mPath)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
