/*
 * Keeps the picker's selection in two stores that must agree. One is each GalleryPicture's
 * isSelected flag, which drives the tick on its tile; the other is selectedIndexList, which holds
 * list indexes in the order they were picked. A tile tap toggles both stores, refreshes that tile,
 * and then calls the event listener and the afterSelection callback, in that order.
 * getSelectedItems maps the stored indexes back to pictures, and removedSelection resets both
 * stores together.
 */
package com.rallabex.photoframe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallabex.photoframe.classes.GalleryPicture
import com.rallabex.photoframe.databinding.GalleryItemListBinding

/**
 * Grid of the older gallery picker. The first tile imports a picture through openGallery; the
 * others are the pictures of the list, chosen by a tap up to selectionLimit. Each tap is reported
 * to the event listener with the picture's index in the list, then afterSelection runs.
 */
class GalleryPicturesAdapter(
    private val list: List<GalleryPicture>,
    private val selectionLimit: Int,
    private val openGallery: OpenGallery
) : RecyclerView.Adapter<GalleryPicturesAdapter.ItemViewHolder>() {

    interface OpenGallery {
        fun importPicture()
    }

    interface EventListener {
        fun onItemClickListener(i: Int, ui: ItemViewHolder)
    }

    class ItemViewHolder(val binding: GalleryItemListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds indexes into list, not adapter rows (row = index + 1), in tap order, so
     * getSelectedItems returns the pictures in the order they were chosen.
     */
    private val selectedIndexList = ArrayList<Int>()
    private var afterSelection: (() -> Unit)? = null
    private var eventListener: EventListener? = null

    fun setAfterSelectionListener(listener: () -> Unit) {
        afterSelection = listener
    }

    fun setEventListner(listener: EventListener) {
        eventListener = listener
    }

    fun getList(): List<GalleryPicture> = list

    fun getSelectedItems(): List<GalleryPicture> = selectedIndexList.map { list[it] }

    fun getSelectionLimit(): Int = selectionLimit

    /**
     * Clears a selection and answers false; with nothing chosen it answers true.
     */
    fun removedSelection(): Boolean {
        // Answering true when nothing is chosen lets a caller tell whether this call changed
        // anything.
        if (selectedIndexList.isEmpty()) return true
        selectedIndexList.forEach { list[it].isSelected = false }
        selectedIndexList.clear()
        notifyDataSetChanged()
        return false
    }

    /**
     * The extra row is the import tile at position 0.
     */
    override fun getItemCount() = list.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(GalleryItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = holder.binding
        if (position == 0) {
            item.imgQueue.setImageResource(com.rallabex.photoframe.R.drawable.gallery_ic)
            item.imgQueueMultiSelected.visibility = View.GONE
            // The import tile never touches the selection and never calls the listeners.
            item.container.setOnClickListener { openGallery.importPicture() }
            return
        }
        // Example: adapter row 3 shows list entry 2.
        val index = position - 1
        val picture = list[index]
        Glide.with(item.imgQueue).load(picture.path).centerCrop().into(item.imgQueue)
        item.imgQueueMultiSelected.visibility = if (picture.isSelected) View.VISIBLE else View.GONE
        item.container.setOnClickListener {
            if (picture.isSelected) {
                picture.isSelected = false
                // For a MutableList<Int>, Kotlin's remove takes the element (removeAt is the
                // positional form), so this drops the stored index wherever it sits in
                // selectedIndexList.
                selectedIndexList.remove(index)
            } else if (selectedIndexList.size < selectionLimit) {
                picture.isSelected = true
                selectedIndexList.add(index)
            }
            notifyItemChanged(position)
            // The listener receives the list index, not the adapter position.
            eventListener?.onItemClickListener(index, holder)
            afterSelection?.invoke()
        }
    }
}
