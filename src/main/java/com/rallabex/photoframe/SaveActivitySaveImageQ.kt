/*
 * Writes a bitmap as a timestamp-named JPEG into a Pictures subfolder and returns a URI for it, or
 * null on any failure. On Android Q and later it inserts a MediaStore record under a relative path
 * and writes through the content resolver. On older versions it writes a file straight into the
 * public Pictures directory, returns a FileProvider URI and passes the file to the media scanner.
 * Opening the destination and compressing run in separate try blocks, and on Q and later either
 * failure deletes the record that was inserted.
 */
package com.rallabex.photoframe

import android.content.ContentValues
import android.content.Context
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
suspend fun saveImageQ(context: Context,folderName: String,  bitmap: Bitmap,compressQuality:Int): Uri? {
    // Names have one-second resolution, and the millisecond fallback is used only if formatting
    // throws.
    val fileName: String = try {
        val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())
        "$timeStamp.jpg"
    } catch (e: Exception) {
        "${System.currentTimeMillis()}.jpg"
    }

    var imageUri: Uri? = null
    var fos: OutputStream?
    var file: File? = null

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName)
            }

            // The record is created before any bytes are written, and a null result becomes an
            // IOException so that the catch below handles it like any other failure.
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")

            fos = contentResolver.openOutputStream(imageUri)
                ?: throw IOException("Failed to open output stream.")
        } else {
            val imagesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
            if (!imagesDir.exists()) imagesDir.mkdirs()

            file = File(imagesDir, fileName)
            // getUriForFile throws when no FileProvider with this authority covers the directory,
            // and the catch then returns null.
            imageUri = androidx.core.content.FileProvider.getUriForFile(
                context,
                "com.rallabex.photoframe.provider",
                file
            )

            fos = FileOutputStream(file)
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri?.let { uri -> runCatching { context.contentResolver.delete(uri, null, null) } }
        }
        return null
    }

    try {
        // use closes the stream even when compress returns false, and that false result is
        // rethrown as an IOException.
        fos.use { outputStream ->
            val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, outputStream)
            if (!compressed) {
                throw IOException("Failed to compress and save JPEG.")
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
        // Notify the media scanner of the new file on pre-Q devices
        if (file != null) {
            android.media.MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }
    }

    return imageUri
}
