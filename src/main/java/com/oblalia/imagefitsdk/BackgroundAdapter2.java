/*
 * Shows a list of background choices where position 0 displays the bitmap given to the constructor
 * and every later position loads its thumbnail URL with Glide. A tick overlay marks
 * selectedPosition. Each bind attaches a BackgroundClickListener, which updates the selection,
 * hands the item's main URL to the hosting context and rebinds all rows. The context passed in
 * must implement CallbackBackImage, or the constructor's cast throws ClassCastException.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class BackgroundAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<DataMembers> items;
    public final Bitmap bitmap;
    /**
     * -1 means nothing is selected, so no tick shows until the first click.
     */
    public int selectedPosition = -1;
    public final CallbackBackImage callback;

    public BackgroundAdapter2(Context context, ArrayList<DataMembers> items, Bitmap bitmap) {
        this.context = context;
        this.items = items;
        this.bitmap = bitmap;
        this.callback=(CallbackBackImage) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_background_ratio, parent, false);
        return new BackgroundViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundViewHolder viewHolder = (BackgroundViewHolder) holder;

        // Set the visibility of the selected image based on the selected position
        viewHolder.selectedImage.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

        // With an empty list no image is set and no click listener is attached.
        if (items != null && items.size() > 0) {
            if (position == 0) {
                // Position 0 uses the supplied bitmap instead of a URL, so that entry's thumbnail
                // URL is never read.
                viewHolder.image.setImageBitmap(bitmap);
            } else {
                // Load the thumbnail with Glide
                Glide.with(context)
                        .load(items.get(position).getThumbUrl())
                         .placeholder(R.drawable.animvieww)
                        .dontAnimate()
                        .error(R.drawable.empty)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loader1)
                        .into(viewHolder.image);
            }

            // A new listener per bind captures this bind's position together with the holder.
            holder.itemView.setOnClickListener(new BackgroundClickListener(this, viewHolder, position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
