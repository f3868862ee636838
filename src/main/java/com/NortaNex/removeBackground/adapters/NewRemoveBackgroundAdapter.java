/*
 * Displays one row per background category, and each row holds its own nested RecyclerView of
 * thumbnails driven by a RemoveBackgroundInnerRecyclerViewAdapter. A thumbnail tap in the inner
 * adapter comes back through the row's onSelectItem, which adds the row's whole list before
 * calling the OnSelectItem given here. The see-all text reports the same list with the category
 * name through OnSeeAllClick.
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
import com.rallabex.photoframe.databinding.NewItemCategoryRecylerBinding;

import java.util.ArrayList;

public class NewRemoveBackgroundAdapter extends ListAdapter<BackgroundsDataModel.Background, NewRemoveBackgroundAdapter.RemoveBackgroundViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Read only when a view holder is built, so a later change affects just rows whose holders are
     * created afterwards.
     */
    public boolean isUserPremium;

    public NewRemoveBackgroundAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        super(new RemoveBackgroundDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public RemoveBackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemoveBackgroundViewHolder(NewItemCategoryRecylerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RemoveBackgroundViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class RemoveBackgroundViewHolder extends RecyclerView.ViewHolder {

        protected NewItemCategoryRecylerBinding binding;
        private RemoveBackgroundInnerRecyclerViewAdapter adapter;

        public RemoveBackgroundViewHolder(NewItemCategoryRecylerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each row builds its inner adapter once and reuses it across binds; the method
            // reference sends inner taps through this holder's onSelectItem.
            adapter = new RemoveBackgroundInnerRecyclerViewAdapter(glideRequestManager, this::onSelectItem, isUserPremium);
            this.binding.innerRecyclerView.setAdapter(adapter);
        }

        /**
         * Set on each bind, so after the holder is recycled a tap reports the category now shown,
         * not the one it first held.
         */
        ArrayList<BackgroundsDataModel.Data> dataList;

        public void bind(BackgroundsDataModel.Background data) {
            binding.categoryTextView.setText(data.catName);
            dataList = data.Data;
            // The commit callback forces a full redraw of the inner list once the new list is
            // applied.
            adapter.submitList(data.Data, () -> adapter.notifyDataSetChanged());
            binding.seeAllTextView.setOnClickListener(v -> onSeeAllClick.apply(data.Data, data.catName));
        }

        public void onSelectItem(BackgroundsDataModel.Data item) {
            onSelectItem.apply(dataList, item);
        }

    }

    private static class RemoveBackgroundDiffUtil extends DiffUtil.ItemCallback<BackgroundsDataModel.Background> {

        /**
         * Both checks answer false, so DiffUtil matches no old item with a new one and treats each
         * new list as a full replacement.
         */
        @Override
        public boolean areItemsTheSame(@NonNull BackgroundsDataModel.Background oldItem, @NonNull BackgroundsDataModel.Background newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull BackgroundsDataModel.Background oldItem, @NonNull BackgroundsDataModel.Background newItem) {
            return false;
        }

    }

    public interface OnSelectItem {
        void apply(ArrayList<BackgroundsDataModel.Data> dataList, BackgroundsDataModel.Data item);
    }

    public interface OnSeeAllClick {
        void apply(ArrayList<BackgroundsDataModel.Data> dataList, String categoryName);
    }

}
