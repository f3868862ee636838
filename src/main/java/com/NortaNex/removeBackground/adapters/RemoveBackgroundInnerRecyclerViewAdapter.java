/*
 * Shows each background's thumbnail through Glide with a loader placeholder, marks paid items with
 * a crown for users who are not premium, and reports a tapped item through OnSelectItem. The
 * category adapter creates one of these per row and feeds it that category's list through
 * submitList.
 */
package com.NortaNex.removeBackground.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class RemoveBackgroundInnerRecyclerViewAdapter extends ListAdapter<BackgroundsDataModel.Data, RemoveBackgroundInnerRecyclerViewAdapter.RemoveBackgroundInnerViewHolder> {

    private RequestManager glideRequestManager;
    private OnSelectItem onSelectItem;
    /**
     * Fixed when the adapter is built; the crown check reads it at bind time, so a change shows
     * only after the next bind.
     */
    public boolean isUserPremium;

    public RemoveBackgroundInnerRecyclerViewAdapter(RequestManager glideRequestManager, OnSelectItem onSelectItem, boolean isUserPremium) {
        super(new RemoveBackgoundInnerDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onSelectItem = onSelectItem;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public RemoveBackgroundInnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemoveBackgroundInnerViewHolder(ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RemoveBackgroundInnerViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class RemoveBackgroundInnerViewHolder extends RecyclerView.ViewHolder {

        protected ItemFrameRecyclerviewBinding binding;

        public RemoveBackgroundInnerViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder so the whole cell root takes taps.
            this.binding.getRoot().setClickable(true);
        }

        public void bind(BackgroundsDataModel.Data data) {
            glideRequestManager.load(data.thumburl)
                    .placeholder(R.drawable.adapter_loader)
                    .into(binding.imageView);
            // Visible only when inapp equals paid in any letter case and the user is not premium:
            // PAID with isUserPremium false shows the crown, while PAID with true, or free with
            // either value, hides it.
            binding.crown.setVisibility(data.inapp.equalsIgnoreCase("paid") && !isUserPremium ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind, so a recycled cell reports the item it now
            // shows.
            binding.getRoot().setOnClickListener(v -> onSelectItem.apply(data));
        }
    }

    private static class RemoveBackgoundInnerDiffUtil extends DiffUtil.ItemCallback<BackgroundsDataModel.Data> {

        /**
         * Both answer false, so no item is matched across lists and each submitted list replaces
         * the old one entirely.
         */
        @Override
        public boolean areItemsTheSame(@NonNull BackgroundsDataModel.Data oldItem, @NonNull BackgroundsDataModel.Data newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull BackgroundsDataModel.Data oldItem, @NonNull BackgroundsDataModel.Data newItem) {
            return false;
        }

    }

    public interface OnSelectItem {
        void apply(BackgroundsDataModel.Data item);
    }

}
