package com.oblalia.imagefitsdk;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class BorderDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final BorderMoveView borderView;

    public BorderDoubleTapListener(BorderMoveView borderView) {
        this.borderView = borderView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A double tap passes bitmap to updateMatrix and redraws. Returning true consumes the
        // gesture.
        borderView.updateMatrix(borderView.bitmap);
        borderView.postInvalidate();
        return true; // Indicate the double-tap was handled
    }
}
