/*
 * Supplies the drawing panel's color strip from a fixed list of 21 color codes. Item 0 is the
 * picker button, the last item is the eraser, and the rest are tinted circles. A tap records the
 * selected position, reports the position and its parsed color to the listener, then rebinds every
 * row so the selection border moves.
 */
package com.bramerel.basic.tl.dr.ter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

public class DrawColorAdapter extends RecyclerView.Adapter<DrawColorAdapter.ImageListHolder> {

    private ColorClickListener colorClickListener;
    private Context context;
    /**
     * Parsed with Color.parseColor. The last entry uses the #AARRGGBB form with zero alpha, so the
     * eraser item reports a fully transparent color.
     */
    private String[] COLOR_CODE = {"#000000", "#ffffff", "#FE0000", "#FE5600", "#FFA300", "#FEFF00",
            "#65CF00", "#008902", "#007C52", "#00C3FD", "#0049FE", "#001A8B", "#8700A4", "#D2015F",
            "#683300", "#796945", "#476D7A", "#FDB8CA", "#545454", "#A8A8A8", "#00FFFFFF"};
    /**
     * -1 means nothing is selected; the border is drawn only for positions above 0, so the picker
     * item is never highlighted.
     */
    private int selectedPosition = -1;

    /**
     * The layout must implement ColorClickListener, or the cast throws ClassCastException.
     */
    public DrawColorAdapter(Context context, FrameLayout drawToolLayout) {
        colorClickListener = (ColorClickListener) drawToolLayout;
        this.context = context;
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.b_adapter_tool_draw_color, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageListHolder holder, final int position) {
        // First item opens the color picker, last item is the eraser
        if (position == 0) {
            holder.iv_draw_color.setVisibility(View.GONE);
            holder.color_picker.setVisibility(View.VISIBLE);
        } else {
            holder.iv_draw_color.setVisibility(View.VISIBLE);
            holder.color_picker.setVisibility(View.GONE);
        }
        // The eraser's color filter is cleared so its icon keeps its own colors; every other item
        // tints the circle with its code using SRC_ATOP.
        if (position == (COLOR_CODE.length - 1)) {
            holder.iv_draw_color.setImageResource(R.drawable.basic_color_eraser);
            holder.iv_draw_color.setColorFilter(null);
        } else {

            holder.iv_draw_color.setColorFilter(Color.parseColor(COLOR_CODE[position]), PorterDuff.Mode.SRC_ATOP);
            holder.iv_draw_color.setImageResource(R.drawable.basic_ic_circle);
        }

        holder.setIsRecyclable(true);
        holder.rl_draw_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click captures the bound position, which stays valid because the list never
                // changes.
                selectedPosition = position;
                colorClickListener.onColorClickItem(position, Color.parseColor(COLOR_CODE[position]));
                notifyDataSetChanged();
            }
        });

        // Runs on every bind, so rebinding after a tap removes the old border and draws the new
        // one.
        if (selectedPosition > 0 && selectedPosition == position) {
            holder.rl_draw_color.setBackground(context.getDrawable(R.drawable.new_color_selection_border));
        } else {
            holder.rl_draw_color.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return COLOR_CODE.length;
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_draw_color;
        private ImageView color_picker;
        private ConstraintLayout rl_draw_color;

        ImageListHolder(View itemView) {
            super(itemView);
            rl_draw_color = itemView.findViewById(R.id.rl_draw_color);
            iv_draw_color = itemView.findViewById(R.id.iv_draw_color);
            color_picker = itemView.findViewById(R.id.iv_color_picker);
        }
    }

    /**
     * Receives the tapped index and its parsed color.
     */
    public interface ColorClickListener {
        void onColorClickItem(int position,int color);
    }
}
