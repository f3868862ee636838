/*
 * Shows border thumbnails in a list and reports which one the user taps. Each bind cancels the
 * row's previous Glide request and loads the item's URL as a bitmap into a CustomTarget. That
 * target toggles a loader view and stretches the image view's height from the bitmap's pixel
 * height. A click hands the tapped FragModel to a SelectBack listener, which comes from the
 * context or is passed in explicitly. A crown overlay marks paid items for non-premium users.
 */
package com.garverio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.PremiumUserUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.R;

import java.util.ArrayList;

public class BorderAdapter extends RecyclerView.Adapter<BorderAdapter.MyAdapter> {

    private ArrayList<FragModel> arrayList;
    private Context context;
    /**
     * Multiplier applied to each loaded bitmap's pixel height to size its row; both constructors
     * fill it from an int argument.
     */
    private float mdensity = 0;

    SelectBack selectBack;

    public BorderAdapter(Context mcontext,ArrayList<FragModel> arrayList,int mdesHight) {
        this.context = mcontext;
        mdensity=mdesHight;
        this.arrayList = arrayList;
        // This constructor requires the context to implement SelectBack, otherwise the cast throws
        // ClassCastException.
        selectBack = (SelectBack) mcontext;
    }
    /**
     * Variant for callers whose click listener is a different object from the context.
     */
    public BorderAdapter(Context mcontext, SelectBack selectBack,ArrayList<FragModel> arrayList,int mdesHight) {
        this.context = mcontext;
        mdensity=mdesHight;
        this.arrayList = arrayList;
        this.selectBack = selectBack;
    }


    @NonNull
    @Override
    public MyAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mynew_item_layout_border, parent, false);
        return new MyAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyAdapter holder, final int position) {
            // Cancels the request this recycled holder started for an earlier position, so a late
            // bitmap cannot land in the wrong row.
            Glide.with(context).clear(holder.target);
            holder.target = Glide.with(context)
                    .asBitmap()
                    .load(arrayList.get(position).getUrl())
                    .placeholder(R.drawable.adapter_loader).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) holder.ivFrame.getLayoutParams();
                    // Row height is the bitmap height times mdensity and truncated to int, e.g.
                    // 300 px with mdensity 2 gives 600 px, so thumbnails keep uneven heights in
                    // the grid.
                    param.height = (int) (resource.getHeight() * mdensity);
                    holder.ivFrame.setLayoutParams(param);
                    // The loader view covers the image until a bitmap is ready and comes back on
                    // every new start or clear.
                    holder.backgrounds.setVisibility(View.GONE);
                    holder.ivFrame.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    holder.backgrounds.setVisibility(View.VISIBLE);
                    // Empties the image so a recycled row does not keep showing the previous
                    // item's bitmap while loading.
                    holder.ivFrame.setImageDrawable(null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.backgrounds.setVisibility(View.VISIBLE);
                    holder.ivFrame.setImageDrawable(null);
                }
            });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time instead of the bound position, since
                // items can shift after binding.
                int pos=holder.getAdapterPosition();
                selectBack.chooseback(arrayList.get(pos));
            }
        });

        // Paid items show a crown unless the user is premium
        holder.itemView.findViewById(R.id.crown).setVisibility(arrayList.get(position).getInApp().equalsIgnoreCase("paid") && !PremiumUserUtil.getStatus(context) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holder that also keeps its current Glide target so the next bind can clear it.
     */
    public class MyAdapter extends RecyclerView.ViewHolder {

        ImageView ivFrame;
        ImageView backgrounds;
        CustomTarget<Bitmap> target;

        public MyAdapter(@NonNull View itemView) {
            super(itemView);

            ivFrame = itemView.findViewById(R.id.iv_colageitem);
            backgrounds = itemView.findViewById(R.id.backgrounds);
        }
    }

    /**
     * Callback that receives the FragModel of a tapped thumbnail.
     */
    public interface SelectBack{
        void chooseback(FragModel model);
    }
}
