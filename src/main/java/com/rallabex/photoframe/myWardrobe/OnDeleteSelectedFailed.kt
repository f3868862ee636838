/*
 * Toasts a selection-delete failure; a null exception message shows as "null".
 */
package com.rallabex.photoframe.myWardrobe

import android.widget.Toast

private suspend fun MyWardrobeCollectionActivity.onDeleteSelectedFailed(e: Exception) {
    Toast.makeText(this, "Delete failed: ${e.message}", Toast.LENGTH_SHORT).show()
}
