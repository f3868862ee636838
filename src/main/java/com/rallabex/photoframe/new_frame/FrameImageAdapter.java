/*
 * Feeds a RecyclerView with frame thumbnails from a list of ImageFrameItem. With typeAdapter 1
 * each thumbnail comes from a drawable resource id, and with typeAdapter 2 it is loaded from an
 * image path through Glide. Both modes are fixed at construction. When a thumbnail is tapped in
 * resource mode, typePhoto chooses which pair of ConstantData tables Util.getMixedData merges
 * before the result goes to the CallbackImage set through setCallbackImage.
 */
package com.rallabex.photoframe.new_frame;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.custom.frame.ConstantData;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.CallbackImage;
import com.rallabex.photoframe.collageView.Util;

import java.util.List;

public class FrameImageAdapter extends RecyclerView.Adapter<FrameImageAdapter.FrameHolder>{

    private Context mContext;
    private List<ImageFrameItem> mListImages;
    private CallbackImage callbackImage;
    private int typeNo;
    /**
     * Selects both the bind path and the click behaviour: 1 binds resource ids and reports taps, 2
     * loads paths and ignores taps.
     */
    private int typeAdapter;
    /**
     * Photo count from 2 to 8 that picks the template tables on a tap; any other value makes a tap
     * do nothing.
     */
    private int typePhoto;

    public FrameImageAdapter(Context mContext, List<ImageFrameItem> mListImages, int typePhoto, int typeAdapter) {
        this.mContext = mContext;
        this.mListImages = mListImages;
        this.typePhoto = typePhoto;
        this.typeAdapter = typeAdapter;
    }

    /**
     * Can be set after rows are bound, because the click handler reads the field at tap time;
     * while it is null, taps are ignored.
     */
    public void setCallbackImage(CallbackImage callbackImage) {
        this.callbackImage = callbackImage;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only the two known adapter types inflate the shared item layout.
        if(this.typeAdapter == 1 || this.typeAdapter == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.frameitem_layout, parent, false);
        }
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, final int position) {
        ImageFrameItem imageFrameItem = mListImages.get(position);
        if(this.typeAdapter == 1) {
            holder.ivFrame.setImageResource(imageFrameItem.getRsId());
        } else if(this.typeAdapter == 2) {
            // Caches every form on disk, skips the memory cache, decodes at 95 by 95 pixels and
            // shows the launcher icon if loading fails.
            Glide.with(mContext).load(imageFrameItem.getImagePath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .override(95,95)
                    .error(R.mipmap.ic_launcher)
                    .into(holder.ivFrame);
        }
        // A new listener is set on every bind and replaces the one left by the holder's previous
        // row, so the captured position is always the row now shown.
        holder.ivFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(typeAdapter == 1 && callbackImage != null) {
                    if(typePhoto == 2){
                        Log.e("tag1","enter in");
                        // Each count passes the tapped position, the merged thumbnail and template
                        // data for that count, its own fixed constant, an empty string and zero.
                        callbackImage.onSelectedImage(position, Util.getMixedData(ConstantData.TWO_PHOTO_THUMB, ConstantData.POSTER_TWO_TEMPLATES),229,"",0);
                    }else if(typePhoto == 3){
                        callbackImage.onSelectedImage(position, Util.getMixedData(ConstantData.THREE_PHOTO_THUMB, ConstantData.POSTER_THREE_TEMPLATES),339,"",0);
                    }else if(typePhoto == 4){
                        callbackImage.onSelectedImage(position, Util.getMixedData(ConstantData.FOUR_PHOTO_THUMB, ConstantData.POSTER_FOUR_TEMPLATES),449,"",0);
                    }else if(typePhoto == 5){
                        callbackImage.onSelectedImage(position, Util.getMixedData(ConstantData.FIVE_PHOTO_THUMB, ConstantData.POSTER_FIVE_TEMPLATES),559,"",0);
                    }else if(typePhoto == 6){
                        callbackImage.onSelectedImage(position, Util.getMixedData(ConstantData.SIX_PHOTO_THUMB, ConstantData.POSTER_SIX_TEMPLATES),669,"",0);
                    }else if(typePhoto == 7){
                        callbackImage.onSelectedImage(position, Util.getMixedData(ConstantData.SEVEN_PHOTO_THUMB, ConstantData.POSTER_SEVEN_TEMPLATES),779,"",0);
                    }else if(typePhoto == 8){
                        callbackImage.onSelectedImage(position, Util.getMixedData(ConstantData.EIGHT_PHOTO_THUMB, ConstantData.POSTER_EIGHT_TEMPLATES),889,"",0);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListImages.size();
    }

    public class FrameHolder extends RecyclerView.ViewHolder{
        ImageView ivFrame;
        public FrameHolder(View itemView) {
            super(itemView);
            // Both adapter types inflate frameitem_layout, which has to contain iv_colageitem.
            ivFrame = itemView.findViewById(R.id.iv_colageitem);
        }
    }
}
