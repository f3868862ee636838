/*
 * Shows a list of image URL strings as pages, one image view per item, each loaded through the
 * given Glide RequestManager with the loader drawable as placeholder. The list lives in
 * ListAdapter, and onBindViewHolder passes the URL at each position to its holder. When a new list
 * is submitted, items are diffed by plain string equality.
 */
package com.NortaNex.todays_special.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.TodaysSpecialBannerPagerItemBinding;

public class ViewPagerAdapter extends ListAdapter<String, ViewPagerAdapter.ViewPagerViewHolder> {

    private RequestManager glideRequestManager;
    private OnItemSelect onItemSelect;

    public ViewPagerAdapter(RequestManager glideRequestManager, OnItemSelect onItemSelect) {
        super(new ViewPagerDiffUtil());
        this.glideRequestManager = glideRequestManager;
        this.onItemSelect = onItemSelect;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPagerViewHolder(TodaysSpecialBannerPagerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        // getCurrentList is the list last applied by ListAdapter after diffing, so positions match
        // what the pager shows.
        holder.bind(getCurrentList().get(position));
    }

    protected class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        private TodaysSpecialBannerPagerItemBinding binding;

        public ViewPagerViewHolder(TodaysSpecialBannerPagerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String url) {
            // Loading into an ImageView makes Glide cancel any earlier request on that same view,
            // so a recycled holder needs no target of its own to clear.
            glideRequestManager.load(url).placeholder(R.drawable.loader).into(binding.imageView8);
        }
    }

    /**
     * A URL is both the item's identity and its content, so equal strings count as the same
     * unchanged page; submitting [a, b] after [a] keeps page a as it is and only inserts b.
     */
    private static class ViewPagerDiffUtil extends DiffUtil.ItemCallback<String> {

        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    }

    public interface OnItemSelect {
        void apply();
    }
}
