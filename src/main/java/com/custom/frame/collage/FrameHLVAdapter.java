/*
 * Turns a list of bitmaps into thumbnail rows for a list-style view. Each position reuses or
 * inflates a row layout, shows the bitmap at that index and hides the row's lock image.
 */
package com.custom.frame.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

import java.util.List;

/**
 * Bitmap thumbnails for a FrameHorizontalListView, one per row.
 */
public class FrameHLVAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    /**
     * Kept as passed, so later changes to the caller's list show up in the count and rows.
     */
    private final List<Bitmap> bitmaps;

    public FrameHLVAdapter(Context context, List<Bitmap> bitmaps) {
        this.mInflater = LayoutInflater.from(context);
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row skips inflation, but its thumbnail and lock visibility are still set again
        // below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.frame_hlv_item, parent, false);
        }
        ImageView thumb = convertView.findViewById(R.id.img_thumbnail);
        thumb.setImageBitmap(bitmaps.get(position));
        convertView.findViewById(R.id.lockedImageView).setVisibility(View.GONE);
        return convertView;
    }
}
