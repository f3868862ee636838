/*
 * Shows the five photo-adjustment tools as a row of labelled icons and reports taps to the hosting
 * context through EditItemClick. textList, thumbEdit and thumbHoverEdit are indexed together by
 * position, so they must keep the same length and order. getItemCount takes its count from
 * thumbEdit. The tapped row is remembered, and every row is rebound so that only that row shows
 * its hover icon.
 */
package com.rallabex.photoframe.drip_art.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.AdapterEditBinding;

public class EditAdapter extends RecyclerView.Adapter<EditAdapter.ViewHolder> {

    private Context context;
    /**
     * -1 means no tool is selected, so every row starts with its normal icon.
     */
    private int selectedPosition = -1;
    private EditItemClick editItemClick;
    private String[] textList =  {"Brightness", "Contrast", "Warmth", "Saturation", "Tint"};
    private int[] thumbEdit =  {R.drawable.brightness, R.drawable.contrast, R.drawable.warmth, R.drawable.saturation, R.drawable.icon_tint};
    private int[] thumbHoverEdit = {R.drawable.icon_brightness_hover, R.drawable.icon_contrast_hover, R.drawable.icon_warmth_hover, R.drawable.icon_saturation_hover, R.drawable.icon_tint_hover};


    public EditAdapter(Context context) {
        this.context = context;
        // Throws ClassCastException if the context does not implement EditItemClick.
        editItemClick = (EditItemClick) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        AdapterEditBinding adapterEditBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_edit, parent, false);
        return new ViewHolder(adapterEditBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.adapterEditBinding.textItem.setText(textList[position]);
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which stays correct because this fixed
                // list never changes.
                selectedPosition = position;
                editItemClick.editItem(textList[position], position);
                notifyDataSetChanged();
            }
        });
        // For example, after row 2 is tapped, that row shows icon_warmth_hover and every other row
        // shows its normal icon.
        if (selectedPosition == position) {
            holder.adapterEditBinding.imageItem.setImageResource(thumbHoverEdit[position]);
        } else {
            holder.adapterEditBinding.imageItem.setImageResource(thumbEdit[position]);
        }
    }

    @Override
    public int getItemCount() {
        return thumbEdit.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterEditBinding adapterEditBinding;

        public ViewHolder(AdapterEditBinding itemView) {
            super(itemView.getRoot());
            this.adapterEditBinding = itemView;
        }
    }


    public interface EditItemClick {
        void editItem(String text, int pos);
    }


}
