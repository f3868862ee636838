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
 * One poster thumbnail per collage style; a tap reports its position. The context must implement
 * OnStyleClickListener, or the cast in the constructor throws ClassCastException.
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.MyViewHolder> {

    Context context;
    int[] mythumb;
    OnStyleClickListener onStyleClickListener;

    public StyleAdapter(Context context, int[] mythumb) {
        onStyleClickListener = (OnStyleClickListener) context;
        this.context = context;
        this.mythumb = mythumb;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coloradapter, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.imageView_recycler.setImageResource(mythumb[position]);
        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStyleClickListener.onPosterClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mythumb.length;
    }

    public interface OnStyleClickListener {
        void onPosterClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_recycler;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView_recycler = itemView.findViewById(R.id.imageView_recycler);
        }
    }
}
