/*
 * Shows trending items as a grid of thumbnails, each loaded through the supplied Glide request
 * manager, and hands a tapped item to the caller's callback. A crown badge appears on paid items
 * when the user is not premium. ListAdapter compares each newly submitted list with the old one
 * through the companion DiffCallback, so only rows that changed are rebound.
 */
package com.NortaNex.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel
import com.bumptech.glide.RequestManager
import com.rallabex.photoframe.databinding.SeeAllGridListItemBinding

class TrendingSeeAllAdapter(
    private val glide: RequestManager,
    private val isPremium: Boolean,
    private val onItemClick: (TrendingRetrofitDataModel.Data) -> Unit
) : ListAdapter<
        TrendingRetrofitDataModel.Data,
        TrendingSeeAllAdapter.ViewHolder
        >(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<
            TrendingRetrofitDataModel.Data
            >() {
        override fun areItemsTheSame(
            oldItem: TrendingRetrofitDataModel.Data,
            newItem: TrendingRetrofitDataModel.Data
        ): Boolean {
            // Identity is the id alone, so two entries with the same id are treated as the same
            // row even if their other fields differ.
            return oldItem.id==newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TrendingRetrofitDataModel.Data,
            newItem: TrendingRetrofitDataModel.Data
        ): Boolean {
            // Only id and thumbFront are compared, so a change limited to other fields such as
            // inApp or mainFront counts as unchanged and the row is not rebound.
            return oldItem.id==newItem.id &&  oldItem.thumbFront==newItem.thumbFront
        }
    }


    inner class ViewHolder(private val binding: SeeAllGridListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TrendingRetrofitDataModel.Data) {
            // The match ignores case, so "PAID" and "Paid" also show the crown. isPremium is fixed
            // when the adapter is built, so a later change in status does not affect rows already
            // bound.
            binding.crown.visibility=if(item.inApp.equals("paid",true) && !isPremium) View.VISIBLE else View.GONE
            glide.load(item.thumbFront)
                .into(binding.imageView)
            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it currently shows.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SeeAllGridListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
