/*
 * Lists prompt entries, each showing its prompt text and a Glide-loaded thumbnail, and highlights
 * at most one selected row. A tap stores that row's position, reports it through ClickOnPrompt and
 * rebinds every row, so only the new row keeps the highlight. updateSelectedPosition lets the
 * owner move or clear the highlight without a tap. No row starts selected.
 */
package com.rallabex.photoframe.AiTextToFrame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;

import java.util.List;

public class PromptRecyclerAdapter extends RecyclerView.Adapter<PromptRecyclerAdapter.ItemViewHolder> {

    private    Context mContext;
    private    List<AiTextToFrameResponse.PromptDataModel> promptDataModels;

    /**
     * -1 marks no selection, since row positions start at 0.
     */
    private    int selectedPos;
    private ClickOnPrompt clickOnPrompt;

    public PromptRecyclerAdapter(Context mContext, List<AiTextToFrameResponse.PromptDataModel> promptDataModelList, ClickOnPrompt clickOnPrompt) {
        this.mContext = mContext;
        this.promptDataModels = promptDataModelList;
        this.selectedPos = -1;
        this.clickOnPrompt = clickOnPrompt;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View lay = LayoutInflater.from(mContext).inflate(R.layout.layout_ai_text_to_frame_data_recycler, parent, false);
            return new ItemViewHolder(lay);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        holder.tvPrompt.setText(promptDataModels.get(position).getPrompt());
        String thumbnail = promptDataModels.get(position).getThumbnail();

        Glide.with(mContext).load(thumbnail).thumbnail(0.5f).placeholder(R.drawable.loader).into(holder.ivDataItem);

        // Both branches set a background because recycled holders keep the last one they were
        // given.
        if (selectedPos == position)
            holder.parent.setBackground(mContext.getResources().getDrawable(com.dormemex.croppr.R.drawable.selectedcolo));
        else
            holder.parent.setBackground(mContext.getResources().getDrawable(R.drawable.round_view_for_text_to_ai_frame));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores this bind's position before notifying the listener.
                selectedPos = position;
                clickOnPrompt.onPromptSelected(position);
                // Rebinds all rows, which clears the previous row's highlight.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Example: passing -1 matches no position, so every row gets the default rounded background.
     */
    public void updateSelectedPosition(int pos){
        this.selectedPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because its size is read directly
        // here.
        return promptDataModels.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parent;
        private TextView tvPrompt;
        private ImageView ivDataItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPrompt = itemView.findViewById(R.id.tv_prompt);
            ivDataItem = itemView.findViewById(R.id.iv_data_item);
            parent = itemView.findViewById(R.id.frame_prompt_parent);
        }
    }

    interface ClickOnPrompt {
        void onPromptSelected(int pos);
    }
}
