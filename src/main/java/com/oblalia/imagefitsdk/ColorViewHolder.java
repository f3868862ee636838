/*
 * Holds the two image views of one color list row, so an adapter can bind that row without looking
 * them up again.
 */
package com.oblalia.imagefitsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ImageView selectedImage;
    public final ImageView colorImage;

    public ColorViewHolder(View view) {
        super(view);
        // Neither lookup is checked, so a row layout without one of these ids leaves that field
        // null.
        this.selectedImage = (ImageView) view.findViewById(R.id.iv_draw_color_selected);
        this.colorImage = (ImageView) view.findViewById(R.id.iv_draw_color);
    }
}
