/*
 * Shows each file in the app's "overlays" asset folder as a 200 by 200 thumbnail in a
 * RecyclerView, and reports a tapped overlay to a listener after decoding it at full size. The
 * asset names are listed once in the constructor, and binding and clicking both reopen the asset
 * by that name. All rows share one selected position, and a tap refreshes the whole list so the
 * selection border moves to that row.
 */
package com.bramerel.basic.overlay.thumbnail;

import android.annotation.SuppressLint;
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

public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.ImageListHolder> {

    private OverlayClickListener overlayClickListener;
    private Context context;
    private String[] overlayList;
    private int selectedPos = -1;

    public OverlayAdapter(Context context, FrameLayout view) {
        // The FrameLayout passed in must implement OverlayClickListener, or this cast throws
        // ClassCastException.
        overlayClickListener = (OverlayClickListener) view;
        this.context = context;
        try {
            // Each name is relative to the "overlays" folder, and its index in this array is the
            // item's adapter position.
            overlayList = context.getAssets().list("overlays");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ImageListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_adapter_tool_overlay, parent, false);
        return new ImageListHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ImageListHolder holder, @SuppressLint("RecyclerView") final int position) {

        try (InputStream is = context.getAssets().open("overlays/" + overlayList[position])) {
            // The thumbnail is stretched to exactly 200 by 200 pixels without filtering, so its
            // aspect ratio is not kept.
            holder.iv_overlay.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeStream(is), 200, 200, false));
        } catch (IOException e) {
            e.printStackTrace();
        }

        holder.setIsRecyclable(true);

        holder.itemView.setOnClickListener(v -> {

            selectedPos = position;

            try (InputStream is = context.getAssets().open("overlays/" + overlayList[position])) {
                // The listener gets a fresh full-size decode of the asset, not the scaled
                // thumbnail.
                overlayClickListener.onClickThumbnail(position, BitmapFactory.decodeStream(is));
                // Rebinding every row clears the border from the row that was selected before and
                // draws it on this one.
                notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }

        });

        // The border is set or cleared on every bind, because a recycled holder may still carry
        // the border from another row.
        if (selectedPos == position) {
            holder.container.setBackground(context.getDrawable(R.drawable.new_selection_corner_border));
        } else {
            holder.container.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return overlayList.length;
    }

    public interface OverlayClickListener {
        void onClickThumbnail(int position, Bitmap bitmap);
    }


    class ImageListHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;
        private ImageView iv_overlay;

        ImageListHolder(@NonNull final View itemView) {
            super(itemView);

            iv_overlay = itemView.findViewById(R.id.iv_overlay);
            container = itemView.findViewById(R.id.overlay_adapter_container);

        }

    }

}
