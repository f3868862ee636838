package com.oblalia.imagefitsdk;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Only dragging is handled here, by translating borderView.matrix. Every other gesture is left
 * unhandled.
 */
public final class BorderGestureListener implements GestureDetector.OnGestureListener {
    public final BorderMoveView borderView;

    public BorderGestureListener(BorderMoveView borderView) {
        this.borderView = borderView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false; // Not handling touch-down
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // Not handling show press
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false; // Not handling single tap
    }

    /**
     * distanceX and distanceY are the previous position minus the current one, so they are
     * negated. A 10 px drag to the right gives -10 and translates by +10.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Handle scrolling (dragging) the image
        borderView.matrix.postTranslate(-distanceX, -distanceY);
        borderView.postInvalidate(); // Request redraw
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Not handling long press
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false; // Not handling fling
    }
}
