/*
 * Shows a list of ImageItem entries in a RecyclerView, each row being one ImageView inflated from
 * a single layout. typeAdapter decides how that image is filled: 1 draws a resource id tinted
 * white, and 2 loads a file path through Glide at 95 by 95 pixels. Only in mode 1 does a tap reach
 * the CallbackImage, which receives the item position, the template array matching typePhoto and a
 * fixed code for that photo count. Taps do nothing until a listener is given through
 * setCallbackImage.
 */
package com.custom.frame.collage;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.custom.frame.ConstantData;
import com.rallabex.photoframe.R;

import java.util.List;

public class TaperS_FragAdapter extends RecyclerView.Adapter<TaperS_FragAdapter.FrameHolder>{

    private List<ImageItem> mListImages;
    private Context mContext;
    /**
     * Only the values 1 and 2 are handled by the switches in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int typeAdapter;
    /**
     * Photo count of the page this list belongs to, from 2 to 8; it chooses the template array and
     * code sent on a tap.
     */
    private int typePhoto;
    private int typeNo;
    /**
     * Null until setCallbackImage is called, and taps are ignored while it is null.
     */
    private CallbackImage callbackImage;

    public TaperS_FragAdapter(Context mContext, List<ImageItem> mListImages, int typePhoto, int typeAdapter) {
        this.mContext = mContext;
        this.mListImages = mListImages;
        this.typePhoto = typePhoto;
        this.typeAdapter = typeAdapter;
    }

    /**
     * Set call back to get callback when user select a photo
     * @param listener
     */
    public void setCallbackImage(CallbackImage listener) {
        this.callbackImage = listener;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null when typeAdapter is neither 1 nor 2.
        View rootView = null;
        // typeAdapter 1 (resource thumbnails) and 2 (images loaded from a path) share this layout.
        switch (typeAdapter){
            //Layout for adapter of template thumbnails
            case 1:
            case 2:
                rootView = LayoutInflater.from(mContext).inflate(R.layout.tadapter_layout, parent, false);
                break;
        }
        FrameHolder frgHolder = new FrameHolder(rootView);
        return frgHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, final int position) {
        // position indexes the same list whose size getItemCount reports.
        ImageItem item = mListImages.get(position);

        switch (typeAdapter){
            //template thumbnail from resources
            case 1:{
                holder.ivFrame.setImageResource(item.getRsId());
                // A plain color filter uses SRC_ATOP mode, so every drawn pixel of the thumbnail
                // shows as white while transparent areas stay clear.
                holder.ivFrame.setColorFilter(Color.WHITE);
            }
            break;
            //image loaded from its path
            case 2: {
                // The disk cache keeps both source and resized data while the memory cache is
                // skipped, so a rebound row reloads from disk; a failed load shows the launcher
                // icon.
                Glide.with(mContext).load(item.getImagePath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                        .override(95, 95).error(R.mipmap.ic_launcher).into(holder.ivFrame);
            }
            break;
        }
        //click event for each item in adapter
        holder.ivFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeAdapter == 1){
                    if (callbackImage != null){
                        // Counts 2 to 8 send 229, 339, 449, 559, 669, 779 or 889 with their
                        // matching template array; any other typePhoto sends nothing.
                        if (typePhoto == 2)
                        {
                            Log.e("tag1","enter in");
                            callbackImage.onSelectedImage(position, ConstantData.POSTER_TWO_TEMPLATES, 229);
                        }else if (typePhoto == 3){
                            callbackImage.onSelectedImage(position, ConstantData.POSTER_THREE_TEMPLATES, 339);
                        }else if (typePhoto == 4){
                            callbackImage.onSelectedImage(position, ConstantData.POSTER_FOUR_TEMPLATES, 449);
                        }else if (typePhoto == 5){
                            callbackImage.onSelectedImage(position, ConstantData.POSTER_FIVE_TEMPLATES, 559);
                        }else if (typePhoto == 6){
                            callbackImage.onSelectedImage(position, ConstantData.POSTER_SIX_TEMPLATES, 669);
                        }else if (typePhoto == 7){
                            callbackImage.onSelectedImage(position, ConstantData.POSTER_SEVEN_TEMPLATES, 779);
                        }else if (typePhoto == 8){
                            callbackImage.onSelectedImage(position, ConstantData.POSTER_EIGHT_TEMPLATES, 889);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so edits to that list appear after a
        // RecyclerView notify call.
        return mListImages.size();
    }

    // Viewholder - Xử lý view trên mỗi thành phần con trong recycle
    public class FrameHolder extends RecyclerView.ViewHolder{

        /**
         * Both the image binding and the click listener target this view, found by the id
         * iv_colageitem, rather than the whole row.
         */
        ImageView ivFrame;

        public FrameHolder(View itemView) {
            super(itemView);
            ivFrame = (ImageView) itemView.findViewById(R.id.iv_colageitem);
        }
    }
}
