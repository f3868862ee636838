/*
 * Caches the image and label views of one category row; SocialAdapter binds a bitmap and a title
 * into them and puts its click listener on the image.
 */
package com.oblalia.imagefitsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView categoryImage;
    public final TextView categoryName;

    public CategoryViewHolder(View v) {
        super(v);
        categoryImage = v.findViewById(R.id.iv_category);
        categoryName = v.findViewById(R.id.tv_category);
    }
}
