/*
 * Shows a horizontal list of frame thumbnails from Data items, loading each thumbFront with the
 * given Glide RequestManager and reporting taps through OnCategoryFrameSelect. As a ListAdapter,
 * it diffs each submitted list on a background thread, matching items by id and comparing content
 * by id plus thumbFront. A crown badge marks paid frames for users who are not premium.
 */
package com.NortaNex.homePage.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel.Data;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ItemFrameRecyclerviewBinding;

public class FramesAdapter extends ListAdapter<Data, FramesAdapter.FramesViewHolder> {
    private RequestManager glideRequestManager;
    private OnCategoryFrameSelect callback;
    public boolean isUserPremium;

    public FramesAdapter(RequestManager glide, OnCategoryFrameSelect callback, boolean isUserPremium) {
        super(new FramesAdapterDiffUtil());
        this.glideRequestManager = glide;
        this.callback = callback;
        this.isUserPremium=isUserPremium;
    }

    @NonNull
    @Override
    public FramesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FramesViewHolder(ItemFrameRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FramesViewHolder holder, int position) {
        // getCurrentList holds the last list committed by the diff, so positions here match what
        // the RecyclerView was told.
        holder.bind(getCurrentList().get(position));
    }

    protected class FramesViewHolder extends RecyclerView.ViewHolder {
        protected final ItemFrameRecyclerviewBinding binding;

        public FramesViewHolder(ItemFrameRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("CheckResult")
        public void bind(Data data) {
            // The crown shows only when inApp equals "paid" in any case and the user is not
            // premium; for example, "Paid" with a free user shows it, and the same frame with a
            // premium user hides it.
            binding.crown.setVisibility(data.inApp.equalsIgnoreCase("paid")&&!isUserPremium? View.VISIBLE:View.GONE);
            // Glide shows the loader drawable until the image arrives and replaces any earlier
            // request on this ImageView, so a recycled holder does not show the previous frame.
            glideRequestManager
                    .load(data.thumbFront)
                    .placeholder(R.drawable.adapter_loader)
                    .into(binding.imageView);
            // The listener is reset on each bind, so a recycled holder reports the frame it
            // currently shows.
            binding.imageView.setOnClickListener(view -> callback.apply(data));
        }
    }

    private static class FramesAdapterDiffUtil extends DiffUtil.ItemCallback<Data> {
        @Override
        public boolean areItemsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            // Items with the same id count as one item, so a changed thumbnail is an update in
            // place rather than a removal plus an insertion.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            // Only id and thumbFront are compared, so a change to another field such as inApp does
            // not rebind the item by itself; CategoryAdapter's notifyDataSetChanged after
            // submitList covers that.
            return oldItem.id.equals(newItem.id) && oldItem.thumbFront.equals(newItem.thumbFront);
        }
    }

    /**
     * Receives the Data of the tapped frame.
     */
    public interface OnCategoryFrameSelect {
        void apply(Data data);
    }
}
