/*
 * Lists social-media categories as image-and-title cells, taking each position's bitmap and title
 * from two parallel lists. Glide loads each bitmap with a loader placeholder. A tap on the image
 * sends the bound position to the hosting context through SocialCallback, which the context must
 * implement.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class SocialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Bitmap> items;
    public final ArrayList<String> titles;
    public final Context context;
    public final SocialCallback callback;

    public SocialAdapter(Context context, ArrayList<Bitmap> items, ArrayList<String> titles) {
        this.items = new ArrayList<>();
        this.context = context;
        this.items = items;
        this.titles = titles;
        callback = (SocialCallback) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cat_social_media, parent, false);



        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

        viewHolder.categoryName.setText(titles.get(position));

        Glide.with(context)
                .load(items.get(position))
                .placeholder(R.drawable.loader1)
                .into(viewHolder.categoryImage);

        // The listener captures this bind's position and sits on the image, not the whole row.
        viewHolder.categoryImage.setOnClickListener(new SocialClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count comes from items alone, so titles needs at least as many entries.
        return items.size();
    }

}
