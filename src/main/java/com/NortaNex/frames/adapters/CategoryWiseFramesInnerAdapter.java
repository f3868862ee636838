/*
 * Shows one category's frames as a grid or list of thumbnails, each loaded through the shared
 * Glide RequestManager with a loader placeholder. ListAdapter keeps the submitted list, and
 * onBindViewHolder hands the item at that position to the holder. The holder sets the image and
 * the crown badge, and it sets a click that passes the item to the OnSelectItem callback.
 */
package com.NortaNex.frames.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.frames.dataModel.Data;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class CategoryWiseFramesInnerAdapter extends ListAdapter<Data,CategoryWiseFramesInnerAdapter.CategoryWiseFramesInnerViewHolder> {


    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    /**
     * Read on every bind, so a new value shows only once rows are rebound.
     */
    public boolean isUserPremium;

    public CategoryWiseFramesInnerAdapter(RequestManager glideRequestManager,OnSelectItem onSelectItem,boolean isUserPremium) {
        super(new CategoryWiseFramesInnerDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.isUserPremium = isUserPremium;

    }


    public interface OnSelectItem
    {
        void apply(Data dataModel);
    }

    @NonNull
    @Override
    public CategoryWiseFramesInnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseFramesInnerViewHolder(ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseFramesInnerViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }




    protected class CategoryWiseFramesInnerViewHolder extends RecyclerView.ViewHolder{

        protected ItemFrameRecyclerviewBinding binding;

        public CategoryWiseFramesInnerViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setClickable(true);
        }

        public void bind(Data data)
        {
            glideRequestManager.load(data.thumburl).placeholder(R.drawable.adapter_loader).into(binding.imageView);
            // The crown shows only when inapp equals "paid" in any letter case and the user is not
            // premium. For example, "PAID" with isUserPremium false gives VISIBLE, and with true
            // gives GONE. inapp must be non-null here.
            binding.crown.setVisibility((data.inapp.equalsIgnoreCase("paid") && !isUserPremium) ? View.VISIBLE : View.GONE);
            binding.getRoot().setOnClickListener(view -> onSelectItem.apply(data));
        }

    }




    /**
     * Both checks return false, so DiffUtil treats every item of a new list as different from the
     * old one and rebinds all rows.
     */
    private static class CategoryWiseFramesInnerDiffUtil extends DiffUtil.ItemCallback<Data>{


        @Override
        public boolean areItemsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }
    }


}
