/*
 * Adapter for a fixed grid of twelve drawable thumbnails, c4 through c15, that reports a tapped
 * cell's position through an OnSelect callback. Each view holder shows one array entry and
 * forwards its bound position on click.
 */
package com.NortaNex.collage.seeAll.freeStyle.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.SeeAllGridListItemBinding;

public class FreeStyleSeeAllAdapter extends RecyclerView.Adapter<FreeStyleSeeAllAdapter.FreeStyleSeeAllViewHolder> {

    private final OnSelect onSelect;

    /**
     * Receives the zero-based position, which indexes mythumbnails, so position 0 is c4 and
     * position 11 is c15.
     */
    public interface OnSelect {
        void apply(int position);
    }

    public FreeStyleSeeAllAdapter(OnSelect onSelect) {
        this.onSelect = onSelect;
    }

    /**
     * Array order defines the positions passed to OnSelect, so reordering entries changes which
     * item the caller sees as selected.
     */
    private final Integer[] mythumbnails = {R.drawable.c4,
            R.drawable.c5,
            R.drawable.c6,
            R.drawable.c7,
            R.drawable.c8,
            R.drawable.c9,
            R.drawable.c10,
            R.drawable.c11,
            R.drawable.c12,
            R.drawable.c13,
            R.drawable.c14,
            R.drawable.c15
    };


    @NonNull
    @Override
    public FreeStyleSeeAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FreeStyleSeeAllViewHolder(SeeAllGridListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull FreeStyleSeeAllViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the array length, 12 here.
        return mythumbnails.length;
    }

    protected class FreeStyleSeeAllViewHolder extends RecyclerView.ViewHolder {

        protected SeeAllGridListItemBinding binding;

        public FreeStyleSeeAllViewHolder(SeeAllGridListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.imageView.setImageResource(mythumbnails[position]);
            // The listener captures the position at bind time. When a recycled holder is bound
            // again, setOnClickListener replaces the old listener, so stale positions are not
            // reported.
            binding.imageView.setOnClickListener(v -> {
                onSelect.apply(position);
            });
        }
    }
}
