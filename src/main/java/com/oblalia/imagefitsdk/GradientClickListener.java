/*
 * Handles a tap on a gradient row. It stores the row's position as the adapter's selection, passes
 * that position to the adapter's activity, then redraws every row.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class GradientClickListener implements View.OnClickListener {
    public final GradientAdapter2 adapter;
    public final ColorViewHolder holder;

    public GradientClickListener(GradientAdapter2 gradientAdapter2, ColorViewHolder colorViewHolder) {
        this.adapter = gradientAdapter2;
        this.holder = colorViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        // The position is read when the tap happens, so it reflects any moves since binding. It
        // can be RecyclerView.NO_POSITION (-1) while a layout is pending.
        int adapterPosition = this.holder.getAdapterPosition();
        this.adapter.selectedPosition = adapterPosition;
        this.adapter.activity.onClickGrad(adapterPosition);
        // Rebinding all rows lets both the old and the new selection redraw.
        this.adapter.notifyDataSetChanged();
    }
}
