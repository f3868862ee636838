/*
 * Shows a list of bitmaps as a stack of selectable layers in a RecyclerView. A click records the
 * tapped position and reports it to the hosting context through layerItemClicked. It then rebinds
 * every row so only that row is highlighted. swapItems reorders the shared list and hands the new
 * order to CustomFreeStyleActivity, so the host context must be that activity and must implement
 * layerItemClicked.
 */
package com.rallabex.photoframe.freeStyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.Collections;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private ArrayList<Bitmap> userImageList;
    private Context mContext;
    /**
     * -1 means no row is highlighted, since no adapter position equals it.
     */
    private int selectedPos = -1;
    private layerItemClicked itemClicked;

    public RecyclerViewAdapter(Context mContext, ArrayList<Bitmap> list) {
        userImageList = list;
        this.mContext = mContext;
        // The cast fails with ClassCastException when the context does not implement
        // layerItemClicked.
        itemClicked = (layerItemClicked) mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_layout, parent, false);
        ViewHolder evh = new ViewHolder(v);
        return evh;
    }

    public void swapItems(int fromPosition, int toPosition) {
        // Swaps within the list given to the constructor or updateList, so the caller's list
        // changes too; the activity then receives that same reordered list.
        Collections.swap(userImageList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        ((CustomFreeStyleActivity) mContext).changeViewOrder(userImageList);
    }

    public void updateList(ArrayList<Bitmap> userImageList) {
        this.userImageList = userImageList;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.userImage.setImageBitmap(userImageList.get(position));
        // Raising translation Z by position makes later rows draw above earlier ones, e.g. row 3
        // at Z 3 over row 2 at Z 2.
        holder.itemView.setTranslationZ(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time because the bound position goes stale after
                // swapItems; NO_POSITION means the holder currently has no position.
                int currentPos = holder.getAdapterPosition();
                if (currentPos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPos = currentPos;
                itemClicked.clickedLayerPosition(currentPos);
                // Rebinding every row clears the old highlight as well as painting the new one.
                notifyDataSetChanged();
            }
        });

        if (selectedPos == position) {
            holder.layoutHolder.setCardBackgroundColor(mContext.getResources().getColor(R.color.hover_color));
        } else {
            holder.layoutHolder.setCardBackgroundColor(mContext.getResources().getColor(R.color.Black));
        }

    }

    @Override
    public int getItemCount() {
        return userImageList.size();
    }

    public void setSelection(int pos) {
        selectedPos = pos;
        notifyDataSetChanged();
    }

    interface layerItemClicked {
        void clickedLayerPosition(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView userImage;
        private CardView layoutHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.item_image);
            layoutHolder=itemView.findViewById(R.id.item_card);
        }


    }
}
