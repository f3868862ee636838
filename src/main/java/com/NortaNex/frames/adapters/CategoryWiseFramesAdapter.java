/*
 * Displays frame categories as rows, each showing its category name above a nested
 * CategoryWiseFramesInnerAdapter list of that category's Data items. On bind, a row sets its
 * title, sends its Data list to the nested adapter, and wires the see-all label to OnSeeAllClick.
 * Taps in the nested list come back through the holder's onSelectItem, which passes the row's
 * whole list and the tapped item to OnSelectItem. Each nested adapter gets the Glide request
 * manager and the premium flag when its holder is built.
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
import com.rallabex.photoframe.databinding.ItemCategoryRecyclerviewBinding;

import java.util.ArrayList;

public class CategoryWiseFramesAdapter extends ListAdapter<FramesCategoryWiseDataModel, CategoryWiseFramesAdapter.CategoryWiseFramesViewHolder> {
    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    private OnSeeAllClick onSeeAllClick;
    /**
     * Read only when a holder is constructed, so a later change reaches only holders created
     * afterward.
     */
    public boolean isUserPremium;

    public CategoryWiseFramesAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, OnSeeAllClick onSeeAllClick, boolean isUserPremium) {
        super(new CategoryWiseFramesDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public CategoryWiseFramesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseFramesViewHolder(ItemCategoryRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseFramesViewHolder holder, final int position) {
       holder.bind(getCurrentList().get(position));
    }

   public interface OnSelectItem {
        void apply(ArrayList<Data> list, Data data);
    }

    public interface OnSeeAllClick {
        void apply(ArrayList<Data> list, String catName);
    }

    protected class CategoryWiseFramesViewHolder extends RecyclerView.ViewHolder {
        protected ItemCategoryRecyclerviewBinding binding;
        private CategoryWiseFramesInnerAdapter adapter;
        /**
         * Replaced on every bind, so a tap reports the list of the category this holder now shows.
         */
        ArrayList<Data> dataList;


        public CategoryWiseFramesViewHolder(ItemCategoryRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One nested adapter per holder, kept across binds; the method reference sends nested
            // taps to the holder's onSelectItem.
            adapter = new CategoryWiseFramesInnerAdapter(glideRequestManager, this::onSelectItem, isUserPremium);
            this.binding.innerRecyclerView.setAdapter(adapter);

        }

        public void bind(FramesCategoryWiseDataModel framesCategoryWiseDataModel) {
            binding.categoryTextView.setText(framesCategoryWiseDataModel.catName);
            dataList = framesCategoryWiseDataModel.Data;
            // ListAdapter skips diffing when given the same list instance again, so
            // notifyDataSetChanged in the commit callback still redraws the nested rows.
            adapter.submitList(dataList, () -> adapter.notifyDataSetChanged());
            binding.seeAllTextView.setOnClickListener(view -> {
                onSeeAllClick.apply(framesCategoryWiseDataModel.Data, framesCategoryWiseDataModel.catName);
            });
        }

        public void onSelectItem(Data data) {
            // This onSelectItem is the outer adapter's listener field, because Java keeps field
            // and method names apart.
            onSelectItem.apply(dataList, data);
        }
    }

    /**
     * Both checks return false, so every submitted outer list is treated as all new and each row
     * is rebound.
     */
    private static class CategoryWiseFramesDiffUtil extends DiffUtil.ItemCallback<FramesCategoryWiseDataModel> {

        @Override
        public boolean areItemsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FramesCategoryWiseDataModel oldItem, @NonNull FramesCategoryWiseDataModel newItem) {
            return false;
        }
    }
}
