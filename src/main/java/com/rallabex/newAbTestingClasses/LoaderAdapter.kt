package com.rallabex.newAbTestingClasses

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rallabex.photoframe.R
import com.rallabex.photoframe.databinding.ItemBottomLoaderBinding

/**
 * Footer for a frame grid: one spinning loader row while more frames are being prepared, nothing
 * otherwise. Meant to sit last in a ConcatAdapter.
 */
class LoaderAdapter : RecyclerView.Adapter<LoaderAdapter.LoaderViewHolder>() {

    private var isLoading = false

    class LoaderViewHolder(val binding: ItemBottomLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    fun setLoadingState(loading: Boolean) {
        if (isLoading == loading) return
        isLoading = loading
        if (loading) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (isLoading) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoaderViewHolder {
        val binding = ItemBottomLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The loader takes the whole row of a staggered grid.
        val params = binding.root.layoutParams
        if (params is StaggeredGridLayoutManager.LayoutParams) params.isFullSpan = true
        return LoaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoaderViewHolder, position: Int) {
        holder.binding.loader.startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.rotate_indefinitely))
    }
}
