/*
 * Drives the custom collage's background picker. Each bind first puts the row back in its loader
 * state. It then shows either the fixed no-background icon or the item's thumbnail, which Glide
 * fetches and swaps in for the loader once it arrives. A tap stores the row in selectedposition,
 * reports it to the host through SelectBack and rebinds every row, which is how the highlight
 * moves. setPositionSelected lets the host move or clear that highlight from outside, and the
 * selection is held only in this adapter.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;

import java.util.List;

/**
 * Background choices of the custom collage. Row 0 is "no background" and rows from 1 on show
 * myback entry position - 1; a tap hands the main image, its in-app state and the row to the
 * context, which must implement SelectBack. With type "NEW" the tapped row is highlighted and
 * shows a settings button that calls SettingFore.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.MyViewHolder> {

    /**
     * Receives the tapped row's background, its in-app value and its adapter row; the
     * no-background row always sends "no_back" and "free".
     */
    public interface SelectBack {
        void chooseback(String imagename, String inapp, int pos);
    }

    /**
     * An optional callback: the settings button calls it only when the context also implements
     * this interface, and otherwise its tap does nothing.
     */
    public interface SettingFore {
        void settingforebg();
    }

    private final Context context;
    private final List<SingleBackgroundItem> myback;
    private final String type;
    private final SelectBack selectBack;
    /**
     * -1 means nothing is highlighted. Because it is compared with the bound position, any value
     * outside 0..getItemCount()-1 also highlights nothing.
     */
    private int selectedposition = -1;

    public BackgroundAdapter(Context context, List<SingleBackgroundItem> myback, String type) {
        this.context = context;
        this.myback = myback;
        this.type = type;
        // The cast happens once, here, so a context that does not implement SelectBack fails with
        // ClassCastException when the adapter is built, not on the first tap.
        this.selectBack = (SelectBack) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_back, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are reused, so every bind restores the loader state and cancels any Glide
        // request left from the row's earlier item; otherwise a late thumbnail could land in the
        // wrong row.
        holder.loading.setVisibility(View.VISIBLE);
        holder.backgrounds.setVisibility(View.GONE);
        Glide.with(context).clear(holder.backgrounds);
        // The highlight applies only when type is "NEW", in any letter case; with any other type
        // every row stays plain, even after a tap.
        boolean selected = "NEW".equalsIgnoreCase(type) && selectedposition == position;
        holder.selectorview.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Row 0 never shows the settings button, even when setPositionSelected(0) highlights it.
        holder.settingview.setVisibility(selected && position != 0 ? View.VISIBLE : View.GONE);

        // Row 0 draws its icon into the loading view and leaves backgrounds hidden, so it is the
        // loading view that takes the tap.
        if (position == 0) {
            Glide.with(context).load(R.drawable.ic_nobackground).into(holder.loading);
            holder.loading.setOnClickListener(view -> {
                // Choosing no background clears the highlight rather than marking row 0.
                selectedposition = -1;
                selectBack.chooseback("no_back", "free", 0);
                notifyDataSetChanged();
            });
            return;
        }

        // Example: with three backgrounds, getItemCount is 4 and rows 1, 2 and 3 read entries 0, 1
        // and 2.
        final SingleBackgroundItem item = myback.get(position - 1);
        Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);
        Glide.with(context)
                .load(item.getThumb())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.loading.setVisibility(View.VISIBLE);
                        holder.backgrounds.setVisibility(View.GONE);
                        // Handled: the loader image stays.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The views are swapped before the drawable is set; returning false lets
                        // Glide still put the drawable into backgrounds with the cross-fade.
                        holder.loading.setVisibility(View.GONE);
                        holder.backgrounds.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .into(holder.backgrounds);

        View.OnClickListener choose = view -> {
            // The row is read when the tap happens rather than captured at bind time, so it still
            // matches after rows have shifted.
            selectedposition = holder.getAdapterPosition();
            selectBack.chooseback(item.getBackground(), item.getInapp(), holder.getAdapterPosition());
            notifyDataSetChanged();
        };
        // Both views get the same listener because either one can be the visible view, depending
        // on whether the thumbnail has loaded.
        holder.backgrounds.setOnClickListener(choose);
        holder.loading.setOnClickListener(choose);
        holder.settingview.setOnClickListener(view -> {
            if (context instanceof SettingFore) {
                ((SettingFore) context).settingforebg();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row 0 plus one row per background.
        return myback.size() + 1;
    }

    /**
     * Highlights row ps (-1 for none).
     */
    public void setPositionSelected(int ps) {
        // Rebinding every row is what redraws both the old highlight and the new one.
        selectedposition = ps;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * backgrounds holds the thumbnail, loading holds the loader or the no-background icon,
         * selectorview is the highlight and settingview is the settings button.
         */
        ImageView backgrounds, loading, selectorview, settingview;

        public MyViewHolder(View itemView) {
            super(itemView);
            backgrounds = itemView.findViewById(R.id.backgrounds);
            loading = itemView.findViewById(R.id.img_loading);
            selectorview = itemView.findViewById(R.id.selectorview);
            settingview = itemView.findViewById(R.id.settingview);
        }
    }
}
