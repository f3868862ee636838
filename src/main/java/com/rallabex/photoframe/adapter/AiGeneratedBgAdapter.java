/*
 * Lists AI-generated background thumbnails in a RecyclerView and can lay a detected user bitmap
 * over each one. Thumbnails load as bitmaps, and each view's height is set to the bitmap height
 * times a factor picked from the screen height given to the constructor. A crown marks paid items
 * for non-premium users. A tap reports the item's position to the hosting context through
 * CallbackFrameImage. hideUserImage switches the overlay for all rows at once.
 */
package com.rallabex.photoframe.adapter;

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

import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;

import java.util.ArrayList;

public class AiGeneratedBgAdapter extends RecyclerView.Adapter<AiGeneratedBgAdapter.ViewHolder> {
    private ArrayList<TrendingRetrofitDataModel.Data> dataList;
    private boolean isUserPremium = false;
    private Context mContext;
    private Bitmap detectedBitmap;
    /**
     * A value of 1 shows the user overlay; any other value hides it. hideUserImage sets it and
     * rebinds every row.
     */
    private int count = 1;
    private final float mdensity;
    private CallbackFrameImage callbackImage;
    public AiGeneratedBgAdapter(Context context, ArrayList<TrendingRetrofitDataModel.Data> dataList, Bitmap detectedUser,int height,boolean isUserPremium) {
        mContext = context;
        this.dataList = dataList;
        if (detectedUser != null) {
            this.detectedBitmap = detectedUser;
        }
        this.isUserPremium = isUserPremium;
        // The context must implement CallbackFrameImage, or this cast throws ClassCastException.
        this.callbackImage=(CallbackFrameImage) context;
        // Height bands map to scale factors: up to 1465 gives 1.0, 1466 to 2087 gives 1.2, 2088 to
        // 2299 gives 1.5, and 2300 or more gives 1.9. For example, a height of 2100 picks 1.5, so
        // a 200px tall thumbnail is shown 300px tall.
        if(height<=1465) {
            mdensity = 1.0f;
        }else if ( height >= 2088 && height <2300 ){
            mdensity = 1.5f;
        }else if (height>=2300){
            mdensity=1.9f;
        }else {
            mdensity = 1.2f;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_generated_bg_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void hideUserImage(int count){
        this.count = count;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        ImageView itemImage;
        ImageView isPremium;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.detected_user_image);
            itemImage = itemView.findViewById(R.id.iv_colageitem);
            isPremium = itemView.findViewById(R.id.crown);
        }

        public void bind(TrendingRetrofitDataModel.Data stickerPhoto,int position) {
            if(count == 1){
                userImage.setVisibility(View.VISIBLE);
            } else {
                userImage.setVisibility(View.INVISIBLE);
            }
            // inApp must not be null. The crown shows only when the item is "paid" (in any case)
            // and the user is not premium.
            isPremium.setVisibility(stickerPhoto.inApp.equalsIgnoreCase("paid") && !isUserPremium ? View.VISIBLE : View.GONE);
            // The tag records which item this holder last bound. The async callback compares
            // against it so a late load for an earlier item is ignored once the holder is reused.
            itemView.setTag(stickerPhoto);

            Glide.with(mContext).asBitmap().load(stickerPhoto.thumbFront).placeholder(R.drawable.adapter_loader).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (itemView.getTag() != stickerPhoto) {
                        return;
                    }
                    Log.e("bitmapHeight",""+resource.getHeight());
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemImage.getLayoutParams();
                    // The bitmap's pixel height is scaled by the screen-height factor and
                    // truncated to an int.
                    params.height = (int) (resource.getHeight()* mdensity);
                    itemImage.setLayoutParams(params);
                    itemImage.setImageBitmap(resource);
                    params.bottomToBottom = R.id.iv_colageitem;
                    params.startToStart = R.id.iv_colageitem;
                    params.endToEnd = R.id.iv_colageitem;
                    // The user image gets the same LayoutParams object, so it takes the scaled
                    // height and is anchored to the item image's bottom, start and end. With no
                    // detected bitmap, the overlay stays hidden.
                    if(detectedBitmap != null) {
                        userImage.setLayoutParams(params);
                        userImage.setImageBitmap(detectedBitmap);
                    } else {
                        userImage.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This reports the position captured at bind time, not the holder's current
                    // adapter position.
                    callbackImage.onSelectedFrame(position);
                }
            });



        }
    }
}
