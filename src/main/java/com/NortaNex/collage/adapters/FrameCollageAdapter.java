/*
 * Shows a list of CollageModel items as image tiles in a RecyclerView and reports a tapped item
 * through OnItemSelect. Lists reach the adapter through ListAdapter submission. Each bind sets the
 * tile image from getCollageid() as a drawable resource and attaches a click listener that
 * captures that item. The diff callback never treats two items as the same, so a new submission is
 * diffed as removal of every old row and insertion of every new one.
 */
package com.NortaNex.collage.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.collageView.CollageModel;
import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class FrameCollageAdapter extends ListAdapter<CollageModel, FrameCollageAdapter.FrameCollageViewHolder>{

    public interface OnItemSelect {
        void apply(CollageModel collage);
    }
    private OnItemSelect onItemSelect;

    public FrameCollageAdapter(OnItemSelect onItemSelect) {
        super(new FrameCollageDiffUtil());
        this.onItemSelect=onItemSelect;
    }

    @NonNull
    @Override
    public FrameCollageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameCollageViewHolder(ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrameCollageViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class FrameCollageViewHolder extends RecyclerView.ViewHolder {
        protected ItemFrameRecyclerviewBinding binding;

        public FrameCollageViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The radius is cleared once per holder at creation, so reused holders keep square
            // corners without resetting it on each bind.
            binding.cardView2.setRadius(0f);
        }

        public void bind(CollageModel i){
            binding.imageView.setImageResource(i.getCollageid());
            // The listener captures the item bound at this moment, so a recycled holder always
            // reports the item it was last bound to.
            binding.imageView.setOnClickListener(
                    view -> onItemSelect.apply(i)
            );
        }
    }

    private static class FrameCollageDiffUtil extends DiffUtil.ItemCallback<CollageModel>{

        @Override
        public boolean areItemsTheSame(@NonNull CollageModel oldItem, @NonNull CollageModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CollageModel oldItem, @NonNull CollageModel newItem) {
            return false;
        }
    }

}
