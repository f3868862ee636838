/*
 * Binds one row per category, and each row shows the category name, a See all text and a nested
 * RecyclerView fed by its own inner adapter. Each view holder owns one inner adapter and keeps the
 * row's current item list. Taps in the nested list and on See all therefore reach the caller's
 * callbacks together with that category's items. The diff callback reports every item as
 * different, so each submitted list rebinds all rows.
 */
package com.NortaNex.imageborder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.imageborder.datamodels.ImageBorderDataModel;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;
import com.rallabex.photoframe.databinding.ItemCategoryRecyclerviewBinding;

import java.util.ArrayList;

public class CategoryWiseImageBorderAdapter extends ListAdapter<ImageBorderDataModel, CategoryWiseImageBorderAdapter.CategoryWiseImageBorderViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Read only when a view holder is created, so changing it later reaches only holders made
     * after the change.
     */
    public boolean isUserPremium;

    public CategoryWiseImageBorderAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        super(new CategoryWiseImageBorderDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public CategoryWiseImageBorderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseImageBorderViewHolder(ItemCategoryRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseImageBorderViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class CategoryWiseImageBorderViewHolder extends RecyclerView.ViewHolder {

        protected ItemCategoryRecyclerviewBinding binding;

        private ArrayList<model_for_outer_data> dataList;
        private CategoryWiseImageBorderInnerAdapter adapter;

        public CategoryWiseImageBorderViewHolder(@NonNull ItemCategoryRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // this::onSelectItem routes inner taps through the holder, which adds the row's
            // current list before calling the outer callback.
            adapter = new CategoryWiseImageBorderInnerAdapter(glideRequestManager, this::onSelectItem, isUserPremium);
            this.binding.innerRecyclerView.setAdapter(adapter);
        }

        public void bind(ImageBorderDataModel borderData) {
            binding.categoryTextView.setText(borderData.catName);
            dataList = borderData.Data;
            // The commit callback forces a full refresh of the inner list once the new list has
            // been applied.
            adapter.submitList(borderData.Data, adapter::notifyDataSetChanged);
            // The listener is replaced on each bind, so a recycled holder reports the category it
            // now shows.
            binding.seeAllTextView.setOnClickListener(view -> onSeeAllClick.apply(borderData.Data, borderData.catName));
        }

        public void onSelectItem(model_for_outer_data dataItem) {
            onSelectItem.apply(dataList, dataItem);
        }

    }

    /**
     * Both checks return false, so ListAdapter treats each new list as all removals plus
     * insertions and rebinds every row.
     */
    private static class CategoryWiseImageBorderDiffUtil extends DiffUtil.ItemCallback<ImageBorderDataModel> {

        @Override
        public boolean areItemsTheSame(@NonNull ImageBorderDataModel oldItem, @NonNull ImageBorderDataModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ImageBorderDataModel oldItem, @NonNull ImageBorderDataModel newItem) {
            return false;
        }

    }

    public interface OnSelectItem {
        void apply(ArrayList<model_for_outer_data> dataList, model_for_outer_data dataItem);
    }

    public interface OnSeeAllClick {
        void apply(ArrayList<model_for_outer_data> dataList, String catName);
    }

}
