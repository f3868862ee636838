/*
 * Binds a fixed palette of colour swatches into a RecyclerView and reports taps to the hosting
 * Context, which must implement ColorClickListener. Position 0 is a colour-wheel entry rather than
 * a swatch: it is drawn from an image, reports colour 0 and clears the highlight. Every other
 * position tints a circle with its parsed code. selectedPosition is shared by binding, the tap
 * handler and setpos, and each tap calls notifyDataSetChanged so the highlight moves to the tapped
 * item.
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

public class ShadowColorAdapter extends RecyclerView.Adapter<ShadowColorAdapter.ImageListHolder> {
    private Context context;
    private ColorClickListener colorClickListener;
    /**
     * Indexed by adapter position. Entry 0 is never parsed, because binding and the tap handler
     * both branch on position 0 first; the rest use the #RRGGBB or #AARRGGBB forms that
     * Color.parseColor accepts.
     */
    private String[] COLOR_CODE = {
            "",
            "#000000",
            "#ffffff",
            "#FE0000",
            "#FE5600",
            "#FFA300",
            "#FEFF00",
            "#65CF00",
            "#008902",
            "#007C52",
            "#00C3FD",
            "#0049FE",
            "#001A8B",
            "#8700A4",
            "#D2015F",
            "#683300",
            "#796945",
            "#476D7A",
            "#FDB8CA",
            "#545454",
            "#A8A8A8",
            "#00FFFFFF"

    };
    /**
     * -1 means no swatch is highlighted, and the wheel also maps to -1, so position 0 never shows
     * the selection mark.
     */
    private int selectedPosition = -1;

    public ShadowColorAdapter(Context context) {
        this.context = context;
        // Throws ClassCastException at construction if the Context does not implement
        // ColorClickListener.
        colorClickListener = (ColorClickListener) context;
    }

    @NonNull
    @Override
    public ShadowColorAdapter.ImageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_color, parent, false);
        return new ShadowColorAdapter.ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShadowColorAdapter.ImageListHolder holder, final int position) {
        if (position == 0) {
            holder.iv_draw_color_defalut.setImageResource(R.drawable.color_wheel);
            holder.iv_draw_color_defalut.setPadding(10, 10, 10, 10);
            holder.iv_draw_color_defalut.setVisibility(View.VISIBLE);
            holder.iv_draw_color.setVisibility(View.GONE);
        } else {
            holder.iv_draw_color_defalut.setVisibility(View.GONE);
            holder.iv_draw_color.setVisibility(View.VISIBLE);
            // SRC_ATOP paints the colour only over the circle's opaque pixels, so the shape is
            // kept and only its colour changes.
            holder.iv_draw_color.setColorFilter(Color.parseColor(COLOR_CODE[position]), PorterDuff.Mode.SRC_ATOP);
            holder.iv_draw_color.setImageResource(R.drawable.basic_ic_circle);
        }

        holder.setIsRecyclable(true);
        holder.rl_draw_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time rather than taken from the bound position, so the reported
                // index matches the item's current place in the adapter.
                int pos = holder.getAdapterPosition();
                if (pos == 0) {
                    selectedPosition = -1;
                    colorClickListener.onShadowColorClickItem(pos, 0);
                } else {
                    selectedPosition = pos;
                    colorClickListener.onShadowColorClickItem(pos, Color.parseColor(COLOR_CODE[pos]));
                }
                // Rebinds every row so the old highlight is cleared as well as the new one drawn.
                notifyDataSetChanged();
            }
        });

        if (selectedPosition == position) {
            holder.iv_draw_color_selected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space reserved in the layout.
            holder.iv_draw_color_selected.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the highlight without refreshing, so the list shows it only after the caller notifies a
     * change. Passing 0 becomes -1, as in the tap handler.
     */
    public void setpos(int pos) {
        selectedPosition = pos;
        if (pos == 0) selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return COLOR_CODE.length;
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rl_draw_color;
        private ImageView iv_draw_color, iv_draw_color_selected, iv_draw_color_defalut;

        ImageListHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, so each bind reuses these references instead of
            // searching the view tree again.
            rl_draw_color = itemView.findViewById(R.id.rl_draw_color);
            iv_draw_color = itemView.findViewById(R.id.iv_draw_color);
            iv_draw_color_selected = itemView.findViewById(R.id.iv_draw_color_selected);
            iv_draw_color_defalut = itemView.findViewById(R.id.iv_draw_color_defalut);
        }
    }

    public interface ColorClickListener {
        void onShadowColorClickItem(int position, int color);
    }
}
