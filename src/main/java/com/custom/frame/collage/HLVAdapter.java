/*
 * Builds thumbnail rows for an array of drawable resource IDs, reusing inflated rows through a
 * ViewHolder kept in each view's tag. Position 0 always shows a fixed down-arrow icon, and a lock
 * marker appears on rows past the static defaultFree threshold.
 */
package com.custom.frame.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

public class HLVAdapter extends BaseAdapter {
    int[] alImage;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Shared by every adapter instance; with 500, positions 501 and up show the lock and position
     * 500 does not.
     */
    public static int defaultFree = 500;

    public HLVAdapter(Context context, int[] alImage1) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        alImage = alImage1;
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
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.hlv_item, parent, false);
            holder = new ViewHolder();

            holder.imgThumbnail = convertView.findViewById(R.id.img_thumbnail);
            holder.lockedImageView = convertView.findViewById(R.id.lockedImageView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The array's entry at index 0 is never displayed.
        if (position == 0) {
            holder.imgThumbnail.setImageResource(R.drawable.ic_down_arrow1);
        } else {
            holder.imgThumbnail.setImageResource(alImage[position]);
        }

        // Both branches set visibility because a recycled row may still carry the state of another
        // position.
        if (defaultFree < position) {
            holder.lockedImageView.setVisibility(View.VISIBLE);
        } else {
            holder.lockedImageView.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        public ImageView imgThumbnail;
        public ImageView lockedImageView;
    }
}
