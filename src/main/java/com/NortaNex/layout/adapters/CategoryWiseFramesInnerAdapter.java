/*
 * Shows a list of frame thumbnails, each loaded through the supplied Glide manager with a loader
 * placeholder, marks paid frames with a crown for non-premium users and reports taps through
 * OnSelectItem. Each bind takes the item at that position from the current list and rewires the
 * holder's image, crown and click listener.
 */
package com.NortaNex.layout.adapters;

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

public class CategoryWiseFramesInnerAdapter extends ListAdapter<Data, CategoryWiseFramesInnerAdapter.CategoryWiseFramesInnerViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;

    /**
     * Read during each bind rather than cached, so a change to it shows only on rows bound
     * afterwards.
     */
    public boolean isUserPremium;

    public CategoryWiseFramesInnerAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, boolean isPremium) {
        super(new CategoryWiseFramesInnerDiffUtil());

        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        isUserPremium = isPremium;
    }



    @NonNull
    @Override
    public CategoryWiseFramesInnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseFramesInnerViewHolder(
                ItemFrameRecyclerviewBinding
                        .inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
        ));
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryWiseFramesInnerAdapter.CategoryWiseFramesInnerViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }


    //DiffUtil
    private static class CategoryWiseFramesInnerDiffUtil extends DiffUtil.ItemCallback<Data> {
        /**
         * Both checks return false, so on every submitList the differ treats each old row as
         * removed and each new row as inserted, and every visible row is rebound.
         */
        @Override
        public boolean areItemsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }
    }




    //ViewHolder
    protected class CategoryWiseFramesInnerViewHolder extends RecyclerView.ViewHolder {

        protected ItemFrameRecyclerviewBinding binding;

        public CategoryWiseFramesInnerViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Makes the whole row tappable; the listener itself is attached in bind.
            binding.getRoot().setClickable(true);
        }

        public void bind(Data data) {

            glideRequestManager
                    .load(data.thumburl)
                    .placeholder(R.drawable.adapter_loader)
                    .into(binding.imageView);

            // The crown shows only when inapp equals "paid" in any letter case and the user is not
            // premium; for example "Paid" with isUserPremium false gives VISIBLE, and with true
            // gives GONE.
            binding.crown.setVisibility(data.inapp.equalsIgnoreCase("paid") &&
                                        !isUserPremium ? View.VISIBLE : View.GONE);

            // Set again on every bind so a recycled holder reports the item it now shows, not the
            // one it was first bound to.
            binding.getRoot().setOnClickListener(v -> onSelectItem.apply(data));
        }
    }



    //OnSelectItem Interface
    public interface OnSelectItem {

        void apply(Data data);
    }
}
