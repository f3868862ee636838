/*
 * Shows banner thumbnails in a RecyclerView and reports taps to the hosting Context, which must
 * implement SelectFore. Row 0 always shows a fixed "more" icon, and every other row loads the
 * item's thumbnail with Glide into a CustomTarget kept on the holder. Each bind first cancels the
 * holder's previous Glide target, so a late bitmap from an earlier item cannot land in a reused
 * row. A tap stores the row in selectedPos, calls chooseforeBanner and rebinds every row, so only
 * the selected row draws the corner border.
 */
package com.rallabex.photoframe.newAbTestingClasses.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.rallabex.photoframe.model.Sticker_Photo;

import java.util.ArrayList;

public class NewAllBannerImageAdapter extends RecyclerView.Adapter<NewAllBannerImageAdapter.FrameHolder> {
    private Context mContext;
    private ArrayList<Sticker_Photo> mListImages;
    /**
     * Index of the tapped row. It starts at -1, so no row gets a border until the first tap.
     */
    private int selectedPos = -1;
    SelectFore selectBack;
    public interface SelectFore {
        void chooseforeBanner(final int position);
    }

    public NewAllBannerImageAdapter(Context context, ArrayList<Sticker_Photo> listImages) {
        mContext = context;
        mListImages = listImages;
        // The constructor casts the Context, so a Context that does not implement SelectFore
        // throws ClassCastException here.
        selectBack = ((SelectFore) context);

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
        Sticker_Photo photoFrame = mListImages.get(position);
        // Cancels the request this holder started for an earlier item. Clearing also calls that
        // target's onLoadCleared, which shows the loading view until the new bitmap arrives.
        Glide.with(mContext).clear(holder.thumbTarget);
        holder.thumbTarget = null;


        if (position == 0) {
            holder.img_loading.setVisibility(View.GONE);
            holder.backgrounds.setVisibility(View.VISIBLE);
            holder.backgrounds.setImageResource(R.drawable.new_more_ic);
        } else {
            // The returned target is stored so the next bind of this holder can cancel it before
            // starting a new load.
            holder.thumbTarget = Glide.with(mContext).asBitmap().load(photoFrame.getImageThumbnail()).placeholder(R.drawable.adapter_loader).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    holder.img_loading.setVisibility(View.GONE);
                    holder.backgrounds.setVisibility(View.VISIBLE);
                    holder.backgrounds.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.img_loading.setVisibility(View.VISIBLE);
                    holder.backgrounds.setVisibility(View.GONE);
                }
            });
        }

        holder.backgrounds.setOnClickListener(view -> {
            Log.d("TAG", "onBindViewHolder: " + holder.getAdapterPosition());
            // position is the value captured when this row was bound. notifyDataSetChanged rebinds
            // all rows, which moves the border from the previous selection to this row.
            selectedPos = position;
            selectBack.chooseforeBanner(position);
            notifyDataSetChanged();
        });

        // Both branches run on every bind because a recycled holder may still carry the border
        // from another row.
        if (selectedPos == position) {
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
        CustomTarget<Bitmap> thumbTarget;
        public FrameHolder(View itemv) {
            super(itemv);
            backgrounds = itemv.findViewById(R.id.iv_item_frames);
            img_loading = itemv.findViewById(R.id.img_loading);
            layoutHolder = itemv.findViewById(R.id.frames_item_holder);
        }
    }
}
