/*
 * Shows a bitmap in two layers and lets the user zoom and pan it with pinch and drag gestures. The
 * base layer is an untouched copy drawn with a plain paint, and the top layer is drawn over it
 * with a paint that carries the caller's colour filter and alpha. Both layers go through one
 * shared userMatrix. recomputes rebuilds that matrix to fit and centre the image whenever a new
 * image is set or the view size changes. The gesture listeners then post translations and
 * focus-centred scales onto the same matrix, in view pixels.
 */
package com.rallabex.photoframe.RemoveBgWork;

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
import android.widget.RelativeLayout;

public class ZoomView extends View {
    private final float DEFAULT_SCALE = 1.0f;
    /**
     * Top layer, drawn with filterPaint; changeUserImage can replace it without touching the base
     * layer or the matrix.
     */
    private Bitmap userBitmap;
    private Paint drawPaint, filterPaint;

    /**
     * Maps bitmap pixels to view pixels for both layers; a refit replaces the whole object, while
     * gestures post onto it.
     */
    private Matrix userMatrix = new Matrix();
    private Bitmap originalUserBitmap;
    private float preScale = 1.0f;
    private float scaleFactor = 1.0f;
    private float translateX = 0.0f, translateY = 0.0f;
    /**
     * currScaleUser is the product of every accepted pinch factor, starting at 1; onScale keeps it
     * above minScaleValueUser and at most maxScaleValueUser.
     */
    private float currScaleUser = 1.0f, minScaleValueUser = 0.2f, maxScaleValueUser = 10f;
    private Context context;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    public ZoomView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public ZoomView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The detectors built here receive every touch event from onTouchEvent.
     */
    private void init(Context context) {
        this.context = context;

        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    /**
     * Only the top layer uses filterPaint, so the filter never tints the base copy underneath.
     */
    public void setColorFilter(ColorFilter colorFilter) {
        filterPaint.setColorFilter(colorFilter);
        invalidate();
    }

    /**
     * Alpha runs from 0 to 255 and applies to the top layer only; at 0 just the unfiltered base
     * layer is visible.
     */
    public void setAlpha(int i) {
        filterPaint.setAlpha(i);
        invalidate();
    }

    /**
     * Both layers become separate mutable ARGB_8888 copies, so they start identical and can
     * diverge later; the bitmap must not be null.
     */
    public void setUserImage(Bitmap bitmap) {

        originalUserBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        recomputes(bitmap, true);
        invalidate();

    }

    /**
     * Resizes the view to the bitmap's aspect ratio inside its current size; e.g. an 800x400
     * bitmap in a 1000x1000 view gives scales 1.25 and 2.5, the smaller wins, and the new size is
     * 1000x500.
     */
    public void setUserBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float widthScale = getWidth() / (float) width;
            float heightScale = getHeight() / (float) height;
            float scale = Math.min(widthScale, heightScale);
            int newWidth = Math.round(width * scale);
            int newHeight = Math.round(height * scale);
            // The cast requires the parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            setLayoutParams(layoutParams);
            // The refit uses the stored userBitmap and the size the view has now; when the new
            // layout size takes effect, onSizeChanged refits again.
            recomputes(userBitmap, true);
            invalidate();

        }
    }

    public void changeUserImage(Bitmap bitmap) {
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }


    /**
     * The given object is stored as is, so later gestures post onto the caller's own matrix.
     */
    public void setUserMatrix(Matrix matrix) {
        userMatrix = matrix;
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scaleGestureDetector.onTouchEvent(motionEvent);
        gestureDetector.onTouchEvent(motionEvent);

        boolean handledScale = scaleGestureDetector.onTouchEvent(motionEvent);
        boolean handledDrag = gestureDetector.onTouchEvent(motionEvent);

        // The result is true when either detector reports the event as handled, and only then is a
        // redraw requested.
        boolean handled = handledScale | handledDrag;

        if (handled) invalidate();

        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Concatenating once before both draws makes the two layers line up pixel for pixel.
        canvas.concat(userMatrix);

        if (userBitmap != null) {
            canvas.drawBitmap(originalUserBitmap, 0.0f, 0.0f, drawPaint);
            canvas.drawBitmap(userBitmap, 0.0f, 0.0f, filterPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change replaces the matrix with a fresh fit, which discards any zoom or pan done
        // so far.
        if (userBitmap != null) recomputes(userBitmap, true);
    }

    private void recomputes(Bitmap bitmap, boolean refit) {
        if (refit) {
            // Fit scale is the inverse of the larger size ratio; e.g. a 2000x1000 bitmap in a
            // 1000x1000 view gives ratios 2 and 1, so the scale is 0.5 and the image is drawn at
            // 1000x500. With a zero view width the ratio is infinite and the scale becomes 0.
            preScale = 1.0f / Math.max(((float) bitmap.getWidth()) / ((float) getWidth()), ((float) bitmap.getHeight()) / ((float) getHeight()));
            scaleFactor = preScale;
        }
        float width = (float) getWidth();
        float height = (float) getHeight();
        float width2 = ((float) bitmap.getWidth()) * scaleFactor;
        float height2 = ((float) bitmap.getHeight()) * scaleFactor;

        userMatrix = new Matrix();
        userMatrix.postScale(scaleFactor, scaleFactor);
        // Scale first, then offset by half the leftover space; in the example this is (0, 250),
        // which centres the 1000x500 image vertically.
        userMatrix.postTranslate((width - width2) / 2.0f, (height - height2) / 2.0f);
    }

    private void recompute(Bitmap bitmap, boolean refit) {

        if (refit) {
            preScale = 1.0f / Math.max(((float) bitmap.getWidth()) / ((float) getWidth()), ((float) bitmap.getHeight()) / ((float) getHeight()));
            scaleFactor = preScale;
        }

        float translateX = this.translateX / scaleFactor;
        float translateY = this.translateY / scaleFactor;

        if (((float) bitmap.getWidth()) * scaleFactor > ((float) getWidth())) {
            float minTranslateX = -((((float) bitmap.getWidth()) * scaleFactor) - ((float) getWidth()));
            if (this.translateX < minTranslateX) {
                this.translateX = minTranslateX;
                translateX = minTranslateX / scaleFactor;
            }
            if (this.translateX > 0.0f) {
                this.translateX = 0.0f;
                translateX = 0.0f / scaleFactor;
            }
        } else {
            translateX = (((float) getWidth()) - (((float) bitmap.getWidth()) * scaleFactor)) / 2.0f;
            translateX /= scaleFactor;
        }

        if (((float) bitmap.getHeight()) * scaleFactor > ((float) getHeight())) {
            float minTranslateY = -((((float) bitmap.getHeight()) * scaleFactor) - ((float) getHeight()));
            if (this.translateY < minTranslateY) {
                this.translateY = minTranslateY;
                translateY = minTranslateY / scaleFactor;
            }
            if (this.translateY > 0.0f) {
                this.translateY = 0.0f;
                translateY = 0.0f / scaleFactor;
            }
        } else {
            translateY = ((((float) getHeight()) - (((float) bitmap.getHeight()) * scaleFactor)) / 2.0f) / scaleFactor;
        }

        userMatrix = new Matrix();
        userMatrix.postTranslate(translateX, translateY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    private class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // GestureDetector reports distance as previous minus current, so it is negated to
            // follow the finger. It is posted in view pixels, so it is not divided by the zoom
            // level.
            float updateX = -distanceX;
            float updateY = -distanceY;
            userMatrix.postTranslate(updateX, updateY);
            invalidate();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float updateScale = scaleGestureDetector.getScaleFactor();

            // A step is kept only if the new total stays in range; e.g. at 9.5 a factor of 1.1
            // gives 10.45, so the whole step is skipped and the matrix is left unchanged.
            float overallScale = updateScale * currScaleUser;
            if (overallScale > minScaleValueUser &&
                    overallScale <= maxScaleValueUser) {
                currScaleUser = overallScale;

                Matrix matrix = new Matrix();

                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();

                // Moving the focus to the origin, scaling, then moving it back keeps the point
                // under the fingers fixed; with focus (100,100) and factor 2, the point (150,100)
                // goes to (50,0), then (100,0), then (200,100).
                matrix.postTranslate(-focusX, -focusY);
                matrix.postScale(scaleGestureDetector.getScaleFactor(),
                        scaleGestureDetector.getScaleFactor());
                matrix.postTranslate(focusX, focusY);
                // postConcat applies the zoom in view coordinates after any earlier refit, scale
                // and drag.
                userMatrix.postConcat(matrix);
                invalidate();
            }
            // Returning true even for a rejected step tells the detector that the event was
            // consumed, so that step's factor is not carried into the next call.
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
}
