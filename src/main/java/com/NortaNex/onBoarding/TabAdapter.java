/*
 * Shows the onboarding tabs as buttons, styles each by the selected flag stored in its TabItem and
 * reports selections through OnTabClickListener. A selection comes either from a tap or from
 * selectTab. Both clear every flag, set one, redraw all rows and then call the listener with the
 * position and title.
 */
package com.NortaNex.onBoarding;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    private final Context context;
    private final List<TabItem> tabList;
    private final OnTabClickListener listener;

    private int selectedPosition = -1;

    public interface OnTabClickListener {
        void onTabClick(int position, String title);
    }

    public TabAdapter(Context context, List<TabItem> tabList, OnTabClickListener listener) {
        this.context = context;
        // Keeps a reference to the caller's list, so selection flags set here are also seen
        // through the activity's tabItems.
        this.tabList = tabList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_button, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        TabItem item = tabList.get(position);

        holder.tvTabName.setText(item.getTitle());

        if (item.isSelected()) {

            holder.rootLayout.setBackgroundResource(R.drawable.tab_selected_bg);
            holder.tvTabName.setTextColor(Color.BLACK);
        } else {

            holder.rootLayout.setBackgroundResource(R.drawable.tab_unselected_bg);
            holder.tvTabName.setTextColor(Color.WHITE);
        }

        // The listener captures this bind's position; the notifyDataSetChanged that follows every
        // selection rebinds all rows, so the captured positions stay current.
        holder.rootLayout.setOnClickListener(v -> {

            // clear old selection
            for (TabItem t : tabList) {
                t.setSelected(false);
            }

            // set new selection
            item.setSelected(true);

            // A full redraw is needed because the previously selected row is not tracked and could
            // be any of them.
            notifyDataSetChanged();

            if (listener != null) {
                listener.onTabClick(position, item.getTitle());
            }
        });
    }

    public void selectTab(int position) {

        // Out-of-range positions are ignored, with no redraw and no listener call.
        if (position >= 0 && position < tabList.size()) {

            for (int i = 0; i < tabList.size(); i++) {
                tabList.get(i).setSelected(i == position);
            }

            notifyDataSetChanged();

            // Calls the same listener as a tap, so a selection made from code also triggers the
            // activity's video, title and scroll update.
            if (listener != null) {
                listener.onTabClick(position, tabList.get(position).getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout rootLayout;
        TextView tvTabName;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(com.bramerel.basic.R.id.rootLayout);
            tvTabName = itemView.findViewById(R.id.tvTabName);
        }
    }
}
