package com.oblalia.imagefitsdk;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Pinch zoom around the gesture's focus point, bounded by minScale and maxScale.
 */
public final class BorderScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final BorderMoveView borderView;

    public BorderScaleListener(BorderMoveView borderView) {
        this.borderView = borderView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true; // Handle scaling
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = borderView.scaleDetector.getScaleFactor();
        float temp = borderView.imageScale * scale;
        // A step is applied only if the running scale stays above minScale and at most
        // maxScale. For example, 1.0 × 1.1 = 1.1 is kept.
        if (temp > borderView.minScale && temp <= borderView.maxScale) {
            borderView.imageScale = temp;

            Matrix scaleMatrix = new Matrix();
            float focusX = borderView.scaleDetector.getFocusX();
            float focusY = borderView.scaleDetector.getFocusY();
            // Moving the focus to the origin, scaling, then moving back keeps the point under the
            // fingers fixed.
            scaleMatrix.postTranslate(-focusX, -focusY);
            scaleMatrix.postScale(borderView.scaleDetector.getScaleFactor(), borderView.scaleDetector.getScaleFactor());
            scaleMatrix.postTranslate(focusX, focusY);
            borderView.matrix.postConcat(scaleMatrix);

            borderView.postInvalidate(); // Re-draw the view
        }
        // Returning true even when a step is rejected makes the detector drop that step instead of
        // accumulating it.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
