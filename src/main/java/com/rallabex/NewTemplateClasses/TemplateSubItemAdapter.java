/*
 * Shows one category's templates as a horizontal strip, eight at a time, with a load-more cell at
 * the end. updateFullList keeps a copy of every template in fullList and submits the first page.
 * Each footer click submits a longer prefix of fullList, which ListAdapter diffs against the shown
 * list using FramesAdapterDiffUtil. Tapping a thumbnail passes its template to callback. Paging
 * state lives in each instance, so a new adapter always starts at the first page.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewTemplateInnerRecyclerItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TemplateSubItemAdapter extends ListAdapter<TemplateSubCatDetails, RecyclerView.ViewHolder> {
    private OnCategoryFrameSelect callback;
    private Context mContext;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOAD_MORE = 1;
    private RequestManager glideRequestManager;
    public boolean isUserPremium;

    /**
     * Copy of the list given to updateFullList; it stays null until that first call, and while
     * null the footer is hidden.
     */
    List<TemplateSubCatDetails> fullList; // Complete list of templates
    private int currentPage = 0; // Current page index
    private int initialPageSize = 8; // Number of items to load initially


    public TemplateSubItemAdapter(Context context, RequestManager glideRequestManager, OnCategoryFrameSelect callback, boolean isUserPremium) {
        super(new FramesAdapterDiffUtil());
        mContext = context;
        this.glideRequestManager = glideRequestManager;
        this.callback = callback;
        this.isUserPremium = isUserPremium;

    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_subcategory, parent, false);
            return new LoadMoreViewHolder(view);

        } else {
            NewTemplateInnerRecyclerItemLayoutBinding binding = NewTemplateInnerRecyclerItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TemplateViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TemplateViewHolder) {
            TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
            templateViewHolder.bind(getCurrentList().get(position));
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            loadMoreViewHolder.bind();
        }
    }

    @Override
    public int getItemCount() {

        // One more than the shown templates, for the footer. getCurrentList().get is reached only
        // for the positions below it, because the last position always binds the footer.
        return super.getItemCount() + 1;

    }

    @Override
    public void submitList(List<TemplateSubCatDetails> list) {
        super.submitList(list);

    }

    public void updateFullList(List<TemplateSubCatDetails> newList) {
        // Copied so that later changes to the caller's list, such as another shuffle, do not shift
        // the pages.
        fullList = new ArrayList<>(newList);
        currentPage = 0;
        // With 5 templates the first page holds all 5; with 20 it holds 8.
        submitList(fullList.subList(0, Math.min(initialPageSize, newList.size())));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof TemplateViewHolder) {
            // Cancels any pending Glide load for this view and frees its image, so a recycled cell
            // does not show or receive a thumbnail meant for an earlier position.
            Glide.with(holder.itemView).clear(((TemplateViewHolder) holder).binding.imageView);
        }
    }


    protected class TemplateViewHolder extends RecyclerView.ViewHolder {
        protected final NewTemplateInnerRecyclerItemLayoutBinding binding;

        public TemplateViewHolder(NewTemplateInnerRecyclerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TemplateSubCatDetails frames) {
            // The crown appears only when the template is marked "paid", in any letter case, and
            // the user is not premium.
            binding.crown.setVisibility((frames.getInApp().equalsIgnoreCase("paid") && !isUserPremium) ? View.VISIBLE : View.GONE);

            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk;
            // the placeholder shows until the thumbnail arrives.
            glideRequestManager
                    .load(frames.getThumbNail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.adapter_loader)
                    .into(binding.imageView);
            binding.imageView.setOnClickListener(v -> {
                callback.apply(frames);
            });
        }
    }


    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView loadMoreTextView;

        public LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);

            loadMoreTextView = itemView.findViewById(R.id.loadMoreTextView);

        }

        /**
         * Runs on every rebind of the footer, so its visibility follows currentPage. With 20
         * templates, 20 > 8 on page 0 and 20 > 16 on page 1 keep it visible, while 20 > 24 on page
         * 2 hides it.
         */
        public void bind() {
            // Checks whether templates remain beyond the pages already shown.
            if (fullList != null && !fullList.isEmpty() && fullList.size() > (currentPage + 1) * initialPageSize) {
                loadMoreTextView.setVisibility(View.VISIBLE); // Show the load more button while more items remain

            } else {
                loadMoreTextView.setVisibility(View.GONE); // Hide the load more button if all data is loaded

            }
            loadMoreTextView.setOnClickListener(v -> loadMore());
        }

        public void loadMore() {
            currentPage++;
            int startIndex = currentPage * initialPageSize;
            int endIndex = Math.min(startIndex + initialPageSize, fullList.size());

            if (startIndex < fullList.size()) {
                List<TemplateSubCatDetails> newPage = fullList.subList(startIndex, endIndex);
                // Builds a fresh list of everything up to endIndex, because ListAdapter ignores a
                // submitList call with the list instance it already holds. Example with 20
                // templates: page 1 gives 16 items and page 2 gives 20.
                List<TemplateSubCatDetails> updatedList = new ArrayList<>(fullList.subList(0, startIndex));
                updatedList.addAll(newPage);
                submitList(updatedList);

            }
            if (endIndex >= fullList.size()) {
                loadMoreTextView.setVisibility(View.GONE); // Hide the load more button if all data is loaded

            }


        }
    }


    public interface OnCategoryFrameSelect {
        void apply(TemplateSubCatDetails frame);
    }

    private static class FramesAdapterDiffUtil extends DiffUtil.ItemCallback<TemplateSubCatDetails> {
        @Override
        public boolean areItemsTheSame(TemplateSubCatDetails oldItem, TemplateSubCatDetails newItem) {
            // Identity is the thumbnail path, so two entries with the same thumbnail count as one
            // item.
            return oldItem.getThumbNail().equals(newItem.getThumbNail());
        }

        @Override
        public boolean areContentsTheSame(TemplateSubCatDetails oldItem, TemplateSubCatDetails newItem) {
            // Content change is judged by name only, so an item whose name is unchanged is not
            // rebound even if its other fields differ.
            return oldItem.getTemplateName().equals(newItem.getTemplateName());
        }
    }
}
