/*
 * Lists ImageItem thumbnails in a RecyclerView and reports taps. typeAdapter 1 shows each item's
 * drawable resource, and typeAdapter 2 loads its file path through Glide. Only in type 1 does a
 * tap reach CallbackImage, with a thumbnail list from AppConstant and a fixed code both chosen by
 * typePhoto.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;

import java.util.List;

public class Collageitem_FragAdapter extends RecyclerView.Adapter<Collageitem_FragAdapter.FrameHolder> {

    private List<ImageItem> mListImages;
    private Context mContext;
    private CallbackImage callbackImage;
    /**
     * typePhoto is the photo count, 2 to 8, that picks the list and code passed on a tap.
     */
    private int typePhoto,typeNo,typeAdapter;

    public Collageitem_FragAdapter(Context context, List<ImageItem> list, int typePhoto, int typeAdapter) {
        mContext = context;
        mListImages = list;
        this.typePhoto = typePhoto;
        this.typeAdapter = typeAdapter;
    }

    public void setCallbackImage(CallbackImage callbackImage) {
        this.callbackImage = callbackImage;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 1 and 2 inflate a row, so typeAdapter must be one of them. Otherwise a null
        // view reaches RecyclerView.ViewHolder, which rejects it.
        View rowView = null;
        // typeAdapter 1 and 2 inflate a row layout.
        if (typeAdapter ==1 || typeAdapter ==2) {
            rowView = LayoutInflater.from(mContext).inflate(R.layout.mycollage_item_layout, parent, false);

        }
        return new FrameHolder(rowView);
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, final int position) {
        ImageItem imageItem = mListImages.get(position);
        if (typeAdapter ==1) {
            holder.ivFrame.setImageResource(imageItem.getRsId());
        } else if(typeAdapter ==2){
            // Caches every loaded form on disk, skips the memory cache, decodes to 95 × 95 and
            // shows the launcher icon on a load error.
            Glide.with(mContext).load(imageItem.getImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).override(95,95).error(R.mipmap.ic_launcher).into(holder.ivFrame);
        }

        // A new listener is set on every bind, so recycled rows always report their current
        // position.
        holder.ivFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless typeAdapter is 1 and a callback has been set. A
                // typePhoto outside 2–8 reports nothing.
                if (typeAdapter ==1) {
                    if (callbackImage != null) {

                        if(typePhoto==2){
                            // Along with the position, the callback gets the item's source path
                            // and grid position.
                            String pathphoto = mListImages.get(position).getFrom();
                            int gridpos=mListImages.get(position).getGridpos();
                            callbackImage.onSelectedImage(position, AppConstant.thumlistfor2images, 229,pathphoto,gridpos);
                        }else if(typePhoto==3){
                            String pathphoto = mListImages.get(position).getFrom();
                            int gridpos=mListImages.get(position).getGridpos();
                            callbackImage.onSelectedImage(position, AppConstant.thumlistfor3images, 339,pathphoto,gridpos);
                        }else if(typePhoto==4){
                            String pathphoto = mListImages.get(position).getFrom();
                            int gridpos=mListImages.get(position).getGridpos();
                            callbackImage.onSelectedImage(position, AppConstant.thumlistfor4images, 449,pathphoto,gridpos);
                        }else if(typePhoto==5){
                            String pathphoto = mListImages.get(position).getFrom();
                            int gridpos=mListImages.get(position).getGridpos();
                            callbackImage.onSelectedImage(position, AppConstant.thumlistfor5images, 559,pathphoto,gridpos);
                        }else if(typePhoto==6){
                            String pathphoto = mListImages.get(position).getFrom();
                            int gridpos=mListImages.get(position).getGridpos();
                            callbackImage.onSelectedImage(position, AppConstant.thumlistfor6images, 669,pathphoto,gridpos);
                        }else if(typePhoto==7){
                            String pathphoto = mListImages.get(position).getFrom();
                            int gridpos=mListImages.get(position).getGridpos();
                            callbackImage.onSelectedImage(position, AppConstant.thumlistfor7images, 779,pathphoto,gridpos);
                        }else if(typePhoto==8){
                            String pathphoto = mListImages.get(position).getFrom();
                            int gridpos=mListImages.get(position).getGridpos();
                            callbackImage.onSelectedImage(position, AppConstant.thumlistfor8images, 889,pathphoto,gridpos);
                        }

                    }

                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // The list is held by reference, so changes to it show after a notify call.
        return mListImages.size();
    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView ivFrame;

        public FrameHolder(View itemView) {
            super(itemView);
            // The row layout must contain an ImageView with id iv_colageitem.
            ivFrame = (ImageView) itemView.findViewById(R.id.iv_colageitem);
        }
    }
}
