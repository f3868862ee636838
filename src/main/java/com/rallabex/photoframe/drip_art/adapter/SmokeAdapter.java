/*
 * Binds category thumbnails into image cells and hands a tapped item back to the owning
 * SmokeFragment. Each cell loads its thumbnail URL with Glide and shows the loader drawable until
 * the image arrives. A tap serializes that item to JSON with Gson and calls the fragment's
 * OpenImportDialog with the position, the JSON and the tag "SmokeAdapter". The list is held by
 * reference, so code that changes it must notify this adapter.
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
import com.rallabex.photoframe.drip_art.fragment.SmokeFragment;
import com.rallabex.photoframe.drip_art.model.ThumbData;

import java.util.List;

public class SmokeAdapter extends RecyclerView.Adapter<SmokeAdapter.ItemViewHolder> {

    /**
     * Positions passed to onBindViewHolder index straight into this list, and its size is the item
     * count.
     */
    private List<ThumbData.GetCategoryData> list;
    private Activity mcontext;
    SmokeFragment fragment;

    public String[] defaultColorList = {"#0064B6", "#D8514E", "#CBB81E", "#EFBD31"};

    public SmokeAdapter(FragmentActivity activity, SmokeFragment fragment, List<ThumbData.GetCategoryData> listmenu) {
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
    public void onBindViewHolder(final SmokeAdapter.ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Glide.with(mcontext).load(list.get(position).getThumb()).placeholder(R.drawable.loader).into(holder.binding.imageItem);

        // Marks the holder as not recyclable, so RecyclerView does not move it to another position
        // while the click listener still holds the position captured here.
        holder.setIsRecyclable(false);

        holder.binding.imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is serialized only when tapped, so the JSON carries its field values at
                // tap time.
                String selectedData = new Gson().toJson(list.get(position));
                fragment.OpenImportDialog(position, selectedData, "SmokeAdapter");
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
