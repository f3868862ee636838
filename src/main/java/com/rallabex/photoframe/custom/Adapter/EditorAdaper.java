/*
 * Lists thumbnail images from one of two resource id arrays and reports the tapped index through
 * ChangeBitmap. The constructor decides the array: the three-argument form takes an explicit
 * listener and thumbFilterArray, and the two-argument form casts the context to ClickListener and
 * takes mythumb.
 */
package com.rallabex.photoframe.custom.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

public class EditorAdaper extends RecyclerView.Adapter<EditorAdaper.MyViewHolder> {

    Context context;
    int[] mythumb;
    ClickListener clickListener;
    int[] thumbFilterArray;


    /**
     * Leaves mythumb null, so binding and counting rely on thumbFilterArray having items.
     */
    public EditorAdaper(ClickListener clickListener, Context context, int[] thumbFilterArray
                        ) {
        this.clickListener = clickListener;
        this.context = context;
        this.thumbFilterArray = thumbFilterArray;
    }

    /**
     * Leaves thumbFilterArray null, so the adapter shows mythumb. The context must implement
     * ClickListener, or the cast throws ClassCastException.
     */
    public EditorAdaper(Context context, int[] mythumb) {
        clickListener = (ClickListener) context;
        this.context = context;
        this.mythumb = mythumb;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_imageitem, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Bind reads thumbFilterArray when it has items, otherwise mythumb.
        holder.imageView_recycler.setImageResource((thumbFilterArray != null && thumbFilterArray.length != 0) ? thumbFilterArray[position] : mythumb[position]);
        // The lock badge is always hidden in this list.
        holder.lockedImageView.setVisibility(View.GONE);

        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bind-time index is reported, so the listener must map it to the same
                // array this adapter shows; index 2 means element 2 of that array.
                clickListener.ChangeBitmap(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Making the same choice as onBindViewHolder keeps every bound position inside the array
        // it indexes.
        int item = 0;
        // Uses mythumb's length when thumbFilterArray is null or empty.
        if (thumbFilterArray != null && thumbFilterArray.length != 0) item = thumbFilterArray.length;
        else item = mythumb.length;
        return item;
    }

    public interface ClickListener {
        void ChangeBitmap(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_recycler, lockedImageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView_recycler = itemView.findViewById(R.id.imageView_recycler);
            lockedImageView = itemView.findViewById(R.id.lockedImageView);
        }
    }
}
