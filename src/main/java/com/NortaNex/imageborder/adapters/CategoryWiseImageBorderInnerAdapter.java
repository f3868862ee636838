/*
 * Shows one category's frame thumbnails as a RecyclerView list. Each row loads its thumbnail
 * through the shared Glide RequestManager with a loader placeholder. It shows a crown badge on
 * paid items when the user is not premium and reports taps to the OnSelectItem callback given at
 * construction. Lists arrive through ListAdapter.submitList, and rows read their item from
 * getCurrentList().
 */
package com.NortaNex.imageborder.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class CategoryWiseImageBorderInnerAdapter
        extends ListAdapter<model_for_outer_data, CategoryWiseImageBorderInnerAdapter.CategoryWiseImageBorderInnerAdapterViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    /**
     * Read at bind time, so changing it affects only rows bound afterwards.
     */
    public boolean isUserPremium;

    public CategoryWiseImageBorderInnerAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, boolean isuserpremium) {
        // Both diff checks return false, so each submitList treats every old item as removed and
        // every new item as inserted.
        super(new CategoryWiseImageBorderInnerAdapterInnerDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.isUserPremium = isuserpremium;
    }

    @NonNull
    @Override
    public CategoryWiseImageBorderInnerAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryWiseImageBorderInnerAdapterViewHolder(
                ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseImageBorderInnerAdapterViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }


    protected class CategoryWiseImageBorderInnerAdapterViewHolder extends RecyclerView.ViewHolder {

        protected ItemFrameRecyclerviewBinding binding;

        public CategoryWiseImageBorderInnerAdapterViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setClickable(true);
        }

        public void bind(model_for_outer_data data) {
            glideRequestManager.load(data.getThumburl()).placeholder(R.drawable.adapter_loader).into(binding.imageView);
            // Example: inapp "Paid" with isUserPremium false shows the crown. The same item with
            // isUserPremium true, or with inapp "free", hides it with GONE, so the badge takes no
            // space.
            binding.crown.setVisibility(data.getInapp().equalsIgnoreCase("paid") && !CategoryWiseImageBorderInnerAdapter.this.isUserPremium ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not the one it showed before.
            binding.getRoot().setOnClickListener(v -> onSelectItem.apply(data));
        }
    }

    private static class CategoryWiseImageBorderInnerAdapterInnerDiffUtil extends DiffUtil.ItemCallback<model_for_outer_data> {
        @Override
        public boolean areItemsTheSame(@NonNull model_for_outer_data oldItem, @NonNull model_for_outer_data newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull model_for_outer_data oldItem, @NonNull model_for_outer_data newItem) {
            return false;
        }
    }

    public interface OnSelectItem {
        void apply(model_for_outer_data selected);
    }
}
