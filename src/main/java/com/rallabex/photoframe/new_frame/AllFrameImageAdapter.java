/*
 * RecyclerView adapter for frame thumbnails, working on its own copy of the SingleFrameItem list.
 * The screen height passed in picks a factor that scales each thumbnail's height. A crown badge
 * marks paid items unless a billing flag in shared preferences is set. Taps report the tapped
 * row's position to the context, which must implement CallbackFrameImage. updateData swaps in new
 * items and redraws every row.
 */
package com.rallabex.photoframe.new_frame;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;

import java.util.ArrayList;

public class AllFrameImageAdapter extends RecyclerView.Adapter<AllFrameImageAdapter.FrameHolder> {
    private Context mContext;
    private ArrayList<SingleFrameItem> mListImages;
    /**
     * Set from the device density, then always replaced by a factor chosen from screenHeight.
     */
    private float mdensity;
    private CallbackFrameImage callbackImage;
    private final SharedPreferences global_billing_lock_bool_pref;

    public AllFrameImageAdapter(Context context, ArrayList<SingleFrameItem> listCategory, int screenHeight) {
        mContext = context;
        // Copied, so later changes to the caller's list do not reach the adapter until updateData
        // is called.
        mListImages = new ArrayList<>(listCategory);
        // A context that does not implement CallbackFrameImage makes this cast throw
        // ClassCastException.
        callbackImage = (CallbackFrameImage) mContext;
        mdensity = context.getResources().getDisplayMetrics().density;
        // Buckets: up to 1465 gives 1.0, 1466 to 2087 gives 1.2, 2088 to 2299 gives 1.5, and 2300
        // or more gives 1.9; e.g. a screen height of 2400 gives 1.9.
        if (screenHeight <= 1465) {
            mdensity = 1.0f;
        } else if (screenHeight >= 2088 && screenHeight < 2300) {
            mdensity = 1.5f;
        } else if (screenHeight >= 2300) {
            mdensity = 1.9f;
        } else {
            mdensity = 1.2f;
        }
        // The preference is read again on every thumbnail load, so a change to the flag shows up
        // the next time rows bind.
        global_billing_lock_bool_pref = context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.frameitem_layout, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, final int position) {
        SingleFrameItem singleFrameItem = mListImages.get(position);
        holder.bind(singleFrameItem);
    }

    public void updateData(ArrayList<SingleFrameItem> newList) {
        // Clears and refills the copy made in the constructor, then redraws every row.
        this.mListImages.clear();
        this.mListImages.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(mListImages==null) return 0;
        return mListImages.size();
    }


    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView ivFrame, ivLock, crown;
        TextView title;
        CustomTarget<Bitmap> thumbTarget;


        public FrameHolder(@NonNull View itemView) {
            super(itemView);
            ivFrame = (ImageView) itemView.findViewById(R.id.iv_colageitem);
            ivLock = (ImageView) itemView.findViewById(R.id.iv_lock);
            title = (TextView) itemView.findViewById(R.id.title);
            crown = (ImageView) itemView.findViewById(R.id.crown);
        }

        public void bind(SingleFrameItem ImageFrameItem) {

            // A recycled holder still has its old request; clearing it stops that bitmap from
            // landing in the new row.
            if (thumbTarget != null) {
                Glide.with(mContext).clear(thumbTarget);
            }
            thumbTarget = Glide.with(mContext)
                    .asBitmap()
                    .load(ImageFrameItem.getThumb())
                    .placeholder(R.drawable.adapter_loader)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) ivFrame.getLayoutParams();
                            // Thumbnail height times the factor, truncated: a 301-pixel thumbnail
                            // with factor 1.5 gives 451.5, so the height is 451.
                            param.height = (int) (resource.getHeight() * mdensity);
                            ivFrame.setLayoutParams(param);
                            ivFrame.setImageBitmap(resource);
                            // When the billing flag is true, the crown is hidden for every item;
                            // otherwise it is shown only when getInapp equals "paid", ignoring
                            // case.
                            if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                                crown.setVisibility(View.GONE);
                            } else {
                                crown.setVisibility(!ImageFrameItem.getInapp().equalsIgnoreCase("paid") ? View.GONE : View.VISIBLE);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

            ivFrame.setOnClickListener(v -> {
                Log.d("TAG", "onBindViewHolder: " + getAdapterPosition());
                // The absolute position is read at tap time, so it follows the row if items have
                // moved since binding.
                callbackImage.onSelectedFrame(getAbsoluteAdapterPosition());
            });
        }



    }


}
