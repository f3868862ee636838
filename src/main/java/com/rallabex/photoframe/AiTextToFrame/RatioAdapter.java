/*
 * Shows a fixed row of three aspect-ratio choices, Square, Portrait and Landscape, with Square
 * selected at the start. Each choice except the first shows a crown icon unless the
 * shared-preference flag global_billing_lock_bool is true. A tap stores the position, reports the
 * ratio name and index through OnRatioSelect, and rebinds all three items so the highlight moves.
 */
package com.rallabex.photoframe.AiTextToFrame;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * The order is fixed: 0 is Square, 1 is Portrait, 2 is Landscape, and these indexes are what
     * selectedRatio receives.
     */
    private String[] ratioName;
    private OnRatioSelect onRatioSelect;
    private int selectedPos;
    /**
     * Opened with mode 0 (MODE_PRIVATE) on the MainSharedPrefsForBillingData file.
     */
    private SharedPreferences global_billing_lock_bool_pref;


    RatioAdapter(Context mContext, OnRatioSelect onRatioSelect) {
        this.ratioName = new String[]{"Square", "Portrait", "Landscape"};
        this.mContext = mContext;
        this.onRatioSelect = onRatioSelect;
        // 0 highlights Square on the first draw.
        this.selectedPos = 0;
        this.global_billing_lock_bool_pref = mContext.getSharedPreferences(
                "MainSharedPrefsForBillingData", 0);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View lay = LayoutInflater.from(mContext).inflate(R.layout.layout_ratio_recycler, parent, false);
        return new ItemViewHolder(lay);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        holder.tvName.setText(ratioName[position]);

        // The flag is read on every bind, so a change shows up at the next rebind. Example:
        // position 2 shows the crown while the flag is false or absent, and hides it once the flag
        // is true.
        if (position == 0 || global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            //the first ratio is free; the others need the premium pack unless it is unlocked
            holder.ivCrown.setVisibility(View.GONE);

        }else
            holder.ivCrown.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Updates the highlight index before the callback, then rebinds all items.
                selectedPos = position;
                onRatioSelect.selectedRatio(ratioName[position],position);
                notifyDataSetChanged();
            }
        });

        // Both branches set a background because a reused holder keeps whatever background it had
        // before.
        if(selectedPos == position)
            holder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.selected_ratio_layout));
        else
            holder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_ratio_adapter_layout));
    }

    @Override
    public int getItemCount() {
        // Always 3, the length of the fixed name array.
        return ratioName.length;
    }


    public interface OnRatioSelect {
        void selectedRatio(String ratioName,int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView tvName;
        private ImageView ivCrown;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_ratio);
            ivCrown = itemView.findViewById(R.id.ic_crown);
        }
    }
}
