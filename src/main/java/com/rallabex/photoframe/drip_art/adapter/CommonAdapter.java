/*
 * Shows a grid of art thumbnails for one category. On a tap, it publishes the tapped item and the
 * whole list through static fields of LabArtFragment, then calls back into that fragment. The item
 * is serialized to JSON with Gson, so the fragment receives a string rather than the object. The
 * state travels through static fields, and each tap overwrites the values left by the previous
 * one.
 */
package com.rallabex.photoframe.drip_art.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.SingleViewDripArtBinding;
import com.rallabex.photoframe.drip_art.DripArtActivity;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;

import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.ItemViewHolder> {
    private Activity mContext;
    private List<SingledripItem> list;
    LabArtFragment fragment;
    /**
     * Copied from DripArtActivity.tabName during construction, so later tab changes do not update
     * this adapter's copy.
     */
    String tabName = null;
    private ClickOnItem clickOnItem;

    public CommonAdapter(FragmentActivity activity, LabArtFragment labArtFragment, List<SingledripItem> list) {
        mContext = activity;
        this.list = list;
        this.fragment = labArtFragment;
        tabName = DripArtActivity.tabName;
        // The fragment that owns the grid handles the taps.
        clickOnItem = labArtFragment;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        SingleViewDripArtBinding singleViewDripArtBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_view_drip_art, parent, false);
        return new ItemViewHolder(singleViewDripArtBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        Log.e("ThumbLink : ", list.get(position).getThumb());
        Glide.with(mContext).load(list.get(position).getThumb()).into(holder.binding.imageItem);

        holder.setIsRecyclable(false);
        holder.binding.imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap if the list has shrunk below the position captured when this row
                // was bound.
                if (position < list.size()) {
                    // Gson writes the item's fields as a JSON string, which the fragment then
                    // reads from dataList.
                    String json = new Gson().toJson(list.get(position));
                    LabArtFragment.position = position;
                    LabArtFragment.dataList = json;
                    LabArtFragment.position = 0;
                    // The fragment receives this adapter's own list reference, so changes made
                    // through either one are visible to both.
                    LabArtFragment.allListdata = list;
                    // No arguments are passed; the fragment is expected to read the static fields
                    // set just above.
                    clickOnItem.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private SingleViewDripArtBinding binding;

        public ItemViewHolder(SingleViewDripArtBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * Implemented by LabArtFragment, which the constructor sets as the listener; the data travels
     * through static fields instead of parameters.
     */
    public interface ClickOnItem{
        void onItemClick();
    }
}
