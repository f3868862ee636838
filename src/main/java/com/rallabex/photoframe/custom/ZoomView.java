/*
 * Displays a bitmap as two stacked layers through one transform matrix and lets the user pinch to
 * zoom and drag to pan. setUserImage sets both the unfiltered base and the top layer, while
 * changeUserImage, setColorFilter and setAlpha alter only the top, so a filtered or partly
 * transparent top blends over the base. Touch events feed a ScaleGestureDetector and a
 * GestureDetector whose listeners post changes onto userMatrix. recompute replaces that matrix
 * with a fitted, centered one when the view size changes or an image of another size arrives.
 */
package com.rallabex.photoframe.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class ZoomView extends View {

    private Context context;

    /**
     * Running product of pinch factors, kept above 0.2 and at most 10 by onScale.
     */
    private float currScaleUser;
    private float minScaleValueUser;
    private float maxScaleValueUser;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;

    private Bitmap originalUserBitmap, userBitmap;
    private Paint drawPaint, filterPaint;
    /**
     * Maps bitmap coordinates to view coordinates for both layers; gestures edit it in place and
     * recompute replaces it.
     */
    private Matrix userMatrix;
    private final float DEFAULT_SCALE = 1;
    private float preScale = 1;
    private float scaleFactor = 1;
    private float translateX = 0;
    private float translateY = 0;

    public ZoomView(Context context) {
        super(context);
        userMatrix = new Matrix();
        currScaleUser = 1;
        minScaleValueUser = .2f;
        maxScaleValueUser = 10;
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        userMatrix = new Matrix();
        currScaleUser = 1;
        minScaleValueUser = .2f;
        maxScaleValueUser = 10;
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        userMatrix = new Matrix();
        currScaleUser = 1;
        minScaleValueUser = .2f;
        maxScaleValueUser = 10;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setColorFilter(ColorFilter colorFilter) {
        filterPaint.setColorFilter(colorFilter);
        invalidate();

    }

    /**
     * This int overload is separate from View.setAlpha(float) and sets only the top layer's paint
     * alpha, 0 to 255. At 0 only the base shows, and at 255 the top covers the base wherever it is
     * opaque.
     */
    public void setAlpha(int alpha) {
        filterPaint.setAlpha(alpha);
        invalidate();
    }

    public void setUserImage(Bitmap bitmap) {
        // Two mutable ARGB_8888 copies are kept. The original is the unfiltered base layer, and
        // changeUserImage replaces only the top layer.
        // A laid-out view refits only for an image of another size, so a same-size swap keeps
        // the user's zoom and pan.
        boolean newSize = userBitmap == null || userBitmap.getWidth() != bitmap.getWidth() || userBitmap.getHeight() != bitmap.getHeight();
        originalUserBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Before layout the size is zero, which would make recompute's fit scale 0; onSizeChanged
        // fits the image once the size is known.
        if (newSize && getWidth() > 0 && getHeight() > 0) {
            recompute(userBitmap, true);
        }
        invalidate();
    }

    public void changeUserImage(Bitmap bitmap) {
        // setUserImage must come first, since onDraw draws originalUserBitmap whenever userBitmap
        // is set. The matrix is kept, so the new top layer is drawn with the current zoom and pan.
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        invalidate();
    }

    public void setUserMatrix(Matrix matrix) {
        // The caller's matrix is stored, not copied, so later pinches and drags change that same
        // object until recompute swaps in a new one.
        this.userMatrix = matrix;

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event so a pinch and a drag can run together; returning true
        // keeps the view receiving the rest of each gesture.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        invalidate();
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(userMatrix);
        if (userBitmap != null) {
            canvas.drawBitmap(originalUserBitmap, 0, 0, drawPaint);
            canvas.drawBitmap(userBitmap, 0, 0, filterPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (userBitmap != null) {
            recompute(userBitmap, true);
        }
    }


    // Fits the bitmap into the view, clamps the translation and centers it along any axis where it is smaller than the view.
    private void recompute(Bitmap bitmap, boolean isStart) {

        // The fit scale is the reciprocal of the larger bitmap-to-view ratio, so the whole image
        // fits. A 2000x1000 bitmap in a 1000x1000 view gives ratios 2 and 1, so scaleFactor is
        // 0.5.
        if (isStart)
            scaleFactor = preScale = 1 / Math.max((float) bitmap.getWidth() / getWidth(), (float) bitmap.getHeight() / getHeight());
        // Translations are divided by scaleFactor because the matrix applies the translation
        // before the scale, which multiplies it back into view pixels.
        float finalXTranslate = translateX / scaleFactor;
        float finalYTranslate = translateY / scaleFactor;


        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            // When the image is wider than the view, translateX is clamped between -(scaled width
            // - view width) and 0, so no gap opens at either edge.
            float minXTranslate = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (translateX < minXTranslate) {
                translateX = minXTranslate;
                finalXTranslate = translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                finalXTranslate = translateX / scaleFactor;
            }
        } else {
            // In the example the scaled width is exactly 1000, not wider than the view, so this
            // gives (1000 - 1000) / 2 / 0.5 = 0.
            finalXTranslate = ((getWidth() - (bitmap.getWidth() * scaleFactor)) / 2) / scaleFactor;
        }

        // In the example the height scales to 500, so the else branch gives (1000 - 500) / 2 / 0.5
        // = 500. The scale turns this into a 250-pixel top margin that centers the image.
        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float minYTranslate = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < minYTranslate) {
                translateY = minYTranslate;
                finalYTranslate = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                finalYTranslate = translateY / scaleFactor;
            }
        } else
            finalYTranslate = ((getHeight() - (bitmap.getHeight() * scaleFactor)) / 2) / scaleFactor;


        // A fresh matrix drops any earlier pinch and pan.
        userMatrix = new Matrix();
        userMatrix.postTranslate(finalXTranslate, finalYTranslate);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }


    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = scaleGestureDetector.getScaleFactor();
            float newScale = currScaleUser * scale;
            // A step is applied only if the new total stays within the limits; at 9.5, a factor of
            // 1.1 would give 10.45 and is ignored.
            if (newScale > minScaleValueUser && newScale <= maxScaleValueUser) {
                currScaleUser *= scale;
                Matrix newMatrix = new Matrix();
                float centerX = scaleGestureDetector.getFocusX();
                float centerY = scaleGestureDetector.getFocusY();
                // Moving the focus point to the origin, scaling, then moving it back keeps the
                // point under the fingers fixed. postConcat applies this after the existing
                // transform, in view coordinates.
                newMatrix.postTranslate(-centerX, -centerY);
                newMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                newMatrix.postTranslate(centerX, centerY);
                userMatrix.postConcat(newMatrix);
                invalidate();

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
        public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX,
                                final float distanceY) {
            // The detector gives distances as the previous position minus the current one, so
            // negating them moves the image with the finger.
            userMatrix.postTranslate(-distanceX, -distanceY);
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {


        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX,
                               final float velocityY) {
            return false;
        }


    }

}
