/*
 * Collects the wardrobe-image flow: each non-empty list goes to originalPhotoAdapter and shows the
 * original-photo title, list and divider, while an empty list hides all three.
 */
package com.rallabex.photoframe.myWardrobe

import android.view.View
import com.rallabex.photoframe.RoomDB.OriginalImageWardrobeRepository
import kotlinx.coroutines.flow.collectLatest

/** Keeps the original-photo section in sync with the stored wardrobe images. */
private suspend fun MyWardrobeCollectionActivity.observeWardrobeImages(
    repo: OriginalImageWardrobeRepository
) {
    repo.getAllImages().collectLatest { list ->
        if (list.isNotEmpty()) {
            originalPhotoAdapter.updateData(list)
            binding.originalTitle.visibility = View.VISIBLE
            binding.originalRecyclerView.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
        } else {
            binding.originalTitle.visibility = View.GONE
            binding.originalRecyclerView.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        }
    }
}
