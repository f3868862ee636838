/*
 * Shows a list of Data items in a RecyclerView, loading each item's thumbnail URL as a bitmap
 * through the Glide RequestManager passed in. ListAdapter holds the submitted list, and
 * onBindViewHolder hands the item at each position to its holder. The holder starts the image load
 * and wires a click that passes the item to the OnItemSelect callback. Each holder keeps its own
 * Glide target, so a rebind can clear the earlier request before starting a new one.
 */
package com.NortaNex.todays_special.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.frames.dataModel.Data;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.MynewItemLayoutBinding;

public class FrameListAdapter extends ListAdapter<Data, FrameListAdapter.FrameListViewHolder> {


    private RequestManager glideRequestManager;
    private OnItemSelect onItemSelect;
    private int density;

    public FrameListAdapter(RequestManager glideRequestManager, OnItemSelect onItemSelect) {
        super(new FrameListDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onItemSelect = onItemSelect;
        DisplayMetrics metrics = new DisplayMetrics();
        density = metrics.heightPixels;
    }

    @NonNull
    @Override
    public FrameListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameListViewHolder(MynewItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrameListViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class FrameListViewHolder extends RecyclerView.ViewHolder {
        private MynewItemLayoutBinding binding;
        /**
         * Glide target of this holder's latest load; it stays null until the first bind.
         */
        private CustomTarget<Bitmap> target;

        public FrameListViewHolder(MynewItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Data data) {
            // Holders are recycled across positions, so the load started for a previous item is
            // cleared first; otherwise its bitmap could arrive late and land in this row.
            if (target != null) {
                glideRequestManager.clear(target);
            }
            // into returns the CustomTarget it was given, and it is kept for the next clear; the
            // loader drawable given as placeholder is what onLoadCleared receives.
            target = glideRequestManager.asBitmap().load(data.thumburl).placeholder(R.drawable.loader).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivColageitem.getLayoutParams();
                    params.height = resource.getHeight()*density;
                    binding.ivColageitem.setLayoutParams(params);

                    // The backgrounds view shows only while no bitmap is set: it is hidden here
                    // and made visible again in onLoadCleared.
                    binding.backgrounds.setVisibility(View.GONE);

                    binding.ivColageitem.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Runs when the request is cleared, for example by the next bind; the bitmap
                    // must be dropped from the view here, since Glide may reuse it after clearing.
                    binding.ivColageitem.setImageDrawable(placeholder);
                    binding.backgrounds.setVisibility(View.VISIBLE);
                }
            });


            // The listener is replaced on each bind, so a click always reports the item currently
            // bound to this recycled row.
            itemView.setOnClickListener(v -> {
                onItemSelect.apply(data);
            });
        }
    }

    private static class FrameListDiffUtil extends DiffUtil.ItemCallback<Data> {

        @Override
        public boolean areItemsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Data oldItem, @NonNull Data newItem) {
            return false;
        }
    }

    /**
     * Receives the Data of the row that was clicked.
     */
    public interface OnItemSelect {
        void apply(Data data);
    }
}
