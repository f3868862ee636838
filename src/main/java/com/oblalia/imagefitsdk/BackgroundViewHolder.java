/*
 * Caches the thumbnail view and the selection-tick overlay of one background row, so binding needs
 * no further view lookups.
 */
package com.oblalia.imagefitsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView selectedImage;

    public BackgroundViewHolder(View v) {
        super(v);

        image = v.findViewById(R.id.iv_image);
        selectedImage = v.findViewById(R.id.iv_image_selected);
    }
}
