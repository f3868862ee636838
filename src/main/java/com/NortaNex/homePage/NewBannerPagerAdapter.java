/*
 * Resource ids are appended through addImage, each notified as a single insertion, and bound into
 * the generated view binding. Taps on the overlay view go to the OnBannerClick given at
 * construction.
 */
package com.NortaNex.homePage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.databinding.NewViewPagerAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner image per page of the home pager. Clicks are reported back by position.
 */
public class NewBannerPagerAdapter extends RecyclerView.Adapter<NewBannerPagerAdapter.BannerViewHolder> {
    private final List<Integer> imageList = new ArrayList<>();
    private final OnBannerClick onBannerClick;

    public NewBannerPagerAdapter(OnBannerClick onBannerClick) {
        this.onBannerClick = onBannerClick;
    }

    public void addImage(int imageRes) {
        imageList.add(imageRes);
        // The new item's index is size minus one; for example, the third image added is inserted
        // at 2.
        notifyItemInserted(imageList.size() - 1);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(NewViewPagerAdapterLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.binding.imageView.setImageResource(imageList.get(position));
        // The position is read at click time, not captured from the bind, so it stays right if
        // items move. It can be RecyclerView.NO_POSITION while the holder is being removed.
        holder.binding.viewForClickListener.setOnClickListener(view ->
                onBannerClick.apply(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    protected static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final NewViewPagerAdapterLayoutBinding binding;

        public BannerViewHolder(@NonNull NewViewPagerAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the tapped banner.
     */
    public interface OnBannerClick {
        void apply(int position);
    }
}
