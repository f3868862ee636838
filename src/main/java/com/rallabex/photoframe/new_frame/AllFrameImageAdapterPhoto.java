/*
 * Shows a list of SingleFrameItem entries as image cells: position 0 always shows a bundled frame
 * drawable, and every other cell loads its thumbnail asynchronously with Glide. Each holder's item
 * view is tagged with the item it is bound to, so a late Glide result for a recycled holder is
 * dropped instead of drawn. Tapping a cell reports its position to the Context passed in, which
 * must implement CallbackFrameImage.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;

import java.util.ArrayList;

public class AllFrameImageAdapterPhoto extends RecyclerView.Adapter<AllFrameImageAdapterPhoto.FrameHolder> {
    private ArrayList<SingleFrameItem> mListImages;
    private Context mContext;
    private CallbackFrameImage callbackImage;
    private boolean applyLock;
    private float mdensity;


    public AllFrameImageAdapterPhoto(Context mContext, ArrayList<SingleFrameItem> mListImages) {
        this.mContext = mContext;
        this.mListImages = mListImages;
        // The cast happens once, here, so a Context that does not implement CallbackFrameImage
        // throws ClassCastException at construction rather than on the first tap.
        callbackImage= (CallbackFrameImage) mContext;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.frameitem_layout_photo, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FrameHolder holder, final int position) {
        SingleFrameItem singleFrameItem = mListImages.get(position);
        Log.e("getThumb",singleFrameItem.getThumb()+"");
        // The tag is the identity check used by the Glide callback below; position 0 sets it too,
        // so a pending load for the holder's previous item is still ignored.
        holder.itemView.setTag(singleFrameItem);
        // The first item is always the bundled default frame
        if (position==0){
            holder.img_loading.setVisibility(View.GONE);
            holder.backgrounds.setVisibility(View.VISIBLE);
            holder.backgrounds.setImageResource(R.drawable.frame1000);
        }else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(singleFrameItem.getThumb())
                    .placeholder(R.drawable.loader)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Reference comparison: if the holder was rebound to another item
                            // before this bitmap arrived, the result belongs to the old item and
                            // is discarded.
                            if (holder.itemView.getTag() != singleFrameItem) {
                                return;
                            }
                            holder.img_loading.setVisibility(View.GONE);
                            holder.backgrounds.setVisibility(View.VISIBLE);
                            holder.backgrounds.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When Glide clears this target the cell falls back to the loading
                            // view; unlike onResourceReady this path does not check the tag.
                            holder.img_loading.setVisibility(View.VISIBLE);
                            holder.backgrounds.setVisibility(View.GONE);
                        }
                    });
        }

        holder.backgrounds.setOnClickListener(v -> {
            Log.d("TAG", "onBindViewHolder: "+holder.getAdapterPosition());
            // Sends the position captured when this holder was bound; the adapter position is only
            // written to the log.
            callbackImage.onSelectedFrame(position);
        });

    }


    @Override
    public int getItemCount() {
        return mListImages.size();
    }


    public class FrameHolder extends RecyclerView.ViewHolder {
        /**
         * backgrounds shows the frame and img_loading the loading indicator; the bind code keeps
         * exactly one of them visible.
         */
        ImageView backgrounds,img_loading;

        public FrameHolder(@NonNull View itemView) {
            super(itemView);

            backgrounds = itemView.findViewById(R.id.backgrounds);
            img_loading = itemView.findViewById(R.id.img_loading);

        }
    }
}
