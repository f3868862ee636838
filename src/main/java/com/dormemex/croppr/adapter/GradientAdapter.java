/*
 * RecyclerView adapter that shows one drawable per entry of the given array of resource ids and
 * reports taps to the hosting Context, which must implement ClickGradinet. The tapped index is
 * stored in selectedposition and all rows are redrawn; index 0 never shows the selection marker.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.R;

public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.MyViewholder> {
    private Context context;
    private int[] array;
    private ClickGradinet clickGradinet;
    /**
     * -1 means no item is selected.
     */
    int selectedposition = -1;

    public interface ClickGradinet {
        void onClickGrad(int pos);
    }

    public GradientAdapter(Context context, int[] array) {
        this.array = array;
        this.context = context;
        // The cast throws ClassCastException unless the context implements ClickGradinet.
        clickGradinet = (ClickGradinet) context;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gradient_item, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        holder.iv_draw_color.setImageResource(array[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after items move.
                final int adapterPosition = holder.getAdapterPosition();
                selectedposition = adapterPosition;
                clickGradinet.onClickGrad(adapterPosition);
                notifyDataSetChanged();
            }
        });

        // The position > 0 test keeps index 0 unmarked even right after it is tapped, while
        // onClickGrad still receives 0.
        if (selectedposition == position && position > 0) {
            holder.iv_draw_color_selected.setVisibility(View.VISIBLE);
        } else {
            holder.iv_draw_color_selected.setVisibility(View.GONE);
        }
    }

    /**
     * Passing 0 stores -1, so no row is marked.
     */
    public void setSelectedPosition(int selectedposition) {
        this.selectedposition = selectedposition;
        if (selectedposition == 0) {
            this.selectedposition = -1;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return array.length;
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        ImageView iv_draw_color_selected, iv_draw_color;

        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            iv_draw_color_selected = itemView.findViewById(R.id.iv_draw_color_selected);
            iv_draw_color = itemView.findViewById(R.id.iv_draw_color);
        }
    }
}
