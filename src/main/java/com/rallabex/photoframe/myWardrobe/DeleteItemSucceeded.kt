/*
 * Handles a successful single-item delete by dropping the entity from the adapter, refreshing the
 * collection views and running the emptiness check, then confirming with a toast.
 */
package com.rallabex.photoframe.myWardrobe

import android.widget.Toast
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity

private suspend fun MyWardrobeCollectionActivity.deleteItemSucceeded(entity: SavedResultImageEntity) {
    wardrobeCollectionAdapter.removeItem(entity)
    updateCollectionViewsVisibility()
    checkAndFinishIfEmpty()
    Toast.makeText(this, "Image Deleted", Toast.LENGTH_SHORT).show()
}
