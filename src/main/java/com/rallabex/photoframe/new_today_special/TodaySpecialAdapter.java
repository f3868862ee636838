/*
 * Binds a list of frames to grid cells, loading each thumbnail URL with Glide, and reports the
 * frame of a tapped cell through the ClickData listener. TodaySpecialActivity builds the adapter
 * with today's frame list and passes itself as the listener.
 */
package com.rallabex.photoframe.new_today_special;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;

import java.util.List;

public class TodaySpecialAdapter extends RecyclerView.Adapter<TodaySpecialAdapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference, not copied; getItemCount and the click handler both read this same list.
     */
    List<SubCategory> _feed;
    private ClickData clickData;

    public TodaySpecialAdapter(Context context, List<SubCategory> arrayList, ClickData clickData) {
        this.context = context;
        this._feed = arrayList;
        this.clickData = clickData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_today, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String data = _feed.get(position).getThumburl();
        Glide.with(context).load(data).placeholder(R.drawable.adapter_loader).into(holder.cover);

        // The handler reads the frame at the position captured at bind time, and a tap does
        // nothing while the listener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickData != null)
                    clickData.itemClick(_feed.get(position));
            }
        });

        holder.itemView.invalidate();

    }

    @Override
    public int getItemCount() {
        return _feed.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        ImageView select_mark;


        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            select_mark = itemView.findViewById(R.id.icon_background);
        }

    }

    /**
     * Replaces the listener given to the constructor; passing null turns clicks off.
     */
    public void setClickListener(ClickData clickData) {
        this.clickData = clickData;
    }

    /**
     * Implemented by TodaySpecialActivity, which runs the ad check for the tapped frame and then
     * opens the picker.
     */
    public interface ClickData {
        void itemClick(SubCategory subCategory);

    }

}
