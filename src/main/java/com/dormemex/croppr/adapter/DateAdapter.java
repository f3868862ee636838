/*
 * Binds LabelerDate entries to item_demo rows. Spacer entries become blank rows of fixed width,
 * and option entries show their label, coloured by whether they sit at the selected position. The
 * host context is also the click listener, and setSelecteditem rebinds every row so only the
 * chosen label is highlighted.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.Model.LabelerDate;
import com.dormemex.croppr.R;

import java.util.ArrayList;

/**
 * The shadow option strip (none, Adjust, Position, Color) of the save screen. Type-1 entries are
 * blank spacers of the given width so the first and last options can be centred; a tap reports the
 * adapter position to the host.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
    private final Context context;
    private final ArrayList<LabelerDate> dates;
    private final int itemWidth;
    private final OptionClick optionClick;
    /**
     * The value -1 matches no position, so no label is highlighted until setSelecteditem is
     * called.
     */
    private int selectedItem = -1;

    public interface OptionClick {
        void ratioclick(int pos);
    }

    /**
     * The context must implement OptionClick, otherwise this cast throws.
     */
    public DateAdapter(Context context, ArrayList<LabelerDate> dates, int itemWidth) {
        this.context = context;
        this.dates = dates;
        this.itemWidth = itemWidth;
        this.optionClick = (OptionClick) context;
    }

    public void setSelecteditem(int selectedItem) {
        this.selectedItem = selectedItem;
        // Every row is rebound because both the old and the new selected row change colour.
        notifyDataSetChanged();
    }

    /**
     * The label at the position, or "" outside the list.
     */
    public String getItemName(int position) {
        if (position < 0 || position >= dates.size()) {
            return "";
        }
        return dates.get(position).getNumber();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1 counts as an option, so the other methods only ever see 1 or 2.
        return dates.get(position).getType() == 1 ? 1 : 2;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demo, parent, false);
        if (viewType == 1) {
            // Inflating with the parent but not attaching gives the view RecyclerView's own
            // LayoutParams, which is what lets this cast hold. Option rows keep the width from
            // item_demo.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = itemWidth;
            view.setLayoutParams(params);
        }
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(dates.get(position).getNumber());
            holder.txtDate.setTextColor(context.getResources().getColor(
                    position == selectedItem ? R.color.vtextColor : R.color.greysave));
        } else {
            // INVISIBLE keeps the text view in the layout, so the spacer keeps its size while
            // showing nothing.
            holder.txtDate.setVisibility(View.INVISIBLE);
        }
        // The position is read when the tap happens rather than captured at bind time. Spacers
        // report their position too, and during a removal the value can be -1.
        holder.itemView.setOnClickListener(v -> optionClick.ratioclick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        final TextView txtDate;

        DateViewHolder(View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.txt_date);
        }
    }
}
