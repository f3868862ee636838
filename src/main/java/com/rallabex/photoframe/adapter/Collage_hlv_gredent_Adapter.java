/*
 * Feeds an AdapterView from an array of drawable resource ids, showing one thumbnail per id. A row
 * shows its selector only when it matches PositionSelected and is past position 1. A lock icon
 * appears on positions above defaultFree. Rows are recycled through a ViewHolder stored in the
 * view tag.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

public class Collage_hlv_gredent_Adapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Static, so it is shared by every instance; positions above 500 show the lock icon.
     */
    public static int defaultFree=500;
    private class ViewHolder {
        public ImageView imgThumbnail;
        public ImageView lockedImageView;
        public ImageView selectorview,settingview;

    }
    /**
     * -1 means nothing is selected; set through setPositionSelected.
     */
    int PositionSelected=-1;
   int[] alImage;
    public Collage_hlv_gredent_Adapter(Context context, int[] alImage) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.alImage = alImage;
    }

    @Override
    public int getCount() {
        return alImage.length;
    }

    @Override
    public Object getItem(int position) {
        return alImage[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is passed in, and its holder is cached
        // in the tag for later reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.collage_hlv_item, parent, false);
            holder = new ViewHolder();
            holder.imgThumbnail = (ImageView) convertView.findViewById(R.id.img_thumbnail);
            holder.lockedImageView = (ImageView) convertView.findViewById(R.id.lockedImageView);
            holder.settingview = (ImageView) convertView.findViewById(R.id.settingview);
            holder.selectorview = (ImageView) convertView.findViewById(R.id.selectorview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows 0 and 1 never show the selector even when selected; the settings icon is hidden in
        // every case.
        if (PositionSelected == position && position > 1) {
            holder.selectorview.setVisibility(View.VISIBLE);
            holder.settingview.setVisibility(View.GONE);
        } else {
            holder.selectorview.setVisibility(View.GONE);
            holder.settingview.setVisibility(View.GONE);
        }
            holder.imgThumbnail.setImageResource(alImage[position]);
            // Strictly greater: with defaultFree 500, position 500 shows no lock and position 501
            // shows it.
            if (defaultFree < position) {
                holder.lockedImageView.setVisibility(View.VISIBLE);

            } else {
                holder.lockedImageView.setVisibility(View.GONE);
            }
        return convertView;
    }

    public void setPositionSelected(int PositionSelected) {
        // Redraws every row so the old selector is hidden and the new one shown.
        this.PositionSelected = PositionSelected;
        notifyDataSetChanged();
    }

}
