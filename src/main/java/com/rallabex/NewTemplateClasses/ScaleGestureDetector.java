/*
 * Follows two tracked pointer ids across a stream of touch events and reports a two-finger gesture
 * to one listener. A second finger calls onScaleBegin, and each accepted move calls onScale after
 * setContext has compared the current event with a saved previous one. The span, focus and scale
 * factor are read from the detector inside those callbacks. When onScale returns true the saved
 * event advances, so the factor covers one step; otherwise it keeps growing over several moves. A
 * third finger, or one of the pair lifting, re-pairs the pointers or ends the gesture, and
 * ACTION_DOWN always clears the state.
 */
package com.rallabex.NewTemplateClasses;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture detector that also reports the span between the fingers as a vector, so the
 * listener can read the rotation as well as the scale. Events from every view go through one
 * detector; the view is handed on to the listener.
 */
public class ScaleGestureDetector {

    /**
     * A move is accepted only if the current total pressure over the previous one is above this
     * ratio. A fall from 1.0 to 0.6 gives 0.6 and is skipped.
     */
    private static final float PRESSURE_THRESHOLD = 0.67f;

    public interface OnScaleGestureListener {
        boolean onScale(View view, ScaleGestureDetector detector);

        boolean onScaleBegin(View view, ScaleGestureDetector detector);

        void onScaleEnd(View view, ScaleGestureDetector detector);
    }

    /**
     * Listener with empty defaults; onScaleBegin returns true so the gesture is accepted.
     */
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

    /**
     * Copies taken with MotionEvent.obtain belong to the detector and are recycled in reset and
     * setContext. The events passed in stay the caller's.
     */
    private MotionEvent mPrevEvent;
    private MotionEvent mCurrEvent;

    private final Vector2D mCurrSpanVector = new Vector2D();
    private float mFocusX;
    private float mFocusY;
    private float mPrevFingerDiffX;
    private float mPrevFingerDiffY;
    private float mCurrFingerDiffX;
    private float mCurrFingerDiffY;
    private float mCurrLen;
    private float mPrevLen;
    private float mScaleFactor;
    private float mCurrPressure;
    private float mPrevPressure;

    /**
     * Set when a tracked pointer is missing from an event. After that every event returns false
     * until the next ACTION_DOWN resets it.
     */
    private boolean mInvalidGesture;
    private int mActiveId0;
    private int mActiveId1;
    /**
     * Tells which of the pair went down last, so a third finger keeps that one and drops the
     * older.
     */
    private boolean mActive0MostRecent;

    public ScaleGestureDetector(OnScaleGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        final int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }

        boolean handled = true;
        if (mInvalidGesture) {
            handled = false;
        } else if (!mGestureInProgress) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The first finger only becomes active 0, and nothing is reported until a
                    // second finger arrives.
                    mActiveId0 = event.getPointerId(0);
                    mActive0MostRecent = true;
                    break;

                case MotionEvent.ACTION_UP:
                    reset();
                    break;

                case MotionEvent.ACTION_POINTER_DOWN: {
                    // A second finger starts the gesture.
                    if (mPrevEvent != null) mPrevEvent.recycle();
                    mPrevEvent = MotionEvent.obtain(event);

                    int index1 = event.getActionIndex();
                    int index0 = event.findPointerIndex(mActiveId0);
                    mActiveId1 = event.getPointerId(index1);
                    // If the first id is gone from the event, or equals the new finger, any other
                    // pointer takes its place.
                    if (index0 < 0 || index0 == index1) {
                        index0 = findNewActiveIndex(event, mActiveId1, -1);
                        mActiveId0 = event.getPointerId(index0);
                    }
                    mActive0MostRecent = false;

                    setContext(view, event);
                    // If the listener declines, the gesture is not in progress, and the next
                    // pointer-down tries again.
                    mGestureInProgress = mListener.onScaleBegin(view, this);
                    break;
                }
            }
        } else {
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // A third finger: end and restart with the two most recent ones.
                    mListener.onScaleEnd(view, this);
                    final int oldActive0 = mActiveId0;
                    final int oldActive1 = mActiveId1;
                    reset();

                    mPrevEvent = MotionEvent.obtain(event);
                    // The finger placed most recently of the old pair stays; the new finger
                    // becomes active 1.
                    mActiveId0 = mActive0MostRecent ? oldActive0 : oldActive1;
                    mActiveId1 = event.getPointerId(event.getActionIndex());
                    mActive0MostRecent = false;

                    int index0 = event.findPointerIndex(mActiveId0);
                    if (index0 < 0 || mActiveId0 == mActiveId1) {
                        index0 = findNewActiveIndex(event, mActiveId1, -1);
                        mActiveId0 = event.getPointerId(index0);
                    }

                    setContext(view, event);
                    mGestureInProgress = mListener.onScaleBegin(view, this);
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerCount = event.getPointerCount();
                    final int actionIndex = event.getActionIndex();
                    final int actionId = event.getPointerId(actionIndex);

                    boolean gestureEnded = false;
                    // With more than two fingers, lifting one of the pair brings in another
                    // pointer, and lifting an untracked one only refreshes the saved events.
                    if (pointerCount > 2) {
                        if (actionId == mActiveId0) {
                            final int newIndex = findNewActiveIndex(event, mActiveId1, actionIndex);
                            if (newIndex >= 0) {
                                mListener.onScaleEnd(view, this);
                                mActiveId0 = event.getPointerId(newIndex);
                                mActive0MostRecent = true;
                                mPrevEvent = MotionEvent.obtain(event);
                                setContext(view, event);
                                mGestureInProgress = mListener.onScaleBegin(view, this);
                            } else {
                                gestureEnded = true;
                            }
                        } else if (actionId == mActiveId1) {
                            final int newIndex = findNewActiveIndex(event, mActiveId0, actionIndex);
                            if (newIndex >= 0) {
                                mListener.onScaleEnd(view, this);
                                mActiveId1 = event.getPointerId(newIndex);
                                mActive0MostRecent = false;
                                mPrevEvent = MotionEvent.obtain(event);
                                setContext(view, event);
                                mGestureInProgress = mListener.onScaleBegin(view, this);
                            } else {
                                gestureEnded = true;
                            }
                        }
                        // The saved event is refreshed so the next move measures from here rather
                        // than from before the lift.
                        mPrevEvent.recycle();
                        mPrevEvent = MotionEvent.obtain(event);
                        setContext(view, event);
                    } else {
                        gestureEnded = true;
                    }

                    if (gestureEnded) {
                        setContext(view, event);
                        // The remaining finger becomes the sole active pointer, and its position
                        // is left in the focus for onScaleEnd to read.
                        final int activeId = actionId == mActiveId0 ? mActiveId1 : mActiveId0;
                        final int index = event.findPointerIndex(activeId);
                        mFocusX = event.getX(index);
                        mFocusY = event.getY(index);

                        mListener.onScaleEnd(view, this);
                        reset();
                        mActiveId0 = activeId;
                        mActive0MostRecent = true;
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                    mListener.onScaleEnd(view, this);
                    reset();
                    break;

                case MotionEvent.ACTION_UP:
                    reset();
                    break;

                case MotionEvent.ACTION_MOVE: {
                    // Runs before the pressure check, because that check reads the pressures this
                    // call computes.
                    setContext(view, event);
                    // Only accept the move when the pressure is steady enough; otherwise the
                    // previous event is kept and the deltas accumulate.
                    if (mCurrPressure / mPrevPressure > PRESSURE_THRESHOLD) {
                        // Returning false keeps the older saved event, so spans of 100, then 110
                        // (not accepted), then 121 give a factor of 1.21.
                        final boolean updatePrevious = mListener.onScale(view, this);
                        if (updatePrevious) {
                            mPrevEvent.recycle();
                            mPrevEvent = MotionEvent.obtain(event);
                        }
                    }
                    break;
                }
            }
        }
        return handled;
    }

    /**
     * Returns the first index that is neither the removed pointer nor the partner, or -1 when none
     * is left.
     */
    private int findNewActiveIndex(MotionEvent ev, int otherActiveId, int removedPointerIndex) {
        final int pointerCount = ev.getPointerCount();
        final int otherActiveIndex = ev.findPointerIndex(otherActiveId);
        for (int i = 0; i < pointerCount; i++) {
            if (i != removedPointerIndex && i != otherActiveIndex) {
                return i;
            }
        }
        return -1;
    }

    private void setContext(View view, MotionEvent curr) {
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
        }
        mCurrEvent = MotionEvent.obtain(curr);

        // -1 marks the span lengths and factor as not yet computed; their getters fill them in on
        // first use.
        mCurrLen = -1;
        mPrevLen = -1;
        mScaleFactor = -1;
        mCurrSpanVector.set(0.0f, 0.0f);

        final MotionEvent prev = mPrevEvent;

        final int prevIndex0 = prev.findPointerIndex(mActiveId0);
        final int prevIndex1 = prev.findPointerIndex(mActiveId1);
        final int currIndex0 = curr.findPointerIndex(mActiveId0);
        final int currIndex1 = curr.findPointerIndex(mActiveId1);

        // If either pointer is missing from either event, the gesture becomes invalid, and a
        // running one is ended.
        if (prevIndex0 < 0 || prevIndex1 < 0 || currIndex0 < 0 || currIndex1 < 0) {
            mInvalidGesture = true;
            if (mGestureInProgress) {
                mListener.onScaleEnd(view, this);
            }
            return;
        }

        final float px0 = prev.getX(prevIndex0);
        final float py0 = prev.getY(prevIndex0);
        final float px1 = prev.getX(prevIndex1);
        final float py1 = prev.getY(prevIndex1);
        final float cx0 = curr.getX(currIndex0);
        final float cy0 = curr.getY(currIndex0);
        final float cx1 = curr.getX(currIndex1);
        final float cy1 = curr.getY(currIndex1);

        // Fingers at (100,200) and (160,280) give a span vector of (60,80), length 100, and a
        // focus of (130,240).
        final float pvx = px1 - px0;
        final float pvy = py1 - py0;
        final float cvx = cx1 - cx0;
        final float cvy = cy1 - cy0;

        mCurrSpanVector.set(cvx, cvy);

        mPrevFingerDiffX = pvx;
        mPrevFingerDiffY = pvy;
        mCurrFingerDiffX = cvx;
        mCurrFingerDiffY = cvy;

        mFocusX = cx0 + cvx * 0.5f;
        mFocusY = cy0 + cvy * 0.5f;

        mCurrPressure = curr.getPressure(currIndex0) + curr.getPressure(currIndex1);
        mPrevPressure = prev.getPressure(prevIndex0) + prev.getPressure(prevIndex1);
    }

    private void reset() {
        if (mPrevEvent != null) {
            mPrevEvent.recycle();
            mPrevEvent = null;
        }
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
            mCurrEvent = null;
        }
        mGestureInProgress = false;
        // An id of -1 matches no pointer, so findPointerIndex gives -1 for it.
        mActiveId0 = -1;
        mActiveId1 = -1;
        mInvalidGesture = false;
    }

    public boolean isInProgress() {
        return mGestureInProgress;
    }

    public float getFocusX() {
        return mFocusX;
    }

    public float getFocusY() {
        return mFocusY;
    }

    /** The vector from the first finger to the second one, at the current event. */
    public Vector2D getCurrentSpanVector() {
        // The same instance is rewritten by every setContext, so a caller that needs the value
        // later must copy it.
        return mCurrSpanVector;
    }

    private float getCurrentSpan() {
        if (mCurrLen == -1) {
            final float cvx = mCurrFingerDiffX;
            final float cvy = mCurrFingerDiffY;
            mCurrLen = (float) Math.sqrt(cvx * cvx + cvy * cvy);
        }
        return mCurrLen;
    }

    private float getPreviousSpan() {
        if (mPrevLen == -1) {
            final float pvx = mPrevFingerDiffX;
            final float pvy = mPrevFingerDiffY;
            mPrevLen = (float) Math.sqrt(pvx * pvx + pvy * pvy);
        }
        return mPrevLen;
    }

    /** Current span over previous span; 2 means the fingers moved twice as far apart. */
    public float getScaleFactor() {
        if (mScaleFactor == -1) {
            // Spans of 100 before and 120 now give 1.2.
            mScaleFactor = getCurrentSpan() / getPreviousSpan();
        }
        return mScaleFactor;
    }
}
