/*
 * Binds the LabelerDate entries of a list shared with the activity into item_demo views, using two
 * view types. Type 1 entries become blank cells forced to itemWidth, and every other entry shows
 * its number in a selected or unselected color. Each bound cell gets a RatioItemClickListener that
 * carries this adapter, its holder and its position. The list is held by reference, so changes the
 * caller makes to it show up after the adapter is notified.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter for the shadow option RecyclerView
 */
public final class DateAdapter
        extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList dates;

    /**
     * Set to the same FitActivity as context, typed as a RatioCallback.
     */
    public final RatioCallback host;

    /**
     * Width applied to items of view type 1
     */
    public final int itemWidth;
    /**
     * -1 matches no position, so no item is drawn as selected until a caller sets this.
     */
    public int selectedPosition = -1;

    /**
     * Text color for selected date.
     */
    public Integer selectedTextColor;

    /**
     * Text color for unselected dates.
     */
    public Integer unselectedTextColor;

    public DateAdapter(
            final FitActivity context,
            final ArrayList ratios,
            final int itemWidth) {
        this.context = context;
        dates = ratios;
        this.itemWidth = itemWidth;
        host = context;
    }

    @Override
    public int getItemViewType(final int position) {
        // Every list entry must be a LabelerDate, or this cast throws ClassCastException.
        LabelerDate date = (LabelerDate) dates.get(position);
        if (date.getType() == 1) {
            // Any type other than 1 is treated as view type 2.
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent, final int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_demo,
                            parent,
                            false);

            return new DateViewHolder(view);
        } else {
            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_demo,
                            parent,
                            false);

            // Both branches inflate the same layout; only type 1 cells have their width
            // overridden, here to itemWidth.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = itemWidth;
            view.setLayoutParams(params);

            return new DateViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder, final int position) {
        DateViewHolder ratioViewHolder = (DateViewHolder) holder;
        LabelerDate datePojo = (LabelerDate) dates.get(position);
        int ratioType = getItemViewType(position);
        if (ratioType == 2) {
            ratioViewHolder.dateText.setText(datePojo.getNumber());
            ratioViewHolder.dateText.setVisibility(View.VISIBLE);
            // Set the text color to the RecyclerView items
            final int selectedTextColorToUse;
            // A null color falls back to white, so with no colors configured, selected and
            // unselected items look the same.
            if (position == selectedPosition) {
                selectedTextColorToUse = selectedTextColor == null ?
                        context.getResources().getColor(R.color.white) :
                        selectedTextColor;
            } else {
                selectedTextColorToUse = unselectedTextColor == null ?
                        context.getResources().getColor(R.color.white) :
                        unselectedTextColor;
            }
            ratioViewHolder
                    .dateText
                    .setTextColor(ColorStateList.valueOf(selectedTextColorToUse));
            // TextView.setTextSize(float) takes scaled pixels, so this is 12sp.
            ratioViewHolder.dateText.setTextSize(12);
        } else {
            // GONE hides the label of a blank type 1 cell without leaving space for it.
            ratioViewHolder.dateText.setVisibility(View.GONE);
        }
        // The position is captured at bind time, and a fresh listener replaces the previous one on
        // each rebind.
        ratioViewHolder.itemView.setOnClickListener(new RatioItemClickListener(this, ratioViewHolder, position));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

}
