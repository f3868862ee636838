package com.rallabex.photoframe.myWardrobe

import android.widget.Toast

/** Shown when the saved file path is missing from disk. */
internal fun MyWardrobeCollectionActivity.shareImageNotFound(){

    // Toast must be shown from the main thread.
    Toast.makeText(this, "Image file not found on disk", Toast.LENGTH_SHORT).show()
}
