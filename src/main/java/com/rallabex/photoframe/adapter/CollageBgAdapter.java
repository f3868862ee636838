/*
 * Adapts a list of background items for an AdapterView, recycling rows through a ViewHolder.
 * Position 0 always shows a fixed no-background icon. Every other position loads its thumb through
 * Glide, with a half-size preview and a cross-fade. A listener swaps between the thumbnail and a
 * fallback image depending on whether the load succeeds. setPositionSelected marks one row and
 * rebinds the whole list.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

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

public class CollageBgAdapter extends BaseAdapter {

    List<SingleBackgroundItem> myback;
    Context context;
    private LayoutInflater mInflater;

    /**
     * -1 means no row is marked; getView compares each position against it.
     */
    int PositionSelected = -1;
    String nobackground;

    public CollageBgAdapter(Context ctx, List<SingleBackgroundItem> myback) {

        mInflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.myback = myback;
    }

    @Override
    public int getCount() {
        return myback.size();
    }

    @Override
    public Object getItem(int position) {
        return myback.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when nothing can be reused; recycled rows get their holder
        // back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_back, parent, false);
            holder = new ViewHolder();
            holder.imgThumbnail = (ImageView) convertView.findViewById(R.id.backgrounds);
            holder.lockedImageView = (ImageView) convertView.findViewById(R.id.img_loading);
            holder.settingview = convertView.findViewById(R.id.settingview);
            holder.selectorview = convertView.findViewById(R.id.selectorview);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();


        // Both overlay views are set on every bind, because a recycled row may still carry the
        // previous row's state.
        if (PositionSelected == position) {
            holder.selectorview.setVisibility(View.VISIBLE);
            holder.settingview.setVisibility(View.VISIBLE);
        } else {
            holder.selectorview.setVisibility(View.GONE);
            holder.settingview.setVisibility(View.GONE);
        }

        SingleBackgroundItem singleBackgroundItem = myback.get(position);
        String imagefile = singleBackgroundItem.getThumb();

        // The thumb of item 0 is never loaded. Clearing cancels any Glide request left on a
        // recycled view, so a late result cannot replace the fixed icon.
        if (position == 0) {
            Glide.with(context).clear(holder.imgThumbnail);
            holder.lockedImageView.setVisibility(View.GONE);
            holder.imgThumbnail.setVisibility(View.VISIBLE);
            holder.imgThumbnail.setImageResource(R.drawable.ic_nobackground);
        } else {

            final ViewHolder finalHolder = holder;

            // thumbnail(0.5f) shows a half-resolution version of the same image while the full one
            // loads.
            Glide.with(context).load(imagefile)
                    .thumbnail(0.5f).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            finalHolder.lockedImageView.setVisibility(View.VISIBLE);
                            finalHolder.imgThumbnail.setVisibility(View.GONE);
                            // Returning true stops Glide from applying its own error handling to
                            // the target; the visibility swap above is all that happens on
                            // failure.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            finalHolder.lockedImageView.setVisibility(View.GONE);
                            finalHolder.imgThumbnail.setVisibility(View.VISIBLE);
                            // Returning false lets Glide set the drawable itself, with the
                            // cross-fade transition.
                            return false;
                        }
                    })
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(holder.imgThumbnail);

        }
        return convertView;

    }

    public void setPositionSelected(int positionSelected) {
        PositionSelected = positionSelected;

        // Rebinding every row is what moves the marker from the old selection to the new one.
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public ImageView imgThumbnail;
        public ImageView lockedImageView;
        public ImageView settingview;
        public ImageView selectorview;
    }

}
