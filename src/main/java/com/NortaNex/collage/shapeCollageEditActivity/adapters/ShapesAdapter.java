/*
 * Shows shape collage models as thumbnail items, loaded through the given Glide RequestManager,
 * and reports a tapped item through the OnSelect callback. Items arrive through ListAdapter's
 * submitList. onBindViewHolder takes the model at the bound position from the current list, and
 * ShapesViewHolder loads its thumb URL and attaches the click listener.
 */
package com.NortaNex.collage.shapeCollageEditActivity.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.AdapterFreestyleItemBinding;

public class ShapesAdapter extends ListAdapter<ShapeCollageDataModel, ShapesAdapter.ShapesViewHolder> {

    // glide request manager
    private final RequestManager glideRequestManager;

    // item selection callback
    private final OnSelect onSelect;


    public ShapesAdapter(OnSelect onSelect, RequestManager glideRequestManager) {
        super(new ShapesDiffUtil());
        this.onSelect = onSelect;

        this.glideRequestManager = glideRequestManager;
    }

    @Override
    public ShapesAdapter.ShapesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with attachToParent false because RecyclerView adds the view to the
        // parent itself.
        return new ShapesViewHolder(AdapterFreestyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ShapesViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    protected class ShapesViewHolder extends RecyclerView.ViewHolder {
        protected final AdapterFreestyleItemBinding binding;

        public ShapesViewHolder(AdapterFreestyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ShapeCollageDataModel data) {
            String thumbnailLink = data.thumb;
            // The adapter_loader drawable stays in the ImageView until the thumb request finishes.
            // Glide replaces any earlier request aimed at the same recycled view.
            glideRequestManager.load(thumbnailLink).placeholder(R.drawable.adapter_loader).into(binding.imageViewRecycler);
            // The listener is set again on each bind, so a recycled view reports the model it now
            // shows and not the one it first held.
            itemView.setOnClickListener(view -> onSelect.apply(data));
        }
    }

    public interface OnSelect {
        void apply(ShapeCollageDataModel data);
    }

    private static class ShapesDiffUtil extends DiffUtil.ItemCallback<ShapeCollageDataModel> {

        @Override
        public boolean areItemsTheSame(ShapeCollageDataModel oldItem, ShapeCollageDataModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(ShapeCollageDataModel oldItem, ShapeCollageDataModel newItem) {
            return false;
        }
    }
}
