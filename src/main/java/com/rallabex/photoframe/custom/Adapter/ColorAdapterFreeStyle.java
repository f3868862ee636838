/*
 * Shows a row of color swatches from Constantss.colorList with a palette button in slot 0, tracks
 * one marked slot and reports choices to the host Context, which must implement ClickListener.
 * Tapping a swatch reports its color string and marks it, while tapping the palette reports the
 * fixed string "no_back" and clears the mark. Each tap calls notifyDataSetChanged, so every
 * visible row rebinds and the selector ring moves to the new slot.
 */
package com.rallabex.photoframe.custom.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.Constantss;

public class ColorAdapterFreeStyle extends RecyclerView.Adapter<ColorAdapterFreeStyle.MyViewHolder> {

    String[] ColorArray = Constantss.colorList;
    private int[] backgroundColorThumb = Constantss.backgroundColorThumb;
    Context context;
    ClickListener clickListener;

    /**
     * Adapter position of the marked swatch; -1 means none is marked, which holds at start and
     * after a palette tap in slot 0.
     */
    int selectedpsoition = -1;

    public ColorAdapterFreeStyle(Context context) {
        clickListener = (ClickListener) context;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coloradapterfreestyle, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Slot 0 swaps the swatch for the palette icon. Both views are hidden with INVISIBLE
        // rather than GONE, so they keep their space and every row stays the same size.
        if (position == 0) {
            holder.imagePalette.setVisibility(View.VISIBLE);
            holder.imageView_recycler.setVisibility(View.INVISIBLE);
        } else {
            holder.imagePalette.setVisibility(View.INVISIBLE);
            holder.imageView_recycler.setVisibility(View.VISIBLE);
        }

        // The tint is applied at every position, including slot 0 where the swatch is hidden.
        holder.imageView_recycler.setColorFilter(Color.parseColor(ColorArray[position]), PorterDuff.Mode.SRC_IN);

        // settingview is hidden on both branches; only selectorview depends on the mark.
        if(selectedpsoition==position)
        {
            holder.selectorview.setVisibility(View.VISIBLE);
            holder.settingview.setVisibility(View.GONE);

        }else {
            holder.selectorview.setVisibility(View.GONE);
            holder.settingview.setVisibility(View.GONE);
        }

        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mark comes from getAdapterPosition, while the reported color uses the
                // position captured at bind; both agree as long as the list does not change
                // between bind and tap.
                selectedpsoition =  holder.getAdapterPosition();
                clickListener.ChangeBackground(ColorArray[position]);
                notifyDataSetChanged();
            }
        });
        holder.imagePalette.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedpsoition =  holder.getAdapterPosition();
                clickListener.ChangeBackground("no_back");
                // A palette tap in slot 0 resets the mark to -1, so no swatch shows the ring after
                // choosing no background.
                if(selectedpsoition==0)
                    selectedpsoition=-1;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return ColorArray.length;
    }

    public interface ClickListener {
        void ChangeBackground(String background);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_recycler;
        ImageView imagePalette;
        ImageView imageItem;
        ImageView selectorview, settingview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView_recycler = itemView.findViewById(R.id.imageItem);
            imagePalette = itemView.findViewById(R.id.imagePalette);
            selectorview = itemView.findViewById(R.id.selectorview);
            settingview = itemView.findViewById(R.id.settingview);

        }
    }
}
