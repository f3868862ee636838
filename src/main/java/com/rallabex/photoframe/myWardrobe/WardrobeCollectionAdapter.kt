/*
 * Shows saved result images in a grid, each loaded by Glide from a content uri, a file uri or a
 * file path, with a spinner while it loads. The adapter keeps its own mutable copy of the list, so
 * updateData can refill it and removeItem can drop one row with an animated removal. Both the card
 * and the menu icon report taps through the single onItemClick callback, with the row's current
 * position.
 */
package com.rallabex.photoframe.myWardrobe

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity
import com.rallabex.photoframe.databinding.ItemWardrobeHeadshotBinding
import java.io.File

/**
 * The grid of saved results of the collection picked in CollectionAdapter. A tap on a result or
 * its menu icon calls onItemClick with the tapped view, the result and its position.
 */
class WardrobeCollectionAdapter(
    items: List<SavedResultImageEntity>,
    private val onItemClick: (View, SavedResultImageEntity, Int) -> Unit
) : RecyclerView.Adapter<WardrobeCollectionAdapter.ViewHolder>() {

    /**
     * A new list copied from the constructor argument, so later changes to the caller's list do
     * not reach the adapter, and removals here leave the caller's list as it is.
     */
    private val items = items.toMutableList()

    class ViewHolder(val binding: ItemWardrobeHeadshotBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToParent false, because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWardrobeHeadshotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        val path = item.savedImagePath
        // Content and file schemes are parsed as a Uri; any other string, such as an absolute
        // path, is loaded as a File.
        val model: Any = when {
            path.startsWith("content://") -> Uri.parse(path)
            path.startsWith("file://") -> Uri.parse(path)
            else -> File(path)
        }

        // Shown on each bind and hidden by either listener callback. Returning false leaves Glide
        // to set the result or the error drawable itself.
        binding.imageProgressBar.visibility = View.VISIBLE
        Glide.with(binding.headshotImageView.context)
            .load(model)
            .placeholder(R.drawable.svdb_img)
            .error(R.drawable.svdb_img)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    binding.imageProgressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    binding.imageProgressBar.visibility = View.GONE
                    return false
                }
            })
            .into(binding.headshotImageView)

        // The position is read at tap time, so after removeItem has shifted rows, the callback
        // gets the row's current index rather than the one it was bound at.
        binding.cardView.setOnClickListener { onItemClick(it, item, holder.adapterPosition) }
        binding.menuIcon.setOnClickListener { onItemClick(it, item, holder.adapterPosition) }
    }

    /**
     * Clears and refills the same list in place, then rebinds every row.
     */
    fun updateData(newItems: List<SavedResultImageEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun removeItem(entity: SavedResultImageEntity) {
        // Matches by id rather than by object, so an entity loaded again still finds its row. For
        // example, removing id 7 from rows with ids 3, 7, 9 removes index 1 and animates only that
        // row out. An id that is not present changes nothing.
        val index = items.indexOfFirst { it.id == entity.id }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Counts the adapter's own copy, so it reflects removals made through removeItem.
     */
    override fun getItemCount() = items.size
}
