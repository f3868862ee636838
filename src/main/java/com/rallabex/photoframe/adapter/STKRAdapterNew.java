/*
 * Lists sticker thumbnails in a RecyclerView with new_adapter_back rows and reports a tap to the
 * host context. Each bind loads the item's getThumb() value with Glide behind the adapter_loader
 * placeholder, and a tap passes that item's getStiker() value to choosesticker. This class
 * declares its own nested CallStickerListener, separate from STKRAdapter's, so the host must
 * implement STKRAdapterNew.CallStickerListener.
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

public class STKRAdapterNew extends RecyclerView.Adapter<STKRAdapterNew.MyViewHolder> {


    /**
     * The caller's list is used directly; getItemCount and every bind read it live.
     */
    ArrayList<SingleSticker> myback;

    Context context;
    CallStickerListener selectBack;

    public STKRAdapterNew(Context context, ArrayList<SingleSticker> itemList) {
        this.context = context;
        this.myback = itemList;
        // The cast throws ClassCastException unless the context implements this class's
        // CallStickerListener.
        selectBack = (CallStickerListener) context;
    }

    @Override
    public STKRAdapterNew.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_adapter_back, parent, false);
        return new MyViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(STKRAdapterNew.MyViewHolder holder, int position) {
        Log.e("InsideStkr", myback.size() + "");
        // Final so the click listener captures the item bound here; the tap reports getStiker(),
        // not the thumbnail URL shown.
        final SingleSticker subCategory = myback.get(position);
        // A new load into the same ImageView replaces any earlier Glide request on it, so recycled
        // rows drop their old image.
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
     * Host callback that takes the sticker string of the tapped row.
     */
    public interface CallStickerListener {
        void choosesticker(String url);
    }
}
