/*
 * Shows a strip of color swatches from a fixed table of hex strings and reports taps to the
 * hosting context through ColorItemClick. Each row tints one image with its own color. Row 0
 * instead shows a palette icon and hides the swatch. The constructor casts the context to
 * ColorItemClick, so a context that does not implement it fails with ClassCastException.
 */
package com.rallabex.photoframe.drip_art.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.AdapterColorBinding;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    private Context context;
    private ColorItemClick colorItemClick;
    /**
     * Each entry must be a string Color.parseColor accepts, here in #RRGGBB form; an invalid entry
     * throws IllegalArgumentException when its row is bound. getItemCount returns this array's
     * length, so adding or removing entries changes the row count directly.
     */
    private String[] hexCode =
            {"#000000", "#EF5350", "#B71C1C", "#EC407A", "#880E4F", "#AB47BC",
                    "#4A148C", "#7E57C2", "#311B92", "#5C6BC0", "#1A237E", "#E3F2FD",
                    "#42A5F5", "#0D47A1", "#81D4FA", "#03A9F4", "#0277BD", "#26A69A",
                    "#00695C", "#A5D6A7", "#4CAF50", "#1B5E20", "#AED581", "#33691E",
                    "#E6EE9C", "#C0CA33", "#827717", "#FFF59D", "#FFEB3B", "#F57F17",
                    "#FFC107", "#FF6F00", "#FFA726", "#F57C00", "#E65100", "#D7CCC8",
                    "#795548", "#3E2723", "#EEEEEE", "#757575", "#212121", "#000000",
                    "#FFFFFF", "#2E178B", "#3C317F", "#3C1011", "#4A6433", "#4E3F20",
                    "#4E311D", "#5D3825", "#6B2144", "#7E3E1A", "#8D7287", "#8E516F",
                    "#9B9B9A", "#9D7834", "#9F601D", "#44B7A9", "#59AEA1", "#69A1B5",
                    "#72D4B8", "#73B555", "#91AD98", "#B9493F", "#261C1B", "#280A02",
                    "#290B09", "#415C40", "#421C22", "#422E27", "#451A13", "#692E42",
                    "#802D2E", "#873E8A", "#87130B", "#87231F", "#87532C", "#231717",
                    "#332553", "#469849", "#724632", "#733856", "#774353", "#FFC73C",
                    "#F6D19A", "#F3E6BA", "#E4BE75", "#D4926F", "#D00202", "#D5B148",
                    "#CFA86C", "#CE92A0", "#CD60AD", "#B9483F", "#B8834B", "#B08550",
                    "#B9BF4C", "#B5BA2C", "#AF668B", "#AE7838", "#854850"};

    public ColorAdapter(Context context) {
        this.context = context;
        colorItemClick = (ColorItemClick) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        AdapterColorBinding adapterColorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_color, parent, false);
        return new ViewHolder(adapterColorBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Row 0 shows the palette icon in place of a swatch, yet its click still reports
        // hexCode[0] and position 0.
        if (position == 0) {
            holder.adapterColorBinding.imagePalette.setVisibility(View.VISIBLE);
            holder.adapterColorBinding.imageItem.setVisibility(View.INVISIBLE);
        } else {
            holder.adapterColorBinding.imagePalette.setVisibility(View.INVISIBLE);
            holder.adapterColorBinding.imageItem.setVisibility(View.VISIBLE);
        }
        // MULTIPLY scales each pixel of the image by the color. On a white image the swatch
        // therefore shows the color itself, while darker pixels stay darker.
        holder.adapterColorBinding.imageItem.setColorFilter(Color.parseColor(hexCode[position]), PorterDuff.Mode.MULTIPLY);
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both the table string and the bound position; for example, tapping row 1
                // sends "#EF5350" and 1.
                colorItemClick.colorItem(hexCode[position], position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hexCode.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterColorBinding adapterColorBinding;

        public ViewHolder(AdapterColorBinding itemView) {
            super(itemView.getRoot());
            this.adapterColorBinding = itemView;
        }
    }


    /**
     * Implemented by the hosting context; hex is the raw table string and pos is its index in the
     * table.
     */
    public interface ColorItemClick {
        void colorItem(String hex, int pos);
    }


}
