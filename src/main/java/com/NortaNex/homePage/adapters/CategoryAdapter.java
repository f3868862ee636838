/*
 * Renders a vertical list of frame categories from a map of category names to frames. Each row
 * shows the name, a horizontal FramesAdapter list and a see-all link. The key order is copied once
 * in the constructor, so rows follow the map's insertion order and later key changes in the map
 * are not seen. Frame taps go to the shared OnCategoryFrameSelect callback, and see-all taps go to
 * OnSeeAllClick with the category name. isNewUi chooses one of two row layouts for every row, and
 * isUserPremium is passed to each row's FramesAdapter.
 */
package com.NortaNex.homePage.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel.Data;
import com.bumptech.glide.RequestManager;
import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private ArrayList<String> keyList;
    private RequestManager glideRequestManager;
    private LinkedTreeMap<String, ArrayList<Data>> dataList;
    private FramesAdapter.OnCategoryFrameSelect callback;
    private OnSeeAllClick onSeeAllClick;
    public boolean isUserPremium;

    private boolean isNewUi = false;

    public CategoryAdapter(LinkedTreeMap<String, ArrayList<Data>> dataList, RequestManager glideRequestManager, FramesAdapter.OnCategoryFrameSelect callback, OnSeeAllClick onSeeAllClick, boolean isPremiumMember, boolean isNewUi) {
        this.glideRequestManager = glideRequestManager;
        this.callback = callback;
        this.dataList = dataList;

        this.keyList = new ArrayList<>(dataList.keySet());
        this.onSeeAllClick = onSeeAllClick;
        this.isUserPremium = isPremiumMember;
        this.isNewUi = isNewUi;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isNewUi) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_category_recyler, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_recyclerview, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.categoryTextView.setText(keyList.get(position));
        // Each bind submits that category's frames to the row's own FramesAdapter, which diffs
        // them against whatever category the recycled row showed before.
        holder.submitList(dataList.get(keyList.get(position)));
        holder.seeAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so the name
                // passed matches the row's current place.
                onSeeAllClick.apply(keyList.get(holder.getAbsoluteAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return keyList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryTextView, seeAllTextView;
        private RecyclerView innerRecyclerView;
        /**
         * Each holder builds its own FramesAdapter when created, reading isUserPremium at that
         * moment, so later changes to the field affect only rows created afterwards.
         */
        private FramesAdapter framesAdapter = new FramesAdapter(glideRequestManager, callback, isUserPremium);

        public void submitList(List<Data> list) {
            // notifyDataSetChanged runs after the diff is committed, so every frame in the row
            // rebinds even when the diff found no change.
            framesAdapter.submitList(list, framesAdapter::notifyDataSetChanged);
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryTextView = itemView.findViewById(R.id.categoryTextView);
            seeAllTextView = itemView.findViewById(R.id.seeAllTextView);
            innerRecyclerView = itemView.findViewById(R.id.innerRecyclerView);
            // Declares that the inner list's size does not depend on its content, so item changes
            // skip a relayout of the list itself.
            innerRecyclerView.setHasFixedSize(true);
            innerRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            innerRecyclerView.setAdapter(framesAdapter);
        }
    }

    /**
     * Receives the category key of the row whose see-all link was tapped.
     */
    public interface OnSeeAllClick {
        void apply(String categoryName);
    }
}
