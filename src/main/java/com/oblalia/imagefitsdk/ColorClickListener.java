/*
 * Turns a palette tap into a selection. The wheel at position 0 clears the tick and reports color
 * 0, and any other position becomes selected and reports its parsed palette color. All cells are
 * then rebound so the old tick disappears.
 */
package com.oblalia.imagefitsdk;

import android.graphics.Color;
import android.view.View;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter2 adapter;
    public final ColorViewHolder2 holder;
    public ColorClickListener(ColorAdapter2 adapter, ColorViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        if (pos == 0) {
            adapter.selectedPosition = -1;
            adapter.callback.onColorClickItem(pos, 0);
        } else {
            adapter.selectedPosition = pos;
            String color = adapter.colors[pos];
            adapter.callback.onColorClickItem(pos, Color.parseColor(color));
        }
        adapter.notifyDataSetChanged();
    }
}
