/*
 * Pages through the device's image store in fixed-size chunks and hands each chunk of file paths
 * to a callback on the main thread. getImagesFromGallery runs fetchGalleryImages in the
 * background. That method opens a fresh cursor, reads the rows from startingRow up to rowsToLoad,
 * and keeps only images whose bounds decode and whose extension is allowed. It then moves both
 * counters forward. Because the counters and allLoaded persist, successive calls return
 * consecutive pages. getImagesFromGallery must set mContext before the helpers that read it run.
 */
package com.rallabex.photoframe.model

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.ViewModel
import com.rallabex.photoframe.classes.GalleryPicture
import com.rallabex.photoframe.util.Permission_Utility
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList

class GalleryViewModel : ViewModel() {

    private var startingRow: Int = 0
    private var rowsToLoad: Int = 0
    /**
     * Once true, every later fetch returns an empty list.
     */
    private var allLoaded: Boolean = false
    private lateinit var mContext: Context
    private val compositeDisposable = CompositeDisposable()

    fun getImagesFromGallery(
        context: Context,
        pageSize: Int,
        list: (List<GalleryPicture>) -> Unit
    ) {
        mContext = context
        // Schedulers.single() runs each fetch on one shared thread, so two fetches never move the
        // counters at once. Errors are only printed, so the callback is not called on failure.
        compositeDisposable.add(Single.fromCallable {
            fetchGalleryImages(context, pageSize)
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                list(it)
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Opens its own query and leaves the paging state untouched.
     */
    fun getGallerySize(context: Context): Int {
        var galleryCursor: Cursor? = null
        galleryCursor = getGalleryCursor(context)!!
        val count = galleryCursor.getCount()
        galleryCursor.close()
        return count
    }


    private fun fetchGalleryImages(context: Context, rowsPerLoad: Int): List<GalleryPicture> {
        val galleryImageUrls: LinkedList<GalleryPicture> = LinkedList<GalleryPicture>()
        var galleryCursor: Cursor? = null
        galleryCursor = getGalleryCursor(context)
        if (galleryCursor != null && !allLoaded) {
            val count = galleryCursor.getCount()
            // This is checked before the page loads, so the page that reaches the end is still
            // returned and the call after it comes back empty. With 25 rows and pages of 10, the
            // windows are 0-10, 10-20 and 20-25, and the fourth call returns nothing.
            allLoaded = rowsToLoad == count
            // On the first call the window end is still 0, so it is widened to one page.
            if (rowsToLoad < rowsPerLoad) {
                rowsToLoad = rowsPerLoad
            }
            for (i in startingRow until rowsToLoad) {
                // The page may reach past the end of a small gallery
                if (!galleryCursor.moveToPosition(i)) {
                    break
                }
                val imageID = galleryCursor.getString(galleryCursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media._ID))
                val image_uri = getImageUri(imageID)

                if (handleImage(image_uri)) {
                    val realPathFromURI = getRealPathFromURI(image_uri)
                    val imageExtension = getImageExtension(realPathFromURI!!)

                    // The match is exact and case-sensitive, so an extension such as JPG is not
                    // kept.
                    if (imageExtension.contentEquals("jpeg") || imageExtension.contentEquals("jpg") || imageExtension.contentEquals("png") || imageExtension.contentEquals("bmp") || imageExtension.contentEquals("svg") || imageExtension.contentEquals("webp") || imageExtension.contentEquals("psd") || imageExtension.contentEquals("tiff") || imageExtension.contentEquals("eps")) {
                        galleryImageUrls.add(GalleryPicture(realPathFromURI.toString()))
                    }
                }
            }
            Log.i("TotalGallerySize", count.toString())
            Log.i("GalleryStart", startingRow.toString())
            Log.i("GalleryEnd", rowsToLoad.toString())
            startingRow = rowsToLoad
            // Clamp the end to the row count when the page exceeds it or the end is already
            // reached. If one page or less remains, take the whole remainder; otherwise add a full
            // page.
            if (rowsPerLoad > count || rowsToLoad >= count) {
                rowsToLoad = count
            } else {
                val diff = count - rowsToLoad
                if (diff <= rowsPerLoad) {
                    rowsToLoad = count
                } else {
                    rowsToLoad += rowsPerLoad
                }
            }
            galleryCursor.close()
            Log.i("PartialGallerySize", " " + galleryImageUrls.size.toString())
            Log.e("GALLERYIMAGESIZE", "GALLERYIMAGESIZE " + galleryImageUrls.size.toString())
        } else {
            galleryCursor?.close()
        }
        return galleryImageUrls
    }

    private fun getGalleryCursor(context: Context): Cursor? {
        val uri: Uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        if (!Permission_Utility.checkPermission(context)) {
            Permission_Utility.anaylyze(context)
        }
        val projection =
            arrayOf(android.provider.MediaStore.Images.ImageColumns._ID,
                android.provider.MediaStore.Images.ImageColumns.DISPLAY_NAME)
        // No sort order is given, so paging relies on the provider returning rows in the same
        // order on each call.
        return context.contentResolver.query(uri, projection, null, null, null)
    }

    private fun getImageUri(path: String): Uri {
        // A non-numeric id makes toLong throw NumberFormatException.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            path.toLong())
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    private fun getImageExtension(filePath: String): String {
        val file = File(filePath)
        val fileName = file.getName()
        // For example, /dcim/a.b.png gives png, while a name with no dot gives a result that fails
        // the extension check.
        val dotIndex = fileName.lastIndexOf('.')
        return if (dotIndex >= 0) {
            fileName.substring(dotIndex + 1)
        } else {
            ""
        }
    }

    private fun getRealPathFromURI(contentURI: Uri): String? {
        val cursor = mContext.contentResolver.query(contentURI, null, null, null, null)
        cursor!!.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val path = cursor.getString(idx)
        cursor.close()
        return path
    }

    private fun handleImage(uri: Uri): Boolean {
        try {
            // Open the image file using the ContentResolver
            val inputStream: InputStream? = mContext.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                val options = BitmapFactory.Options()
                // Decodes only the header, without allocating pixels; the width and height stay -1
                // when the stream cannot be decoded.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(inputStream, null, options)
                inputStream.close()

                // Check if the image is valid by verifying its dimensions
                if (options.outWidth == -1 || options.outHeight == -1) {
                    // The image is invalid or corrupted
                    return false
                } else {
                    // The image is valid
                    return true
                }
            }
        } catch (e: FileNotFoundException) {
            Log.e("ImageHandler", "Image file not found: $e")

        } catch (e: IOException) {
            Log.e("ImageHandler", "Error reading image file: $e")

        }
        // Reached when the stream is null or opening or reading it failed.
        return false
    }
}
