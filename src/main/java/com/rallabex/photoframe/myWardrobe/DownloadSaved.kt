/*
 * Shows a short toast confirming the image was saved to the gallery.
 */
package com.rallabex.photoframe.myWardrobe

import android.widget.Toast

internal suspend fun MyWardrobeCollectionActivity.downloadSaved() {
    Toast.makeText(this, "Saved to gallery!", Toast.LENGTH_SHORT).show()
}
