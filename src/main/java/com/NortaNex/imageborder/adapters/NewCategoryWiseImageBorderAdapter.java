/*
 * Shows a vertical list of categories, each row holding a title, a see-all link and a nested
 * horizontal list built with CategoryWiseImageBorderInnerAdapter. Each row owns one inner adapter
 * for its lifetime and feeds it the bound category's items on every bind. A tap in the inner list
 * is widened into OnSelectItem with the whole category list plus the chosen item. See-all passes
 * the list with the category name.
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
import com.rallabex.photoframe.databinding.NewItemCategoryRecylerBinding;

import java.util.ArrayList;

public class NewCategoryWiseImageBorderAdapter extends ListAdapter<ImageBorderDataModel, NewCategoryWiseImageBorderAdapter.CategoryWiseImageBorderViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Read when a row holder is created and handed to its inner adapter, so changing it later does
     * not update rows that already exist.
     */
    public boolean isUserPremium;

    public NewCategoryWiseImageBorderAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        super(new CategoryWiseImageBorderDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public CategoryWiseImageBorderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseImageBorderViewHolder(NewItemCategoryRecylerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseImageBorderViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }


    protected class CategoryWiseImageBorderViewHolder extends RecyclerView.ViewHolder {

        protected NewItemCategoryRecylerBinding binding;
        private CategoryWiseImageBorderInnerAdapter adapter;
        private ArrayList<model_for_outer_data> dataList;

        public CategoryWiseImageBorderViewHolder(NewItemCategoryRecylerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Built once per holder, not per bind, so the premium flag for this row's inner
            // adapter is fixed at this moment.
            adapter = new CategoryWiseImageBorderInnerAdapter(glideRequestManager, this::onSelectItem, isUserPremium);
            this.binding.innerRecyclerView.setAdapter(adapter);
        }

        public void bind(ImageBorderDataModel data) {
            binding.categoryTextView.setText(data.catName);
            // Kept so onSelectItem can report the list of the category this holder shows now;
            // rebinding a recycled holder replaces it.
            dataList = data.Data;
            // The commit callback forces a full redraw once the diff has been applied to the inner
            // list.
            adapter.submitList(dataList, () -> adapter.notifyDataSetChanged());
            binding.seeAllTextView.setOnClickListener(v -> onSeeAllClick.apply(data.Data, data.catName));
        }

        public void onSelectItem(model_for_outer_data selected) {
            NewCategoryWiseImageBorderAdapter.this.onSelectItem.apply(dataList, selected);
        }
    }

    private static class CategoryWiseImageBorderDiffUtil extends DiffUtil.ItemCallback<ImageBorderDataModel> {
        @Override
        public boolean areItemsTheSame(@NonNull ImageBorderDataModel oldItem, @NonNull ImageBorderDataModel newItem) {
            // Returning false here and below makes the outer list rebind every category on each
            // submit.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ImageBorderDataModel oldItem, @NonNull ImageBorderDataModel newItem) {
            return false;
        }
    }

    public interface OnSelectItem {
        void apply(ArrayList<model_for_outer_data> dataList, model_for_outer_data selected);
    }

    public interface OnSeeAllClick {
        void apply(ArrayList<model_for_outer_data> dataList, String catName);
    }
}
