/*
 * After a selection is deleted, leaves selection mode, hides both collection views and clears the
 * selection, then refreshes visibility and checks for emptiness.
 */
package com.rallabex.photoframe.myWardrobe

import android.view.View

private suspend fun MyWardrobeCollectionActivity.onSelectionDeleted() {
    exitSelectionMode()
    binding.allCollectionCategoryLayout.visibility = View.GONE
    binding.showCollectionRecyclerView.visibility = View.GONE
    collectionAdapter.clearSelection()
    updateCollectionViewsVisibility()
    checkAndFinishIfEmpty()
}
