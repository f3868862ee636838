/*
 * Caches the four views of one palette cell: the clickable container, the tinted swatch, the
 * selection tick and the image used for the wheel entry. ColorAdapter2 toggles swatch versus wheel
 * visibility on every bind because a recycled cell may have shown the other form.
 */
package com.oblalia.imagefitsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder2 extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final ImageView colorImage;
    public final ImageView selectedImage;
    public final ImageView defaultImage;

    public ColorViewHolder2(View v) {
        super(v);

        container = v.findViewById(R.id.rl_draw_color);
        colorImage = v.findViewById(R.id.iv_draw_color);
        selectedImage = v.findViewById(R.id.iv_draw_color_selected);
        defaultImage = v.findViewById(R.id.iv_draw_color_defalut);
    }
}
