package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView clipped to a rounded rectangle that supports one-finger pan, pinch zoom, long press
 * and double-tap reset.
 */
public class CollageTouchView extends ImageView {
    private long lastTapTime;
    public float[] m_transformedPoints = new float[4];
    /**
     * Static, so this pinch state is shared by every instance of the view.
     */
    public static boolean finish;
    public static boolean turn;
    public int frame_id;
    public int progress;

    public CollageTouchView(final Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context = context;
        // Starts centre-cropped; the first touch switches to MATRIX so that setImageMatrix takes
        // effect.
        setScaleType(ScaleType.CENTER_CROP);

    }

    public CollageTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context = context;
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CollageTouchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context = context;
        setScaleType(ScaleType.CENTER_CROP);

    }


    public boolean touchMode = true;
    Context context;


    @Override
    protected void onDraw(Canvas canvas) {

        Path clipPath = new Path();
        // progress is the corner radius in pixels and the clip is inset by half of it, e.g.
        // progress 20 on 200x100 clips to (10,10)-(190,90) with 20 px corners.
        float radius = progress;
        float space = radius/2;
        int w = getWidth();
        int h = getHeight();
        RectF rect = new RectF(0 + space, 0 + space, w - space, h - space);
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (touchMode) {
            m_transformedPoints[0] = 0;
            m_transformedPoints[1] = 0;

            m_transformedPoints[2] = (getWidth());
            m_transformedPoints[3] = (getHeight());

            // Stores the view corners mapped through the image matrix on every draw, only while
            // touchMode is on.
            getImageMatrix().mapPoints(m_transformedPoints);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setScaleType(ScaleType.MATRIX);

        //get a copy of the current matrix for altering
        matrixZoom.set(getImageMatrix());

        // get touch event action
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                fingerChange = false;
                // A second finger cancels the pending long press; turn and finish together switch
                // ACTION_MOVE to pinch handling.
                handler.removeCallbacks(runnable);
                finish = true;
                turn = true;
                // get the pinch distance to map to scaling factor
                oldDistSpac = spacing(event);

                // get mid point for temporary storage
                midPoint(oldDist, event);

                // pinch center used as the scaling pivot
                midPoint(mid, event);

                savedMatrix.set(matrixZoom);

                Log.i("Touch", "ACTION_POINTER_DOWN");

                break;

            case MotionEvent.ACTION_POINTER_UP:
                Log.i("Touch", "ACTION_POINTER_UP");
                // Clearing finish and fingerChange ends the pinch without starting a pan, so moves
                // do nothing until the next ACTION_DOWN.
                start.set(event.getX(), event.getY());
                fingerChange = false;
                finish = false;
                invalidate();
                break;

            case MotionEvent.ACTION_DOWN:
                fingerChange = true;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        performLongClick();
                    }
                };
                // Long press fires after 1000 ms unless a second finger, a qualifying move or a
                // lift cancels it first.
                handler.postDelayed(runnable, 1000);

                // get the start location
                start.set(event.getX(), event.getY());

                // set the current matrix to this object
                savedMatrix.set(matrixZoom);
                Log.i("Touch", "ACTION_DOWN");

                break;

            case MotionEvent.ACTION_MOVE:
                Log.i("Touch", "ACTION_MOVE");
                // A movement of 4 px or more along either axis cancels the long press.
                if (Math.abs(event.getX() - start.x) >= 4 || Math.abs(event.getY() - start.y) >= 4) {
                    handler.removeCallbacks(runnable);
                }

                if (turn && finish) {
                    // move and zoom relative to the saved matrix
                    matrixZoom.set(savedMatrix);

                    PointF midPoint = new PointF();
                    midPoint(midPoint, event);
                    // Follows the shift of the pinch midpoint since the second finger went down.
                    matrixZoom.postTranslate(midPoint.x - oldDist.x, midPoint.y - oldDist.y);

                    // zoom in our out
                    float newDist = spacing(event);
                    // Below 5 px of finger spacing no scale is applied, which avoids a near-zero
                    // factor.
                    if (newDist > 5f) {
                        // get scaling factor to hold image at a constant size under touch with pointers
                        float scale = newDist / oldDistSpac;

                        // Scales about the midpoint captured at the second finger down, not the
                        // current one.
                        matrixZoom.postScale(scale, scale, mid.x, mid.y);
                        setImageMatrix(matrixZoom);
                        invalidate();
                    }
                } else if (fingerChange) {
                    // pan: reset to the point we touched down on
                    matrixZoom.set(savedMatrix);
                    matrixZoom.postTranslate(event.getX() - start.x,
                            event.getY() - start.y);
                    setImageMatrix(matrixZoom);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(runnable);
                turn = false;
                finish = false;
                fingerChange = false;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                Log.i("Touch", "ACTION_UP");
                handler.removeCallbacks(runnable);
                turn = false;
                invalidate();

                // Two ACTION_UP events within 350 ms restore CENTER_CROP and discard manual pan
                // and zoom.
                if ((System.currentTimeMillis() - lastTapTime) < 350) {// to determine a double tap
                    setScaleType(ScaleType.CENTER_CROP);
                    lastTapTime = 0;
                    invalidate();
                } else {
                    lastTapTime = System.currentTimeMillis();
                }
                break;
        }
        // With touchMode false, ACTION_DOWN is not consumed, so later events of that gesture are
        // not delivered here.
        return touchMode;
    }

    //Set image matrix that might be altered with touch

    Matrix matrixZoom = new Matrix();

    // for saving image matrix after temporary change

    Matrix savedMatrix = new Matrix();

    // distance between pinch points for scaling.
    float oldDistSpac = 1f;

    // midpoint of the pinch when the second finger went down
    PointF oldDist = new PointF();

    // point for holding midpoint of pinch
    PointF mid = new PointF();

    /**
     * Bound to the looper of the thread that constructs the view.
     */
    Handler handler = new Handler();
    Runnable runnable;
    // motion of start pan

    boolean fingerChange = false;

    /**
     * Needs at least two pointers, since getX(1) and getY(1) read the second one.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y); // distance formula
    }

    /**
     * Leaves point unchanged when fewer than two pointers are down.
     */
    private void midPoint(PointF point, MotionEvent event) {

        if (event.getPointerCount() >= 2) {
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(x / 2, y / 2);
        }
    }


    Matrix matrix = new Matrix();
    PointF start = new PointF();

    public void setFrameId(int frame_id) {
        this.frame_id=frame_id;
    }

}
