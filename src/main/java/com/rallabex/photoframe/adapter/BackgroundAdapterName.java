/*
 * Shows a grid of subcategories, each with its name and a Glide-loaded image, from a list of
 * SubCategory objects. The host context must implement SelectBack. A tap on an image reports that
 * row's subcategory ID to the host through choosebackName.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RetroModel.SubCategory;

import java.util.List;

public class BackgroundAdapterName extends
        RecyclerView.Adapter<BackgroundAdapterName.MyViewHolder> {

    Context context;
    SelectBack selectBack;
    List<SubCategory> subCategory;

    public BackgroundAdapterName(Context context, List<SubCategory> subCategory) {

        this.subCategory = subCategory;
        this.context = context;
        // The cast makes the host's role fixed at construction: a context that does not implement
        // SelectBack throws ClassCastException here, not on the first tap.
        this.selectBack = (SelectBack) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_back, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final SubCategory subCategory2 = subCategory.get(position);

        holder.name.setVisibility(View.VISIBLE);
        holder.name.setText(subCategory2.getSubCategoryName());
        // Glide shows the loader drawable until the image arrives, and it first shows a half-size
        // thumbnail before the full image.
        Glide.with(context).load(subCategory2.getSubCategoryImage()).thumbnail((float) 0.5).placeholder(R.drawable.loader)
                .into(holder.backgrounds);
        holder.backgrounds.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The value passed is the subcategory ID from the data, not the adapter row index,
                // even though the interface parameter is called position.
                selectBack.choosebackName(subCategory2.getSubCategoryID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategory.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView backgrounds;
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);

            backgrounds = itemView.findViewById(R.id.backgrounds);
            name = itemView.findViewById(R.id.name);


        }
    }

    public interface SelectBack {
        public void choosebackName(int position);
    }
}
