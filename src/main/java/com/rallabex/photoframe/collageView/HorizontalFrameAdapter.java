/*
 * Adapts a list of layout thumbnail drawables to a horizontal list, one row per drawable, inflated
 * from an item layout chosen at construction. Rows are recycled, and each shows its drawable with
 * the lock badge hidden; a subclass can pass another row layout, which must hold the same two view
 * ids.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

import java.util.List;

/**
 * Layout thumbnails of StyleLayout, one drawable per row.
 */
public class HorizontalFrameAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<Drawable> drawables;
    private final int itemLayout;

    public HorizontalFrameAdapter(Context context, List<Drawable> drawables) {
        this(context, drawables, R.layout.frame_hlv_item);
    }

    /**
     * For a list whose rows use another item layout (with the same thumbnail and lock views).
     */
    protected HorizontalFrameAdapter(Context context, List<Drawable> drawables, int itemLayout) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so the count and rows follow its current
        // contents.
        this.drawables = drawables;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return drawables.size();
    }

    @Override
    public Object getItem(int position) {
        return drawables.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so both views are set on every call to clear its
        // previous drawable and lock state.
        if (convertView == null) {
            convertView = mInflater.inflate(itemLayout, parent, false);
        }
        ImageView thumb = convertView.findViewById(R.id.img_thumbnail);
        thumb.setImageDrawable(drawables.get(position));
        // Hidden on every row, so no thumbnail from this adapter ever shows as locked.
        convertView.findViewById(R.id.lockedImageView).setVisibility(View.GONE);
        return convertView;
    }
}
