/*
 * Shows social-media icons in a list where item i pairs the bitmap at index i with the name at the
 * same index, and passes taps back to the hosting Context cast to ClickSocialItem. The item count
 * follows the bitmap list, so the name list must be at least as long or binding throws
 * IndexOutOfBoundsException.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormemex.croppr.R;

import java.util.ArrayList;

public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.ItemViewHolder> {


    ArrayList<Bitmap> iconsList = new ArrayList<>();
    ArrayList<String> iconsListName;
    ClickSocialItem clickSocialItem;
    private Context context;

    public SocialMediaAdapter(Context context, ArrayList<Bitmap> list, ArrayList<String> iconsListName) {
        iconsList = new ArrayList<>();
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.iconsList = list;
        this.iconsListName = iconsListName;
        // Throws ClassCastException if the Context does not implement ClickSocialItem.
        clickSocialItem = (ClickSocialItem) context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cat_social_media, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tv_category.setText(iconsListName.get(position));

        // Glide shows the placeholder drawable until the bitmap has been loaded into the view.
        Glide.with(context).load(iconsList.get(position)).placeholder(R.drawable.loader1).into(holder.iv_category);

        holder.iv_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound, not getAdapterPosition, so
                // it reports the index as of that bind.
                clickSocialItem.clickSocialData(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iconsList.size();
    }

    public interface ClickSocialItem {
        void clickSocialData(int pos);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_category;
        TextView tv_category;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_category = itemView.findViewById(R.id.iv_category);
            tv_category = itemView.findViewById(R.id.tv_category);
        }
    }
}
