/*
 * Forwards only scroll gestures, as an abstract onScroll(x, y); the other callbacks do nothing,
 * and those that return a value return false.
 */
package com.custom.frame.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

abstract class GestureListener implements GestureDetector.OnGestureListener {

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
        // GestureDetector reports the distance as previous minus current position, so negating
        // gives the finger's movement since the last event.
        this.onScroll(-distanceX, -distanceY);
        return true;
    }

    abstract void onScroll(float x, float y);

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

}
