/*
 * Closes the activity, then swaps its exit transition for a cross-fade.
 */
package com.rallabex.photoframe.myWardrobe

private suspend fun MyWardrobeCollectionActivity.finishAfterEmpty() {
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
