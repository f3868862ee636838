/*
 * RecyclerView adapter that shows background thumbnails from a DataMembers list, with position 0
 * showing the user's own bitmap when one is given. The hosting Context must implement
 * CallbackBackImage, which receives the tapped item's main URL with the tag "BACK". The selection
 * is a single index in selectedposition, set by taps or by setSelectedPosition, and each change
 * calls notifyDataSetChanged so every row redraws its check mark.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.oblalia.imagefitsdk.DataMembers;
import com.dormemex.croppr.Model.PatternResponse;
import com.dormemex.croppr.R;

import java.util.ArrayList;

public class BackgrondAdapter extends RecyclerView.Adapter<BackgrondAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected, since it matches no row.
     */
    private int selectedposition = -1;
    private ArrayList<DataMembers> arrayList;
    private Context mContext;
    private CallbackBackImage callbackImage;
    private Bitmap userimage;
    /**
     * Used for the item count only when arrayList is null.
     */
    ArrayList<PatternResponse.PatternSubcategory> pattern;


    public BackgrondAdapter(Context mContext, ArrayList<DataMembers> arrayList, Bitmap userimage) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.userimage = userimage;
        // The cast throws ClassCastException unless the context implements CallbackBackImage, so
        // this adapter must be created from such a host.
        callbackImage = (CallbackBackImage) mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_background, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (arrayList != null && !arrayList.isEmpty()) {
            // The pending Glide load on the recycled view is cleared first, so a late thumbnail
            // cannot overwrite the user bitmap.
            if (position == 0 && userimage != null) {
                Glide.with(mContext).clear(holder.iv_thumbnail);
                holder.iv_thumbnail.setImageBitmap(userimage);
            } else {
                // With placeholder given twice, the later loader1 drawable is the one used; the
                // empty drawable shows when the load fails.
                Glide.with(mContext).load(arrayList.get(position).getThumbUrl())
                        .placeholder(R.drawable.animvieww)
                        .dontAnimate()
                        .error(R.drawable.empty)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loader1)
                        .into(holder.iv_thumbnail);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current adapter position is read at click time, because the bound
                    // position can be stale after items move; a NO_POSITION row is ignored.
                    final int adapterPosition = holder.getAdapterPosition();
                    selectedposition = adapterPosition;
                    if (selectedposition == RecyclerView.NO_POSITION) return;
                    String mainUrl = arrayList.get(adapterPosition).getMainUrl();
                    // The callback gets the position captured at bind time, while the URL is
                    // looked up with the current adapter position.
                    callbackImage.onSelectedBack(position, mainUrl, "BACK");
                    notifyDataSetChanged();
                }
            });
        }

        // Both branches set the marker's visibility, because recycled views would otherwise keep
        // an old marker.
        if (selectedposition == position) {
            holder.iv_image_selected.setVisibility(View.VISIBLE);
        } else {
            holder.iv_image_selected.setVisibility(View.GONE);
        }
    }

    /**
     * Passing 0 clears the selection to -1, so the first row is never marked through this method;
     * other values are stored as given.
     */
    public void setSelectedPosition(int selectedposition) {
        this.selectedposition = selectedposition;
        if (selectedposition == 0) {
            this.selectedposition = -1;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (arrayList != null) {
            return arrayList.size();
        } else {
            return pattern.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_thumbnail, iv_image_selected;

        ViewHolder(View view) {
            super(view);
            iv_thumbnail = view.findViewById(R.id.iv_image);
            iv_image_selected = view.findViewById(R.id.iv_image_selected);
        }
    }

    /**
     * Returns true only for an active network that is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
