/*
 * On each animation frame, redraws the user border view with the current animated width while the
 * height stays fixed at the value given at construction. The animator must produce Integer values,
 * or the cast fails.
 */
package com.oblalia.imagefitsdk;

import android.animation.ValueAnimator;

/**
 * Updates the border width while resizing it.
 */
public final class BorderWidthAnimListener
        implements ValueAnimator.AnimatorUpdateListener {

    private final FitActivity activity;
    private final int fixedSize;

    public BorderWidthAnimListener(final FitActivity activity, final int fixedSize) {
        this.activity = activity;
        this.fixedSize = fixedSize;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        int animatedWidth = (int) animator.getAnimatedValue();
        activity.ivUserBorder.setBitmap(activity.userBitmap, animatedWidth, fixedSize);
    }

}
