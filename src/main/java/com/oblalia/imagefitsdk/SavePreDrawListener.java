/*
 * One-shot pre-draw listener for SaveSizeTask: on the first pre-draw it removes itself, copies the
 * container's measured size into the task and lets the draw go ahead.
 */
package com.oblalia.imagefitsdk;

import android.view.ViewTreeObserver;

public final class SavePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final SaveSizeTask task;

    public SavePreDrawListener(SaveSizeTask task) {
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
