/*
 * Feeds a RecyclerView one thumbnail per drawable resource id in the textures array, in array
 * order. Each bound thumbnail passes a tap, with its adapter position, to the listener given at
 * construction. The item count is the array's length, so the array must be non-null, and position
 * n always shows textures[n].
 */
package com.rallabex.photoframe.Custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

/**
 * One thumbnail per texture drawable; a tap reports the thumbnail's position to the listener.
 */
public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.MyViewHolder> {

    Context context;
    OnTextureClickListener onTextureClickListener;
    /**
     * Drawable resource ids, indexed directly by adapter position.
     */
    int[] textures;

    public TextureAdapter(Context context, OnTextureClickListener onTextureClickListener, int[] textures) {
        this.context = context;
        this.onTextureClickListener = onTextureClickListener;
        this.textures = textures;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coloradapter, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.imageView_recycler.setImageResource(textures[position]);
        // The click listener is set again on every bind, so a recycled holder reports the position
        // it was last bound to.
        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextureClickListener.onThumbnailClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return textures.length;
    }

    public interface OnTextureClickListener {
        void onThumbnailClick(int id);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_recycler;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // R.layout.coloradapter must contain this id, or the lookup gives null and the first
            // bind throws NullPointerException.
            imageView_recycler = itemView.findViewById(R.id.imageView_recycler);
        }
    }
}
