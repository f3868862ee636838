/*
 * Grid adapter for Data thumbnails. Each cell loads thumburl through the shared Glide
 * RequestManager, shows a crown on paid items for non-premium users, and forwards taps to the
 * OnSelectItem callback. The diff callback reports every pair of items as different. As a result,
 * each submitted list replaces every row, and the owning activity also calls notifyDataSetChanged
 * after submitting.
 */
package com.NortaNex.pfp.seeAllActivity.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.pfp.dataModels.Data;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.databinding.SeeAllGridListItemBinding;

public class PfpFXSeeAllAdapter extends ListAdapter<Data, PfpFXSeeAllAdapter.PfpFXSeeAllViewHolder> {

    private OnSelectItem onSelectItem;
    private RequestManager glideRequestManager;
    /**
     * Public and read at bind time, so a change takes effect on the next rebind.
     */
    public boolean isUserPremium;

    public PfpFXSeeAllAdapter(OnSelectItem onSelectItem, RequestManager glideRequestManager, boolean isUserPremium) {
        super(new RemoveBackgroundSeeAllDiffUtil());
        this.onSelectItem = onSelectItem;
        this.glideRequestManager = glideRequestManager;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public PfpFXSeeAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PfpFXSeeAllViewHolder(SeeAllGridListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PfpFXSeeAllViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class PfpFXSeeAllViewHolder extends RecyclerView.ViewHolder {

        private SeeAllGridListItemBinding binding;

        public PfpFXSeeAllViewHolder(@NonNull SeeAllGridListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Data binData) {
            PfpFXSeeAllAdapter adapter = PfpFXSeeAllAdapter.this;
            // The crown shows only when inapp equals "paid" (ignoring case) and the user is not
            // premium; the default "free" hides it.
            binding.crown.setVisibility(binData.inapp.equalsIgnoreCase("paid") && !adapter.isUserPremium ? View.VISIBLE : View.GONE);
            adapter.glideRequestManager.load(binData.thumburl).into(binding.imageView);
            // The listener captures binData, so each rebind replaces it with that row's current
            // item.
            binding.getRoot().setOnClickListener(view -> adapter.onSelectItem.apply(binData));
        }
    }

    public interface OnSelectItem {
        void apply(Data binData);
    }

    private static class RemoveBackgroundSeeAllDiffUtil extends DiffUtil.ItemCallback<Data> {

        @Override
        public boolean areItemsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            // Returning false for both makes DiffUtil treat every old row as removed and every new
            // row as inserted.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }
    }
}
