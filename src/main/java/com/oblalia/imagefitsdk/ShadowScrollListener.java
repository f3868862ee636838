/*
 * Keeps a running horizontal scroll offset in the activity's allPixelsDate. When scrolling stops,
 * asks the activity to settle the list position, unless the scroll came from a direct click on an
 * option.
 */
package com.oblalia.imagefitsdk;

import androidx.recyclerview.widget.RecyclerView;

public final class ShadowScrollListener
        extends RecyclerView.OnScrollListener {

    private final ShadowLayoutListener owner;

    public ShadowScrollListener(ShadowLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(
            final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            if (!owner.activity.isShadowOptionDirectClick) {
                owner.activity.calculatePositionAndScrollDate(recyclerView);
            } else {
                // A direct click skips one settle step and clears its flag, so the next idle state
                // settles normally.
                owner.activity.isShadowOptionDirectClick = false;
            }
        }
    }

    @Override
    public void onScrolled(
            RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Summed from zero since ShadowLayoutListener last reset it, so it tracks the total
        // horizontal offset.
        owner.activity.allPixelsDate += dx;
    }

}
