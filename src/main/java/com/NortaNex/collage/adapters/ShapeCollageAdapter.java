/*
 * Shows shape-collage thumbnails loaded by URL through Glide and marks paid entries with a crown
 * unless the user is premium. Each bind starts a Glide load into the tile with a loader
 * placeholder, attaches a click listener that passes the item to OnItemSelect, and sets the
 * crown's visibility. Rows are matched across list submissions by id and treated as unchanged when
 * their thumb strings are equal.
 */
package com.NortaNex.collage.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class ShapeCollageAdapter extends ListAdapter<ShapeCollageDataModel, ShapeCollageAdapter.ShapeCollageAdapterViewHolder> {

    public interface OnItemSelect {
        void apply(ShapeCollageDataModel shapeData);
    }
    private OnItemSelect onItemSelect;
    private RequestManager glideRequestManager;
    /**
     * This is read only at bind time, so changing it affects only rows bound afterwards; rows
     * already on screen keep their crown state until they are rebound.
     */
    public boolean isUserPremium;

    public ShapeCollageAdapter(OnItemSelect onItemSelect, RequestManager glide, boolean isUserPremiumPara) {
        super(new ShapeCollageAdapterDiffUtil());
        this.onItemSelect=onItemSelect;
        this.glideRequestManager =glide;
        this.isUserPremium =isUserPremiumPara;
    }

    @NonNull
    @Override
    public ShapeCollageAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShapeCollageAdapterViewHolder(ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeCollageAdapterViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class ShapeCollageAdapterViewHolder extends RecyclerView.ViewHolder {

        protected ItemFrameRecyclerviewBinding binding;

        public ShapeCollageAdapterViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
        public void bind(ShapeCollageDataModel i){
            glideRequestManager.load(i.thumb)
                    .placeholder(R.drawable.adapter_loader)
                    .into(binding.imageView);
            binding.imageView.setOnClickListener(
                    view -> onItemSelect.apply(i)
            );
            // The crown shows only when inApp equals "paid", ignoring case, and the user is not
            // premium. For example, inApp "PAID" with isUserPremium false gives VISIBLE; with
            // isUserPremium true it gives GONE.
            binding.crown.setVisibility(i.inApp.equalsIgnoreCase("paid") && !isUserPremium ? View.VISIBLE : View.GONE);
        }
    }

    private static class ShapeCollageAdapterDiffUtil extends DiffUtil.ItemCallback<ShapeCollageDataModel> {

        @Override
        public boolean areItemsTheSame(@NonNull ShapeCollageDataModel oldItem, @NonNull ShapeCollageDataModel newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShapeCollageDataModel oldItem, @NonNull ShapeCollageDataModel newItem) {
            // Only thumb is compared, so a change to inApp alone does not rebind the row and its
            // crown stays as it was.
            return oldItem.thumb.equals(newItem.thumb);
        }
    }


}
