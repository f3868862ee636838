/*
 * Shows a fixed palette of hex colors as tappable swatches. Position 0 is a color-wheel entry, so
 * binding and ColorClickListener both handle it separately and never parse its string. Every other
 * position tints a circle drawable with its parsed color. A tap goes through ColorClickListener,
 * which updates selectedPosition, reports the choice to the hosting context through ColorCallback
 * and rebinds all cells. The context must implement ColorCallback.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ColorCallback callback;
    /**
     * -1 shows no tick, and ColorClickListener resets it to -1 when the wheel entry is tapped.
     */
    public int selectedPosition = -1;

    /**
     * Each index is both the cell position and the position reported to the callback, and
     * getItemCount returns this array's length, so reordering changes what each cell reports.
     */
    public final String[] colors = new String[]{
            "", // 0
            "#ffffff", // 1
            "#9e9e9e", // 2
            "#424242", // 3
            "#000000", // 4
            "#717870", // 5
            "#df3840", // 6
            "#b0b0b0", // 7
            "#281f20", // 8
            "#7f1807", // 9
            "#ffc9c9", // 10
            "#ff5353", // 11
            "#fe1743", // 12
            "#d50100", // 13
            "#aa00ff", // 14
            "#d500fa", // 15
            "#e040fc", // 16
            "#ea80fc", // 17
            "#e2adff", // 18
            "#b8bbfe", // 19
            "#8c9eff", // 20
            "#536dfe", // 21
            "#3d5afe", // 22
            "#304fff", // 23
            "#0091ea", // 24
            "#00affe", // 25
            "#3fc4ff", // 26
            "#80d8fe", // 27
            "#ace2fe", // 28
            "#cbfff3", // 29
            "#a7feeb", // 30
            "#64feda", // 31
            "#c6ff00", // 32
            "#eeff41", // 33
            "#f4fe81", // 34
            "#f9ffa7", // 35
            "#fee580", // 36
            "#ffd741", // 37
            "#fec400", // 38
            "#ffab00", // 39
            "#dd2c00", // 40
            "#ff3d00", // 41
            "#ff6e41", // 42
            "#ff9e81", // 43
            "#fedcd2"  // 44
    };


    public ColorAdapter2(Context context) {
        this.callback = (ColorCallback) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_color, parent, false);
        return new ColorViewHolder2(v);
    }

  @Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    ColorViewHolder2 viewHolder = (ColorViewHolder2) holder;

    if (i == 0) {
        viewHolder.defaultImage.setImageResource(R.drawable.color_wheel);
        // The wheel image gets 10 px of padding on each side; swatch cells hide this view, so the
        // padding only shows on the wheel cell.
        viewHolder.defaultImage.setPadding(10,10,10,10);
        viewHolder.defaultImage.setVisibility(View.VISIBLE);

        // Recycled holders can switch between the wheel and swatch forms, so both branches set the
        // visibility of both views.
        viewHolder.colorImage.setVisibility(View.GONE);

    } else {
        viewHolder.defaultImage.setVisibility(View.GONE);
        viewHolder.colorImage.setVisibility(View.VISIBLE);
        String color = colors[i];
        // SRC_ATOP tints only the drawable's opaque pixels, so the circle keeps its shape while
        // taking the palette color.
        viewHolder.colorImage.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        viewHolder.colorImage.setImageResource(R.drawable.custom_circle);
    }

    holder.setIsRecyclable(true);

    // The listener reads the holder's adapter position when clicked instead of capturing i.
    viewHolder.container.setOnClickListener(new ColorClickListener(this, viewHolder));

    // INVISIBLE rather than GONE keeps the tick's layout space when the cell is not selected.
    if (selectedPosition == i) {
        viewHolder.selectedImage.setVisibility(View.VISIBLE);
    } else {
        viewHolder.selectedImage.setVisibility(View.INVISIBLE);
    }
}

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
