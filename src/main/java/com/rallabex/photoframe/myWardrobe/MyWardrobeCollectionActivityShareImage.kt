/*
 * Shares a saved result image from the wardrobe collection screen through the system share
 * chooser. The path stored on the entity is turned into a file, exposed as a content URI through
 * FileProvider, and sent in an image intent built on the main thread. A missing file goes to
 * shareImageNotFound, and any exception is logged and reported with a toast.
 */
package com.rallabex.photoframe.myWardrobe

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MyWardrobeCollectionActivity.shareImage(entity: SavedResultImageEntity) {
    try {
        val rawPath = entity.savedImagePath.replace("file://", "")
        val imgFile = File(rawPath)
        if (imgFile.exists()) {
            // FileProvider authority is the package name plus ".provider"
            val contentUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                imgFile
            )

            // The suspend function may run off the main thread, so intent and chooser work is
            // switched to Main.
            withContext(Dispatchers.Main) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/jpeg"
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                // Lets the receiving app read the content URI without its own storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Shared via Dress And Clothes Changer")
                startActivity(Intent.createChooser(shareIntent, "Share Image Via"))
            }
        } else {
            withContext(Dispatchers.Main) { shareImageNotFound() }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Log.e("WardrobeShare", "Share failed: ${e.message}")
            Toast.makeText(this@shareImage, "Could not share image", Toast.LENGTH_SHORT).show()
        }
    }
}
