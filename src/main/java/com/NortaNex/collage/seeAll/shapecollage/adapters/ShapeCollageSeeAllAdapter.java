/*
 * Binds a list of shape collage data models to grid cells. Each thumbnail is loaded with the
 * supplied Glide RequestManager, and a crown is shown on paid items for non-premium users. A click
 * on a cell passes that cell's model to the OnSelect callback.
 */
package com.NortaNex.collage.seeAll.shapecollage.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.SeeAllGridListItemBinding;

import java.util.ArrayList;

public class ShapeCollageSeeAllAdapter extends RecyclerView.Adapter<ShapeCollageSeeAllAdapter.ShapeCollageSeeAllViewHolder> {

    private final ArrayList<ShapeCollageDataModel> all;
    private final OnSelect onSelect;
    private final RequestManager  glideRequestManager;

    /**
     * Public and non-final, but read only at bind time, so a change affects only cells bound
     * afterwards.
     */
    public boolean isUserPremium;

    public interface OnSelect {
        void apply(ShapeCollageDataModel shapeCollageData);
    }

    public ShapeCollageSeeAllAdapter(ArrayList<ShapeCollageDataModel> all, OnSelect onSelect, RequestManager glideRequestManager, boolean isUserPremium) {
        this.all = all;
        this.onSelect = onSelect;
        this.glideRequestManager = glideRequestManager;
        this.isUserPremium = isUserPremium;
    }

    @NonNull
    @Override
    public ShapeCollageSeeAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShapeCollageSeeAllViewHolder(SeeAllGridListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeCollageSeeAllViewHolder holder, int position) {
        // The list reference from the constructor is indexed directly, so changes to it must be
        // reported to the adapter before the next layout.
        holder.bind(all.get(position));
    }

    @Override
    public int getItemCount() {
        return all.size();
    }

    protected class ShapeCollageSeeAllViewHolder extends RecyclerView.ViewHolder {

        SeeAllGridListItemBinding binding;

        public ShapeCollageSeeAllViewHolder(SeeAllGridListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ShapeCollageDataModel data) {
            // The placeholder drawable shows until the bitmap is loaded into the cell's image
            // view.
            glideRequestManager.
                    asBitmap().
                    load(data.thumb).
                    placeholder(R.drawable.adapter_loader).
                    into(binding.imageView);

            // The comparison ignores case, so "Paid" also counts. The else branch hides the crown
            // again, because holders are recycled across items.
            if (data.inApp.equalsIgnoreCase("paid") && !isUserPremium) {
                binding.crown.setVisibility(View.VISIBLE);
            } else
                binding.crown.setVisibility(View.GONE);

            // The click listener captures this bound model, and a rebind replaces it with the new
            // one.
            binding.getRoot().setOnClickListener(view -> onSelect.apply(data));
        }
    }
}
