/*
 * Runs once, just before the shadow list is first drawn, when its width is known. Stores the
 * measurements on the activity, installs a fresh scroll listener, builds the adapter with any
 * configured colors, and scrolls to position 1 without animation.
 */
package com.oblalia.imagefitsdk;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Measures the shadow option list once laid out, then sets up its scroll listener and adapter.
 */
public final class ShadowLayoutListener
        implements ViewTreeObserver.OnPreDrawListener {

    public final FitActivity activity;

    public ShadowLayoutListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so later pre-draw passes do not rebuild the adapter and listeners.
        activity.rvshadowopt.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.finalWidthDate = activity.rvshadowopt.getMeasuredWidth();
        activity.itemWidthDate = activity.getResources().getDimension(R.dimen.size70);
        // Half the width left over around one size70 item, which is the space needed to center it.
        // For example, a 1080 px list with 210 px items gives 435.
        activity.paddingDate = (activity.finalWidthDate - activity.itemWidthDate) / 2;
        activity.firstItemWidthDate = (activity.finalWidthDate - activity.itemWidthDate) / 2;
        // The offset that ShadowScrollListener accumulates starts over along with the new
        // listener.
        activity.allPixelsDate = 0;
        // Clearing prevents a second listener from adding each dx twice to allPixelsDate.
        activity.rvshadowopt.clearOnScrollListeners();
        activity.rvshadowopt.addOnScrollListener(new ShadowScrollListener(this));
        if (activity.labelerDates == null) {
            activity.labelerDates = new ArrayList();
        }
        // The side width becomes the width of type 1 blank cells, truncated to int.
        activity.shadowAdapter = new DateAdapter(activity,
                activity.labelerDates,
                (int) activity.firstItemWidthDate);

        if (activity.uiConfig != null) {
            final DateAdapter shadowOptionAdapter = activity.shadowAdapter;
            final Integer selectedTextColor = activity.uiConfig.getShadowSelectedTextColor();
            final Integer unselectedTextColor = activity.uiConfig.getShadowUnselectedTextColor();
            shadowOptionAdapter.selectedTextColor = selectedTextColor;
            shadowOptionAdapter.unselectedTextColor = unselectedTextColor;
        }
        activity.rvshadowopt.setAdapter(activity.shadowAdapter);
        activity.scrollListToPositionDate(activity.rvshadowopt, 1, false);
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
