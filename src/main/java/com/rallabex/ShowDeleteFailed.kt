package com.rallabex

import android.widget.Toast

/**
 * Shows a toast informing the user that delete operation failed.
 *
 * @param activity The HomePageActivity instance
 * @param e The exception that occurred during delete operation
 */
suspend fun showDeleteFailed(activity: HomePageActivity, e: Exception) {
    // Toast needs the main thread; a null exception message appears as "null" in the text.
    Toast.makeText(activity, "Delete failed: ${e.message}", Toast.LENGTH_SHORT).show()
}
