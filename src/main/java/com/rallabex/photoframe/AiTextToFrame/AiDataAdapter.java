/*
 * Shows rows that each hold two generated frame thumbnails, taken from a list of prompt entries.
 * The first time an entry is bound, both images stay hidden behind two rotating loaders for 4
 * seconds. Then Glide fills both images, the loaders are hidden and the entry is marked as loaded,
 * so later binds load the images at once. A tap on either image sends that image's id, layer URLs,
 * thumbnail URL and coordinate to the onAiDataClick listener, with a flag saying which of the two
 * images was tapped. updateList swaps in a new list and redraws every row.
 */
package com.rallabex.photoframe.AiTextToFrame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.List;

public class AiDataAdapter extends RecyclerView.Adapter<AiDataAdapter.ItemViewHolder> {
    private android.content.Context mContext;
    private List<AiTextToFrameResponse.PromptDataModel> dataModels;
    private onAiDataClick onAiDataClick;
    /**
     * Loaded once from rotate_indefinitely and started on both loaders of every waiting row, so
     * all loaders share this one Animation object.
     */
    private Animation hyperspaceJumpAnimation;

    /**
     * Keeps the caller's list reference, so the caller's later changes appear after a notify call.
     */
    AiDataAdapter(Context mContext, ArrayList<AiTextToFrameResponse.PromptDataModel> dataModelsList, AiDataAdapter.onAiDataClick onAiDataClick) {
        this.mContext = mContext;
        this.dataModels = dataModelsList;
        this.onAiDataClick = onAiDataClick;
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_indefinitely);
    }

    /**
     * Replaces the list reference and rebinds all rows. Delayed loads posted by earlier binds
     * still fire, but the tag check in onBindViewHolder drops any whose holder now shows another
     * entry.
     */
    public void updateList(List<AiTextToFrameResponse.PromptDataModel> list){
        dataModels = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View lay = LayoutInflater.from(mContext).inflate(R.layout.layout_ai_frame_generated_adapter, parent, false);
        return new ItemViewHolder(lay);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final AiTextToFrameResponse.PromptDataModel dataModel = dataModels.get(position);
        // The tag records which model this holder currently shows, so the delayed runnable can
        // detect that the holder was recycled.
        holder.itemView.setTag(dataModel);
        // isItemLoaded lives on the model, not the holder, so the 4-second wait happens once per
        // model object even when it is bound to different holders.
        if(!dataModel.isItemLoaded){
            //the item is being loaded for the
            //first time
            holder.iv_item1.setVisibility(View.GONE);
            holder.iv_item2.setVisibility(View.GONE);
            holder.loader1.setVisibility(View.VISIBLE);
            holder.loader2.setVisibility(View.VISIBLE);
            holder.loader1.startAnimation(hyperspaceJumpAnimation);
            holder.loader2.startAnimation(hyperspaceJumpAnimation);

            // Wait 4 seconds, then load the images and stop the loaders
            new Handler(Looper.getMainLooper()).postDelayed(() ->
            {
                // Runs on the main thread 4000 ms later and compares by identity. Example: if
                // scrolling rebinds this holder to row 7's model, the tag no longer matches, the
                // views are left alone and isItemLoaded stays false, so this entry waits again on
                // its next bind.
                if (holder.itemView.getTag() != dataModel) {
                    // The holder now shows another row; that row's own bind handles it.
                    return;
                }
                // The loader drawable is the placeholder while Glide fetches, and thumbnail(0.5f)
                // first shows a half-size version of the same image.
                Glide.with(mContext).load(dataModel.getThumbnailImage1()).thumbnail(0.5f).placeholder(R.drawable.loader).into(holder.iv_item1);
                Glide.with(mContext).load(dataModel.getThumbnailImage2()).thumbnail(0.5f).placeholder(R.drawable.loader).into(holder.iv_item2);
                resetVisibility(holder,dataModel.isFromAiServer);
                // Set only after the images were actually shown in this holder.
                dataModel.isItemLoaded = true;
            }, 4000);
        }else{
            // Already-loaded path: it shows the images immediately and uses no placeholder.
            resetVisibility(holder,dataModel.isFromAiServer);
            Glide.with(mContext).load(dataModel.getThumbnailImage1()).thumbnail(0.5f).into(holder.iv_item1);
            Glide.with(mContext).load(dataModel.getThumbnailImage2()).thumbnail(0.5f).into(holder.iv_item2);
        }

        // Both listeners capture this bind's position and read the entry at that index from
        // dataModels when the tap happens.
        holder.iv_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First image: passes back layer 1, front layer 1, thumbnail 1 and coordinate 1,
                // with isFirstItem true.
                onAiDataClick.onAiDataItemClick(position, dataModels.get(position).getId(), dataModels.get(position).getBackLayer1(), dataModels.get(position).getFrontLayer1(), dataModels.get(position).getThumbnailImage1(),dataModels.get(position).getCoordinate1(),true);
            }
        });
        holder.iv_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second image: passes the layer 2, thumbnail 2 and coordinate 2 set, with
                // isFirstItem false.
                onAiDataClick.onAiDataItemClick(position, dataModels.get(position).getId(), dataModels.get(position).getBackLayer2(), dataModels.get(position).getFrontLayer2(), dataModels.get(position).getThumbnailImage2(),dataModels.get(position).getCoordinate2(),false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_item1;
        private ImageView iv_item2;
        private ImageView loader1;
        private ImageView loader2;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_item1 = itemView.findViewById(R.id.iv_item_view1);
            iv_item2 = itemView.findViewById(R.id.iv_item_view2);
            loader1 = itemView.findViewById(R.id.loader1);
            loader2 = itemView.findViewById(R.id.loader2);
        }
    }

    /*this interface is implemented in parents to listen to click events on options inside
    the recycler view items*/
    interface onAiDataClick {
        /**
         * isFirstItem is true for taps on iv_item1 and false for taps on iv_item2.
         */
        void onAiDataItemClick(int position, int id, String backLayerUrl, String frontLayerUrl, String imageUrl,String coordinate, boolean isFirstItem);
    }

    /**
     * Called on both bind paths, so a recycled holder that was mid-wait still ends with both
     * images visible and both loaders hidden and stopped.
     */
    private void resetVisibility(ItemViewHolder holder,boolean isFromAiserver){
        holder.iv_item2.setVisibility(View.VISIBLE);
        holder.iv_item1.setVisibility(View.VISIBLE);
        holder.loader1.setVisibility(View.GONE);
        holder.loader2.setVisibility(View.GONE);
        holder.loader1.clearAnimation();
        holder.loader2.clearAnimation();
    }
}
