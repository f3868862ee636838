/*
 * Shows a short toast telling the user the file was not found.
 */
package com.rallabex.photoframe.myWardrobe

import android.widget.Toast

internal suspend fun MyWardrobeCollectionActivity.downloadFileNotFound() {
    Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show()
}
