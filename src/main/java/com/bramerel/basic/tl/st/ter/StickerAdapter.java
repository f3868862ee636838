/*
 * Reads the sticker asset names once in the constructor and decodes each asset again whenever a
 * row binds or is tapped. A tap stores its position in selectedPos, sends a newly decoded bitmap
 * to the listener and rebinds every row, so only the selected row draws the border. The listener
 * is the FrameLayout given to the constructor, cast once there.
 */
package com.bramerel.basic.tl.st.ter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lists the files under the "stickers" asset folder. Thumbnails are scaled to 200x200 without
 * filtering, and a tapped sticker is sent as 350x350 with filtering.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ImageListHolder> {

    private Context context;
    private StickerClickListener stickerClickListener;
    private String[] stickerList;
    /**
     * -1 matches no position, so no row shows the border until the first tap.
     */
    private int selectedPos=-1;

    public StickerAdapter(Context context, FrameLayout allStickers) {
        // The FrameLayout passed in must implement StickerClickListener.
        this.stickerClickListener = (StickerClickListener) allStickers;
        this.context = context;
        try {
            // If listing the folder throws, the exception is only printed and stickerList stays
            // null.
            stickerList = context.getAssets().list("stickers");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ImageListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.b_adapter_tool_sticker, parent, false);
        return new ImageListHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageListHolder holder, int position) {
        // The asset path is the folder plus a listed file name, and try-with-resources closes the
        // stream after decoding.
        try (InputStream in = context.getAssets().open("stickers/" + stickerList[position])) {
            // Each bind decodes the full asset again before scaling it to the thumbnail size.
            holder.iv_sticker.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 200, 200, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.setIsRecyclable(true);
        holder.itemView.setOnClickListener(view -> {
            // The position is captured at bind time. notifyDataSetChanged rebinds every row, so
            // the highlight moves to the tapped item.
            selectedPos= position;
            try (InputStream in = context.getAssets().open("stickers/" + stickerList[position])) {
                // Each tap decodes a new bitmap, so repeated taps on one row hand over separate
                // bitmaps; StickerFrameLayout places a new sticker for each.
                stickerClickListener.onClickThumbnail(position, Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 350, 350, true));
                notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // Both branches set the background because holders are reused for other positions.
        if (selectedPos==position){
            holder.container.setBackground(context.getDrawable(R.drawable.new_selection_corner_border));
        }else {
            holder.container.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // One row per asset name listed in the constructor.
        return stickerList.length;
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_sticker;
        private ConstraintLayout container;

        ImageListHolder(View view) {
            super(view);
            iv_sticker = view.findViewById(R.id.iv_sticker);
            container = view.findViewById(R.id.item_container);
        }
    }

    /**
     * Implementers receive the tapped adapter position and the 350x350 decoded sticker.
     */
    public interface StickerClickListener {
        void onClickThumbnail(int position, Bitmap bitmap);
    }
}
