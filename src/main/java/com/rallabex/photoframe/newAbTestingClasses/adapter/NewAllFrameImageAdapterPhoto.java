/*
 * Lists frame thumbnails from SingleFrameItem entries and passes the tapped index to the hosting
 * Context, which must implement CallbackFrameImage. Row 0 shows a fixed "more" icon and never gets
 * the selection border, while other rows load getThumb() with Glide into an anonymous
 * CustomTarget. Each holder's itemView is tagged with the item it was last bound to, and the
 * target ignores a bitmap whose tag no longer matches. A tap records selectedPos, plays haptic
 * feedback, calls onSelectedFrame and rebinds all rows to move the border.
 */
package com.rallabex.photoframe.newAbTestingClasses.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;

import java.util.ArrayList;

public class NewAllFrameImageAdapterPhoto extends RecyclerView.Adapter<NewAllFrameImageAdapterPhoto.FrameHolder> {
    private Context mContext;
    private ArrayList<SingleFrameItem> mListImages;
    /**
     * Starts at -1, so no border is drawn before the first tap.
     */
    private int selectedPos = -1;
    private CallbackFrameImage callbackImage;

    public NewAllFrameImageAdapterPhoto(Context context, ArrayList<SingleFrameItem> listImages) {
        mContext = context;
        mListImages = listImages;
        // Throws ClassCastException if the Context does not implement CallbackFrameImage.
        callbackImage = ((CallbackFrameImage) context);

    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View bv = LayoutInflater.from(mContext).inflate(R.layout.new_frame_adapter_layout, viewGroup, false);

        return new FrameHolder(bv);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final FrameHolder holder, final int position) {
        SingleFrameItem photoFrame = mListImages.get(position);
        Log.e("getThumb",""+photoFrame.getThumb());
        // The tag is compared by reference in onResourceReady. Rebinding the holder to another
        // item replaces the tag, which marks any earlier request for this holder as outdated.
        holder.itemView.setTag(photoFrame);

        if (position == 0) {
            holder.img_loading.setVisibility(View.GONE);
            holder.backgrounds.setVisibility(View.VISIBLE);
            holder.backgrounds.setImageResource(R.drawable.new_more_ic);
        } else {
            Glide.with(mContext).asBitmap().load(photoFrame.getThumb()).placeholder(R.drawable.adapter_loader).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Example: a holder shows item 5, scrolls away and is rebound to item 9. When
                    // item 5's bitmap arrives the tag is item 9, so the bitmap is dropped.
                    if (holder.itemView.getTag() != photoFrame) {
                        return;
                    }
                    holder.img_loading.setVisibility(View.GONE);
                    holder.backgrounds.setVisibility(View.VISIBLE);
                    holder.backgrounds.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Glide calls this when the request is cleared, which returns the row to its
                    // loading state.
                    holder.img_loading.setVisibility(View.VISIBLE);
                    holder.backgrounds.setVisibility(View.GONE);
                }
            });
        }

        holder.backgrounds.setOnClickListener(view -> {
            Log.d("TAG", "onBindViewHolder: " + holder.getAdapterPosition());
            selectedPos = position;
            holder.backgrounds.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
            callbackImage.onSelectedFrame(position);
            notifyDataSetChanged();
        });

        // The position > 0 test keeps the "more" tile at row 0 unbordered, even when selectedPos
        // is 0 after that tile was tapped.
        if (position >0 && selectedPos == position) {
            holder.layoutHolder.setBackground(mContext.getDrawable(R.drawable.new_selection_corner_border));
        } else {
            holder.layoutHolder.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return mListImages.size();
    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView backgrounds;
        RelativeLayout layoutHolder;
        ImageView img_loading;

        public FrameHolder(View itemv) {
            super(itemv);
            backgrounds = itemv.findViewById(R.id.iv_item_frames);
            img_loading = itemv.findViewById(R.id.img_loading);
            layoutHolder = itemv.findViewById(R.id.frames_item_holder);
        }
    }
}
