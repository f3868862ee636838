/*
 * Saves bitmaps as files in a "wardrobe" folder under the app's private files directory and
 * records their paths through two repositories. File names carry a pixel hash, and each save
 * method skips writing when a non-empty file of that name already exists, so saving the same
 * picture again reuses the same path. The wardrobe flow writes the original, an optional PNG of
 * the background-removed image and a thumbnail, then inserts a record or updates the existing
 * one's mask path. The result flow does the same for a result image plus optional before and mask
 * images. Two non-suspend wrappers start the wardrobe flow on the IO dispatcher and return before
 * it finishes.
 */
package com.rallabex.photoframe.RoomDB

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every method works only from its arguments and the files on disk.
 */
object RoomImageStorageHelper {

    // Hash of every pixel, read one row at a time, so the same picture maps to the same file name
    fun getStableHashFromBitmap(bitmap: Bitmap): String {
        // One row-sized buffer is reused for every row, so memory stays at width ints whatever the
        // height.
        val pixels = IntArray(bitmap.width)
        // Long arithmetic wraps silently on overflow. For example, a 1x1 bitmap whose pixel value
        // is 5 gives 31 * 31 + 5 = 966.
        var hash = 31L
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(pixels, 0, bitmap.width, 0, y, bitmap.width, 1)
            for (p in pixels) hash = hash * 31 + p
        }
        // Dropping the sign means two hashes that differ only in sign give the same name.
        return Math.abs(hash).toString()
    }

    // ✅ JPEG
    @Throws(IOException::class)
    fun saveBitmapPermanently(context: Context, bitmap: Bitmap, fileName: String): String {
        val dir = File(context.filesDir, "wardrobe")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "$fileName.jpg")
        // A zero-length file is rewritten, but an existing non-empty file is kept as it is, even
        // if a different bitmap is passed under the same name.
        if (!file.exists() || file.length() == 0L) {
            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                it.flush()
            }
        }
        return file.absolutePath
    }

    // ✅ PNG — rembg ke liye (transparency preserve hoti hai)
    @Throws(IOException::class)
    fun saveBitmapPermanentlyAsPng(
        context: Context,
        bitmap: Bitmap?,
        fileName: String
    ): String? {
        // A null bitmap yields an empty string rather than null, and callers treat "" as "no
        // file".
        if (bitmap == null) return ""
        val dir = File(context.filesDir, "wardrobe")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "$fileName.png")
        if (!file.exists() || file.length() == 0L) {
            FileOutputStream(file).use {
                // PNG is lossless, so Android ignores the quality value for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                it.flush()
            }
        }
        return file.absolutePath
    }

    fun loadBitmap(filePath: String): Bitmap? {
        return try {
            // decodeFile returns null when the file is missing or cannot be decoded; the catch
            // covers exceptions it throws instead.
            BitmapFactory.decodeFile(filePath)
        } catch (e: Exception) {
            null
        }
    }

    fun deleteImage(filePath: String) {
        try {
            val file = File(filePath)
            // A missing path is a no-op, and the result of delete is not checked.
            if (file.exists()) file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun saveThumbnail(context: Context, bitmap: Bitmap, fileName: String): String {
        val dir = File(context.filesDir, "wardrobe")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "${fileName}_thumb.jpg")
        if (!file.exists() || file.length() == 0L) {
            val THUMBNAIL_SIZE = 300
            // The smaller ratio fits both sides within 300 while keeping the aspect ratio:
            // 1200x800 gives min(0.25, 0.375) = 0.25, so 300x200. Smaller images are scaled up:
            // 150x100 gives ratio 2.0, also 300x200.
            val ratio = Math.min(
                THUMBNAIL_SIZE.toFloat() / bitmap.width,
                THUMBNAIL_SIZE.toFloat() / bitmap.height
            )
            val thumb = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * ratio).toInt(),
                (bitmap.height * ratio).toInt(),
                true
            )
            FileOutputStream(file).use {
                thumb.compress(Bitmap.CompressFormat.JPEG, 95, it)
                it.flush()
            }
            // createScaledBitmap can return the input itself, so only a new copy is recycled and
            // the caller's bitmap stays usable.
            if (thumb != bitmap) thumb.recycle()
        }
        return file.absolutePath
    }

    suspend fun saveOriginalImageWithMaskToWardrobe(
        context: Context,
        originalBitmap: Bitmap,
        removedBgBitmap: Bitmap?,
        source: String?,
        selectedCategory: String?
    ) {
        try {
            val width = originalBitmap.width
            val height = originalBitmap.height
            val sizeKb = originalBitmap.byteCount / 1024
            Log.d(
                "WardrobeDB",
                "Original Size: " + width + "x" + height
            )
            Log.d(
                "WardrobeDB",
                "Aspect Ratio: " + (width.toFloat() / height.toFloat())
            )
            Log.d(
                "WardrobeDB",
                "Bitmap Memory Size: $sizeKb KB"
            )
            // A new repository is built on every call.
            val dao = OriginalImageWardrobeRepository(context)
            val uniqueId = getStableHashFromBitmap(originalBitmap)
            val originalFileName = "original_" + uniqueId
            // The same picture always yields the same path, so a repeat save leaves the existing
            // JPEG untouched.
            val originalPath = saveBitmapPermanently(context, originalBitmap, originalFileName)

            // ===== FULL FILE META LOG =====
            val file = File(originalPath)
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            val modifiedTime = sdf.format(
                Date(file.lastModified())
            )

            Log.d("WardrobeDB_META", "=== FILE METADATA ===")
            Log.d("WardrobeDB_META", "File path     : $originalPath")
            Log.d("WardrobeDB_META", "File exists   : ${file.exists()}")
            Log.d("WardrobeDB_META", "File size (KB): ${file.length() / 1024}")
            Log.d("WardrobeDB_META", "Last modified : $modifiedTime")
            Log.d("WardrobeDB_META", "Hash (uniqueId): $uniqueId")
            Log.d(
                "WardrobeDB_META",
                "Bitmap size   : ${originalBitmap.width}x${originalBitmap.height}"
            )
            Log.d("WardrobeDB_META", "Bitmap config : ${originalBitmap.config}")
            Log.d("WardrobeDB_META", "Bitmap bytes  : ${originalBitmap.byteCount}")
            // ===== DB CHECK =====
            val existsBefore = dao.existsByOriginalPath(originalPath)
            Log.d(
                "WardrobeDB_META",
                "existsByPath  : $existsBefore"
            )
            Log.d("WardrobeDB_META", "=====================")

            // When there is no background-removed bitmap this is "", so the later non-null
            // assertions hold on that path too.
            var resMaskPath: String? =
                if (removedBgBitmap != null) saveBitmapPermanentlyAsPng(
                    context,
                    removedBgBitmap,
                    "no_bg_$uniqueId"
                ) else ""
            val thumbPath = saveThumbnail(context, originalBitmap, "thumbnail_$uniqueId")
            val exists = dao.existsByOriginalPath(originalPath)
            // Null source and category are stored as empty strings.
            if (!exists) {
                dao.saveImages(
                    originalPath,
                    resMaskPath!!, source ?: "", selectedCategory ?: "", thumbPath
                )
                Log.d("WardrobeDB", "New record inserted.")
            } else {
                val id = dao.getIdByOriginalPath(originalPath)
                // For an existing record only the mask path is updated. An empty mask path leaves
                // the stored mask unchanged, and the thumbnail path is never updated here.
                if (id != null && id > -1) {
                    if (!resMaskPath!!.isEmpty()) dao.updateRemovedBg(id, resMaskPath)
                    Log.d(
                        "WardrobeDB",
                        "Existing record updated for ID=$id — all non-null masks updated"
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including IOException from the save methods, is logged and swallowed,
            // so callers get no signal that the save failed.
            Log.e("WardrobeDB", "Critical Save Error: " + e.message)
        }
    }

    @JvmStatic
    fun saveOriginalImageWithMaskToWardrobeFromJava(
        context: Context,
        originalBitmap: Bitmap,
        removedBgBitmap: Bitmap?,
        source: String?,
        selectedCategory: String?
    ) {
        // Each call creates a scope tied to no lifecycle and returns at once. The inner catch
        // seldom fires because the suspend function catches its own exceptions.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                saveOriginalImageWithMaskToWardrobe(
                    context,
                    originalBitmap,
                    removedBgBitmap,
                    source,
                    selectedCategory
                )
            } catch (e: Exception) {
                Log.e("WardrobeDB", "Wrapper Error: " + e.message)
            }
        }
    }

    fun saveFromJava(context: Context, originalBitmap: Bitmap, source: String) {
        // Saves with no mask and an empty category.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                saveOriginalImageWithMaskToWardrobe(context, originalBitmap, null, source, "")
            } catch (e: Exception) {
                Log.e("WardrobeDB", "saveFromJava failed: " + e.message)
            }
        }
    }

    suspend fun saveResultImageWork(
        context: Context,
        resultBitmap: Bitmap,
        beforeBitmap: Bitmap?,
        maskBitmap: Bitmap?,
        source: String?,
    ): Boolean {
        return try {
            // A null source is stored as "ai_dress" and is also part of every file name below.
            val safeSource = source ?: "ai_dress"

            // Same hash generate karo — dono saveBitmapPermanently aur thumbnail same filename use karein
            val hash =
                RoomImageStorageHelper.getStableHashFromBitmap(resultBitmap)

            val resultPath = RoomImageStorageHelper.saveBitmapPermanently(
                context, resultBitmap, "saved_" + safeSource + "_" + hash
            )
            // The thumbnail below is taken from the before image when there is one. Its "_thumb"
            // suffix keeps it from colliding with the result JPEG, which has the same base name.
            val beforePath = if (beforeBitmap != null) RoomImageStorageHelper.saveBitmapPermanently(
                context, beforeBitmap, "before_" + safeSource + "_" + hash
            ) else ""
            val maskPath = if (maskBitmap != null) RoomImageStorageHelper.saveBitmapPermanentlyAsPng(
                context, maskBitmap, "mask_" + safeSource + "_" + hash
            ) else ""

            // ✅ Thumbnail generate karo — same hash as saveBitmapPermanently
            val thumbPath = RoomImageStorageHelper.saveThumbnail(
                context,
                beforeBitmap ?: resultBitmap,
                "saved_" + safeSource + "_" + hash
            )

            val repo =
                SavedResultRepository(context)
            // The duplicate check runs after the files are written, so a skipped save still leaves
            // them on disk. The == true comparison also accepts a nullable Boolean.
            if (repo.alreadyExists(resultPath) == true) {
                Log.d("SavedWorkDB", "Already exists — skipping")
                return false
            }

            val rowId = repo.saveWork(resultPath, beforePath, maskPath ?: "", thumbPath, safeSource)
            Log.d("SavedWorkDB", "Saved — rowId: " + rowId)
            // true means a new row was saved.
            true
        } catch (e: Exception) {
            Log.e("SavedWorkDB", "DB save failed: " + e.message)
            // false covers both a duplicate and a failure, so callers cannot tell the two apart.
            false
        }
    }
}
