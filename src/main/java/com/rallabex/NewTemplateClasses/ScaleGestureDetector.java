package com.rallabex.NewTemplateClasses;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger pinch and twist detector for a view. It reports the span vector between the two
 * fingers (for rotation), the focus point between them and the scale factor since the last
 * accepted event; a listener that returns false from onScale keeps measuring from the same
 * earlier event.
 */
public class ScaleGestureDetector {

    public interface OnScaleGestureListener {
        boolean onScale(View view, ScaleGestureDetector detector);

        boolean onScaleBegin(View view, ScaleGestureDetector detector);

        void onScaleEnd(View view, ScaleGestureDetector detector);
    }

    public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {
        @Override
        public boolean onScale(View view, ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(View view, ScaleGestureDetector detector) {
        }
    }

    private final OnScaleGestureListener mListener;
    private boolean mGestureInProgress;
    private int mActiveId0 = -1;
    private int mActiveId1 = -1;
    private float mPrevX0, mPrevY0, mPrevX1, mPrevY1;
    private float mCurrX0, mCurrY0, mCurrX1, mCurrY1;
    private final Vector2D mCurrSpanVector = new Vector2D();

    public ScaleGestureDetector(OnScaleGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (!mGestureInProgress) {
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) {
                mActiveId0 = event.getPointerId(0);
                mActiveId1 = event.getPointerId(event.getActionIndex() == 0 ? 1 : event.getActionIndex());
                if (readCurrent(event)) {
                    keepCurrentAsPrevious();
                    mGestureInProgress = mListener.onScaleBegin(view, this);
                }
            }
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_POINTER_UP: {
                int upId = event.getPointerId(event.getActionIndex());
                if (upId == mActiveId0 || upId == mActiveId1) {
                    mListener.onScaleEnd(view, this);
                    reset();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mListener.onScaleEnd(view, this);
                reset();
                break;
            case MotionEvent.ACTION_MOVE:
                if (readCurrent(event) && mListener.onScale(view, this)) {
                    keepCurrentAsPrevious();
                }
                break;
        }
        return true;
    }

    private boolean readCurrent(MotionEvent event) {
        int i0 = event.findPointerIndex(mActiveId0);
        int i1 = event.findPointerIndex(mActiveId1);
        if (i0 < 0 || i1 < 0) {
            return false;
        }
        mCurrX0 = event.getX(i0);
        mCurrY0 = event.getY(i0);
        mCurrX1 = event.getX(i1);
        mCurrY1 = event.getY(i1);
        mCurrSpanVector.set(mCurrX1 - mCurrX0, mCurrY1 - mCurrY0);
        return true;
    }

    private void keepCurrentAsPrevious() {
        mPrevX0 = mCurrX0;
        mPrevY0 = mCurrY0;
        mPrevX1 = mCurrX1;
        mPrevY1 = mCurrY1;
    }

    private void reset() {
        mGestureInProgress = false;
        mActiveId0 = -1;
        mActiveId1 = -1;
    }

    public boolean isInProgress() {
        return mGestureInProgress;
    }

    public float getFocusX() {
        return (mCurrX0 + mCurrX1) / 2f;
    }

    public float getFocusY() {
        return (mCurrY0 + mCurrY1) / 2f;
    }

    public Vector2D getCurrentSpanVector() {
        return mCurrSpanVector;
    }

    /**
     * Current finger distance over the distance at the last accepted event.
     */
    public float getScaleFactor() {
        float prev = (float) Math.hypot(mPrevX1 - mPrevX0, mPrevY1 - mPrevY0);
        float curr = (float) Math.hypot(mCurrX1 - mCurrX0, mCurrY1 - mCurrY0);
        return prev > 0 ? curr / prev : 1f;
    }
}
