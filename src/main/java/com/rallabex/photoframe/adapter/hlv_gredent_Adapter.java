/*
 * Shows drawable resource IDs in a BaseAdapter list of hlv_item rows, setting each image straight
 * from resources with no network loading. Rows at positions greater than defaultFree show a lock
 * overlay.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

public class hlv_gredent_Adapter extends BaseAdapter {


    private LayoutInflater mInflater;
    private Context context;
    /**
     * Drawable resource IDs; getItem returns one boxed as an Integer.
     */
    int[] alImage;
    /**
     * Static and shared by all instances; with 500, positions 501 and up show the lock, and
     * position 500 does not.
     */
    public static int defaultFree = 500;

    public hlv_gredent_Adapter(Context context, int[] alImage) {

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

        // An inflated row stores its holder in the tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.hlv_item, parent, false);
            holder = new ViewHolder();

            holder.imgThumbnail = (ImageView) convertView.findViewById(R.id.img_thumbnail);
            holder.lockedImageView = (ImageView) convertView.findViewById(R.id.lockedImageView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.imgThumbnail.setImageResource(alImage[position]);


        // Both branches set visibility because a recycled row may still show the lock from its
        // earlier position.
        if (defaultFree < position) {
            holder.lockedImageView.setVisibility(View.VISIBLE);



        } else {
            holder.lockedImageView.setVisibility(View.GONE);


        }

        return convertView;
    }

    /**
     * Caches a row's image and lock views.
     */
    private class ViewHolder {
        public ImageView imgThumbnail;
        public ImageView lockedImageView;
    }

}
