/*
 * RecyclerView adapter for banner thumbnails from a Sticker_Photo list, which it holds by
 * reference, so changes made by the caller need a notify call. Position 0 always shows the bundled
 * frame1000 drawable; every other position loads its thumbnail through Glide into a CustomTarget
 * that swaps the loading image for the picture. Taps report the bound position to the context,
 * which must implement SelectFore.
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
import com.rallabex.photoframe.model.Sticker_Photo;

import java.util.ArrayList;

public class AllBannerImageAdapter extends  RecyclerView.Adapter<AllBannerImageAdapter.FrameHolder>{
    private Context mContext;
    private ArrayList<Sticker_Photo> mListImages;
    SelectFore selectBack;
    public AllBannerImageAdapter(Context context, ArrayList<Sticker_Photo> listCategory) {
        mContext = context;
        mListImages = listCategory;
        // A context that does not implement SelectFore makes this cast throw ClassCastException as
        // the adapter is built.
        selectBack =  (SelectFore) mContext;

    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.frameitem_layout_photo, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public int getItemCount() {
        return mListImages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        Sticker_Photo singleTwibbonItem = mListImages.get(position);
        // Clearing the holder's previous Glide target stops an earlier load from landing in this
        // recycled row; the clear fires onLoadCleared, which shows the loader again.
        Glide.with(mContext).clear(holder.thumbTarget);
        if (position == 0) {
            holder.img_loading.setVisibility(View.GONE);
            // Position 0 sets its views directly because no Glide callback will run for it.
            holder.backgrounds.setVisibility(View.VISIBLE);
            holder.backgrounds.setImageResource(R.drawable.frame1000);
        } else {
            // into returns the target passed to it, which is kept so the next bind of this holder
            // can clear it.
            holder.thumbTarget = Glide.with(mContext)
                    .asBitmap()
                    .load(singleTwibbonItem.getImageThumbnail())
                    .placeholder(R.drawable.adapter_loader)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            holder.img_loading.setVisibility(View.GONE);
                            holder.backgrounds.setVisibility(View.VISIBLE);
                            holder.backgrounds.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // While a load is cleared or pending, only the loading image is
                            // visible.
                            holder.img_loading.setVisibility(View.VISIBLE);
                            holder.backgrounds.setVisibility(View.GONE);
                        }


                    });
        }
        holder.backgrounds.setOnClickListener(v -> {
            Log.d("TAG", "onBindViewHolder: " + holder.getAdapterPosition());
            // The position captured at bind time is reported, not the current adapter position,
            // which is only logged.
            selectBack.chooseforeBanner(position);
        });
    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView backgrounds, img_loading;
        CustomTarget<Bitmap> thumbTarget;

        public FrameHolder(@NonNull View itemView) {
            super(itemView);
            backgrounds = (ImageView) itemView.findViewById(R.id.backgrounds);
            img_loading = (ImageView) itemView.findViewById(R.id.img_loading);

        }

    }



    /**
     * Host callback that receives the position of a tapped banner, position 0 included.
     */
    public  interface  SelectFore{
        void chooseforeBanner(int position);
    }
}
