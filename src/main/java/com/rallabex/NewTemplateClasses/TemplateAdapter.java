/*
 * Builds the vertical list of template categories, one row per key of a map from category name to
 * its templates, plus a final load-more row. Keys follow the map's iteration order and appear
 * eight at a time. keyList holds every key and keyListChunks holds the keys shown so far; the
 * footer's click appends the next eight and redraws the whole list. Each category row gets a fresh
 * TemplateSubItemAdapter for its horizontal strip and shuffles that category's list in place. Taps
 * on templates go to callback, and taps on see all go to onSeeAllClick with the category name.
 * updateData swaps in a new map and starts again from the first page.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.MySharedPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_DATA = 0;
    private static final int VIEW_TYPE_LOAD_MORE = 1;

    private Context mContext;
    private RequestManager glideRequestManager;
    private LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> dataList;
    private TemplateSubItemAdapter.OnCategoryFrameSelect callback;
    /**
     * Number of pages appended after the first one; updateData resets it to 0.
     */
    private int currentPage = 0; // Current page index
    /**
     * Page size for both the first chunk of keys and each later page.
     */
    private int initialPageSize = 8; // Number of categories to load initially
    private OnSeeAllClick onSeeAllClick;
    private boolean isUserPremium;
    MySharedPref mySharedPref;
    private ArrayList<String> keyList;
    private ArrayList<String> keyListChunks;

    public TemplateAdapter(Context context, LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> dataList, RequestManager glideRequestManager, TemplateSubItemAdapter.OnCategoryFrameSelect callback, OnSeeAllClick onSeeAllClick,
                           boolean isUserPremium) {
        this.glideRequestManager = glideRequestManager;
        this.mContext = context;
        this.callback = callback;
        this.dataList = dataList;
        keyList = new ArrayList<>(dataList.keySet());
        // Copied into its own list because subList is a view of keyList, and adding later pages to
        // the view would insert them into keyList too. With 3 keys the first chunk holds 3; with
        // 20 it holds 8.
        keyListChunks = new ArrayList<>(keyList.subList(0, Math.min(initialPageSize, keyList.size())));
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isUserPremium;
        mySharedPref = new MySharedPref(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, since getItemCount adds one to the shown keys;
        // with 8 keys shown, position 8 is the footer.
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return VIEW_TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_category, parent, false);
            return new LoadMoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_category_recyler, parent, false);

            return new DataViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            dataViewHolder.bindData(position);
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            loadMoreViewHolder.bindLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // Shown keys plus the footer, so an empty map still yields one row, the footer alone.
        return keyListChunks.size() + 1;
    }

    public void updateData(LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> newDataList) {
        dataList = newDataList;
        currentPage = 0;
        keyList = new ArrayList<>(dataList.keySet());
        keyListChunks = new ArrayList<>(keyList.subList(0, Math.min(initialPageSize, keyList.size())));

        // Redraws every row, so each category is rebound with a new inner adapter and a fresh
        // shuffle.
        notifyDataSetChanged();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryTextView;
        private TextView seeAllTextView;
        private RecyclerView innerRecyclerView;
        private TemplateSubItemAdapter framesAdapter;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryTextView = itemView.findViewById(R.id.categoryTextView);
            seeAllTextView = itemView.findViewById(R.id.seeAllTextView);

            innerRecyclerView = itemView.findViewById(R.id.innerRecyclerView);
            innerRecyclerView.setHasFixedSize(true);
            innerRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false)); // Set the layout manager

        }

        public void bindData(int position) {

            String key = keyListChunks.get(position);
            categoryTextView.setText(key);
            // Templates of this category
            ArrayList<TemplateSubCatDetails> items = dataList.get(key);
            // Set up the inner RecyclerView with the templateAdapter
            framesAdapter = new TemplateSubItemAdapter(mContext, glideRequestManager, callback, isUserPremium);
            innerRecyclerView.setAdapter(framesAdapter);
            // The shuffle in submitList reorders the list stored in dataList itself, so each
            // rebind of this row shows its templates in a new order and the inner adapter restarts
            // at its first page.
            submitList(items);

            seeAllTextView.setOnClickListener(view -> {
                onSeeAllClick.apply(key);
            });

        }

        public void submitList(ArrayList<TemplateSubCatDetails> newList) {
            Collections.shuffle(newList);
            framesAdapter.updateFullList(newList);
        }
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView loadMoreTextView;

        public LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            loadMoreTextView = itemView.findViewById(R.id.loadMoreTextView);
        }

        public void bindLoadMore() {
            loadMoreTextView.setOnClickListener(v -> loadMoreCategories());
            // Visibility is set to visible only on the first page; after later pages the button
            // keeps whatever loadMoreCategories last set.
            if (currentPage == 0) {
                loadMoreTextView.setVisibility(View.VISIBLE);
            }
        }

        private void loadMoreCategories() {
            currentPage++;
            // Example with 20 keys: the first click gives page 1, start 8 and end 16, so 16 keys
            // show. The second click gives start 16 and end min(24, 20) = 20, which also hides the
            // button.
            int startIndex = currentPage * initialPageSize;
            int endIndex = Math.min(startIndex + initialPageSize, keyList.size());
            // dataList.size() equals keyList.size() here, because keyList is a copy of the map's
            // key set.
            if (startIndex < dataList.size()) {
                List<String> pagedKeys = keyList.subList(startIndex, endIndex);
                keyListChunks.addAll(pagedKeys);
                // A full redraw rather than a range insert, so every visible category row is
                // rebound as well.
                notifyDataSetChanged(); // Notify adapter about the data change
            }
            if (endIndex >= keyList.size()) {
                loadMoreTextView.setVisibility(View.GONE); // Hide the load more button if all data is loaded
            }
        }
    }

    public interface OnSeeAllClick {
        void apply(String value);
    }

}
