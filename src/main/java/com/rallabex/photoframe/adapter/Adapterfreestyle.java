/*
 * Feeds a RecyclerView strip of background thumbnails from a list of SingleBackgroundItem.
 * Position 0 is a "no effect" tile, position 1 is an "add image" tile, and later positions load
 * their thumbnail URL through Glide. A tap records the chosen position and passes it to the
 * ClickListener. For type "NEW", the chosen tile above index 1 gets a selector and a setting
 * button, and the button calls back to the hosting context through SettingFore.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.custom.frame.collage.SingleBackgroundItem;
import com.rallabex.photoframe.R;

import java.util.ArrayList;

public class Adapterfreestyle extends RecyclerView.Adapter<Adapterfreestyle.MyViewholder>{
    ClickListener clickListener;
    Context context;
    ArrayList<SingleBackgroundItem>arrayList;
    /**
     * The tapped adapter position, or -1 when nothing is chosen. Index 0 always resets it to -1,
     * so it never stays at 0.
     */
    int selectedposition=-1;
    String type;
    public interface SettingFore {

        void settingForeBg();

    }
    SettingFore settingForeBg;
    public Adapterfreestyle(ClickListener clickListener, Context context, ArrayList<SingleBackgroundItem> thumbFilterArray,String type) {
        this.clickListener=clickListener;
        this.context=context;
        this.arrayList=thumbFilterArray;
        this.type=type;
        // The context must implement SettingFore, or this cast throws ClassCastException when the
        // adapter is built.
        settingForeBg= (SettingFore) context;
    }
    public interface ClickListener {

        void ChangeBackBitmap(int position);
    }
    @NonNull
    @Override
    public Adapterfreestyle.MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_freestyle_item,parent,false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapterfreestyle.MyViewholder holder, final int position) {

        // The holder may be recycled, so both views are reset to show the placeholder. Glide.clear
        // cancels any earlier request that could otherwise land a stale thumbnail into this row.
        holder.lockedImageView.setVisibility(View.VISIBLE);
        holder.imageView_recycler.setVisibility(View.GONE);
        Glide.with(context).clear(holder.imageView_recycler);

        // Positions 0 and 1 are fixed tiles drawn from local resources. Their list entries are
        // never loaded, though the list still needs items at those indexes for the count to match.
        if (position==0){
            holder.lockedImageView.setImageResource(R.drawable.no_effect);
        }else if (position==1){
            holder.imageView_recycler.setVisibility(View.GONE);
            holder.lockedImageView.setImageResource(com.dormemex.croppr.R.drawable.addimag);
        }else {

            Glide.with(context).load(arrayList.get(position).getThumburl()).thumbnail(0.5f).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.lockedImageView.setVisibility(View.VISIBLE);
                    holder.imageView_recycler.setVisibility(View.GONE);

                    // Returning true means the placeholder view set here stays in place and Glide
                    // does no more handling for the failure.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.lockedImageView.setVisibility(View.GONE);
                    holder.imageView_recycler.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(holder.imageView_recycler);
        }
        // type must not be null here. When type is not "NEW", the selector and setting views keep
        // whatever visibility the layout gives them.
        if (type.equalsIgnoreCase("NEW")){
            // The extra position>1 test keeps the selector off the two fixed tiles even after one
            // of them is tapped. For example, tapping position 1 stores selectedposition 1, yet no
            // overlay appears.
            if (selectedposition==position&&position>1){
                holder.selectorview.setVisibility(View.VISIBLE);
                holder.settingview.setVisibility(View.VISIBLE);
            }else {
                holder.selectorview.setVisibility(View.GONE);
                holder.settingview.setVisibility(View.GONE);
            }
        }


        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The live adapter position is stored for highlighting, while the callback gets
                // the position captured at bind time.
                selectedposition=holder.getAdapterPosition();
                clickListener.ChangeBackBitmap(position);
                // Tapping the "no effect" tile still reports position 0 to the listener, then
                // clears the highlight.
                if (selectedposition==0){
                    selectedposition=-1;
                }

                notifyDataSetChanged();
            }


        });
        // The same handling sits on the placeholder view, because only one of the two image views
        // is visible at a time, depending on whether the thumbnail loaded.
        holder.lockedImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                selectedposition=holder.getAdapterPosition();
                clickListener.ChangeBackBitmap(position);
                if (selectedposition==0){
                    selectedposition=-1;
                }


                notifyDataSetChanged();
            }
        });

        holder.settingview.setOnClickListener(view -> {
            settingForeBg.settingForeBg();
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        ImageView lockedImageView, imageView_recycler;
        ImageView selectorview,settingview;
        public MyViewholder(@NonNull View itemview) {
            super(itemview);
            imageView_recycler = itemView.findViewById(R.id.imageView_recycler);
            lockedImageView = itemView.findViewById(R.id.lockedImageView);
            selectorview=itemView.findViewById(R.id.selectorview);
            settingview=itemView.findViewById(R.id.settingview);
        }
    }
}
