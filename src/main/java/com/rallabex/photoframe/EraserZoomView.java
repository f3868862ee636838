/*
 * Draws a photo transformed by userMatrix, with the first image from setUserImage drawn underneath
 * and a replaceable working copy drawn on top through a paint that carries the alpha and colour
 * filter. The matrix can be supplied from outside through setUserMatrix, which shares the caller's
 * object, or changed by the view's own pinch and drag gestures. When the size changes, recompute
 * fits the image to the view and rebuilds the matrix, replacing any shared one.
 */
package com.rallabex.photoframe;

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

public class EraserZoomView extends View {
    /**
     * Top layer; changeUserImage replaces it, while originalUserBitmap keeps the first image.
     */
    private Bitmap userBitmap;
    private Paint drawPaint; // default paint
    /**
     * Applies only to the top layer, so alpha and colour filter changes let the original show
     * through.
     */
    private Paint filterPaint;
    private Matrix userMatrix = new Matrix();

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;

    private final float DEFAULT_SCALE = 1f;

    /**
     * preScale is the fit-to-view scale, and scaleFactor is the scale recompute applies; both are
     * reset whenever the fit is computed again.
     */
    private float preScale = DEFAULT_SCALE;
    private float scaleFactor =DEFAULT_SCALE;
    /**
     * Pan offsets in screen pixels; recompute clamps them in place.
     */
    private float translateX = 0, translateY = 0;
    /**
     * Running product of pinch steps, kept within (minScaleValueUser, maxScaleValueUser].
     */
    private float currScaleUser = 1f;
    private float minScaleValueUser = 0.2f;
    private float maxScaleValueUser = 10f;

    

    private Context context;
    private Bitmap originalUserBitmap;
    public EraserZoomView(Context context) {
        super(context);
        init(context);
    }

    public EraserZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EraserZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context=context;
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

    public void setUserImage(Bitmap userBitmap) {
        // Two separate copies, so changing or filtering the top layer never alters the bottom one;
        // no redraw is requested here.
        originalUserBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888,true);
        this.userBitmap=userBitmap.copy(Bitmap.Config.ARGB_8888,true);
    }
    public void changeUserImage(Bitmap userBitmap) {
        this.userBitmap=userBitmap.copy(Bitmap.Config.ARGB_8888,true);
        invalidate();
    }

    public void setUserMatrix(Matrix matrix) {
        // The object is kept and not copied, so this view's gestures then move the caller's matrix
        // as well.
        this.userMatrix = matrix;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to both detectors, and returning true keeps this view receiving the
        // rest of each gesture.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Applied once before both draws, so the two layers always line up.
        canvas.concat(userMatrix);
        if (userBitmap != null) {
            canvas.drawBitmap(originalUserBitmap, 0,0,drawPaint);
            canvas.drawBitmap(userBitmap, 0, 0, filterPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // In EraseActivity2 the image is set before the view is added, so the first layout runs
        // this fit.
        if (userBitmap != null) {
            recompute(userBitmap, true);
        }
    }


    // fits the bitmap into the view, then clamps or centres the translation
    private void recompute(Bitmap bitmap, boolean computeScale) {
        // The larger of the two ratios sets the scale so that the whole bitmap fits; for example,
        // a 2000x1000 bitmap in a 1000x1000 view gives ratios 2 and 1, so the preScale is 0.5.
        if (computeScale) {
            float scaleX = (float) bitmap.getWidth() / (float) getWidth();
            float scaleY = (float) bitmap.getHeight() / (float) getHeight();
            preScale = 1 / Math.max(scaleX, scaleY);
            scaleFactor =preScale;
        }

        float transX = translateX;
        float transY = translateY;
        // The matrix translates before it scales, so offsets are divided by scaleFactor here to
        // land on the intended screen pixels.
        transX /= scaleFactor;
        transY /= scaleFactor;

        // check box >= width
        if (( bitmap.getWidth() * scaleFactor) > getWidth()) {
            float boxWidth = -(( bitmap.getWidth() *scaleFactor) - getWidth());
            if (translateX < boxWidth) {
                translateX= boxWidth;
                transX = boxWidth;
                transX /= scaleFactor;
            }

            if (translateX > 0) {
                translateX = 0;
                transX = 0;
                transX /= scaleFactor;
            }
        } else {
            // A narrower image is centred instead; in the 2000x1000 example, the 500-pixel height
            // in a 1000-pixel view gives 250, stored as 500 before the 0.5 scale.
            transX = ((getWidth() - ((bitmap.getWidth() *scaleFactor))) / 2f);
            transX /= scaleFactor;
        }

        // check box >= height
        if (((bitmap.getHeight() *scaleFactor)) > getHeight()) {
            float boxHeight = -((( bitmap.getHeight() *scaleFactor)) - getHeight());
            if (translateY < boxHeight) {
                translateY = boxHeight;
                transY = boxHeight;
                transY /= scaleFactor;
            }

            if (translateY > 0) {
                translateY = 0;
                transY = 0;
                transY /= scaleFactor;
            }
        } else {
            transY = ((getHeight() - (( bitmap.getHeight() *scaleFactor))) / 2f);
            transY /= scaleFactor;
        }

        userMatrix = new Matrix();
        userMatrix.postTranslate(transX, transY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    // SCALE USER 
    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            // This is the change since the previous scale event, not the total since the pinch
            // began.
            float deltaScale = EraserZoomView.this.scaleGestureDetector.getScaleFactor();
            float afterScaling = currScaleUser * deltaScale;
            // A step that would leave the range is dropped whole, not clamped: at 9.5, a step of
            // 1.1 would reach 10.45 and is ignored.
            if (afterScaling > minScaleValueUser && afterScaling <= maxScaleValueUser) {
                currScaleUser *= deltaScale;
                Matrix temp = new Matrix();
                float focusX = EraserZoomView.this.scaleGestureDetector.getFocusX();
                float focusY = EraserZoomView.this.scaleGestureDetector.getFocusY();
                // Moving the focus to the origin, scaling and moving back zooms around the point
                // between the fingers, so that point stays in place.
                temp.postTranslate(-focusX, -focusY);
                temp.postScale(EraserZoomView.this.scaleGestureDetector.getScaleFactor(),
                    EraserZoomView.this.scaleGestureDetector.getScaleFactor());
                temp.postTranslate(focusX, focusY);
                // postConcat applies the zoom after the existing transform, in screen coordinates.
                userMatrix.postConcat(temp);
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

    // MOVE USER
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
            // The distances are previous minus current positions, so they are negated to follow
            // the finger; unlike recompute, this pan is not clamped.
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
