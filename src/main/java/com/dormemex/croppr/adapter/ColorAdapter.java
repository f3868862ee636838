/*
 * RecyclerView adapter for a row of color swatches: index 0 is a no-color tile, index 1 a
 * color-picker tile, and indices from 2 draw a circle tinted with the hex code at that index in
 * COLOR_CODE. The hosting Context must implement ColorClickListener. A tap reports the position
 * and a parsed ARGB color, and the tapped index becomes the highlighted selection, which
 * notifyDataSetChanged redraws.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ImageListHolder> {
    private Context context;
    /**
     * There are 45 entries, and the item count equals this array's length. Index 0 is an empty
     * string that is never parsed, because position 0 never reaches Color.parseColor. Index 1
     * holds white, although that row shows the picker icon.
     */
    private String[] COLOR_CODE = new String[]{"",
            "#ffffff", "#9e9e9e", "#424242", "#000000", "#717870", "#df3840", "#b0b0b0", "#281f20", "#7f1807", "#ffc9c9",
            "#ff5353", "#fe1743", "#d50100", "#aa00ff", "#d500fa", "#e040fc", "#ea80fc", "#e2adff", "#b8bbfe", "#8c9eff",
            "#536dfe", "#3d5afe", "#304fff", "#0091ea", "#00affe", "#3fc4ff", "#80d8fe", "#ace2fe", "#cbfff3", "#a7feeb",
            "#64feda", "#c6ff00", "#eeff41", "#f4fe81", "#f9ffa7", "#fee580", "#ffd741", "#fec400", "#ffab00", "#dd2c00",
            "#ff3d00", "#ff6e41", "#ff9e81", "#fedcd2"
    };

    /**
     * -1 means no swatch is highlighted.
     */
    private int selectedPosition = -1;
    private ColorClickListener colorClickListener;

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_draw_color_selected, iv_draw_color, iv_draw_color_defalut;
        private ConstraintLayout rl_draw_color;

        ImageListHolder(View itemView) {
            super(itemView);
            rl_draw_color = (itemView.findViewById(R.id.rl_draw_color));
            iv_draw_color = (itemView.findViewById(R.id.iv_draw_color));
            iv_draw_color_selected = (itemView.findViewById(R.id.iv_draw_color_selected));
            iv_draw_color_defalut = (itemView.findViewById(R.id.iv_draw_color_defalut));
        }
    }

    public interface ColorClickListener {
        void onColorClickItem(int pos, int color);
    }

    public ColorAdapter(Context context) {
        this.context = context;
        // The cast throws ClassCastException unless the context implements ColorClickListener.
        colorClickListener = (ColorClickListener) context;
    }

    @NonNull
    @Override
    public ImageListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_color, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageListHolder holder, int position) {
        // Positions 0 and 1 show fixed icons in the default view and hide the tinted circle. Every
        // branch sets both views' visibility, because holders are recycled.
        if (position == 0) {
            holder.iv_draw_color_defalut.setImageResource(R.drawable.no_icon_new);
            holder.iv_draw_color_defalut.setPadding(10, 10, 10, 10);
            holder.iv_draw_color_defalut.setVisibility(View.VISIBLE);
            holder.iv_draw_color.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.iv_draw_color_defalut.setImageResource(R.drawable.new_ic_color_picker);
            holder.iv_draw_color_defalut.setPadding(10, 10, 10, 10);
            holder.iv_draw_color_defalut.setVisibility(View.VISIBLE);
            holder.iv_draw_color.setVisibility(View.GONE);
        } else {
            holder.iv_draw_color_defalut.setVisibility(View.GONE);
            holder.iv_draw_color.setVisibility(View.VISIBLE);
            // SRC_ATOP tints only the opaque pixels of the circle drawable, so the swatch keeps
            // the circle's shape; for example, position 2 is tinted #9e9e9e.
            holder.iv_draw_color.setColorFilter(Color.parseColor(COLOR_CODE[position]), PorterDuff.Mode.SRC_ATOP);
            holder.iv_draw_color.setImageResource(R.drawable.basic_ic_circle);
        }

        holder.setIsRecyclable(true);
        holder.rl_draw_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Tapping 0 clears the highlight and reports color 0, which is fully transparent.
                // Tapping 1 reports white (#ffffff) even though that row shows the picker icon.
                if (adapterPosition == 0) {
                    selectedPosition = -1;
                    colorClickListener.onColorClickItem(adapterPosition, 0);
                } else {
                    selectedPosition = adapterPosition;
                    colorClickListener.onColorClickItem(adapterPosition, Color.parseColor(COLOR_CODE[adapterPosition]));
                }
                notifyDataSetChanged();
            }
        });
        if (selectedPosition == position) {
            holder.iv_draw_color_selected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's layout space, so rows keep their size when the
            // selection moves.
            holder.iv_draw_color_selected.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 0 maps to -1, the same as a tap on position 0.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (selectedPosition == 0) {
            this.selectedPosition = -1;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return COLOR_CODE.length;
    }
}
