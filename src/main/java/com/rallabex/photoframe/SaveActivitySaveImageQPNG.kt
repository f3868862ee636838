/*
 * Saves a bitmap as a timestamp-named PNG under Pictures, or under a subfolder of it when
 * folderName is non-null, and returns its URI or null on failure. On Q and later it inserts a
 * MediaStore record and writes through the content resolver. Earlier versions write a file
 * directly, return a FileProvider URI and announce the file to the media scanner twice, once by
 * broadcast and once by scanFile. On Q and later, a failure while opening or compressing deletes
 * the record that was inserted.
 */
package com.rallabex.photoframe

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(IOException::class)
suspend fun saveImageQPNG(context: Context,folderName: String?,  bitmap: Bitmap,compressValue:Int): Uri? {
    val fileName: String = try {
        val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())
        "$timeStamp.png"
    } catch (e: Exception) {
        "${System.currentTimeMillis()}.png"
    }

    var imageUri: Uri? = null
    var fos: OutputStream?
    var file: File? = null

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
             val contentValues = ContentValues().apply {
                 put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                 put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                 put(MediaStore.MediaColumns.RELATIVE_PATH, if (folderName == null) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_PICTURES + File.separator + folderName)
            }

            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")

            fos = contentResolver.openOutputStream(imageUri)
                ?: throw IOException("Failed to open output stream.")
        }
        else
        {
            // On older versions a null folderName becomes an empty child name, so the directory
            // resolves to Pictures itself.
            val imagesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName ?: "")
            if (!imagesDir.exists()) imagesDir.mkdirs()

            file = File(imagesDir, fileName)
            imageUri = androidx.core.content.FileProvider.getUriForFile(
                context,
                "com.rallabex.photoframe.provider",
                file
            )

            fos = FileOutputStream(file)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // If insert succeeded but openOutputStream failed, imageUri is already set and the empty
        // record is removed here, and runCatching stops a failed delete from escaping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri?.let { uri -> runCatching { context.contentResolver.delete(uri, null, null) } }
        }
        return null
    }

    try {
        fos.use { outputStream ->
            val saved = bitmap.compress(Bitmap.CompressFormat.PNG, compressValue, outputStream)
            if (!saved) {
                throw IOException("Failed to save bitmap.")
            }
            outputStream.flush()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri?.let { uri -> runCatching { context.contentResolver.delete(uri, null, null) } }
        }
        return null
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // The broadcast carries the FileProvider content URI, while scanFile receives the absolute
        // file path.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri))
        if (file != null) {
            android.media.MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }
    }

    return imageUri
}
