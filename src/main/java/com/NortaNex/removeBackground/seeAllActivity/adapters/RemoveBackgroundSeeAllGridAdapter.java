/*
 * Shows background items in a RecyclerView grid. Each row loads the item's thumbnail through the
 * supplied Glide request manager and shows a crown on paid items when the user isn't premium. A
 * tap hands the item to the OnSelectItem callback. Lists arrive through ListAdapter.submitList,
 * and the diff callback never reports two items as equal, so each new list counts as fully
 * replaced.
 */
package com.NortaNex.removeBackground.seeAllActivity.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.bumptech.glide.RequestManager;
import com.rallabex.photoframe.databinding.SeeAllGridListItemBinding;

public class RemoveBackgroundSeeAllGridAdapter extends ListAdapter<BackgroundsDataModel.Data, RemoveBackgroundSeeAllGridAdapter.RemoveBackgoundSeeAllViewHolder> {
    private OnSelectItem onSelectItem;
    private RequestManager glideRequestManager;
    /**
     * Read only when a row is bound. Changing it later affects rows bound after the change, not
     * rows already on screen, until they are rebound.
     */
    public boolean isUserPremium;


    public RemoveBackgroundSeeAllGridAdapter(OnSelectItem onSelectItem, RequestManager glideRequestManager,boolean isUserPremium) {
        super(new RemoveBackgroundSeeAllDiffUtil());
        this.onSelectItem = onSelectItem;
        this.glideRequestManager = glideRequestManager;
        this.isUserPremium=isUserPremium;
    }

    @NonNull
    @Override
    public RemoveBackgoundSeeAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeeAllGridListItemBinding binding = SeeAllGridListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RemoveBackgoundSeeAllViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveBackgoundSeeAllViewHolder holder, int position) {
        BackgroundsDataModel.Data d = getCurrentList().get(position);

        holder.bind(d);
    }

    protected class RemoveBackgoundSeeAllViewHolder extends RecyclerView.ViewHolder{

        private SeeAllGridListItemBinding binding;

        public RemoveBackgoundSeeAllViewHolder(SeeAllGridListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BackgroundsDataModel.Data d) {

            glideRequestManager.load(d.thumburl).into(binding.imageView);

            // inapp must not be null, since equals is called on it. For example, "paid" with
            // isUserPremium false shows the crown, while "paid" with true, or any other value,
            // hides it. Both branches set the visibility because a recycled view keeps the state
            // of its previous item.
            if(d.inapp.equals("paid")&&
                    !isUserPremium){
                binding.crown.setVisibility(View.VISIBLE);
            }else {
                binding.crown.setVisibility(View.GONE);
            }



            // The tap forwards the item whether or not it is paid, so the callback must decide how
            // to handle paid items.
            binding.getRoot().setOnClickListener(v -> {
                onSelectItem.apply(d);
            });
        }

    }

    /**
     * Both methods return false, so on each submitList DiffUtil counts every old row as removed
     * and every new row as inserted.
     */
    private static class RemoveBackgroundSeeAllDiffUtil extends DiffUtil.ItemCallback<BackgroundsDataModel.Data> {

        @Override
        public boolean areItemsTheSame(@NonNull BackgroundsDataModel.Data oldItem, @NonNull BackgroundsDataModel.Data newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull BackgroundsDataModel.Data oldItem, @NonNull BackgroundsDataModel.Data newItem) {
            return false;
        }

    }

    public interface OnSelectItem{
        void apply(BackgroundsDataModel.Data item);
    }
}
