/*
 * Feeds a vertical RecyclerView with one row per category. Each row holds a title, a See all link
 * and its own PfpCategoryInnerAdapter for the items. Item taps pass from the inner adapter through
 * the row's view holder, which adds the row's full list before calling OnSelectItem, while See all
 * calls OnSeeAllClick with the list and the name. Every inner adapter shares the Glide request
 * manager and the premium flag.
 */
package com.NortaNex.pfp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.pfp.dataModels.CategoryData;
import com.NortaNex.pfp.dataModels.Data;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.databinding.ItemCategoryRecyclerviewBinding;

import java.util.ArrayList;

public class PfpCategoryAdapter extends ListAdapter<CategoryData, PfpCategoryAdapter.PfpCategoryViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Read when each view holder is created, so changing it later affects only holders created
     * afterwards.
     */
    public boolean isUserPremium;

    public PfpCategoryAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        super(new PfpCategoryDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public PfpCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PfpCategoryViewHolder(ItemCategoryRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PfpCategoryViewHolder holder, int position) {

        String catName = getCurrentList().get(position).catName;
        holder.bind(getCurrentList().get(position).list, catName);
        // Set after bind, so this listener is the one that stays on the See all view.
        holder.binding.seeAllTextView.setOnClickListener(view -> onSeeAllClick.apply(getCurrentList().get(position).list, catName));
    }

    protected class PfpCategoryViewHolder extends RecyclerView.ViewHolder {

        protected ItemCategoryRecyclerviewBinding binding;
        protected ArrayList<Data> data;
        protected PfpCategoryInnerAdapter adapter;

        public PfpCategoryViewHolder(ItemCategoryRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One inner adapter per holder is reused as the holder is recycled, and bind only
            // swaps its list.
            adapter = new PfpCategoryInnerAdapter(glideRequestManager, this::onSelectItem, isUserPremium);
            binding.innerRecyclerView.setAdapter(adapter);
        }

        public void bind(ArrayList<Data> data, String catName) {
            binding.categoryTextView.setText(catName);
            adapter.submitList(data, adapter::notifyDataSetChanged);
            binding.seeAllTextView.setOnClickListener(view -> onSeeAllClick.apply(data, catName));
            // Stored so an inner tap can send the whole category list along with the tapped item.
            this.data = data;
        }

        private void onSelectItem(Data item) {
            onSelectItem.apply(data, item);
        }
    }

    private static class PfpCategoryDiffUtil extends DiffUtil.ItemCallback<CategoryData> {

        @Override
        public boolean areItemsTheSame(@NonNull CategoryData oldItem, @NonNull CategoryData newItem) {
            // With both checks false, DiffUtil matches no old row to a new one, so each submitted
            // list replaces all rows.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CategoryData oldItem, @NonNull CategoryData newItem) {
            return false;
        }
    }

    public interface OnSelectItem {
        void apply(ArrayList<Data> dataList, Data data);
    }

    public interface OnSeeAllClick {
        void apply(ArrayList<Data> dataList, String catName);
    }
}
