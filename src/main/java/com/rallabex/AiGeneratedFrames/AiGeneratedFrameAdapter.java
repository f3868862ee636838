/*
 * Shows frame records as a two-column grid of thumbnails in a RecyclerView, giving each cell the
 * half-screen width and a height taken from the downloaded image's aspect ratio. The constructor
 * casts the hosting context to the click callback interface and reads a billing flag from shared
 * preferences that decides whether the isPremium view is touched at all. Binding blanks the image,
 * shows the progress bar, loads the thumbnail once as a bitmap only to measure it, then loads it
 * again straight into the ImageView. updateData swaps in a new list and redraws every row.
 */
package com.rallabex.AiGeneratedFrames;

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
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData;
import com.rallabex.photoframe.R;

import java.util.List;

public class AiGeneratedFrameAdapter extends RecyclerView.Adapter<AiGeneratedFrameAdapter.FrameViewHolder> {

    private List<AiGeneratedFrameData> frameList;
    private Context mContext;
    private final SharedPreferences global_billing_lock_bool_pref;

    public AiGeneratedFrameAdapter(Context context, List<AiGeneratedFrameData> data) {
        this.mContext = context;
        this.frameList = data;
        // The context must implement clickOnData; otherwise this cast throws ClassCastException
        // and the adapter is never built.
        this.clickOnData = (clickOnData) context;
        global_billing_lock_bool_pref = context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
    }

    public void updateData(List<AiGeneratedFrameData> newList) {
        this.frameList = newList;
        notifyDataSetChanged();
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.templates_adapter_layout, parent, false);
        return new FrameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        final AiGeneratedFrameData frame = frameList.get(position);

        // Manage Premium visibility
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            // Visibility is only set when the flag is false or missing; with the flag true a
            // recycled holder keeps whatever isPremium visibility it had before.
            if (frame.getInapp().equalsIgnoreCase("paid")) {
                holder.isPremium.setVisibility(View.VISIBLE);
            } else {
                holder.isPremium.setVisibility(View.GONE);
            }
        }

        // A new ARGB_8888 bitmap starts with all pixels zero, so this 1x1 image is transparent and
        // hides the previous thumbnail of a recycled holder while the new one downloads.
        Bitmap transparentBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        holder.thumbnailImage.setImageBitmap(transparentBitmap);

        holder.progressBar.setVisibility(View.VISIBLE);
        // Records which item this holder now shows, so the async callback below can tell whether
        // its result is still wanted.
        holder.boundFrame = frame;

        // Calculate width for 2 columns grid
        final int itemWidth = mContext.getResources().getDisplayMetrics().widthPixels / 2;

        // Set initial width only
        ViewGroup.LayoutParams params = holder.thumbnailImage.getLayoutParams();
        // Only the width is fixed here; the height waits for the image, e.g. a 1080 px wide screen
        // gives 540 px cells.
        params.width = itemWidth;
        holder.thumbnailImage.setLayoutParams(params);


        Glide.with(mContext)
                .asBitmap()
                .placeholder(R.drawable.loader)
                .load(frame.getThumbnail())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Reference comparison: if the holder was rebound to another item before
                        // this download finished, the stale bitmap is dropped and the layout is
                        // not changed.
                        if (holder.boundFrame != frame) {
                            return;
                        }

                        // Maintain aspect ratio
                        float aspectRatio = (float) resource.getWidth() / (float) resource.getHeight();
                        // Example: an 800x600 image gives a ratio of 1.333, so a 540 px cell gets
                        // 540 / 1.333 = 405 px; the int cast truncates any fraction.
                        int dynamicHeight = (int) (itemWidth / aspectRatio);

                        // Apply dynamic height
                        ViewGroup.LayoutParams layoutParams = holder.thumbnailImage.getLayoutParams();
                        layoutParams.height = dynamicHeight;
                        holder.thumbnailImage.setLayoutParams(layoutParams);

                        // Final load
                        Glide.with(mContext)
                                .load(frame.getThumbnail())
                                .into(holder.thumbnailImage);

                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });


        // Click Event
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not a value looked up at
                // click time.
                clickOnData.onAiFramesClick(position);
            }
        });
    }

    private clickOnData clickOnData;

    public interface clickOnData {
        void onAiFramesClick(int position);
    }

    @Override
    public int getItemCount() {
        return frameList.size();
    }

    public static class FrameViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailImage, isPremium;
        ProgressBar progressBar;
        /**
         * Set on each bind and read only by the Glide callback's staleness check.
         */
        AiGeneratedFrameData boundFrame;
        public FrameViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(com.smart.room.R.id.progressBar);
            thumbnailImage = itemView.findViewById(R.id.adapter_item);
            isPremium = itemView.findViewById(R.id.premium_item);
        }
    }
}
