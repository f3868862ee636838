/*
 * Supplies a strip of seven circle icons for choosing a stroke size. The third item is selected at
 * first. Tapping an item stores its index, reports it to the listener, and rebinds every row so
 * only the chosen item shows its marker and accent tint.
 */
package com.bramerel.basic.tl.dr.ter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

public class DrawSizeAdapter extends RecyclerView.Adapter<DrawSizeAdapter.ImageListHolder> {

    private SizeClickListener sizeClickListener;
    private int[] sizeList = {R.drawable.basic_circle1, R.drawable.basic_circle2,
            R.drawable.basic_circle3, R.drawable.basic_circle4,
            R.drawable.basic_circle5, R.drawable.basic_circle6,
            R.drawable.basic_circle7};

    /**
     * Index 2, the third circle, is highlighted before any tap.
     */
    private int selectedPosition = 2;
    private Context context;

    /**
     * The layout must implement SizeClickListener, or the cast throws ClassCastException.
     */
    public DrawSizeAdapter(Context context, FrameLayout drawToolLayout) {
        sizeClickListener = (SizeClickListener) drawToolLayout;
        this.context = context;
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.b_adapter_tool_draw_size, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageListHolder holder, final int position) {
        holder.iv_draw_size.setImageResource(sizeList[position]);
        holder.setIsRecyclable(true);

        // Reports the index from 0 to 6, not a pixel size; the listener decides how to map it.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            sizeClickListener.onSizeClickItem(position);
            notifyDataSetChanged();
        });

        // Evaluated on every bind, so after notifyDataSetChanged exactly one row shows the marker.
        if (selectedPosition == position) {
            holder.iv_draw_size_selected.setVisibility(View.VISIBLE);
            holder.iv_draw_size.setColorFilter(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.iv_draw_size_selected.setVisibility(View.INVISIBLE);
            // A zero color with the default SRC_ATOP mode is fully transparent, so the icon keeps
            // its own colors.
            holder.iv_draw_size.setColorFilter(0);
        }


    }

    @Override
    public int getItemCount() {
        return sizeList.length;
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_draw_size;
        private ImageView iv_draw_size_selected;

        ImageListHolder(View itemView) {
            super(itemView);

            iv_draw_size = itemView.findViewById(R.id.iv_draw_size);
            iv_draw_size_selected = itemView.findViewById(R.id.iv_draw_size_selected);
        }
    }

    /**
     * Receives the index of the tapped size icon.
     */
    public interface SizeClickListener {
        void onSizeClickItem(int position);
    }
}
