/*
 * Outer vertical list adapter: each row shows a category name, a horizontal
 * PfpCategoryInnerAdapter of its frames and a see-all link. Item taps travel from the inner
 * adapter to the row holder, which adds the row's list and category name before calling
 * OnSelectItem. See-all taps call OnSeeAllClick with the row's list. The diff callback never
 * reports a match, so every submitted list replaces all rows.
 */
package com.NortaNex.pfp.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.pfp.dataModels.CategoryData;
import com.NortaNex.pfp.dataModels.Data;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.databinding.NewItemCategoryRecylerBinding;

import java.util.ArrayList;

public class NewPfpCategoryAdapter extends ListAdapter<CategoryData, NewPfpCategoryAdapter.PfpCategoryViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Read only when a row holder is built and copied into its inner adapter, so changing it later
     * doesn't reach rows that already exist.
     */
    public boolean isUserPremium;

    public NewPfpCategoryAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        super(new PfpCategoryDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public PfpCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PfpCategoryViewHolder(NewItemCategoryRecylerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PfpCategoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String catName = getCurrentList().get(position).catName;
        holder.bind(getCurrentList().get(position).list, catName);
        // Replaces the listener that bind just set; this one reads the row's list from
        // getCurrentList at click time, using the bound position.
        holder.binding.seeAllTextView.setOnClickListener(v -> onSeeAllClick.apply(getCurrentList().get(position).list, catName));
    }

    protected class PfpCategoryViewHolder extends RecyclerView.ViewHolder {

        protected NewItemCategoryRecylerBinding binding;
        protected PfpCategoryInnerAdapter adapter;
        protected ArrayList<Data> data;
        protected String catName;

        public PfpCategoryViewHolder(NewItemCategoryRecylerBinding itemCategoryRecylerBinding) {
            super(itemCategoryRecylerBinding.getRoot());
            binding = itemCategoryRecylerBinding;
            // One inner adapter is made per holder and reused across binds, and its taps arrive at
            // this holder's onSelectItem.
            adapter = new PfpCategoryInnerAdapter(glideRequestManager, this::onSelectItem, isUserPremium);
            binding.innerRecyclerView.setAdapter(adapter);
        }

        public void bind(ArrayList<Data> list, String catName) {
            binding.categoryTextView.setText(catName);
            // notifyDataSetChanged after commit rebinds every thumbnail in the row.
            adapter.submitList(list, adapter::notifyDataSetChanged);
            binding.seeAllTextView.setOnClickListener(v -> onSeeAllClick.apply(list, catName));
            // Stored so onSelectItem can report the whole row list and its name; a tap before bind
            // would pass null.
            this.data = list;
            this.catName = catName;
        }

        private void onSelectItem(Data selectedItem) {
            onSelectItem.apply(this.data, selectedItem, catName);
        }
    }

    private static class PfpCategoryDiffUtil extends DiffUtil.ItemCallback<CategoryData> {
        @Override
        public boolean areItemsTheSame(@NonNull CategoryData oldItem, @NonNull CategoryData newItem) {
            // Returning false in both checks makes DiffUtil treat every old and new row as
            // different.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CategoryData oldItem, @NonNull CategoryData newItem) {
            return false;
        }
    }

    public interface OnSelectItem {
        public void apply(ArrayList<Data> list, Data selectedItem, String catName);
    }

    public interface OnSeeAllClick {
        public void apply(ArrayList<Data> list, String catName);
    }
}
