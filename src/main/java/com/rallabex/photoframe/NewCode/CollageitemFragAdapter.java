/*
 * Shows a list of ImageItem entries as collage thumbnails in a RecyclerView. The constructor fixes
 * typeAdapter and typePhoto, which pick both the item layout and how each image is loaded: from a
 * resource id, as a resized Bitmap, or through Glide straight into the view. It also turns a
 * screen resolution value into a scale factor used only for two-photo frame heights. On a tap, and
 * only when typeAdapter is 1, the adapter reports the position and a ConstantData array matched to
 * typePhoto through the CallBackTool given to setCallbackImage.
 */
package com.rallabex.photoframe.NewCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.custom.frame.ConstantData;
import com.rallabex.photoframe.HomeActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.ImageItem;

import java.util.List;

public class CollageitemFragAdapter extends RecyclerView.Adapter<CollageitemFragAdapter.FrameHolder> {
    private CallBackTool callbackImage;
    private Context mContext;
    private List<ImageItem> mListImages;
    private int typePhoto, typeNo, typeAdapter;
    private float mdensity;
    /**
     * The resolution value picks mdensity by range: up to 1465 gives 1.0, 1466 to 2087 gives 1.2,
     * 2088 to 2299 gives 1.5, and 2300 or more gives 1.9. For example, 1920 matches none of the
     * first three tests and gets 1.2.
     */
    public CollageitemFragAdapter(Context mContext, List<ImageItem> mListImages, int typePhoto, int typeAdapter, int onscreen_resolution) {
        this.mContext = mContext;
        this.mListImages = mListImages;
        this.typePhoto = typePhoto;
        this.typeAdapter = typeAdapter;
        if (  onscreen_resolution <=1465){
            mdensity=1.0f;
        }
        else if ( onscreen_resolution >=2088 && onscreen_resolution < 2300){
            mdensity=1.5f;
        }
        else if (onscreen_resolution >=2300) {
            mdensity=1.9f;

        }
        else {
            // Reached only for values from 1466 to 2087.
            mdensity=1.2f;

        }
    }
    /**
     * Until this is set, or if it is set to null, taps on items are ignored.
     */
    public void setCallbackImage(CallBackTool callbackImage) {
        this.callbackImage = callbackImage;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only two-photo frames in adapter type 1 get the frame layout. Both layouts need views
        // with the ids iv_colageitem and backgrounds, since FrameHolder binds both and binding
        // uses them.
        if (typeAdapter==1 && typePhoto==2){
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.mynew_item_layout_frame,parent,false);

        }else{
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.mynew_item_layout,parent,false);
        }

        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FrameHolder holder, final int position) {

        final ImageItem misc = mListImages.get(position);
        // The tag lets the asynchronous Bitmap callback check that this holder still shows the
        // same item.
        holder.itemView.setTag(misc);
        if (typeAdapter==1 ){
            if (typePhoto==4) {
                // the path holds a resource id followed by one extra character
                holder.backgrounds.setVisibility(View.GONE);
                // For example, a path "12345a" loses its last character and becomes resource id
                // 12345. A path whose remainder is not a number throws NumberFormatException, and
                // an empty path fails in deleteCharAt.
                String path = misc.getImagePath();
                StringBuffer ss = new StringBuffer(path);
                String sx = String.valueOf(ss.deleteCharAt(ss.length() - 1));
                int imgID = Integer.valueOf(sx);
                holder.ivFrame.setImageResource(imgID);
            }else if (typePhoto==2 ) {
                // Loaded as a Bitmap into a custom target rather than straight into the view, so
                // the view height can be set from the image's own height.
                Glide.with(mContext)
                        .asBitmap()
                        .load(misc.getImagePath())
                        .placeholder(R.drawable.adapter_loader)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The holder was rebound to another item while this load ran, so
                                // the result is dropped.
                                if (holder.itemView.getTag() != misc) {
                                    return;
                                }
                                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) holder.ivFrame.getLayoutParams();
                                // The height is the bitmap height times mdensity, truncated: a 400
                                // px bitmap at 1.5 gives a height of 600.
                                param.height = (int) (resource.getHeight() * mdensity);
                                holder.ivFrame.setLayoutParams(param);
                                holder.backgrounds.setVisibility(View.GONE);
                                holder.ivFrame.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // Shows the background again when Glide clears this target.
                                holder.backgrounds.setVisibility(View.VISIBLE);
                            }
                        });
            }else {
                // All other typePhoto values load directly into ivFrame. Load success and load
                // failure both hide the background and show the image view.
                Glide.with(mContext)
                        .load(misc.getImagePath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.backgrounds.setVisibility(View.GONE);
                                holder.ivFrame.setVisibility(View.VISIBLE);
                                // Returning true marks the failure as handled, so Glide does not
                                // apply its own failure handling to the target.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.backgrounds.setVisibility(View.GONE);
                                holder.ivFrame.setVisibility(View.VISIBLE);
                                // Returning false lets Glide go on and set the drawable into
                                // ivFrame.
                                return false;
                            }
                        })
                        .into(holder.ivFrame);

            }
        }else if (typeAdapter==2){
            holder.backgrounds.setVisibility(View.GONE);
            // Thumbnails are scaled to 95 by 95 and cached on disk but not in memory, with the
            // launcher icon shown on error. For typeAdapter values other than 1 and 2, no image is
            // loaded at all.
            Glide.with(mContext)
                    .load(misc.getImagePath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .override(95, 95)
                    .error(R.mipmap.ic_launcher)
                    .into(holder.ivFrame);
        }

        // The listener is attached for every adapter type, but only typeAdapter 1 reports a
        // selection.
        holder.ivFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so this guards against the list
                // having shrunk since then.
                if (position<mListImages.size()){
                    if (typeAdapter==1){
                        if (CollageitemFragAdapter.this.callbackImage != null) {
                            if (typePhoto==2){
                                mListImages.get(position).getFrom();
                                    // Passes a literal 2 as the size, which equals typePhoto in
                                    // this branch.
                                    CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.TWO_PHOTO_THUMB, 2);
                            }else if (typePhoto==3){
                                // Sets the static border flag on HomeActivity before reporting the
                                // three-photo choice.
                                HomeActivity.border = true;
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.THREE_PHOTO_THUMB, typePhoto);

                            }else if (typePhoto==4){
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.FOUR_PHOTO_THUMB, typePhoto);

                            }else if (typePhoto==5){
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.FIVE_PHOTO_THUMB, typePhoto);

                            }else if (typePhoto==6){
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.SIX_PHOTO_TEMPLATES, typePhoto);

                            }else if (typePhoto==7){
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.SEVEN_PHOTO_TEMPLATES, typePhoto);

                            }else if (typePhoto==8){
                                // Types 8 through 11 all pass EIGHT_PHOTO_TEMPLATES with their own
                                // typePhoto. Values outside 2 to 11 report nothing.
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.EIGHT_PHOTO_TEMPLATES, typePhoto);

                            }else if (typePhoto==9){
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.EIGHT_PHOTO_TEMPLATES, typePhoto);

                            }else if (typePhoto==10){
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.EIGHT_PHOTO_TEMPLATES, typePhoto);

                            }else if (typePhoto==11){
                                CollageitemFragAdapter.this.callbackImage.onSelectedImage(position, ConstantData.EIGHT_PHOTO_TEMPLATES, typePhoto);

                            }
                        }
                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list object itself, so the count follows any changes
        // made to that list.
        return mListImages.size();
    }

    /**
     * Holds the two image views of an item. Both are looked up once here and reused each time the
     * holder is rebound.
     */
    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView ivFrame;
        ImageView backgrounds;
        public FrameHolder(View itemView) {
            super(itemView);
            ivFrame = itemView.findViewById(R.id.iv_colageitem);
            backgrounds = itemView.findViewById(R.id.backgrounds);

        }
    }
}
