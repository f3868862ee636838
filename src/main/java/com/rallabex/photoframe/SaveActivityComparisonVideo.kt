/*
 * Copies a finished comparison video, given as either a content URI or a file path, into a
 * fixed-name cache file and records that path in generatedVideoCachePath. It then deletes the
 * source, closes the processing dialog and shows the video on the main thread. Any failure closes
 * the dialog and shows an error toast instead.
 */
package com.rallabex.photoframe

import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun SaveActivity.onComparisonVideoSuccess(videoPath: String) {
    try {
        // Because the name is fixed and outputStream truncates, each new video replaces the
        // previous cached copy.
        val tempFile = File(cacheDir, "HairAndEye_Before_After_Video.mp4")
        val inputStream = if (videoPath.startsWith("content://")) {
            contentResolver.openInputStream(Uri.parse(videoPath))
        } else {
            File(videoPath).inputStream()
        }
        (inputStream ?: throw IllegalStateException("Unable to open video")).use { input -> tempFile.outputStream().use { output -> input.copyTo(output) } }
        generatedVideoCachePath = tempFile.absolutePath
        
        // The original is removed once the cached copy exists
        if (videoPath.startsWith("content://")) {
            contentResolver.delete(Uri.parse(videoPath), null, null)
        } else {
            File(videoPath).takeIf { it.exists() }?.delete()
        }
        withContext(Dispatchers.Main) {
            hideProcessingDialog()
            showVideoOverImage(tempFile.absolutePath)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            hideProcessingDialog()
            Toast.makeText(this@onComparisonVideoSuccess, "Error processing video", Toast.LENGTH_SHORT).show()
        }
    }
}
