/*
 * Lists sticker thumbnails in a RecyclerView with adapter_back rows and reports a tap to the host
 * context. Each bind loads the item's getThumb() value with Glide, showing adapter_loader until it
 * arrives, and the click handler passes the same item's getStiker() value to
 * CallStickerListener.choosesticker. The context given to the constructor must implement this
 * class's CallStickerListener.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;

public class STKRAdapter extends RecyclerView.Adapter<STKRAdapter.MyViewHolder> {


    /**
     * The caller's list is used directly, so the item count and binds read it as it is at that
     * moment.
     */
    ArrayList<SingleSticker> myback;

    Context context;
    CallStickerListener selectBack;

    public STKRAdapter(Context context, ArrayList<SingleSticker> itemList) {
        this.context = context;
        this.myback = itemList;
        // Throws ClassCastException if the context does not implement CallStickerListener.
        selectBack = (CallStickerListener) context;
    }

    @Override
    public STKRAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_back, parent, false);
        return new MyViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(STKRAdapter.MyViewHolder holder, int position) {
        Log.e("InsideStkr", myback.size() + "");
        // Final so the click listener captures the item bound here; the row shows its thumbnail,
        // but the tap reports its getStiker() value.
        final SingleSticker subCategory = myback.get(position);
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // row does not keep its old image.
        Glide.with(context)
                .load(subCategory.getThumb()).thumbnail(0.5f).placeholder(R.drawable.adapter_loader)
                .into(holder.backgrounds);

        holder.backgrounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBack.choosesticker(subCategory.getStiker());
            }
        });


    }

    @Override
    public int getItemCount() {
        return myback.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView backgrounds;


        public MyViewHolder(View itemView) {
            super(itemView);
            backgrounds = (ImageView) itemView.findViewById(R.id.backgrounds);


        }
    }

    /**
     * Implemented by the host to receive the sticker string of the tapped row.
     */
    public interface CallStickerListener {
        void choosesticker(String url);
    }
}
