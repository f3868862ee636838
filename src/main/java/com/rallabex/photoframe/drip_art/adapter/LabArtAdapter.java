/*
 * Binds category thumbnails into image cells for a LabArtFragment. Each cell loads its thumbnail
 * URL with Glide straight into the image view, with no placeholder while loading. Rows come from
 * the same single_view_drip_art layout as the other drip art adapters and are reached through a
 * data binding object.
 */
package com.rallabex.photoframe.drip_art.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.SingleViewDripArtBinding;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.ThumbData;

import java.util.List;

public class LabArtAdapter extends RecyclerView.Adapter<LabArtAdapter.ItemViewHolder> {

    /**
     * Positions passed to onBindViewHolder index straight into this list, and its size is the item
     * count.
     */
    private List<ThumbData.GetCategoryData> list;
    private Activity mcontext;
    LabArtFragment fragment;

    public int selectedArt = 0;

    public String[] defaultColorList = {"#0064B6", "#D8514E", "#CBB81E", "#EFBD31"};

    /**
     * The list is kept by reference. fragment is the owning LabArtFragment.
     */
    public LabArtAdapter(FragmentActivity activity, LabArtFragment fragment, List<ThumbData.GetCategoryData> listmenu) {
        this.mcontext = activity;
        this.list = listmenu;
        this.fragment = fragment;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleViewDripArtBinding binding;

        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_view_drip_art, parent, false);
        return new ItemViewHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final LabArtAdapter.ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // With no placeholder set, the cell stays empty until Glide delivers the image.
        Glide.with(mcontext).load(list.get(position).getThumb()).into(holder.binding.imageItem);

        // Marks the holder as not recyclable, so RecyclerView does not move it to another position
        // while the listener still holds the position captured here.
        holder.setIsRecyclable(false);

        holder.binding.imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String selectedData = new Gson().toJson(list.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach imageItem without looking views up.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private SingleViewDripArtBinding binding;

        public ItemViewHolder(SingleViewDripArtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
