/*
 * Horizontal adapter for one category's frames. Each cell loads a thumbnail through the shared
 * Glide RequestManager, shows a crown on paid frames for non-premium users and reports taps
 * through OnItemSelect. The diff callback never matches items, so each submitted list replaces all
 * cells.
 */
package com.NortaNex.pfp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.pfp.dataModels.Data;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class PfpCategoryInnerAdapter extends ListAdapter<Data, PfpCategoryInnerAdapter.PfpCategoryInnerViewHolder> {

    private OnItemSelect onItemSelect;
    private RequestManager glideRequestManager;
    /**
     * Copied in at construction from the outer adapter; it decides crown visibility at bind time.
     */
    public boolean isUserPremium;

    public PfpCategoryInnerAdapter(RequestManager requestManager, OnItemSelect onItemSelect, boolean isUserPremium) {
        super(new PfpCategoryInnerDiffUtil());
        this.onItemSelect = onItemSelect;
        glideRequestManager = requestManager;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public PfpCategoryInnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PfpCategoryInnerViewHolder(ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PfpCategoryInnerViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class PfpCategoryInnerViewHolder extends RecyclerView.ViewHolder {

        protected ItemFrameRecyclerviewBinding binding;

        public PfpCategoryInnerViewHolder(ItemFrameRecyclerviewBinding itemFrameRecyclerviewBinding) {
            super(itemFrameRecyclerviewBinding.getRoot());
            binding = itemFrameRecyclerviewBinding;
        }

        public void bind(Data data) {
            // The placeholder shows until Glide finishes loading thumburl.
            glideRequestManager.load(data.thumburl)
                    .placeholder(R.drawable.adapter_loader)
                    .into(binding.imageView);
            // inapp must be non-null here, since equalsIgnoreCase is called on it. Example: paid
            // with a non-premium user gives VISIBLE, while any other value or a premium user gives
            // GONE.
            binding.crown.setVisibility(data.inapp.equalsIgnoreCase("paid") && !isUserPremium ? View.VISIBLE : View.GONE);
            // The listener captures this bound Data, so a tap reports the frame shown at bind
            // time.
            binding.imageView.setOnClickListener(v -> onItemSelect.apply(data));
        }
    }

    private static class PfpCategoryInnerDiffUtil extends DiffUtil.ItemCallback<Data> {
        @Override
        public boolean areItemsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            // Both checks return false, so no new item is ever matched to an old one.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }
    }

    public interface OnItemSelect {
        public void apply(Data selectedItem);
    }
}
