/*
 * Draws a radial vignette over an ImageViewTouch photo and bakes the same vignette into a
 * full-size copy. setImageBitmap keeps the bitmap for getFinalBitmap, while the rect and intensity
 * setters only store values and redraw. On screen the vignette is drawn in view coordinates after
 * the photo; getFinalBitmap maps that rect into photo pixels and draws it with the same
 * drawVignette.
 */
package com.oblalia.basicimageeditingsdk.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Zoomable photo with a vignette over the vignette rect: intensity 1 to 100 darkens the edges,
 * -1 to -100 lightens them, 0 leaves the photo as it is.
 */
public class VignetteView extends ImageViewTouch {

    private final Paint vignettePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF vignetteRect = new RectF();
    private int intensity = 0;
    private Bitmap bitmap;

    public VignetteView(Context context) {
        super(context, null);
    }

    public VignetteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VignetteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /**
     * The area the vignette covers, in view coordinates.
     */
    public void setVignetteRect(RectF rect) {
        vignetteRect.set(rect);
        invalidate();
    }

    public void setVignetteIntensity(int intensity) {
        // Clamped, so 150 becomes 100 and -150 becomes -100.
        this.intensity = Math.max(-100, Math.min(100, intensity));
        invalidate();
    }

    /**
     * The gradient stays clear within 45% of the radius and reaches the edge colour at the radius,
     * half the rect's diagonal, so only the corners get the full colour. For a 400x300 rect the
     * radius is 250 and the inner 112.5 pixels stay clear; intensity 50 gives alpha 50 × 255 / 100
     * = 127 in integer maths.
     */
    private void drawVignette(Canvas canvas, RectF rect) {
        if (intensity == 0 || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        int alpha = Math.abs(intensity) * 255 / 100;
        int edge = intensity > 0 ? Color.argb(alpha, 0, 0, 0) : Color.argb(alpha, 255, 255, 255);
        float radius = (float) Math.hypot(rect.width(), rect.height()) / 2f;
        vignettePaint.setShader(new RadialGradient(rect.centerX(), rect.centerY(), radius,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, edge}, new float[]{0f, 0.45f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRect(rect, vignettePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super, so it lies over the photo, in fixed view coordinates rather than
        // following the zoom.
        drawVignette(canvas, vignetteRect);
    }

    /**
     * The photo at its own size with the vignette, mapped from the view's rect to the photo through
     * the display matrix; null
     * before a bitmap is set.
     */
    public Bitmap getFinalBitmap() {
        if (bitmap == null) {
            return null;
        }
        // A mutable copy, so a Canvas can draw on it; when the mapping below is skipped the
        // vignette covers the whole photo.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());
        if (getWidth() > 0 && getHeight() > 0 && vignetteRect.width() > 0) {
            Matrix inverse = new Matrix();
            Drawable drawable = getDrawable();
            if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                    && getImageMatrix().invert(inverse)) {
                RectF mapped = new RectF(vignetteRect);
                // The image matrix works inside the padding, so the padding is removed before the
                // view rect is inverted into drawable coordinates.
                mapped.offset(-getPaddingLeft(), -getPaddingTop());
                inverse.mapRect(mapped);
                // Drawable units can differ from bitmap pixels: for a 2000-pixel-wide bitmap whose
                // drawable reports 1000, sx is 2.
                float sx = (float) result.getWidth() / drawable.getIntrinsicWidth();
                float sy = (float) result.getHeight() / drawable.getIntrinsicHeight();
                rect.set(mapped.left * sx, mapped.top * sy, mapped.right * sx, mapped.bottom * sy);
            }
        }
        drawVignette(new Canvas(result), rect);
        return result;
    }
}
