/*
 * Shows a palette of shadow colors as tappable swatches, with a color-wheel entry at position 0
 * that is never parsed. Other positions tint a circle drawable with their parsed color. A tap goes
 * through ShadowColorClickListener, which updates selectedPosition, reports to the hosting context
 * through ShadowColorCallback and rebinds every cell. It inflates the same layout as the main
 * color tool, so its holder looks up the same view ids.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ShadowColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ShadowColorCallback callback;
    /**
     * -1 shows no tick, and tapping the wheel entry resets it to -1.
     */
    public int selectedPosition = -1;

    /**
     * Strings go to Color.parseColor, which accepts both six-digit and eight-digit hex, so an
     * entry may carry its own alpha channel.
     */
    public final String[] colors = new String[]{
            "", // 0
            "#000000", // 1
            "#ffffff", // 2
            "#FE0000", // 3
            "#FE5600", // 4
            "#FFA300", // 5
            "#FEFF00", // 6
            "#65CF00", // 7
            "#008902", // 8
            "#007C52", // 9
            "#00C3FD", // 10
            "#0049FE", // 11
            "#001A8B", // 12
            "#8700A4", // 13
            "#D2015F", // 14
            "#683300", // 15
            "#796945", // 16
            "#476D7A", // 17
            "#FDB8CA", // 18
            "#545454", // 19
            "#A8A8A8", // 20
            "#00FFFFFF", // 21
    };


    public ShadowColorAdapter(Context context) {
        this.callback = (ShadowColorCallback) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_color, parent, false);
        return new ShadowColorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ShadowColorViewHolder viewHolder = (ShadowColorViewHolder) holder;


        if (i == 0) {
            viewHolder.defaultImage.setImageResource(R.drawable.color_wheel);
            viewHolder.defaultImage.setPadding(10,10,10,10);
            viewHolder.defaultImage.setVisibility(View.VISIBLE);

            // Both branches set both views' visibility because a recycled cell may have shown the
            // other form.
            viewHolder.colorImage.setVisibility(View.GONE);


        } else {
            viewHolder.defaultImage.setVisibility(View.GONE);

            viewHolder.colorImage.setVisibility(View.VISIBLE);
            String color = colors[i];
            // SRC_ATOP recolors only the drawable's opaque pixels, so the circle keeps its shape.
            viewHolder.colorImage.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            viewHolder.colorImage.setImageResource(R.drawable.custom_circle);

        }

        holder.setIsRecyclable(true);

        // The listener reads the holder's position at click time instead of capturing i.
        viewHolder.container.setOnClickListener(new ShadowColorClickListener(this, viewHolder));

        if (selectedPosition == i) {
            viewHolder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the tick's layout space in unselected cells.
            viewHolder.selectedImage.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
