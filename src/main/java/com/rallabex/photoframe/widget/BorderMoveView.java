/*
 * Shows a bitmap with a second, alpha-adjustable layer drawn over it, and lets the user pan and
 * pinch-zoom both together. setBitmap stores the bitmap and the target size, then recompute fits
 * and centres it by rebuilding userMatrix. onDraw applies that matrix before drawing both layers.
 * Touch events feed a ScaleGestureDetector and a GestureDetector whose listeners post scale and
 * translate steps onto the same userMatrix, so gestures add to the fitted placement until the next
 * setBitmap. onDraw draws nothing until a bitmap is set.
 */
package com.rallabex.photoframe.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class BorderMoveView extends View {

    private Context context;
    private Bitmap bitmap, filterBitmap;

    private final float DEFAULT_SCALE = 1;
    private float preScale = 1.0f;
    private float scaleFactor = 1.0f;

    private float translateX = 0;
    private float translateY = 0;
    private Paint drawPaint, filterPaint;
    /**
     * Maps bitmap pixels to view pixels; recompute replaces it outright, while gesture steps are
     * post-concatenated so they act in screen space.
     */
    private Matrix userMatrix = new Matrix();
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private boolean isTouchable=true;

    private int selectedColor = 0;
    private int viewWidth = 500, viewHeight = 500;

    private int borderSize = 20;

    /**
     * Running product of the pinch factors accepted since the last setBitmap, used only to enforce
     * the zoom limits below.
     */
    private float currScaleUser = 1.0f;
    private float minScaleValueUser = 0.3f, maxScaleValueUser = 10;

    public BorderMoveView(Context context) {
        super(context);
        init(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        context = ctx;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        filterPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * Set the alpha value for the layer effect
     *
     * @param value between 0 to 255
     */
    public void setAlpha(int value) {
        // Only the overlay layer's paint changes; the base bitmap keeps full opacity.
        filterPaint.setAlpha(value);
        invalidate();
    }

    /**
     * A zero w or h makes the float division in recompute infinite and the fit scale collapse to
     * 0.
     */
    public void setBitmap(Bitmap bitmap, int w, int h) {
        // Reset before recompute, because recompute discards all earlier gesture zoom by
        // rebuilding userMatrix.
        currScaleUser = 1.0f;
        this.bitmap = bitmap;
        // Each bitmap gets a filter layer of its own, so a later bitmap drops the previous one.
        filterBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.viewWidth = w;
        this.viewHeight = h;
        recompute(this.bitmap, true);
        invalidate();
    }

    public void setFilterBitmap(Bitmap bitmap) {
        filterBitmap = bitmap;
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Applied before drawing so both layers share the same pan and zoom.
        canvas.concat(userMatrix);
        if(bitmap!=null) {
            canvas.drawBitmap(bitmap, 0, 0, drawPaint);
            // Drawn second so the overlay sits on top, blended by filterPaint's alpha.
            canvas.drawBitmap(filterBitmap, 0, 0, filterPaint);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isTouchable) {
            // Both detectors see every event; returning true keeps the rest of the gesture coming
            // to this view.
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            return true;
        }
        return false;

    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Get the current scale factor from the gesture detector
            float scale = scaleGestureDetector.getScaleFactor();
            // Don't let the object get too small or too large.
            float nextScale = scale * currScaleUser;
            // Steps that would leave the range are dropped whole. For example, at 9 a factor of
            // 1.2 gives 10.8, which is rejected, so the zoom stays at 9.
            if (nextScale > minScaleValueUser && nextScale <= maxScaleValueUser) {
                currScaleUser = currScaleUser * scale;

                Matrix scaleMatrix = new Matrix();
                float tx = scaleGestureDetector.getFocusX();
                float ty = scaleGestureDetector.getFocusY();
                // Move the focus point to the origin, scale, then move it back, so the content
                // under the fingers stays put.
                scaleMatrix.postTranslate(-tx, -ty);
                scaleMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                scaleMatrix.postTranslate(tx, ty);

                userMatrix.postConcat(scaleMatrix);

                postInvalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    private class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {
            // distX and distY are the previous position minus the current one, so they are negated
            // to make the image follow the finger.
            userMatrix.postTranslate(-distX, -distY);
            postInvalidate();

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            return false;
        }
    }

    private void recompute(Bitmap bitmap, boolean IsInitToCenter) {
        // Example: a 1000x500 bitmap in a 500x500 view gives ratios 2 and 1, so scaleFactor is 1/2
        // = 0.5 and the bitmap fits in 500x250.
        if (IsInitToCenter) {
            // Scale so the whole bitmap fits inside the view
            float scaleWidth = (float) bitmap.getWidth() / viewWidth;
            float scaleHeight = (float) bitmap.getHeight() / viewHeight;
            scaleFactor = 1.0f / Math.max(scaleWidth, scaleHeight);
            preScale = scaleFactor;
        }
        // Offsets are divided by scaleFactor because the matrix translates before it scales, which
        // multiplies them back.
        float drawX = translateX / scaleFactor;
        float drawY = translateY / scaleFactor;


        // If the scaled width overflows, translateX is clamped to between minus the overflow and 0
        // so no gap shows. Otherwise the bitmap is centred.
        if (bitmap.getWidth() * scaleFactor > viewWidth) {
            float toX = -(bitmap.getWidth() * scaleFactor - viewWidth);
            if (translateX < toX) {
                translateX = toX;
                drawX = toX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                drawX = 0 / scaleFactor;
            }
        } else {
            drawX = (viewWidth - bitmap.getWidth() * scaleFactor) / 2f / scaleFactor;
        }

        if (bitmap.getHeight() * scaleFactor > viewHeight) {
            float toY = -(bitmap.getHeight() * scaleFactor - viewHeight);
            if (translateY < toY) {
                translateY = toY;
                drawY = toY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                drawY = 0 / scaleFactor;
            }
        } else {
            // Continuing the example: (500 - 250) / 2 / 0.5 = 250, which after the 0.5 scale is a
            // 125 px top offset, centring 250 px in 500.
            drawY = (viewHeight - bitmap.getHeight() * scaleFactor) / 2f / scaleFactor;
        }

        // A fresh matrix, so any earlier pan or pinch is discarded.
        userMatrix = new Matrix();
        userMatrix.postTranslate(drawX, drawY);
        userMatrix.postScale(scaleFactor, scaleFactor);

    }

    public void setBorderColor(String strColor) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known colour name and throws
        // IllegalArgumentException otherwise.
        this.selectedColor = Color.parseColor(strColor);
        invalidate();
    }

    public void setBorderPalleteColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public void setBorderSize(int size) {
        borderSize = size;
        invalidate();
    }
}
