/*
 * Shows a short toast telling the user a delete failed.
 */
package com.rallabex.photoframe.myWardrobe

import android.widget.Toast

private suspend fun MyWardrobeCollectionActivity.deleteItemFailed() {
    Toast.makeText(this, "Delete failed", Toast.LENGTH_SHORT).show()
}
