/*
 * Tracks the cumulative pinch scale and, for each step that keeps it within range, hands the
 * subclass an incremental matrix scaling by that step about the gesture's focus point. setDetector
 * must be called first, since onScale reads the stored detector rather than its parameter.
 */
package com.custom.frame.collage;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

abstract class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

    private ScaleGestureDetector scaleGestureDetector;
    private float currScaleUser = 1.0f;
    private float minScaleValueUser = 0.2f;
    private float maxScaleValueUser = 10.0f;


    public void setDetector(ScaleGestureDetector detector) {
        scaleGestureDetector = detector;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        float curScale = scaleGestureDetector.getScaleFactor();
        float newScale = currScaleUser * curScale;

         // Allowed range is above 0.2 and at most 10; a step outside it is dropped without
         // changing currScaleUser, e.g. 9.5 times 1.1 gives 10.45 and is ignored.
         if (newScale > minScaleValueUser && newScale <= maxScaleValueUser) {
            currScaleUser *= curScale;

            Matrix matrix = new Matrix();
            float focusX = scaleGestureDetector.getFocusX();
            float focusY = scaleGestureDetector.getFocusY();
            // Moving the focus to the origin, scaling and moving back keeps the focus point fixed
            // on screen.
            matrix.postTranslate(-focusX, -focusY);
            matrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
            matrix.postTranslate(focusX, focusY);

            this.onScale(matrix);

        }
        return true;
    }

    abstract void onScale(Matrix matrix);

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

}
