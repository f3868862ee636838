/*
 * Forwards a tap on a date row to the adapter's host as ratioclick, passing the position captured
 * at bind time rather than the holder's current position.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class RatioItemClickListener implements View.OnClickListener {
    public final DateAdapter adapter;
    public final DateViewHolder holder;
    public final int position;

    public RatioItemClickListener(DateAdapter adapter, DateViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.getAdapterPosition();
        adapter.host.ratioclick(position);
    }
}
