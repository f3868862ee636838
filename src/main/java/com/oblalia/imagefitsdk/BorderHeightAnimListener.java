/*
 * On each animation frame, redraws the user border view with the current animated height while the
 * width stays fixed at the value given at construction. The animator must produce Integer values,
 * or the cast fails.
 */
package com.oblalia.imagefitsdk;

import android.animation.ValueAnimator;

/**
 * Updates the border height while resizing it.
 */
public final class BorderHeightAnimListener
        implements ValueAnimator.AnimatorUpdateListener {


    private final FitActivity activity;
    private final int fixedSize;

    public BorderHeightAnimListener(final FitActivity activity, final int fixedSize) {
        this.activity = activity;
        this.fixedSize = fixedSize;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        int animatedHeight = (int) animator.getAnimatedValue();
        activity.ivUserBorder.setBitmap(activity.userBitmap, fixedSize, animatedHeight);
    }

}
