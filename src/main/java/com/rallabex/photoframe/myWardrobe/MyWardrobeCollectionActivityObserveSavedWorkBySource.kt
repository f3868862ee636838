/*
 * Collects the saved-results flow and toggles the collections section: an empty list hides six
 * views, and a non-empty one shows three.
 */
package com.rallabex.photoframe.myWardrobe

import android.view.View
import com.rallabex.photoframe.RoomDB.SavedResultRepository
import kotlinx.coroutines.flow.collectLatest

private suspend fun MyWardrobeCollectionActivity.observeSavedWorkBySource(
    repo: SavedResultRepository
) {
    // This suspends for as long as the flow keeps emitting, so it needs its own coroutine; a newer
    // list cancels the block still handling an older one.
    repo.getAll().collectLatest { list ->
        if (list.isEmpty()) {
            binding.collectionsTitle.visibility = View.GONE
            binding.collectionsRecyclerView.visibility = View.GONE
            binding.divider2.visibility = View.GONE
            binding.allCollectionCategoryLayout.visibility = View.GONE
            binding.showCollectionRecyclerView.visibility = View.GONE
            binding.selectionHintText.visibility = View.GONE
        } else {
            binding.collectionsTitle.visibility = View.VISIBLE
            binding.collectionsRecyclerView.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
        }
    }
}
