/*
 * Shows frame thumbnails in a RecyclerView. Each thumbnail is loaded as a bitmap, and its view
 * height is set to the bitmap height times a factor chosen from the screen height passed in. A tap
 * passes the item's thumb, back, front and coordinate URLs to an onClick_Listner.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.model.AllFrameListModel;
import com.rallabex.photoframe.onClick_Listner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllFrameImageAdapter extends RecyclerView.Adapter<AllFrameImageAdapter.FrameHolder> {

    private Context mContext;
    private ArrayList<AllFrameListModel> mListImages;
    private onClick_Listner onClick_listner;
    /**
     * Set once in the constructor from the height bands: up to 1465 gives 1.0, 1466 to 2087 gives
     * 1.2, 2088 to 2299 gives 1.5, and 2300 or more gives 1.9.
     */
    private float mdensity;

    public AllFrameImageAdapter(Context context, ArrayList<AllFrameListModel> listImages, onClick_Listner onClickListner,int height) {
        mContext = context;
        mListImages = listImages;
        onClick_listner = onClickListner;

        Log.e("mdensity", "" + height);
        if (height <= 1465) {
            mdensity = 1.0f;
        } else if (height >= 2088 && height < 2300) {
            mdensity = 1.5f;
        } else if (height >= 2300) {
            mdensity = 1.9f;
        } else {
            mdensity = 1.2f;
        }

    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        ImageView ivFrame;
        ImageView ivLock;
        TextView tv;

        public FrameHolder(@NonNull View itemView) {
            super(itemView);
            // Only the frame image is looked up, so ivLock and tv stay null.
            ivFrame = itemView.findViewById(R.id.iv_colageitem);

        }
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.frameitem_layout, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, final int position) {
        AllFrameListModel ImageFrameItem = mListImages.get(position);
        Glide.with(mContext).asBitmap().load(ImageFrameItem.getThumbUrl()).placeholder(R.drawable.adapter_loader).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.ivFrame.getLayoutParams();
                // For example, a 400px tall thumbnail with height 2400 (factor 1.9) gives a view
                // 760px tall. The width is left as the layout sets it.
                params.height = (int) (resource.getHeight() * mdensity);
                holder.ivFrame.setLayoutParams(params);
                holder.ivFrame.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });


        // getFrontUrl must not be null, or this throws. When the URL has no '/', lastIndexOf gives
        // -1, so the whole string is kept.
        String name = ImageFrameItem.getFrontUrl().substring(ImageFrameItem.getFrontUrl().lastIndexOf('/') + 1);


        String[] myResArray = new String[1];
        myResArray[0] = ImageFrameItem.getCoordinateUrl();



        List<String> resList = new ArrayList<>();
        if (myResArray[0] != null) resList.add(myResArray[0]);

        String[] arresults = resList.toArray(new String[resList.size()]);

        Arrays.sort(arresults);


        System.out.println(Arrays.asList(arresults));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four URLs of the item pass to the listener in a fixed order: thumb, back,
                // front, coordinates.
                onClick_listner.onClick(ImageFrameItem.getThumbUrl(), ImageFrameItem.getBackUrl(), ImageFrameItem.getFrontUrl(), ImageFrameItem.getCoordinateUrl());
                Log.d("CLick-ITEM", "onClick:  " + "\n thumb" + ImageFrameItem.getThumbUrl() + " \n Back" + ImageFrameItem.getBackUrl() + " \n Front" + ImageFrameItem.getFrontUrl() + " \n Coordinets " + ImageFrameItem.getCoordinateUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListImages.size();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }
}
