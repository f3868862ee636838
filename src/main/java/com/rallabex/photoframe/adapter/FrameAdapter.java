/*
 * A RecyclerView of frame drawables given as resource ids, where the selected frame is marked with
 * a background view. A click stores the tile's adapter position, reports that frame's resource id
 * to the context if it implements SelectFore, and then calls notifyDataSetChanged. The rebind
 * shows the marker only where selectedposition matches.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.MyViewHolder> {


    Context context;
    int[] framelist;
    /**
     * -1 means no frame is marked; it holds the adapter position from the last click.
     */
    int selectedposition = -1;
    SelectFore selectBack;

    public FrameAdapter(Context c, int[] alImage) {
        this.context = c;
        framelist = alImage;
        // The listener is optional. Without it, clicks still move the marker but report nothing.
        if (c instanceof SelectFore) {
            selectBack = (SelectFore) c;
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.frames_adaptr_lyt, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.icon.setImageResource(framelist[position]);
        // Every bind sets the marker's visibility either way, so recycled holders never keep a
        // stale marker.
        if (selectedposition == position) {
            holder.icon_background.setVisibility(View.VISIBLE);
        }else
            holder.icon_background.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
                selectedposition=holder.getAdapterPosition();
            if (selectBack != null) {
                // Sends the resource id for the position captured at bind time, while the marker
                // uses the live adapter position.
                selectBack.choosefore(framelist[position]);
            }

            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return framelist.length;
    }

    public interface SelectFore {
        void choosefore(int framed);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, icon_background;


        public MyViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.icon);
            icon_background = item.findViewById(R.id.icon_background);
        }
    }
}
