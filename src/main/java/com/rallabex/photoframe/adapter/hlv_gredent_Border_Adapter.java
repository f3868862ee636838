/*
 * Shows drawable resource IDs in a BaseAdapter list of hlv_item_border rows, adding a selection
 * marker to the lock overlay logic. setPositionSelected stores one index and redraws, so only that
 * row shows selectorview. Rows at positions greater than defaultFree show the lock.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

public class hlv_gredent_Border_Adapter extends BaseAdapter {


    private LayoutInflater mInflater;
    private Context context;
    int[] alImage;
    public static int defaultFree = 500;
    /**
     * -1 matches no row, so nothing is marked until setPositionSelected is called.
     */
    int PositionSelected = -1;
    public hlv_gredent_Border_Adapter(Context context, int[] alImage) {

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.hlv_item_border, parent, false);
            holder = new ViewHolder();

            holder.imgThumbnail = (ImageView) convertView.findViewById(R.id.img_thumbnail);
            holder.lockedImageView = (ImageView) convertView.findViewById(R.id.lockedImageView);
            holder.settingview = (ImageView) convertView.findViewById(R.id.settingview);
            holder.selectorview = (ImageView) convertView.findViewById(R.id.selectorview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // settingview is hidden in both branches, so only selectorview marks the selected row;
        // both are reset because rows are recycled.
        if (PositionSelected==position){

            holder.selectorview.setVisibility(View.VISIBLE);
            holder.settingview.setVisibility(View.GONE);

        }else {

            holder.selectorview.setVisibility(View.GONE);
            holder.settingview.setVisibility(View.GONE);

        }

        holder.imgThumbnail.setImageResource(alImage[position]);


        // With defaultFree at 500, position 501 shows the lock and position 500 does not.
        if (defaultFree < position) {
            holder.lockedImageView.setVisibility(View.VISIBLE);



        } else {
            holder.lockedImageView.setVisibility(View.GONE);


        }

        return convertView;
    }

    /**
     * Caches the four child views of a row for reuse.
     */
    private class ViewHolder {
        public ImageView imgThumbnail;
        public ImageView lockedImageView;
        public ImageView selectorview;
        public ImageView settingview;




    }

    /**
     * Any int is stored as given, including 0; a value outside the list matches no row, so none is
     * marked, and notifyDataSetChanged repaints the old and new selections.
     */
    public void setPositionSelected (int pos){

        PositionSelected =pos;
        notifyDataSetChanged();
    }

}
