/*
 * Applies a tap on a shadow swatch. Position 0 clears the selection and reports color 0, and any
 * other position becomes selected and reports its parsed color. The position is read from the
 * holder at click time, then every cell is rebound so the tick moves.
 */
package com.oblalia.imagefitsdk;

import android.graphics.Color;
import android.view.View;

public final class ShadowColorClickListener implements View.OnClickListener {
    public final ShadowColorAdapter adapter;
    public final ShadowColorViewHolder holder;
    public ShadowColorClickListener(ShadowColorAdapter adapter, ShadowColorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        if (pos == 0) {
            adapter.selectedPosition = -1;
            adapter.callback.onShadowColorClickItem(pos, 0);
        } else {
            adapter.selectedPosition = pos;
            String color = adapter.colors[pos];
            adapter.callback.onShadowColorClickItem(pos, Color.parseColor(color));
        }

        adapter.notifyDataSetChanged();
    }
}
