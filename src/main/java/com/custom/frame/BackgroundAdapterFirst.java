/*
 * Shows a row of background thumbnails and reports taps back to its owner. Row 0 always shows a
 * fixed no-effect image, while every other row loads its item's thumbnail with Glide. A tap
 * records the row in selectedpostion, calls the abstract onBackgroundItemClick and redraws every
 * row. When type is NEW, the selected row also shows a selector and a settings icon, and a tap on
 * that icon goes to the host's SettingFore callback.
 */
package com.custom.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;

import java.util.List;

public abstract class BackgroundAdapterFirst extends RecyclerView.Adapter<BackgroundAdapterFirst.ViewHolder> {
    private Context context;
    private List<SingleBackgroundItem> subCategory;
    String type;
    /**
     * Row whose selector is shown; -1 means none.
     */
    int selectedpostion = -1;
    SettingFore settingforebg;

    public interface SettingFore {
        void settingforebg();
    }

    public BackgroundAdapterFirst(Context context, List<SingleBackgroundItem> subCategory, String type) {
        this.context = context;
        this.subCategory = subCategory;
        this.type = type;
        // The context must implement SettingFore, or this cast throws ClassCastException.
        settingforebg = (SettingFore) context;
    }

    @Override
    public BackgroundAdapterFirst.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.frame_adapter_background, parent, false);
        return new BackgroundAdapterFirst.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BackgroundAdapterFirst.ViewHolder holder, final int position) {

        // Row 0 ignores its list item's thumbnail, yet a tap still passes subCategory.get(0), so
        // the list needs an entry at index 0 for that slot.
        if (position == 0) {
            holder.ivItemBg.setImageResource(R.drawable.no_effect);

        } else Glide.with(context).load(subCategory.get(position).getThumb()).placeholder(com.dormemex.croppr.R.drawable.animview).into(holder.ivItemBg);

        // Only NEW mode touches the selector views; in other modes they keep whatever visibility
        // the layout gives them.
        if (type.equalsIgnoreCase("NEW")) {
            if (selectedpostion == position) {
                holder.selectorview.setVisibility(View.VISIBLE);
                holder.settingview.setVisibility(View.VISIBLE);
            } else {
                holder.selectorview.setVisibility(View.GONE);
                holder.settingview.setVisibility(View.GONE);
            }
        }
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The full rebind below lets the previously selected row hide its selector once
                // this row becomes the selected one.
                selectedpostion = holder.getAdapterPosition();
                onBackgroundItemClick(position, subCategory.get(position));
                notifyDataSetChanged();
            }
        });
        holder.settingview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingforebg.settingforebg();
            }
        });



    }


    @Override
    public int getItemCount() {
        return subCategory.size();
    }

    public abstract void onBackgroundItemClick(int position, SingleBackgroundItem subCategory);


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemBg, selectorview, settingview;

        public ViewHolder(View view) {
            super(view);


            ivItemBg = (ImageView) view.findViewById(R.id.ivItemBg);
            selectorview = (ImageView) view.findViewById(R.id.selectorview);
            settingview = (ImageView) view.findViewById(R.id.settingview);
        }
    }

    /**
     * Positions 0 and 1 clear the selection to -1; any other value, say 4, selects that row.
     */
    public void setPositionSelected(int ps) {
        selectedpostion = ps;
        if (ps == 0) {
            selectedpostion = -1;
        } else if (ps == 1) {
            selectedpostion = -1;
        }
        notifyDataSetChanged();
    }
}
