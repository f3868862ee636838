/*
 * Pops a view in: both axes scale together from zero to full size over 500 ms, easing in and out.
 */
package com.example.easyanimation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Grows the view from nothing to its full size.
 */
public class ScaleInAnimation {

    private final View view;
    private final long duration = 500;

    public ScaleInAnimation(View view) {
        this.view = view;
    }

    public void animate() {
        // The scale is zeroed before the view becomes visible, so it never shows at full size for
        // a frame before the animation starts.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(duration);
        set.start();
    }
}
