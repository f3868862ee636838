/*
 * Serves one page per category name. Each page holds a two-column staggered grid backed by a
 * FrameAdapter built for that page's frames. A tap passes on both the clicked item and the full
 * list for that category.
 */
package com.rallabex.newAbTestingClasses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rallabex.photoframe.R

class CategoryPagerAdapter(
    private val mContext: Context,
    private val categoryNames: List<String>,
    private val viewModel: FramesViewModel,
    private val onItemClick: (FrameUIModel, List<FrameUIModel>) -> Unit
) : RecyclerView.Adapter<CategoryPagerAdapter.PageViewHolder>() {

    inner class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView = view.findViewById(R.id.category_wise_recycler_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // Ye chota sa RecyclerView wala layout item_category_page_chip hai
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_page_chip, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val categoryName = categoryNames[position]

        holder.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
        }

        // Asked of the view model on every bind. A new FrameAdapter is built each time, so a
        // recycled page never keeps the previous category's adapter.
        val framesForThisCategory = viewModel.getFramesForCategory(categoryName)

        val chipItemAdapter = FrameAdapter(
            onItemClick = { frameData ->
                onItemClick(frameData, framesForThisCategory)
            },
            context = mContext
        )
        chipItemAdapter.submitList(framesForThisCategory)
        holder.recyclerView.adapter = chipItemAdapter
    }

    override fun getItemCount() = categoryNames.size
}
