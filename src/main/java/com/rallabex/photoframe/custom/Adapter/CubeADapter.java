/*
 * Lists thumbnail images from a resource id array and reports the tapped index to the host Context
 * through ChangeCube; the context must implement ClickListener. When Type is "NEW" in any letter
 * case, the adapter also shows a selector ring on the last tapped row, kept in selectedposition
 * and redrawn by a full rebind after each tap.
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

public class CubeADapter extends RecyclerView.Adapter<CubeADapter.MyViewHolder> {

    Context context;
    int[] mythumb;
    ClickListener clickListener;
    String Type;
    /**
     * Adapter position of the last tapped item, -1 until the first tap.
     */
    int selectedposition = -1;

    public CubeADapter(Context context, int[] mythumb,String Type) {
        clickListener = (ClickListener) context;
        this.context = context;
        this.mythumb = mythumb;
        this.Type = Type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_imageitem, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.imageView_recycler.setImageResource(mythumb[position]);
        // The lock badge from the shared item layout is always hidden here.
        holder.lockedImageView.setVisibility(View.GONE);

        // For any other Type the selector's visibility is not touched at bind, so it stays as the
        // layout or a recycled holder left it.
        if(Type.equalsIgnoreCase("NEW"))
        {
            if(selectedposition==position)
                holder.selectorview.setVisibility(View.VISIBLE);
    else
            holder.selectorview.setVisibility(View.GONE);
        }

        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedposition = holder.getAdapterPosition();
                clickListener.ChangeCube(position);
                // Rebinding every row is what hides the old ring and shows the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mythumb.length;
    }

    public interface ClickListener {
        void ChangeCube(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_recycler, lockedImageView;
        ImageView selectorview;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView_recycler = itemView.findViewById(R.id.imageView_recycler);
            lockedImageView = itemView.findViewById(R.id.lockedImageView);
            selectorview = itemView.findViewById(R.id.selectorview);
        }
    }
}
