/*
 * Lists the poster drawables from ConstantData.posters as images and hands the tapped row to the
 * subclass through onClickCollageItem. The row count and each image come from that shared array,
 * not from the list passed to the constructor.
 */
package com.custom.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

import java.util.ArrayList;

public abstract class Poster_FragAdapter extends RecyclerView.Adapter<Poster_FragAdapter.PosterFrameHolder> {
    /**
     * This holds the same array object as ConstantData.posters, so any change to that array
     * changes what this adapter shows.
     */
    private final Integer[] mListImages = ConstantData.posters;
    private Context mContext;
    private ArrayList<Integer> collageCount;

    public Poster_FragAdapter(Context mContext, ArrayList<Integer> collageCount) {
        this.mContext = mContext;
        this.collageCount = collageCount;
    }

    @Override
    public PosterFrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.collage_item_layout, parent, false);
        return new PosterFrameHolder(view);
    }

    @Override
    public void onBindViewHolder(PosterFrameHolder holder, final int position) {
        holder.ivFrame.setImageResource(mListImages[position]);
        holder.ivFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported, not the holder's current adapter
                // position.
                onClickCollageItem(position);
            }
        });
    }

    /**
     * Package-private, so subclasses must live in com.custom.frame.
     */
    abstract void onClickCollageItem(int position);


    @Override
    public int getItemCount() {
        return mListImages.length;
    }


    public class PosterFrameHolder extends RecyclerView.ViewHolder {
        ImageView ivFrame;

        public PosterFrameHolder(View itemView) {
            super(itemView);
            ivFrame = itemView.findViewById(R.id.iv_collage_item);
        }
    }

}
