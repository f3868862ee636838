/*
 * On each animation frame, writes the animated Integer into clRatio's layout width and reassigns
 * the params so the view is laid out again. clRatio's params must be RelativeLayout.LayoutParams,
 * or the cast fails.
 */
package com.oblalia.imagefitsdk;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public final class RatioWidthAnimListener
        implements ValueAnimator.AnimatorUpdateListener {


    private final FitActivity activity;

    public RatioWidthAnimListener(final FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        int animatedWidth = (int) animator.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.clRatio.getLayoutParams();
        params.width = animatedWidth;
        activity.clRatio.setLayoutParams(params);
    }

}
