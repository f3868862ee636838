/*
 * Shows a list of drawable resource ids as image tiles and reports taps by adapter position rather
 * than by item. onBindViewHolder sets the image, then replaces the click listener on every bind
 * with one that reads the holder's absolute adapter position at tap time. The diff callback never
 * treats items as the same, so submitted lists are not matched against the previous one. Callers
 * receive only a position and must look up the item themselves.
 */
package com.NortaNex.collage.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class FreeStyleAdapter extends ListAdapter<Integer, FreeStyleAdapter.FreeStyleViewHolder>{

    public interface OnItemSelect {
        void apply(int position);
    }
    private OnItemSelect onItemSelect;

    public FreeStyleAdapter(OnItemSelect onItemSelect) {
        super(new FreeStyleDiffUtil());
        this.onItemSelect=onItemSelect;
    }

    @NonNull
    @Override
    public FreeStyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FreeStyleViewHolder(ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FreeStyleViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
        // The position is read when the tap happens, not captured at bind time, so it follows
        // moves. If the holder is no longer attached to the adapter it can be
        // RecyclerView.NO_POSITION (-1).
        holder.binding.imageView.setOnClickListener(
               view -> onItemSelect.apply(holder.getAbsoluteAdapterPosition())
        );


    }


    protected class FreeStyleViewHolder extends RecyclerView.ViewHolder {
        protected ItemFrameRecyclerviewBinding binding;

        public FreeStyleViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bind(Integer i){
            binding.imageView.setImageResource(i);

        }
    }

    private static class FreeStyleDiffUtil extends DiffUtil.ItemCallback<Integer>{

        @Override
        public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
            return false;
        }
    }

}
