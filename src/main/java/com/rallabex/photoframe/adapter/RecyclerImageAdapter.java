/*
 * Shows images in a RecyclerView, either from strings loaded through Glide or, with the filter
 * constructor, from Bitmaps set directly. A tap on an image goes to the context, which must
 * implement OnRecyclerItemClickListener, with this adapter and the bound position. The raw list
 * holds one element type or the other, and isFilter decides how each item is read.
 */
package com.rallabex.photoframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;

import java.util.ArrayList;

public class RecyclerImageAdapter extends RecyclerView.Adapter<RecyclerImageAdapter.ViewHolder> {

    Context context;
    /**
     * Static, so one value is shared by every instance and compared with the position in
     * onBindViewHolder.
     */
    public static int defaultFree = 4;
    /**
     * Raw type because it holds Strings or Bitmaps depending on the constructor; with isFilter
     * true every element must be a Bitmap or the cast in onBindViewHolder throws.
     */
    ArrayList imageArray;
    OnRecyclerItemClickListener onRecyclerItemClickListener;
    boolean isFilter;

    /**
     * This constructor leaves isFilter false, so every item goes through Glide; the cast throws
     * ClassCastException if the context does not implement the listener.
     */
    public RecyclerImageAdapter(Context context, ArrayList<String> stringArray) {


        this.context = context;
        this.imageArray = stringArray;
        onRecyclerItemClickListener = (OnRecyclerItemClickListener) context;
    }

    /**
     * Passing true here makes binds read Bitmaps straight from the list.
     */
    public RecyclerImageAdapter(Activity context, ArrayList<Bitmap> thumbFilter_list, boolean isFilter) {

        this.context = context;
        this.imageArray = thumbFilter_list;
        onRecyclerItemClickListener = (OnRecyclerItemClickListener) context;
        this.isFilter = isFilter;


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.recycler_imageitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Log.e("enter in", "" + isFilter);


        if (isFilter) {
            holder.imageView_recycler.setImageBitmap((Bitmap) imageArray.get(position));


        } else {
            Glide
                    .with(context)
                    .load(imageArray.get(position)).thumbnail(0.5f)
                    .into(holder.imageView_recycler);
        }


        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The position sent is the one captured when this row was last bound.
                onRecyclerItemClickListener.onRecycleItemClick(RecyclerImageAdapter.this, v, position);

            }
        });


        if (RecyclerImageAdapter.this.defaultFree < position) {

            holder.lockedImageView.setVisibility(View.GONE);


        } else {
            holder.lockedImageView.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
        return imageArray.size();
    }

    /**
     * Holds the image and lock views, looked up once when a row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView imageView_recycler, lockedImageView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView_recycler = (ImageView) itemView.findViewById(R.id.imageView_recycler);
            lockedImageView = (ImageView) itemView.findViewById(R.id.lockedImageView);


        }
    }


    /**
     * Gets the adapter as well, so a single host can tell apart taps from several adapters.
     */
    public interface OnRecyclerItemClickListener {
        void onRecycleItemClick(RecyclerView.Adapter adapter, View v, int position);
    }


}
