/*
 * Lists art thumbnails loaded with Glide and highlights the one last tapped. A tap records the
 * position, reports the item to the hosting context through ArtItemClick, and rebinds every row so
 * only the recorded row shows its selector view. The constructor casts the context to
 * ArtItemClick, so a context that does not implement it fails with ClassCastException.
 */
package com.rallabex.photoframe.drip_art.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.AdapterArtBinding;
import com.rallabex.photoframe.drip_art.model.SingledripItem;

import java.util.List;

public class ArtAdapter extends RecyclerView.Adapter<ArtAdapter.ViewHolder> {

    private Context context;
    public int selectedArt = 0;
    /**
     * -1 means nothing is selected, so no row shows the selector until the first tap.
     */
    int selectedposition = -1;
    private ArtItemClick artItemClick;
    private List<SingledripItem> subCategories;

    public ArtAdapter(Context context, List<SingledripItem> subCategories) {
        this.context = context;
        artItemClick = (ArtItemClick) context;
        this.subCategories = subCategories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        AdapterArtBinding adapterArtBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_art, parent, false);
        return new ViewHolder(adapterArtBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The placeholder drawable is shown while each thumbnail loads.
        Glide.with(context).load(subCategories.get(position).getThumb()).placeholder(com.dormemex.croppr.R.drawable.animview).into(holder.adapterArtBinding.imageItem);
        if (selectedposition == position) {
            holder.adapterArtBinding.selectorview.setVisibility(View.VISIBLE);
            // settingview is hidden in both branches; only selectorview depends on the selection.
            holder.adapterArtBinding.settingview.setVisibility(View.GONE);
        } else {
            holder.adapterArtBinding.selectorview.setVisibility(View.GONE);
            holder.adapterArtBinding.settingview.setVisibility(View.GONE);
        }
        // Non-recyclable holders are not reused for other positions, so visibility set here is not
        // carried to another row.
        holder.setIsRecyclable(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored selection comes from getAdapterPosition, but the callback uses the
                // position captured at bind time. The two agree as long as the list is not changed
                // between bind and tap.
                selectedposition = holder.getAdapterPosition();
                artItemClick.artItemApi(position, subCategories.get(position));
                // Rebinding every row clears the selector on the previously chosen row and shows
                // it on the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterArtBinding adapterArtBinding;

        public ViewHolder(AdapterArtBinding itemView) {
            super(itemView.getRoot());
            this.adapterArtBinding = itemView;
        }
    }


    public interface ArtItemClick {
        void artItemApi(int position, SingledripItem item);
    }
}
