/*
 * Shows one row per frame category, each with its name, a nested list of that category's frames
 * and a see-all link. Each row holder builds its own CategoryWiseFramesInnerAdapter once, in its
 * constructor, and bind feeds it the category's frames. A tap on an inner frame comes back through
 * the holder, which adds the whole category list before calling the outer OnSelectItem. See-all
 * passes the list and the category name to OnSeeAllClick.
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
import com.rallabex.photoframe.databinding.NewItemCategoryRecylerBinding;

import java.util.ArrayList;

public class NewCategoryWiseFramesAdapter extends ListAdapter<FramesCategoryWiseDataModel, NewCategoryWiseFramesAdapter.CategoryWiseFramesViewHolder> {


    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;

    /**
     * Copied into each inner adapter when its row holder is created, so a later change reaches
     * only holders created after it, not rows already on screen.
     */
    public boolean isUserPremium;

    public NewCategoryWiseFramesAdapter(RequestManager glideRequestManager,
                                        OnSelectItem onSelectItem,
                                        OnSeeAllClick onSeeAllClick,
                                        boolean isPremium) {

        super(new CategoryWiseFramesDiffUtil());

        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;

        isUserPremium = isPremium;

    }



    @NonNull
    @Override
    public CategoryWiseFramesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseFramesViewHolder(
                NewItemCategoryRecylerBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
        ));
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryWiseFramesViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }


    //DiffUtil
    private static class CategoryWiseFramesDiffUtil extends DiffUtil.ItemCallback<FramesCategoryWiseDataModel> {
        /**
         * Both return false, so every submitted category list is diffed as a full replacement and
         * every visible row is rebound.
         */
        @Override
        public boolean areItemsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            return false;
        }
    }




    //ViewHolder
    protected class CategoryWiseFramesViewHolder extends RecyclerView.ViewHolder {

        protected NewItemCategoryRecylerBinding binding;
        /**
         * One inner adapter per holder, reused across binds as the holder is recycled to other
         * categories.
         */
        private CategoryWiseFramesInnerAdapter adapter;

        /**
         * The frames of the category this holder last bound; kept so onSelectItem can hand over
         * the full list along with the tapped frame.
         */
        ArrayList<Data> dataList;

        public CategoryWiseFramesViewHolder(NewItemCategoryRecylerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            adapter = new CategoryWiseFramesInnerAdapter(
                    glideRequestManager,
                    this::onSelectItem,
                    isUserPremium
            );

            this.binding.innerRecyclerView.setAdapter(adapter);
        }

        public void bind(FramesCategoryWiseDataModel data) {

            binding.categoryTextView.setText(data.catName);

            dataList = data.Data;
            // The commit callback runs notifyDataSetChanged after the differ has applied the list,
            // which forces a full refresh of the inner rows on top of the diff.
            adapter.submitList(dataList, adapter::notifyDataSetChanged);

            // Set again on every bind so the link always carries the current category's frames and
            // name.
            binding.seeAllTextView.setOnClickListener(view ->
                    onSeeAllClick.apply(data.Data, data.catName));

        }

        /**
         * Receives taps from the inner adapter and reports them with dataList, which bind sets
         * before submitting the list that creates the inner rows.
         */
        public void onSelectItem(Data data) {
            onSelectItem.apply(dataList, data);
        }
    }




    //OnSelectItem Interface
    public interface OnSelectItem {

        void apply(ArrayList<Data> dataList, Data data);
    }


    public interface OnSeeAllClick {
        void apply(ArrayList<Data> dataList, String catName);
    }
}
