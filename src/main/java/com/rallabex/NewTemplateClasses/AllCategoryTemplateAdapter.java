/*
 * Shows template records as a two-column grid of thumbnails, sizing each cell's height from the
 * image's aspect ratio once it has downloaded. The hosting context must implement clickOnData,
 * because the constructor casts it, and it also supplies the shared preferences holding a billing
 * flag. Each bind stores the thumbnail URL as the row's view tag, loads the image once as a bitmap
 * to measure it, and loads it again into the ImageView only if the tag is unchanged. updateData
 * replaces the list and redraws every row.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;

import java.util.List;

public class AllCategoryTemplateAdapter extends RecyclerView.Adapter<AllCategoryTemplateAdapter.ImageViewHolder> {

    private List<TemplateSubCatDetails> listModels;
    private Context mContext;
    SharedPreferences global_billing_lock_bool_pref;

    AllCategoryTemplateAdapter(Context context, List<TemplateSubCatDetails> list_Models) {
        this.mContext = context;
        this.listModels = list_Models;
        // Throws ClassCastException at construction if the context does not implement clickOnData.
        this.clickOnData = (clickOnData) context;
        global_billing_lock_bool_pref = context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.templates_adapter_layout, parent, false);
        return new ImageViewHolder(v);
    }

    public void updateData(List<TemplateSubCatDetails> newTemplateList) {
        this.listModels = newTemplateList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        String imageUrl = listModels.get(position).getThumbNail();


        // With the flag true nothing is changed, so a recycled holder keeps its earlier isPremium
        // visibility.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {

        } else {

            if (listModels.get(position).getInApp().equalsIgnoreCase("paid")) {
                holder.isPremium.setVisibility(View.VISIBLE);
            } else {
                holder.isPremium.setVisibility(View.GONE);
            }
        }

        // A fresh bitmap's pixels are all zero, so this 1x1 image is transparent and clears a
        // recycled row's old thumbnail.
        Bitmap transparentBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        holder.itemImage.setImageBitmap(transparentBitmap);

        holder.loader.setVisibility(View.VISIBLE);
        // Calculate width for 2 columns grid
        final int itemWidth = mContext.getResources().getDisplayMetrics().widthPixels / 2;

        // Set initial width only
        ViewGroup.LayoutParams params = holder.itemImage.getLayoutParams();
        params.width = itemWidth;
        holder.itemImage.setLayoutParams(params);
        // The tag marks which URL this row is now waiting for; a later bind overwrites it.
        holder.itemView.setTag(imageUrl);

        Glide.with(mContext)
                .asBitmap()
                .placeholder(R.drawable.loader)
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Identity check on the String object stored at this bind; if another bind
                        // set a new tag before the download finished, the stale result is
                        // discarded.
                        if (holder.itemView.getTag() != imageUrl) {
                            return;
                        }
                        // Maintain aspect ratio
                        float aspectRatio = (float) resource.getWidth() / (float) resource.getHeight();
                        // Example: a 600x900 portrait image gives a ratio of 0.667, so a 540 px
                        // cell becomes 540 / 0.667 = 810 px tall, truncated to int.
                        int dynamicHeight = (int) (itemWidth / aspectRatio);

                        // Apply dynamic height
                        ViewGroup.LayoutParams layoutParams = holder.itemImage.getLayoutParams();
                        layoutParams.height = dynamicHeight;
                        holder.itemImage.setLayoutParams(layoutParams);

                        // Final load
                        Glide.with(mContext)
                                .load(imageUrl)
                                .into(holder.itemImage);

                        holder.loader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

        // Click Event
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position fixed when this row was bound.
                clickOnData.onDataClick(position);
            }
        });

    }

    private clickOnData clickOnData;

    public interface clickOnData {
        void onDataClick(int position);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemImage, isPremium;
        private ProgressBar loader;

        public ImageViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.adapter_item);
            isPremium = itemView.findViewById(R.id.premium_item);
            loader = itemView.findViewById(com.smart.room.R.id.progressBar);
        }
    }

}
