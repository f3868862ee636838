/*
 * Lists Sticker_Photo frame thumbnails in a RecyclerView and reports taps to the hosting Context,
 * which the constructor casts to CallbackFrameImage. Each row loads its thumbnail as a Bitmap
 * through Glide. In the older layout it then sets the image view height to the bitmap height times
 * a scale taken from the screen height. A row marked paid shows a crown unless isUserPremium is
 * set.
 */
package com.rallabex.photoframe.new_frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.model.Sticker_Photo;

import java.util.ArrayList;

public class SubCatFrameAdapter extends RecyclerView.Adapter<SubCatFrameAdapter.FrameHolder>{

    private Context mContext;
    private ArrayList<Sticker_Photo> mListImages;
    private boolean isNewUi;
    private CallbackFrameImage callbackImage;
    private float mdensity;
    public boolean isUserPremium;

    /**
     * The context must implement CallbackFrameImage or the cast throws ClassCastException.
     * screenHeight only matters when isNewUi is false.
     */
    public SubCatFrameAdapter(Context mContext, ArrayList<Sticker_Photo> mListImages, int screenHeight, boolean isUserPremium, boolean isNewUi){
        this.mContext = mContext;
        this.mListImages = mListImages;
        this.isNewUi = isNewUi;
        callbackImage = (CallbackFrameImage) mContext;
        this.isUserPremium = isUserPremium;
        // In the new UI mdensity stays 0 and is never read. Example: a height of 1800 is above
        // 1465 and below 2088, so the scale is 1.2; a height of 2200 gives 1.5.
        if(!isNewUi) {
            if (screenHeight <= 1465) {
                mdensity = 1.0f;
            } else if (screenHeight >= 2088 && screenHeight < 2300) {
                mdensity = 1.5f;
            } else if (screenHeight >= 2300) {
                mdensity = 1.9f;
            } else {
                mdensity = 1.2f;
            }
        }
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must contain iv_colageitem and crown, because the holder looks both up
        // unconditionally.
        if(isNewUi){
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_frame_layout_see_all_adapter, parent, false);
            return new FrameHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.frameitem_layout, parent, false);
            return new FrameHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, final int position) {
        Sticker_Photo sticker_photo = mListImages.get(position);
        holder.bind(sticker_photo,position);
    }

    @Override
    public int getItemCount() {
        return mListImages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView ivFrame;
        ImageView crown;

        public FrameHolder(View itemView) {
            super(itemView);
            ivFrame = itemView.findViewById(R.id.iv_colageitem);
            crown = itemView.findViewById(R.id.crown);
        }

        public void bind(Sticker_Photo item, int position) {

            // The literal is the receiver, so a null inapp value hides the crown instead of
            // throwing; the case is ignored, so "PAID" also counts.
            crown.setVisibility("paid".equalsIgnoreCase(item.getInapp()) && !isUserPremium? View.VISIBLE : View.GONE);

            // The bitmap goes to a CustomTarget instead of straight into the view, so the older
            // layout can resize the view from the bitmap's height before showing it.
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getImageThumbnail())
                    .placeholder(R.drawable.adapter_loader)
                    .into(new CustomTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Log.e("bitmapHeight", "" + resource.getHeight() );

                            if (!isNewUi) {
                                // The cast needs ivFrame's parent in frameitem_layout to be a
                                // ConstraintLayout. Example: a 300 px tall bitmap with scale 1.5
                                // gives a 450 px view.
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivFrame.getLayoutParams();
                                layoutParams.height = (int) (resource.getHeight() * mdensity);
                                ivFrame.setLayoutParams(layoutParams);
                                ivFrame.setImageBitmap(resource);
                            }else {
                                ivFrame.setImageBitmap(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

            // Sends the bind-time position to the host activity.
            ivFrame.setOnClickListener(view -> callbackImage.onSelectedFrame(position));

        }
    }
}
