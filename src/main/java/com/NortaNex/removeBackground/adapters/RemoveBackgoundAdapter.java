/*
 * Shows a two-level list: one row per category, and inside each row an inner list of that
 * category's items. Each row's view holder owns its own inner adapter and keeps the category's
 * item list from its latest bind. Item taps go up through the holder with that whole list, and the
 * see-all link reports the list together with the category name. The Glide request manager and the
 * premium flag are passed down to every inner adapter.
 */
package com.NortaNex.removeBackground.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.databinding.ItemCategoryRecyclerviewBinding;

import java.util.ArrayList;

public class RemoveBackgoundAdapter extends ListAdapter<BackgroundsDataModel.Background, RemoveBackgoundAdapter.RemoveBackgroundViewHolder> {

    /**
     * Both checks return false, so every old and new item counts as different and every row is
     * rebound.
     */
    private static class RemoveBackgroundDiffUtil extends DiffUtil.ItemCallback<BackgroundsDataModel.Background> {

        @Override
        public boolean areItemsTheSame(@NonNull BackgroundsDataModel.Background oldItem, @NonNull BackgroundsDataModel.Background newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull BackgroundsDataModel.Background oldItem, @NonNull BackgroundsDataModel.Background newItem) {
            return false;
        }
    }

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Read only when a view holder is created, so changing it later affects only holders made
     * after the change.
     */
    public boolean isUserPremium;

    public RemoveBackgoundAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        super(new RemoveBackgroundDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public RemoveBackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemoveBackgroundViewHolder(ItemCategoryRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveBackgroundViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class RemoveBackgroundViewHolder extends RecyclerView.ViewHolder {

        protected ItemCategoryRecyclerviewBinding binding;

        private RemoveBackgroundInnerRecyclerViewAdapter adapter;

        public RemoveBackgroundViewHolder(@NonNull ItemCategoryRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Created once per holder and reused on every bind; the method reference goes through
            // the holder, so a tap uses the dataList from the most recent bind.
            this.adapter = new RemoveBackgroundInnerRecyclerViewAdapter(glideRequestManager, this::onSelectItem, isUserPremium);
            this.binding.innerRecyclerView.setAdapter(adapter);

        }

        /**
         * The item list of the category currently bound to this holder.
         */
        ArrayList<BackgroundsDataModel.Data> dataList;

        public void bind(BackgroundsDataModel.Background background) {
            binding.categoryTextView.setText(background.catName);
            this.dataList = background.Data;
            adapter.submitList(background.Data, adapter::notifyDataSetChanged);

            // The listener is replaced on every bind so it captures the category now shown in this
            // row.
            binding.seeAllTextView.setOnClickListener(v -> {
                onSeeAllClick.apply(background.Data, background.catName);
            });
        }

        public void onSelectItem(BackgroundsDataModel.Data data) {
            onSelectItem.apply(dataList, data);
        }
    }

    public  interface OnSelectItem {
        void apply(ArrayList<BackgroundsDataModel.Data> listData, BackgroundsDataModel.Data dataItem);
    }

    public interface OnSeeAllClick {
        void apply(ArrayList<BackgroundsDataModel.Data> bgData, String catName);
    }
}
