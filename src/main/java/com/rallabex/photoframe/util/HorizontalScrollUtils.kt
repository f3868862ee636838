package com.rallabex.photoframe.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object HorizontalScrollUtils {

    /**
     * Smoothly scrolls the RecyclerView to the item after the given position.
     *
     * @param position The current adapter position (negative or out-of-range allowed).
     */
    fun RecyclerView.smoothScrollStepForward(position: Int) {
        // Other layout managers, or none, make this a no-op.
        val layoutManager = this.layoutManager as? LinearLayoutManager ?: return
        val itemCount = this.adapter?.itemCount ?: 0

        // Accepts 0 to itemCount minus 2: with 5 items, 0 to 3 scroll; the last position or an
        // empty adapter does nothing.
        if (position !in 0 until itemCount - 1) return

        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        if (position >= lastVisiblePosition) {
            this.smoothScrollToPosition(position + 1)
        } else {
            this.smoothScrollToPosition(position + 1)
        }
    }
}
