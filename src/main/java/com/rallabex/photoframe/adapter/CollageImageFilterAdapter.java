/*
 * Shows a list of bitmap previews followed by one extra trailing item. A public selected position
 * decides which row shows its highlight view. The count is always one more than the list size;
 * e.g. three bitmaps give four rows, with the extra item at position 3.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

import java.util.List;

public class CollageImageFilterAdapter extends BaseAdapter {
    /**
     * -1 means no row is highlighted; callers set this field directly, and the next getView call
     * picks it up.
     */
    public int selected_mark_pos = -1;
    Context context;
    private List<Bitmap> plotsImages;
    private LayoutInflater l_Inflater;
    private static ViewHolder holder;

    public CollageImageFilterAdapter(Context context, List<Bitmap> results) {
        this.plotsImages = results;
        Log.i("plotsIames", "" + results);
        this.l_Inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public int getCount() {
        // The +1 is the trailing item, so an empty list still gives one row.
        return plotsImages.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data, so callers must work from the position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = l_Inflater.inflate(R.layout.overlay_collagefilterlist_item, null);
            holder = new ViewHolder();

            holder.imageView = convertView.findViewById(R.id.icon);
            holder.select_mark = convertView.findViewById(R.id.icon_background);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        // Set on every bind so a recycled row drops a highlight that belonged to another position.
        if (selected_mark_pos == position) {
            holder.select_mark.setVisibility(View.VISIBLE);
        } else {
            holder.select_mark.setVisibility(View.GONE);
        }

        // The extra last item shows the app icon
        if (position == plotsImages.size()) {
            // The resource is decoded again on each bind of this row.
            holder.imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (position != plotsImages.size()) {

            // Positions below the list size map one to one onto the bitmap list.
            holder.imageView.setImageBitmap(plotsImages.get(position));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        return convertView;
    }

    private static class ViewHolder {

        ImageView imageView;
        ImageView select_mark;
    }

}
