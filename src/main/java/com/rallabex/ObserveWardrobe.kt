package com.rallabex

import com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity
import kotlinx.coroutines.flow.collectLatest

/**
 * - observes savedWorkRepository.getAll() and passes the original list and the
 *   saved results to updateWardrobeCardVisibility
 */

private suspend fun observeWardrobe(
    activity: HomePageActivity,
    originalList : List<OriginalWithMaskWardrobeEntity>
) {
    // collectLatest cancels the previous update on each new emission; originalList stays the same
    // snapshot throughout.
    activity.savedWorkRepository.getAll().collectLatest { saved ->
        activity.updateWardrobeCardVisibility(originalList,saved)
    }
}
