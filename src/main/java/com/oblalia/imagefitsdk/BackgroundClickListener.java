/*
 * Handles a tap on a background row. It marks the holder's current adapter position as selected
 * and sends the bound position and that row's main URL, tagged "BACK", to the host callback. It
 * then rebinds every row so the tick moves to the new row.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class BackgroundClickListener implements View.OnClickListener {
    public final int position;
    public final BackgroundAdapter2 adapter;
    public final BackgroundViewHolder holder;

    public BackgroundClickListener(BackgroundAdapter2 adapter, BackgroundViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int clickedPosition = holder.getAdapterPosition();
        adapter.selectedPosition = clickedPosition;
        String path = adapter.items.get(clickedPosition).getMainUrl();
        adapter.callback.onSelectedBack(position, path, "BACK");
        adapter.notifyDataSetChanged();
    }
}
