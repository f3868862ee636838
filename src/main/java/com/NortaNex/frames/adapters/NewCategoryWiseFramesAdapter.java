/*
 * Shows frame categories as rows, each with a title, a see-all link and its own nested
 * CategoryWiseFramesInnerAdapter for that category's frames. Clicks flow up through two callbacks.
 * A frame tap goes from the inner adapter to the holder's onSelectItem, which adds the row's
 * current frame list before calling the outer OnSelectItem. A see-all tap passes the category's
 * frames and name to OnSeeAllClick.
 */
package com.NortaNex.frames.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.databinding.NewItemCategoryRecylerBinding;

import java.util.ArrayList;

public class NewCategoryWiseFramesAdapter extends ListAdapter<FramesCategoryWiseDataModel,NewCategoryWiseFramesAdapter.CategoryWiseFramesViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Copied into each inner adapter when its holder is created, so changing this field later does
     * not reach holders that already exist.
     */
    public boolean isUserPremium;

    public NewCategoryWiseFramesAdapter(RequestManager glideRequestManager,OnSelectItem onSelectItem,OnSeeAllClick onSeeAllClick,boolean isUserPremium) {
        super(new CategoryWiseFramesDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;

    }

    public interface OnSelectItem
    {
        void apply(ArrayList<Data> dataArrayList, Data data);
    }

    public interface OnSeeAllClick
    {
        void apply(ArrayList<Data> dataArrayList,String catName);
    }



    @NonNull
    @Override
    public CategoryWiseFramesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseFramesViewHolder(NewItemCategoryRecylerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseFramesViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }




    protected class CategoryWiseFramesViewHolder extends RecyclerView.ViewHolder{

        protected NewItemCategoryRecylerBinding binding;
        private CategoryWiseFramesInnerAdapter adapter;
        ArrayList<Data> dataList;

        public CategoryWiseFramesViewHolder(NewItemCategoryRecylerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One inner adapter is made per holder and reused when the holder is rebound to
            // another category.
            adapter = new CategoryWiseFramesInnerAdapter(glideRequestManager,this::onSelectItem,isUserPremium);
            this.binding.innerRecyclerView.setAdapter(adapter);


        }

        public void bind(FramesCategoryWiseDataModel data)
        {
            binding.categoryTextView.setText(data.catName);
            dataList = data.Data;
            // The commit callback forces a full refresh of the inner list once the new list has
            // been applied.
            adapter.submitList(dataList,adapter::notifyDataSetChanged);
            binding.seeAllTextView.setOnClickListener(view -> onSeeAllClick.apply(data.Data,data.catName));
        }

        /**
         * dataList is the list from the most recent bind, so the callback receives the frames of
         * the category this row currently shows.
         */
        public void onSelectItem(Data dataModel)
        {
            onSelectItem.apply(dataList,dataModel);
        }

    }





    /**
     * Both checks return false, so every category row is seen as new on each submit and rebound.
     */
    private static class CategoryWiseFramesDiffUtil extends DiffUtil.ItemCallback<FramesCategoryWiseDataModel>{


        // to check each item is unique or not
        @Override
        public boolean areItemsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            return false;
        }

        //   areContentsTheSame() - called only if above condition is true (areItemsTheSame() == true)
        @Override
        public boolean areContentsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            return false;
        }
    }



}
