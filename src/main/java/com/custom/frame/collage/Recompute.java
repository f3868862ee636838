/*
 * Builds a matrix that fits a bitmap inside a target size and centers it on any axis where it is
 * smaller, passing it to onUpdateMatrix from inside the constructor, so the subclass callback runs
 * before construction finishes.
 */
package com.custom.frame.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;

abstract class Recompute {

    private final float DEFAULT_SCALE = 1f;

    private float preScale = DEFAULT_SCALE;

    private float scaleFactor = DEFAULT_SCALE;

    private float translateX = 0f;

    private float translateY = 0f;


    public Recompute(Bitmap bitmap, boolean isFitScale, int targetViewWidth, int targetViewHeight) {

        if (isFitScale) {
            float scale1 = (float) bitmap.getWidth() / (float) targetViewWidth;
            float scale2 = (float) bitmap.getHeight() / (float) targetViewHeight;
            // The larger ratio decides, so both sides fit: a 1000x500 bitmap in a 500x500 view
            // gives ratios 2 and 1, so preScale is 0.5. Without fit scaling the factor stays 1.
            preScale = DEFAULT_SCALE / Math.max(scale1, scale2);

            scaleFactor = preScale;
        }

        float minTransX;
        float minTransY;

        float  transX = translateX / scaleFactor;
        float transY= translateY / scaleFactor;

        // translateX starts at 0, which already lies within [minTransX, 0], so on an axis wider
        // than the view the offset stays 0.
        if (bitmap.getWidth() * scaleFactor > targetViewWidth) {
            minTransX = -(bitmap.getWidth() * scaleFactor - targetViewWidth);
            if (translateX < minTransX) {
                translateX = minTransX;

                transX=translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0f;

                transX=translateX / scaleFactor;
            }
        } else {
             // Offsets are divided by scaleFactor because the translation is applied before the
             // scale. In the example the scaled height 250 leaves 250 spare, so transY is 125 /
             // 0.5 = 250, which the scale turns back into 125 view pixels.
             transX = ((targetViewWidth - bitmap.getWidth() * scaleFactor) / 2f) / scaleFactor;
        }

        if (bitmap.getHeight() * scaleFactor > targetViewHeight) {
            minTransY = -(bitmap.getHeight() * scaleFactor - targetViewHeight);
            if (translateY < minTransY) {
                translateY = minTransY;
                transY=translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0f;

                transY= translateY / scaleFactor;
            }
        } else {
             transY=((targetViewHeight - bitmap.getHeight() * scaleFactor) / 2f) / scaleFactor;
        }


        Matrix computeMatrix = new Matrix();
        computeMatrix.postTranslate(transX, transY);

        computeMatrix.postScale(scaleFactor, scaleFactor);

        onUpdateMatrix(computeMatrix);


    }

    /**
     * @param pathMatrix matrix that fits the bitmap into the target view
     */
    abstract void onUpdateMatrix(Matrix pathMatrix);

}
