/*
 * Shows a short toast reporting that a download failed.
 */
package com.rallabex.photoframe.myWardrobe

import android.widget.Toast

internal suspend fun MyWardrobeCollectionActivity.downloadFailed() {
    Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show()
}
