/*
 * Binds a list of category thumbnails into image cells and hands a tapped item back to the owning
 * AlphabetFragment. Each cell loads its thumbnail URL with Glide and shows the loader drawable
 * until the image arrives. A tap turns that item into a JSON string with Gson and calls the
 * fragment's OpenImportDialog with the position, the JSON and the tag "AlphabetAdapter". The list
 * is held by reference, so code that changes it must notify this adapter.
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
import com.rallabex.photoframe.drip_art.fragment.AlphabetFragment;
import com.rallabex.photoframe.drip_art.model.ThumbData;

import java.util.List;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.ItemViewHolder> {

    /**
     * Same list object the fragment took from the API response; its size is the item count and
     * positions index straight into it.
     */
    private List<ThumbData.GetCategoryData> list;
    private Activity mcontext;
    AlphabetFragment fragment;

    public String[] defaultColorList = {"#0064B6", "#D8514E", "#CBB81E", "#EFBD31"};

    public AlphabetAdapter(FragmentActivity activity, AlphabetFragment fragment, List<ThumbData.GetCategoryData> listmenu) {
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
    public void onBindViewHolder(final AlphabetAdapter.ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Glide.with(mcontext).load(list.get(position).getThumb()).placeholder(R.drawable.loader).into(holder.binding.imageItem);

        // Marks the holder as not recyclable, so RecyclerView does not move it to another position
        // while the click listener still holds the position captured here.
        holder.setIsRecyclable(false);

        holder.binding.imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open import dialog while user click on individual item
                String selectedData = new Gson().toJson(list.get(position));
                fragment.OpenImportDialog(position, selectedData, "AlphabetAdapter");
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
