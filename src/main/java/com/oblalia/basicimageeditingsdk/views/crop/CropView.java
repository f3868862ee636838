/*
 * Shows a photo fitted in the view, shades it outside a crop window and lets touches move or
 * resize the window. cropRect is kept in bitmap pixels: fit builds the bitmap-to-view matrix and
 * scale, onDraw maps the window through the matrix, and onTouchEvent maps touches back through its
 * inverse. setAspectRatio places a new window, hit picks the gesture on touch down, and later
 * moves either offset the window or go to resize. Without a bitmap touches are refused and nothing
 * is drawn, so setImageBitmap must come first.
 */
package com.oblalia.basicimageeditingsdk.views.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop window over a photo. The window keeps the chosen aspect ratio (FREE lets each corner move
 * on its own), can be dragged by its inside and resized by its corners, and getCroppedBitmap cuts
 * the photo's pixels under it.
 */
public class CropView extends View {

    /**
     * Width and height parts of a ratio. ORIGINAL's and FREE's values are never divided, since
     * ratio checks ORIGINAL first and FREE never reaches ratio; RATIO_1_2_35 gives 1 / 2.35, about
     * 0.43.
     */
    public enum AspectRatio {
        ORIGINAL(-1, -1), SQUARE(1, 1), FREE(0, 0),
        RATIO_2_3(2, 3), RATIO_3_2(3, 2), RATIO_3_4(3, 4), RATIO_3_5(3, 5), RATIO_4_3(4, 3),
        RATIO_4_5(4, 5), RATIO_4_6(4, 6), RATIO_5_3(5, 3), RATIO_5_4(5, 4), RATIO_5_6(5, 6),
        RATIO_5_7(5, 7), RATIO_6_4(6, 4), RATIO_6_5(6, 5), RATIO_7_5(7, 5), RATIO_16_9(16, 9),
        RATIO_9_16(9, 16), RATIO_10_16(10, 16), RATIO_11_14(11, 14), RATIO_14_11(14, 11),
        RATIO_16_10(16, 10), RATIO_1_2_35(1, 2.35f), RATIO_2_35_1(2.35f, 1);

        final float width, height;

        AspectRatio(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Touch modes chosen by hit on touch down and kept until the gesture ends.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    /**
     * View pixels per bitmap pixel, set by fit and 1 until laid out; hit and resize divide dp
     * sizes by it to get bitmap pixels.
     */
    private float scale = 1f;
    /**
     * The crop window, in bitmap coordinates.
     */
    private final RectF cropRect = new RectF();
    private AspectRatio aspectRatio = AspectRatio.ORIGINAL;
    private boolean showGuidelines;
    private int touchMode = NONE;
    private float lastX, lastY;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // The shade is black at alpha 140 and the guides white at alpha 170; stroke widths are dp
        // times density.
        shadePaint.setColor(Color.argb(140, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.argb(170, 255, 255, 255));
        guidePaint.setStrokeWidth(density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fit();
        // Reapplies the current ratio to the new photo; with FREE an old window is kept when its
        // right and bottom still fit the new size.
        setAspectRatio(aspectRatio);
    }

    public void setShowGuidelines(boolean showGuidelines) {
        this.showGuidelines = showGuidelines;
        invalidate();
    }

    /**
     * Sets the largest window of this ratio, centred on the photo. FREE keeps the current window
     * while it lies inside the photo.
     */
    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (aspectRatio == AspectRatio.FREE) {
            if (cropRect.isEmpty() || cropRect.right > w || cropRect.bottom > h) {
                cropRect.set(0, 0, w, h);
            }
        } else {
            float ratio = ratio();
            // Tries the full width first and falls back to the full height: 4000x3000 at 16:9
            // gives 4000x2250 at (0, 375), and SQUARE gives 3000x3000 at (500, 0).
            float cw = w, ch = w / ratio;
            if (ch > h) {
                ch = h;
                cw = h * ratio;
            }
            cropRect.set((w - cw) / 2f, (h - ch) / 2f, (w + cw) / 2f, (h + ch) / 2f);
        }
        invalidate();
    }

    /**
     * Width over height of the fixed ratio.
     */
    private float ratio() {
        if (aspectRatio == AspectRatio.ORIGINAL) {
            return (float) bitmap.getWidth() / bitmap.getHeight();
        }
        return aspectRatio.width / aspectRatio.height;
    }

    /**
     * The photo's pixels under the window; null before a photo is set.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        // Rounding can leave the window a pixel past the photo, so the origin is clamped at 0 and
        // the size to what remains, at least 1: left 999.7 and width 3000.6 on a 4000-pixel photo
        // give left 1000 and width min(3000, 3001) = 3000.
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(cropRect.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(cropRect.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        matrix = new Matrix();
        scale = 1f;
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The largest scale at which the whole photo fits, with the spare space split evenly on
        // both sides.
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix invert = new Matrix();
        matrix.invert(invert);
        float[] p = {event.getX(), event.getY()};
        invert.mapPoints(p);
        float x = p[0], y = p[1];
        // getAction is not masked, so a second finger's events land in default and end the
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = hit(x, y);
                lastX = x;
                lastY = y;
                // Returning false on a miss means the rest of that gesture is not delivered here.
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    // The step is clamped so the window stays inside the photo: with left 100 and
                    // right 3900 on a 4000-pixel photo, dx is limited to -100 to 100.
                    float dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, x - lastX));
                    float dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else if (touchMode != NONE) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                touchMode = NONE;
                return true;
        }
    }

    private int hit(float x, float y) {
        // 24dp turned into bitmap pixels: at density 3 and scale 0.27 the slop is about 267.
        // Corners are tested before the inside and in a fixed order, so on a small window the
        // first corner in range wins.
        float slop = 24 * density / scale;
        if (near(x, y, cropRect.left, cropRect.top, slop)) return LEFT_TOP;
        if (near(x, y, cropRect.right, cropRect.top, slop)) return RIGHT_TOP;
        if (near(x, y, cropRect.left, cropRect.bottom, slop)) return LEFT_BOTTOM;
        if (near(x, y, cropRect.right, cropRect.bottom, slop)) return RIGHT_BOTTOM;
        return cropRect.contains(x, y) ? MOVE : NONE;
    }

    private static boolean near(float x, float y, float px, float py, float slop) {
        // A square zone around the point, not a circle.
        return Math.abs(x - px) <= slop && Math.abs(y - py) <= slop;
    }

    /**
     * Moves the touched corner, keeping the opposite one fixed, the window inside the photo and
     * at least 32dp wide and high.
     */
    private void resize(float x, float y) {
        float min = 32 * density / scale;
        boolean left = touchMode == LEFT_TOP || touchMode == LEFT_BOTTOM;
        boolean top = touchMode == LEFT_TOP || touchMode == RIGHT_TOP;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        float maxW = left ? anchorX : bitmap.getWidth() - anchorX;
        float maxH = top ? anchorY : bitmap.getHeight() - anchorY;
        // Distance from the fixed corner, clamped between the minimum and the room to the photo
        // edge; abs means dragging past that corner does not flip the window.
        float w = Math.max(min, Math.min(maxW, Math.abs(x - anchorX)));
        float h = Math.max(min, Math.min(maxH, Math.abs(y - anchorY)));
        if (aspectRatio != AspectRatio.FREE) {
            float ratio = ratio();
            // Shrinks the side too long for the ratio, then pulls back to the room left. Square,
            // anchor (1000, 1000), dragging the bottom-right to (3500, 2800) on a 4000x3000 photo:
            // w 2500 and h 1800, so w becomes 1800 and the window is (1000, 1000, 2800, 2800).
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        cropRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        RectF window = new RectF();
        matrix.mapRect(window, cropRect);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        Path shade = new Path();
        // Even-odd fill of the photo rect and the window rect shades only the photo outside the
        // window.
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(image, Path.Direction.CW);
        shade.addRect(window, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(window, borderPaint);
        if (showGuidelines) {
            // Two lines each way split the window into thirds.
            for (int i = 1; i < 3; i++) {
                float gx = window.left + window.width() * i / 3f;
                float gy = window.top + window.height() * i / 3f;
                canvas.drawLine(gx, window.top, gx, window.bottom, guidePaint);
                canvas.drawLine(window.left, gy, window.right, gy, guidePaint);
            }
        }
    }
}
