/*
 * Shows background thumbnails in a plain list adapter and marks one chosen row. Each row is built
 * fresh in getView from the item at that position. The first row is a fixed "no background" icon,
 * and every later row loads its thumbnail through Glide. setPositionSelected stores the chosen
 * index and redraws the list, and getView compares each position against it to show or hide the
 * selector and setting overlays.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;

import java.util.ArrayList;
import java.util.List;

public class ABg_Adapter extends BaseAdapter {
    List<SingleBackgroundItem> myback;
    Context context;
    /**
     * The index of the chosen row, where -1 means none is chosen; getView checks it against each
     * position.
     */
    int PositionSelected = -1;
    ArrayList<Integer> singleRow;
    class SingleRow {

    }

    public interface SettingFore {
        void settingfore();
    }

    public ABg_Adapter(List<SingleBackgroundItem> myback, Context context) {
        this.myback = myback;
        this.context = context;

    }


    public int getCount() {
        return this.myback.size();
    }

    public Object getItem(int position) {
        return this.myback.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no old state from
        // another row carries over.
        View row = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.collage_background_list, parent, false);
        ImageView icon = (ImageView) row.findViewById(R.id.icon);
        final ImageView loader = (ImageView) row.findViewById(R.id.img_loading);
        ImageView settingview = (ImageView) row.findViewById(R.id.settingview);
        ImageView selectorview = (ImageView) row.findViewById(R.id.selectorview);
        final SingleBackgroundItem temp = this.myback.get(position);
        if (PositionSelected == position) {
            selectorview.setVisibility(View.VISIBLE);
            settingview.setVisibility(View.VISIBLE);
        } else {
            selectorview.setVisibility(View.GONE);
            settingview.setVisibility(View.GONE);
        }
        // Position 0 shows the local no-background drawable and skips the network load. Any list
        // given to this adapter therefore needs a placeholder item at index 0.
        if (position == 0){
            loader.setVisibility(View.GONE);
            icon.setImageResource(R.drawable.ic_nobackground);
        }else {
            Glide.with(context).load(temp.getThumb()).thumbnail(0.5f).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loader.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loader.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);

                    return false;
                }
            }).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())).into(icon);

        }
        settingview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return row;
    }

    /**
     * Setting -1 clears the choice. notifyDataSetChanged rebuilds every row, so the overlays move
     * to the new index.
     */
    public void setPositionSelected(int position) {
        PositionSelected = position;
        notifyDataSetChanged();
    }
}
