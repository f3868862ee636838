/*
 * Holds the views of one crop-ratio list row, looked up once from the row view so binding code can
 * set the ratio icon, name and invert indicators directly.
 */
package com.oblalia.imagefitsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CropRatioViewHolder extends RecyclerView.ViewHolder {

    /**
     * These initializers run after super(itemView) returns, so itemView is already set when each
     * lookup happens.
     */
    public final ImageView cropRatioIcon = itemView.findViewById(R.id.iv_crop_ratio);
    public final ImageView invertIcon = itemView.findViewById(R.id.iv_crop_invert);
    public final TextView cropName = itemView.findViewById(R.id.tv_crop_name);
    public final ImageView invertSelectedIcon = itemView.findViewById(R.id.iv_crop_invert_sele);

    public CropRatioViewHolder(View itemView) {
        super(itemView);
    }
}
