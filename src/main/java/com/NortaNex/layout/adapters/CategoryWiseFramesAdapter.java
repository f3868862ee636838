/*
 * Binds a list of categories to rows, and each row holds its own inner list driven by
 * CategoryWiseFramesInnerAdapter. The Glide request manager and the premium flag given at
 * construction are passed to every inner adapter when a row is created. A frame tap goes from the
 * inner adapter to the row's onSelectItem, which adds the row's full list before calling the outer
 * OnSelectItem. "See all" passes the row's list and name to OnSeeAllClick.
 */
package com.NortaNex.layout.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.databinding.ItemCategoryRecyclerviewBinding;

import java.util.ArrayList;

public class CategoryWiseFramesAdapter extends ListAdapter<FramesCategoryWiseDataModel, CategoryWiseFramesAdapter.CategoryWiseFramesViewHolder> {

    private RequestManager glideRequestManager;
    public interface OnSelectItem{
        void apply(ArrayList<Data> data,Data currentData);
    }
    private OnSelectItem onSelectItem;

    private OnSeeAllClick onSeeAllClick;
    public boolean isUserPremium;

    public CategoryWiseFramesAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        // The diff callback below decides how submitted lists are compared.
        super(new CategoryWiseFramesDiffUtil());
        this.glideRequestManager=glideRequestManager;
        this.onSelectItem=onSelectItem;
        this.onSeeAllClick=onSeeAllClick;
        this.isUserPremium=isUserPremium;
    }

    @NonNull
    @Override
    public CategoryWiseFramesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseFramesViewHolder(ItemCategoryRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseFramesViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    private static class CategoryWiseFramesDiffUtil extends DiffUtil.ItemCallback<FramesCategoryWiseDataModel>{

        @Override
        public boolean areItemsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            // Returning false for every pair makes DiffUtil treat each new list as all removals
            // and insertions, so every row is rebound.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            return false;
        }
    }
    protected class CategoryWiseFramesViewHolder extends RecyclerView.ViewHolder{

        protected ItemCategoryRecyclerviewBinding binding;
        private CategoryWiseFramesInnerAdapter adapter;
        /**
         * Replaced on each bind so taps report the list of the category currently bound, even
         * after the holder is recycled.
         */
        ArrayList<Data> dataList;
        public CategoryWiseFramesViewHolder(@NonNull ItemCategoryRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // Built once per holder and reused across binds; it keeps the premium flag as it was
            // when the holder was created.
            adapter=new CategoryWiseFramesInnerAdapter(glideRequestManager,this::onSelectItem,isUserPremium);
            this.binding.innerRecyclerView.setAdapter(adapter);
        }

        public void bind(FramesCategoryWiseDataModel framesCategoryWiseDataModel){
            binding.categoryTextView.setText(framesCategoryWiseDataModel.catName);
            dataList=framesCategoryWiseDataModel.Data;
            // notifyDataSetChanged runs after the inner list is committed.
            adapter.submitList(dataList, adapter::notifyDataSetChanged);

            // The listener is set again on every bind so the click sends the current category, not
            // one from an earlier bind.
            binding.seeAllTextView.setOnClickListener(view -> {
                onSeeAllClick.apply(framesCategoryWiseDataModel.Data,framesCategoryWiseDataModel.catName);
            });
        }


        /**
         * Bridges the inner adapter's single-frame callback to the outer one, which needs the
         * whole list.
         */
        public void onSelectItem(Data data){
            onSelectItem.apply(dataList,data);
        }

    }

    public  interface OnSeeAllClick{

        void apply(ArrayList<Data> dataList,String catName);
    }
}
