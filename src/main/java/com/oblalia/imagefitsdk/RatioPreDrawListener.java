/*
 * One-shot pre-draw listener that copies the container's measured width and height into its
 * RatioSizeTask and then removes itself; returning true lets the frame draw.
 */
package com.oblalia.imagefitsdk;

import android.view.ViewTreeObserver;

public final class RatioPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final RatioSizeTask task;

    public RatioPreDrawListener(RatioSizeTask task) {
        this.task = task;
    }

    @Override
    public boolean onPreDraw() {
        task.container.getViewTreeObserver().removeOnPreDrawListener(this);
        task.measuredWidth = task.container.getMeasuredWidth();
        task.measuredHeight = task.container.getMeasuredHeight();
        return true;
    }
}
