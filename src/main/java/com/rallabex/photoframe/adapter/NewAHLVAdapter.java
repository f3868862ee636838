/*
 * Shows pattern subcategory thumbnails in a BaseAdapter list, inflating new_ahlv_item rows and
 * loading each item's thumbnail URL with Glide. One selected index, set through
 * setPositionSelected, shows the selector and setting overlays on its row, and every other row
 * hides them. When the backgroundfor string equals "YES", row 0 shows the fixed ic_nobackground
 * drawable instead of a remote image. A Glide listener switches each row between the thumbnail and
 * lockedImageView depending on whether the load succeeded.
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
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;

import java.util.ArrayList;

public class NewAHLVAdapter extends BaseAdapter {


    private LayoutInflater mInflater;
    private Context context;
    /**
     * The caller's list is used directly, so the count and the items come from whatever that list
     * holds when the rows are drawn.
     */
    ArrayList<PatternResponse.PatternSubcategory> myPattern;
    /**
     * Compared against "YES" with equals in getView, so it must not be null.
     */
    String nobackground;
    /**
     * Row index that draws the selection overlays; -1 matches no position, so no row is marked.
     */
    int PositionSelected = -1;

    public NewAHLVAdapter(Context context, ArrayList<PatternResponse.PatternSubcategory> alImage, String backgroundfor) {

        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.myPattern = alImage;
        nobackground = backgroundfor;
    }

    @Override
    public int getCount() {
        return myPattern.size();
    }

    @Override
    public Object getItem(int position) {
        return myPattern.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id stays tied to a position rather than to an
        // item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // View-holder recycling: child views are looked up once per inflated row, and later uses
        // read them back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.new_ahlv_item, parent, false);
            holder = new ViewHolder();

            holder.imgThumbnail = (ImageView) convertView.findViewById(R.id.img_thumbnail);
            holder.lockedImageView = (ImageView) convertView.findViewById(R.id.lockedImageView);
            holder.settingview = (ImageView) convertView.findViewById(R.id.settingview);
            holder.selectorview = (ImageView) convertView.findViewById(R.id.selectorview);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility because a recycled row may still carry overlays from the
        // position it showed before.
        if (PositionSelected == position) {

            holder.selectorview.setVisibility(View.VISIBLE);
            holder.settingview.setVisibility(View.VISIBLE);

        } else {

            holder.selectorview.setVisibility(View.GONE);
            holder.settingview.setVisibility(View.GONE);

        }

        String url = myPattern.get(position).getThumburl();


        if (nobackground.equals("YES")) {
            if (position == 0) {
                // Clearing cancels any Glide request still pending on this recycled ImageView, so
                // a late result cannot replace the static icon.
                Glide.with(context).clear(holder.imgThumbnail);
                // Both views are reset because a failed load on this row's earlier use may have
                // hidden the thumbnail and shown the lock.
                holder.imgThumbnail.setVisibility(View.VISIBLE);
                holder.lockedImageView.setVisibility(View.GONE);
                holder.imgThumbnail.setImageResource(R.drawable.ic_nobackground);

            } else {
                Glide.with(context)
                        .load(url)
                        .thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.lockedImageView.setVisibility(View.VISIBLE);
                                holder.imgThumbnail.setVisibility(View.GONE);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.lockedImageView.setVisibility(View.GONE);
                                holder.imgThumbnail.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .into(holder.imgThumbnail);
            }
        } else {
            // In this mode row 0 gets the icon first, but the Glide load below still runs for it
            // and replaces the icon once its URL loads.
            if (position == 0) {
                holder.lockedImageView.setVisibility(View.GONE);
                holder.imgThumbnail.setImageResource(R.drawable.ic_nobackground);

            }
            // thumbnail(0.5f) shows a half-size pass of the same image while the full-size one is
            // still loading.
            Glide.with(context)
                    .load(url)
                    .thumbnail(0.5f)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.lockedImageView.setVisibility(View.VISIBLE);
                            holder.imgThumbnail.setVisibility(View.GONE);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.lockedImageView.setVisibility(View.GONE);
                            holder.imgThumbnail.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(holder.imgThumbnail);
        }
        return convertView;
    }

    /**
     * Holds a row's four child views so getView skips findViewById when it reuses a row.
     */
    private class ViewHolder {
        public ImageView imgThumbnail;
        public ImageView lockedImageView;
        public ImageView settingview;
        public ImageView selectorview;
    }

    /**
     * For example, setPositionSelected(0) stores -1, so row 0 can never show the overlays, while
     * setPositionSelected(3) marks row 3; notifyDataSetChanged then redraws the rows so the old
     * and new selections repaint.
     */
    public void setPositionSelected(int pos) {
        PositionSelected = pos;
        if (pos == 0) {

            PositionSelected = -1;

        }
        notifyDataSetChanged();
    }

}
