/*
 * Copies a stored result image from its file path into the shared MediaStore image collection as a
 * new JPEG, then reports the outcome through activity callbacks on the main thread. The source
 * file is checked first, then a row is inserted and the bytes are streamed into it.
 */
package com.rallabex.photoframe.myWardrobe

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MyWardrobeCollectionActivity.downloadImage(entity: SavedResultImageEntity) {
    try {
        val source = File(entity.savedImagePath)
        if (!source.exists()) {
            withContext(Dispatchers.Main) { downloadFileNotFound() }
            return
        }
        val values = ContentValues().apply {
            // The name carries the current epoch milliseconds, so repeated downloads get distinct
            // names unless two fall in the same millisecond.
            put(MediaStore.Images.Media.DISPLAY_NAME, "AI_Dress_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android Q; on older versions it is left unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${"Dress And Clothes Changer"}")
            }
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("MediaStore insert returned no row")
        try {
            (contentResolver.openOutputStream(uri) ?: throw IOException("Output stream unavailable"))
                .use { out -> FileInputStream(source).use { input -> input.copyTo(out) } }
        } catch (e: Exception) {
            // Deletes the just-inserted row so a failed copy leaves no empty entry, then rethrows
            // so the outer catch reports failure.
            contentResolver.delete(uri, null, null)
            throw e
        }
        withContext(Dispatchers.Main) { downloadSaved() }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { downloadFailed() }
    }
}
