/*
 * An ImageView for a collage cell that lets the user pan and pinch-zoom its image with two
 * fingers, and double-tap to go back to centre crop. onDraw records where the view's corners map
 * through the image matrix. onTouchEvent switches the view to matrix scaling, snapshots the matrix
 * when a second finger goes down, then rebuilds it from that snapshot on each move. The static
 * finish and turn flags are shared by every instance of the view.
 */
package com.rallabex.photoframe.templatemodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.rallabex.photoframe.CustomFrameLayoutTemplate;
import com.rallabex.photoframe.util.UserObject;

public class CollageTouchView extends ImageView {
    Context context;
    /**
     * Holds the view's (0,0) and (width,height) mapped through the image matrix, refreshed on each
     * draw.
     */
    public float[] m_transformedPoints;
    private RectF mTouchRect;
    /**
     * turn is set when a second finger goes down and cleared on lift; finish is cleared when a
     * second finger lifts, which stops zooming.
     */
    public static boolean finish, turn;
    /**
     * Time of the last lift not counted as a double tap; 0 means none is pending.
     */
    long lastTapTime;
    public int frame_id;
    // Zoom
    float oldDistSpac = 1.f;
    /**
     * Midpoint when the pinch started; pan is its offset to the current midpoint.
     */
    PointF oldDist = new PointF();
    Matrix matrixZoom = new Matrix();
    Matrix savedMatrix = new Matrix();
    /**
     * Pivot for scaling, fixed at the pinch start.
     */
    PointF mid = new PointF();
    CustomFrameLayoutTemplate cs;
    UserObject obj;
    Template_Activity tmp;

    public CollageTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_transformedPoints = new float[4];
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context = context;
        cs = new CustomFrameLayoutTemplate(getContext());
        tmp = new Template_Activity();
        obj = UserObject.getInstance();
        // The view starts in centre crop; touch switches it to MATRIX, and a double tap restores
        // this.
        setScaleType(ScaleType.CENTER_CROP);
    }

    void setTouchArea(RectF rect) {
        this.mTouchRect = rect;
    }

    public RectF getTouchArea() {
        return this.mTouchRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // get image coordinates of ImageView
        this.m_transformedPoints[0] = 0;
        this.m_transformedPoints[1] = 0;
        this.m_transformedPoints[2] = getWidth();
        this.m_transformedPoints[3] = getHeight();
        getImageMatrix().mapPoints(this.m_transformedPoints);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        setScaleType(ScaleType.MATRIX);

        // Working copy of the displayed matrix, so a gesture builds on what is currently shown.
        matrixZoom.set(getImageMatrix());

        int x_imageview_coord = (int) event.getX();
        float x_imageview_coord_start = this.m_transformedPoints[0];
        float x_imageview_coord_end = this.m_transformedPoints[2];
        float x_imageview_coord_with = x_imageview_coord_end - x_imageview_coord_start;
        float x_image_coord = (x_imageview_coord - x_imageview_coord_start) * (((float) getWidth()) /
                x_imageview_coord_with);

        int y_imageview_coord = (int) event.getY();
        float y_imageview_coord_start = this.m_transformedPoints[1];
        float y_imageview_coord_end = this.m_transformedPoints[3];
        float y_imageview_coord_with = y_imageview_coord_end - y_imageview_coord_start;
        float y_image_coord = (y_imageview_coord - y_imageview_coord_start) *
                (((float) getHeight()) / y_imageview_coord_with);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            // ACTION_UP
            case MotionEvent.ACTION_UP:
                turn = false;
                invalidate();

                // Lifts less than 350 ms apart form a double tap: an up at 1000 ms then one at
                // 1200 ms gives 200 < 350 and resets. Zeroing lastTapTime keeps a third quick tap
                // from resetting again.
                if (System.currentTimeMillis() - lastTapTime < 350) {
                    setScaleType(ScaleType.CENTER_CROP);
                    lastTapTime = 0;
                    invalidate();
                } else {
                    lastTapTime = System.currentTimeMillis();
                }
                break;

            // ACTION_POINTER_DOWN
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.d("abcd", "Action_pointer_down");
                finish = true;
                turn = true;
                // Spacing, midpoint and matrix are captured together so that every later move is
                // measured from this same starting state.
                oldDistSpac = spacing(event);
                midPoint(oldDist, event);
                midPoint(mid, event);
                savedMatrix.set(matrixZoom);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                finish = false;
                break;

            // ACTION_MOVE
            case MotionEvent.ACTION_MOVE:
                if (turn && finish) {
                    // Starting over from the snapshot makes each move absolute to the pinch start
                    // instead of compounding the changes.
                    matrixZoom.set(savedMatrix);
                    PointF midDiff = new PointF();
                    midPoint(midDiff, event);
                    matrixZoom.postTranslate(midDiff.x - oldDist.x, midDiff.y - oldDist.y);

                    float space = -1.f, scale = 1.0f;
                    space = spacing(event);

                    // Spacing of 5 px or less is ignored, so fingers that nearly touch cannot give
                    // a near-zero scale. For example, 100 px at start and 150 px now give a scale
                    // of 1.5 about mid. The pan is applied only together with this scaling.
                    if (space > 5) {

                        scale = space / oldDistSpac;
                        matrixZoom.postScale(scale, scale, mid.x, mid.y);
                        setImageMatrix(matrixZoom);
                        invalidate();
                    }
                }
                break;

        }
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }

    /**
     * Reads pointers 0 and 1, so a second pointer must be down; it is only called after
     * ACTION_POINTER_DOWN.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    public void setFrameId(int frame_id) {
        this.frame_id = frame_id;
    }
}
