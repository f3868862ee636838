package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MyOnClickListener;
import com.rallabex.photoframe.R;
import com.smart.room.mywork.ListviewItem;

import java.util.ArrayList;

/**
 * Row of the user's recent images (the RecentImages folder). A tap and a long press are passed to
 * the listener set with setClickListener, by position in the list.
 */
public class RecentImageAdapter extends RecyclerView.Adapter<RecentImageAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ListviewItem> items;
    private MyOnClickListener clickListener;

    public RecentImageAdapter(Context context, ArrayList<ListviewItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recent_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getBitmap is null for a file that is not an image; the row then stays empty.
        holder.item.setImageBitmap(items.get(position).getBitmap());
        // The position is read when the tap comes, since removals shift the rows after it.
        holder.item.setOnClickListener(v -> {
            if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(holder.getAdapterPosition());
            }
        });
        holder.item.setOnLongClickListener(v -> {
            if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onLongClick(holder.getAdapterPosition());
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
        }
    }
}
