/*
 * Shows saved result images grouped into four fixed categories in a RecyclerView, and hides any
 * category that has no items. updateCollection and submitList replace a group's items in
 * allCollections and then rebuild visibleCollections, which every adapter position indexes into.
 * In normal mode one row is highlighted through selectedPosition, and a tap reports that group's
 * source and items through onItemClick. In selection mode, groups are toggled by their source
 * string in selectedSources for multi-select. Each row draws up to three thumbnails as a fanned
 * stack, which Glide loads from a URI or a file path.
 */
package com.rallabex.photoframe.myWardrobe

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity
import com.rallabex.photoframe.databinding.ItemWardrobeCollectionBinding
import java.io.File

class CollectionAdapter(
    private val onItemClick: (String, List<SavedResultImageEntity>) -> Unit
) : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {


    /**
     * Index into visibleCollections of the highlighted row in normal mode, or NO_POSITION when no
     * row is highlighted.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Keyed by source rather than position, so a selection stays attached to its group when other
     * groups appear or vanish.
     */
    private val selectedSources = mutableSetOf<String>()
    var isSelectionMode = false
        private set

    /**
     * The order here sets the display order. Each source must equal SavedResultImageEntity.source
     * for submitList to fill its group.
     */
    private val allCollections = mutableListOf(
        CollectionGroup("AI Dress", "ai_dress", emptyList()),
        CollectionGroup("Dress Color", "edit_image", emptyList()),
        CollectionGroup("AI Pattern", "ai_pattern", emptyList()),
        CollectionGroup("AI Headshot", "ai_headshot", emptyList())
    )

    private var visibleCollections: List<CollectionGroup> = emptyList()

    init {
        refreshVisible()
    }

    private fun refreshVisible() {
        // For example, if only "ai_pattern" has items, the visible list has size 1 and position 0
        // is AI Pattern.
        visibleCollections = allCollections.filter { it.items.isNotEmpty() }
    }

    class ViewHolder(val binding: ItemWardrobeCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class CollectionGroup(
        val title: String,
        val source: String,
        val items: List<SavedResultImageEntity> = emptyList()
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWardrobeCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val category = visibleCollections[position]
        binding.categoryName.text = category.title

        // Each branch sets the alpha, the icon state and the root click listener itself, because a
        // recycled holder may have been bound in the other mode.
        if (isSelectionMode) {
            val isSelected = selectedSources.contains(category.source)

            binding.collectionCheckIcon.visibility = View.VISIBLE
            binding.collectionCheckIcon.setImageResource(
                if (isSelected) R.drawable.ic_radio_selected
                else R.drawable.ic_radio_unselected
            )

            if (isSelected) {
                binding.root.alpha = 0.75f
                binding.categoryNameLayout.setCardBackgroundColor(Color.parseColor("#FFE5E5"))
            } else {
                binding.root.alpha = 1f
                binding.categoryNameLayout.setCardBackgroundColor(Color.WHITE)
            }
            binding.categoryName.setTextColor(Color.BLACK)
            binding.collectionCheckIcon.isClickable = true
            binding.collectionCheckIcon.setOnClickListener {
                // Uses the position captured at bind time; toggleSelection only needs it to
                // refresh this row.
                toggleSelection(category.source, position)
            }

            // Clicking the whole item also toggles selection
            binding.root.setOnClickListener {
                toggleSelection(category.source, position)
            }


        } else {
            // State: Not In Selection Mode (Hidden)
            binding.collectionCheckIcon.visibility = View.GONE
            binding.root.alpha = 1f
            binding.collectionCheckIcon.isClickable = false

            if (selectedPosition == position) {
                binding.categoryNameLayout.setCardBackgroundColor(Color.parseColor("#9EABF6"))
                binding.categoryName.setTextColor(Color.WHITE)
            } else {
                binding.categoryNameLayout.setCardBackgroundColor(Color.WHITE)
                binding.categoryName.setTextColor(Color.BLACK)

            }

            binding.root.setOnClickListener {
                val oldPosition = selectedPosition
                // Reads the holder's current position at click time instead of the bound one, then
                // redraws both the old and the new highlighted row.
                selectedPosition = holder.adapterPosition
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
                // The group passed here is the one captured when the row was bound.
                onItemClick(category.source, category.items)
            }



        }

        // Holders are recycled, so earlier translation and rotation are cleared before the stack
        // effect is applied again.
        resetCards(holder)


        // For example, with two items card3 is hidden and card2 and card1 are shown; with five
        // items only the first three are used.
        val imagesToShow = category.items.take(3)
        if (imagesToShow.size >= 3) {

            loadImage(binding.image3, imagesToShow[2].thumbnailPath)
            binding.card3.visibility = View.VISIBLE
            applyStackEffect(binding.card3, 2)
        } else {
            binding.card3.visibility = View.GONE
        }

        if (imagesToShow.size >= 2) {

            loadImage(binding.image2, imagesToShow[1].thumbnailPath)
            binding.card2.visibility = View.VISIBLE
            applyStackEffect(binding.card2, 1)
        } else {
            binding.card2.visibility = View.GONE
        }

        // This relies on visibleCollections holding only non-empty groups, so index 0 always
        // exists.
        loadImage(binding.image1, imagesToShow[0].thumbnailPath)
        binding.card1.visibility = View.VISIBLE
        applyStackEffect(binding.card1, 0)
    }

    /**
     * Only this row is redrawn; hasSelection and getSelectedEntities read the updated set.
     */
    private fun toggleSelection(source: String, position: Int) {
        if (selectedSources.contains(source)) {
            selectedSources.remove(source)
        } else {
            selectedSources.add(source)
        }
        // Refresh the item to update its visual state and radio button
        notifyItemChanged(position)
    }




    private fun loadImage(imageView: ImageView, path: String) {
        val model: Any = when {
            path.startsWith("content://") -> Uri.parse(path)
            path.startsWith("file://") -> Uri.parse(path)
            else -> File(path)
        }

        Glide.with(imageView.context)
            .load(model)
            .placeholder(R.drawable.svdb_img)
            .error(R.drawable.svdb_img)
            .centerCrop()
            .into(imageView)
    }


    /**
     * Clears only the normal-mode highlight and leaves selectedSources unchanged.
     */
    fun clearSelection() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            val old = selectedPosition
            selectedPosition = RecyclerView.NO_POSITION
            notifyItemChanged(old)
        }
    }


    fun updateCollection(source: String, newItems: List<SavedResultImageEntity>) {
        val index = allCollections.indexOfFirst { it.source == source }
        if (index != -1) {
            allCollections[index] = allCollections[index].copy(items = newItems)
            refreshVisible()
            // A hidden group can shrink the list. For example, with selectedPosition 3 and three
            // visible groups left, the highlight is dropped. An index still in range is kept, even
            // if it now points at a different group.
            if (selectedPosition >= visibleCollections.size) {
                selectedPosition = RecyclerView.NO_POSITION
            }
            // Full refresh, because a group appearing or disappearing shifts every later position.
            notifyDataSetChanged()
        }
    }

    /** Fills every group with the results saved under its source. */
    fun submitList(items: List<SavedResultImageEntity>) {
        // Iterates over a copy because updateCollection replaces entries in allCollections. Each
        // group triggers its own full refresh, and items whose source matches no group are
        // dropped.
        allCollections.toList().forEach { group ->
            updateCollection(group.source, items.filter { it.source == group.source })
        }
    }

    /**
     * Starts with an empty multi-select set and clears the normal highlight.
     */
    fun enterSelectionMode() {
        isSelectionMode = true
        selectedSources.clear()
        selectedPosition = RecyclerView.NO_POSITION // reset normal selection
        notifyDataSetChanged()
    }

    fun exitSelectionMode() {
        isSelectionMode = false
        selectedSources.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds only the sources of visible groups, so empty groups are never selected.
     */
    fun selectAll() {
        selectedSources.addAll(visibleCollections.map { it.source })
        notifyDataSetChanged()
    }

    /**
     * Results follow the display order of groups, and each group's items keep their own order.
     */
    fun getSelectedEntities(): List<SavedResultImageEntity> {
        return visibleCollections
            .filter { selectedSources.contains(it.source) }
            .flatMap { it.items }
    }

    fun hasSelection(): Boolean = selectedSources.isNotEmpty()

    private fun resetCards(holder: ViewHolder) {
        val binding = holder.binding
        binding.card1.translationX = 0f
        binding.card1.translationY = 0f
        binding.card1.rotation = 0f

        binding.card2.translationX = 0f
        binding.card2.translationY = 0f
        binding.card2.rotation = 0f

        binding.card3.translationX = 0f
        binding.card3.translationY = 0f
        binding.card3.rotation = 0f
    }

    private fun applyStackEffect(cardView: CardView, index: Int) {
        // Posted so that width and height are measured before the pivot is set at the bottom
        // centre. For example, index 2 shifts the card by 4 right and 4 up and rotates it 14
        // degrees.
        cardView.post {
            cardView.pivotX = cardView.width / 2f
            cardView.pivotY = cardView.height.toFloat()

            cardView.translationX = 2f * index
            cardView.translationY = -2f * index
            cardView.rotation = if (index == 0) 0f else (7f * index)
        }
    }


    override fun getItemCount() = visibleCollections.size
}
