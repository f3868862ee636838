/*
 * Displays a list of tag strings, each in a text view that reports its own string to the
 * OnSelectItem callback when tapped.
 */
package com.NortaNex.search.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.databinding.SearchTagRecyclerItemBinding;

public class TagListAdapter extends ListAdapter<String, TagListAdapter.TagListViewHolder> {

    private final OnSelectItem onSelectItem;

    public TagListAdapter(OnSelectItem onSelectItem) {
        super(new TagListDiffUtil());
        this.onSelectItem = onSelectItem;
    }

    @NonNull
    @Override
    public TagListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchTagRecyclerItemBinding binding = SearchTagRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TagListViewHolder holder, int position) {
        String d = super.getCurrentList().get(position);
        holder.bind(d);
    }

    protected class TagListViewHolder extends RecyclerView.ViewHolder{

        SearchTagRecyclerItemBinding binding;

        public TagListViewHolder(SearchTagRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String d) {
            binding.tag.setText(d);

            // The listener sits on the tag view rather than the row root, so only taps on that
            // view report the tag. It is replaced on every bind so a recycled holder reports its
            // current string.
            binding.tag.setOnClickListener(v -> {
                onSelectItem.apply(d);
            });
        }
    }

    /**
     * Both checks return false, so even identical strings count as new, and every submitList
     * rebinds all rows.
     */
    private static class TagListDiffUtil extends DiffUtil.ItemCallback<String>{

        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return false;
        }
    }

    public interface OnSelectItem{
        /**
         * Receives the tag text exactly as shown.
         */
        void apply(String s);
    }


}
