/*
 * Forwards an Animation's start, end and repeat events to three optional single-method callbacks,
 * passing the Animation along so a shared callback can tell which one fired. Each callback may be
 * null, and that event is then ignored, so a caller can pass only an End lambda and nulls for the
 * rest.
 */
package com.NortaNex.collage.shapeCollageEditActivity.listeners;

import android.view.animation.Animation;

public class ShowHideAnimationListener implements Animation.AnimationListener {

    // callbacks
    private final Start start;
    private final End end;
    private final Repeat repeat;

    // constructor
    public ShowHideAnimationListener(Start start, End end, Repeat repeat) {
        this.start = start;
        this.end = end;
        this.repeat = repeat;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (start != null) {
            start.apply(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (end != null) {
            end.apply(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (repeat != null) {
            repeat.apply(animation);
        }
    }


    public interface Start {
        void apply(Animation animation);
    }

    public interface End {
        void apply(Animation animation);
    }

    public interface Repeat {
        void apply(Animation animation);
    }

}
