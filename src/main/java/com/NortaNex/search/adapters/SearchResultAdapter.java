/*
 * Lists search matches as rows, each with the icon and label from an ActivityDataModel. On a tap
 * it passes that entry's activity class to the OnSelect callback so the caller can open it.
 */
package com.NortaNex.search.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.search.StaticData;
import com.rallabex.photoframe.databinding.SearchListItemBinding;

public class SearchResultAdapter extends ListAdapter<StaticData.ActivityDataModel,SearchResultAdapter.SearchResultViewHolder> {


    private final OnSelect onSelect;

    public SearchResultAdapter(OnSelect onSelect) {
        super(new SearchResultDiffUtil());
        this.onSelect = onSelect;
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchListItemBinding binding = SearchListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultAdapter.SearchResultViewHolder holder, int position) {
        StaticData.ActivityDataModel d = super.getCurrentList().get(position);

        holder.bind(d);
    }

    protected class SearchResultViewHolder extends RecyclerView.ViewHolder{

        protected SearchListItemBinding binding;

        public SearchResultViewHolder(SearchListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(StaticData.ActivityDataModel d) {

            // resource is a drawable id, so it is set on the view directly.
            binding.imageView6.setImageResource(d.resource);
            binding.textView11.setText(d.displayName);

            binding.getRoot().setOnClickListener(v -> {
                // The listener captures d, so each rebind replaces it with the current entry's
                // class.
                onSelect.apply(d._class);
            });
        }
    }

    /**
     * Items count as the same only when they are the same instance. Because StaticData reuses one
     * instance per category, rows for one category match across lists, and their contents then
     * compare by displayName.
     */
    private static class SearchResultDiffUtil extends DiffUtil.ItemCallback<StaticData.ActivityDataModel>{
        @Override
        public boolean areItemsTheSame(@NonNull StaticData.ActivityDataModel oldItem, @NonNull StaticData.ActivityDataModel newItem) {
            return oldItem==newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull StaticData.ActivityDataModel oldItem, @NonNull StaticData.ActivityDataModel newItem) {
            return oldItem.equals(newItem);
        }
    }

    /**
     * Receives the activity class stored in the tapped entry.
     */
    public interface OnSelect{
        void apply(Class<androidx.appcompat.app.AppCompatActivity> _class);
    }
}
