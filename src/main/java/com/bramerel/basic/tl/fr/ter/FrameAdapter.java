/*
 * Lists every file in the assets folder frames as a row of thumbnails and reports taps to a
 * FrameClickListener. Each bind decodes its asset for a thumbnail. Each tap decodes the same asset
 * again at full size, passes it to the listener with its position, and marks that row as selected.
 */
package com.bramerel.basic.tl.fr.ter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

import java.io.IOException;
import java.io.InputStream;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ImageListHolder> {

    /**
     * Asset file names in the order AssetManager.list returned them; adapter positions index into
     * this array. It stays null if listing throws.
     */
    private String frameList[];
    private FrameClickListener frameClickListener;
    private Context context;
    /**
     * Position of the last tapped row. It starts as NO_POSITION, so no row has a border until the
     * first tap.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    /**
     * The layout argument is cast to FrameClickListener, so it must implement that interface or
     * construction throws ClassCastException.
     */
    public FrameAdapter(Context context, FrameLayout layout) {
        this.frameClickListener = (FrameClickListener) layout;
        this.context = context;
        try {
            frameList = context.getAssets().list("frames");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_adapter_tool_frame, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageListHolder holder, int position) {
        InputStream ims = null;
        try {
            ims = context.getAssets().open("frames/" + frameList[position]);
            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            // Every thumbnail is scaled to 200x200 without filtering, whatever the frame's aspect;
            // the decoded full-size bitmap is not kept.
            holder.iv_frame.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 200, 200, false));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ims != null) {
                try {
                    ims.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        holder.setIsRecyclable(true);

        // The handler captures this bind's position. Every tap calls notifyDataSetChanged, which
        // rebinds all rows, so the captured positions stay current.
        holder.itemView.setOnClickListener(view -> {
            try {
                selectedPos = position;
                Bitmap bitmap;
                // The frame is decoded again rather than taken from the thumbnail, so the listener
                // gets the asset at its own resolution; try-with-resources closes the stream.
                try (InputStream in = context.getAssets().open("frames/" + frameList[position])) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                frameClickListener.onClickThumbnail(position, bitmap);
                // Rebinds all rows so the border moves from the previous selection to this one.
                notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

        if(selectedPos == position){
            holder.item_container.setBackground(context.getDrawable(R.drawable.new_selection_corner_border));
        }else{
            holder.item_container.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return frameList.length;
    }

    public interface FrameClickListener {
        void onClickThumbnail(int position, Bitmap frame);
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_frame;
        private ConstraintLayout item_container;

        ImageListHolder(View itemView) {
            super(itemView);
            iv_frame = itemView.findViewById(R.id.iv_frame);
            item_container= itemView.findViewById(R.id.item_container);
        }
    }
}
