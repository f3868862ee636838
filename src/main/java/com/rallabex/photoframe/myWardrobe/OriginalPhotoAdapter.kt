/*
 * Binds wardrobe originals into rows that each show a date, a thumbnail loaded by Glide, and
 * either a menu icon or a selection check. The adapter holds the current list and a set of
 * selected ids. onBindViewHolder reads isSelectionMode to choose which click listeners a row gets.
 * toggleSelection, enterSelectionMode, exitSelectionMode and selectAll change that state and ask
 * for a rebind. updateItems swaps the list and drops selected ids that are no longer present, and
 * getSelectedEntities maps the selected ids back to entities in list order.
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
import com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity
import com.rallabex.photoframe.databinding.ItemWardrobeOriginalPhotoBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The row of original photos kept in the wardrobe. A tap on a photo calls onMenuVertical (reuse
 * options), a tap on its menu icon calls onMenuHorizontal (delete / reuse); in selection mode both
 * toggle the photo instead.
 */
class OriginalPhotoAdapter(
    private val onMenuVertical: (View, OriginalWithMaskWardrobeEntity) -> Unit,
    private val onMenuHorizontal: (View, OriginalWithMaskWardrobeEntity) -> Unit
) : RecyclerView.Adapter<OriginalPhotoAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by updateItems. onBindViewHolder indexes it by position, so each change
     * is followed by a notify call that makes RecyclerView rebind against the new list.
     */
    private var items: List<OriginalWithMaskWardrobeEntity> = emptyList()

    /**
     * Selection is keyed by row id, so it survives the list being replaced by a new emission.
     */
    private val selectedIds = mutableSetOf<Int>()
    /**
     * Read on every bind to choose a row's look and listeners. It changes only through
     * enterSelectionMode and exitSelectionMode, and both clear the selection and rebind all rows.
     */
    var isSelectionMode = false
        private set

    class ViewHolder(val binding: ItemWardrobeOriginalPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToParent false, because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWardrobeOriginalPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        // A new formatter is built on each bind with the device locale, so month names follow the
        // device language; createdAt is read as epoch milliseconds.
        binding.tvDate.text =
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(item.createdAt))

        if (isSelectionMode) {
            // A selected row shows the filled radio icon and is dimmed to 0.75 alpha; an
            // unselected row shows the empty icon at full alpha.
            val isSelected = selectedIds.contains(item.id)
            binding.checkIcon.visibility = View.VISIBLE
            binding.checkIcon.setImageResource(
                if (isSelected) R.drawable.ic_radio_selected
                else R.drawable.ic_radio_unselected
            )
            binding.root.alpha = if (isSelected) 0.75f else 1f
            binding.menuIcon.visibility = View.GONE
            // All three targets toggle the same row. holder.adapterPosition is read at tap time,
            // so the rebind reaches the row where it is now, even after rows above it changed.
            binding.checkIcon.setOnClickListener { toggleSelection(item.id, holder.adapterPosition) }
            binding.originalImageView.setOnClickListener { toggleSelection(item.id, holder.adapterPosition) }
            binding.root.setOnClickListener { toggleSelection(item.id, holder.adapterPosition) }
        } else {
            binding.checkIcon.visibility = View.GONE
            // A recycled holder may still carry the 0.75 alpha from selection mode.
            binding.root.alpha = 1f
            binding.menuIcon.visibility = View.VISIBLE
            // Holders are recycled, so a holder last bound in selection mode would still toggle
            // selection on a tap if these listeners were left in place.
            binding.checkIcon.setOnClickListener(null)
            binding.root.setOnClickListener(null)
            // Outside selection mode, the image and the menu icon each pass the tapped view and
            // this row's entity to the callbacks given to the constructor.
            binding.originalImageView.setOnClickListener { onMenuVertical(it, item) }
            binding.menuIcon.setOnClickListener { onMenuHorizontal(it, item) }
        }

        // The thumbnail is shown when one was saved, else the original itself.
        val path = item.thumbnailPath.ifEmpty { item.originalImageUri }
        // Strings with a content or file scheme are parsed as a Uri; anything else, such as an
        // absolute path, is loaded as a File.
        val model: Any = when {
            path.startsWith("content://") -> Uri.parse(path)
            path.startsWith("file://") -> Uri.parse(path)
            else -> File(path)
        }

        // The spinner is shown before each load and hidden by the listener on both success and
        // failure. Both callbacks return false, so Glide still sets the image or the error
        // drawable.
        binding.progressBar.visibility = View.VISIBLE
        Glide.with(binding.originalImageView.context)
            .load(model)
            .placeholder(R.drawable.svdb_img)
            .error(R.drawable.svdb_img)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(binding.originalImageView)
    }

    /**
     * Flips the id's membership and rebinds only that row. For example, tapping a selected row
     * removes its id, and the row redraws with the empty radio at full alpha.
     */
    private fun toggleSelection(id: Int, position: Int) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        } else {
            selectedIds.add(id)
        }
        notifyItemChanged(position)
    }

    /**
     * Replaces the originals shown. The row shows originals only; saved results are listed by
     * CollectionAdapter.
     */
    fun updateItems(
        newItems: List<OriginalWithMaskWardrobeEntity>,
        savedResults: List<SavedResultImageEntity>
    ) {
        items = newItems
        // Ids that are gone (deleted elsewhere) leave the selection.
        selectedIds.retainAll(newItems.map { it.id }.toSet())
        // The whole list is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Same as updateItems with no saved results, for callers that have only the originals.
     */
    fun updateData(newItems: List<OriginalWithMaskWardrobeEntity>) = updateItems(newItems, emptyList())

    fun enterSelectionMode() {
        isSelectionMode = true
        // Clearing on entry means a new selection always starts empty, even if ids were left over
        // from earlier.
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun exitSelectionMode() {
        isSelectionMode = false
        selectedIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds every current id. Ids already selected stay as they are, because the set ignores
     * duplicates.
     */
    fun selectAll() {
        selectedIds.addAll(items.map { it.id })
        notifyDataSetChanged()
    }

    /**
     * Entities come back in list order, not in the order they were tapped, and only for ids
     * present in the current list.
     */
    fun getSelectedEntities(): List<OriginalWithMaskWardrobeEntity> =
        items.filter { selectedIds.contains(it.id) }

    override fun getItemCount() = items.size
}
