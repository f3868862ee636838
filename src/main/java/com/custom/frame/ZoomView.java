/*
 * Draws a user bitmap through a transform matrix and lets the user pinch-zoom and drag it. Touch
 * events go to a scale detector and a gesture detector, and both edit the shared userMatrix in
 * place before onDraw concatenates it onto the canvas. A size change rebuilds the matrix to fit
 * and centre the bitmap. The filter paint's color filter and alpha apply only to the top bitmap,
 * which is drawn over an unfiltered copy.
 */
package com.custom.frame;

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
     * originalUserBitmap keeps the image as first set; userBitmap can be swapped by
     * changeUserImage and is the layer the filter paint affects.
     */
    private Bitmap originalUserBitmap, userBitmap;
    private Paint drawPaint, filterPaint;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private Matrix userMatrix = new Matrix();
    private final float DEFAULT_SCALE = 1;

    private float preScale = 1;
    private float scaleFactor = 1;
    private float translateX = 0;
    private float translateY = 0;
    /**
     * Running product of pinch factors; onScale uses it to keep zoom within the min and max bounds
     * on the next line.
     */
    private float currScaleUser = 1;
    private float minScaleValueUser = 0.2f, maxScaleValueUser = 10.0f;


    public ZoomView(Context context) {
        super(context);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public void setAlpha(int alpha) {
        filterPaint.setAlpha(alpha);
        invalidate();
    }

    public void setUserImage(Bitmap bitmap) {
        // Both fields get their own mutable ARGB_8888 copy. No redraw is requested here, so the
        // image first appears on the next invalidate or size change.
        originalUserBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void changeUserImage(Bitmap bitmap) {
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    public void setUserMatrix(Matrix matrix) {
        // Keeps the caller's object rather than a copy, so later scroll and pinch edits change the
        // caller's matrix too, until recompute replaces it.
        userMatrix = matrix;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Both detectors see every event. Returning true keeps the rest of the gesture coming to
        // this view.
        scaleGestureDetector.onTouchEvent(motionEvent);
        gestureDetector.onTouchEvent(motionEvent);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix is applied before both draws, so the two layers move and scale together.
        canvas.concat(userMatrix);
        if (userBitmap != null) {
            // The unfiltered original is drawn first. With a lower filter alpha, more of it shows
            // through the filtered layer drawn on top.
            canvas.drawBitmap(originalUserBitmap, 0, 0, drawPaint);
            canvas.drawBitmap(userBitmap, 0, 0, filterPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (userBitmap != null)
            recompute(userBitmap, true);
    }

    private void recompute(Bitmap bitmap, boolean isReset) {
        float x = 0, y = 0;
        if (isReset) {
            // Picks the scale that fits the whole bitmap in the view. A 2000x1000 bitmap in a
            // 1000x1000 view gives max(2, 1) = 2, so preScale is 0.5.
            preScale = 1 / Math.max((float) bitmap.getWidth() / (float) getWidth(), (float) bitmap.getHeight() / (float) getHeight());
            scaleFactor = preScale;
        }
        x = translateX / scaleFactor;
        y = translateY / scaleFactor;
        // A bitmap larger than the view on this axis keeps translateX between minus the overflow
        // and 0, so no gap opens at either edge.
        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            float maxTranslateX = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (translateX < maxTranslateX) {
                translateX = maxTranslateX;
                x = translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                x = translateX / scaleFactor;
            }
        } else {
            // A smaller bitmap is centred instead. In the example above, the scaled height is 500,
            // so y = (1000 - 500) / 2 / 0.5 = 500.
            x = ((getWidth() - (bitmap.getWidth() * scaleFactor)) / 2) / scaleFactor;
        }
        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float maxTranslateY = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < maxTranslateY) {
                translateY = maxTranslateY;
                y = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                y = translateY / scaleFactor;
            }
        } else {
            y = ((getHeight() - (bitmap.getHeight() * scaleFactor)) / 2) / scaleFactor;
        }
        // Translation comes before scale, which is why x and y were divided by scaleFactor. A y of
        // 500 becomes 250 on screen, matching the centred offset.
        userMatrix = new Matrix();
        userMatrix.postTranslate(x, y);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float preUserScale = scaleGestureDetector.getScaleFactor();

            float nextScaleValue = currScaleUser * preUserScale;
            // Rejects any step that would leave the range (0.2, 10]. For example, at 9 a factor of
            // 1.2 gives 10.8 and is ignored, while currScaleUser stays 9.
            if (nextScaleValue > minScaleValueUser && nextScaleValue <= maxScaleValueUser) {
                currScaleUser = currScaleUser * preUserScale;
                Matrix matrix = new Matrix();
                float translateToCenterPointX = scaleGestureDetector.getFocusX();
                float translateToCenterPointY = scaleGestureDetector.getFocusY();
                // Moves the pinch focus to the origin, scales, and moves it back, so the image
                // zooms about the fingers. postConcat applies this after the existing transform,
                // in view coordinates.
                matrix.postTranslate(-translateToCenterPointX, -translateToCenterPointY);
                matrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                matrix.postTranslate(translateToCenterPointX, translateToCenterPointY);
                userMatrix.postConcat(matrix);
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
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
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the previous position minus the current one, so they are
            // negated to make the image follow the finger.
            userMatrix.postTranslate(-distanceX, -distanceY);
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
