/*
 * Builds frame thumbnails with the user's photo drawn into each hole, keeping finished bitmaps in
 * an LRU cache that all FrameAdapter instances share. onBindViewHolder checks the cache first and
 * otherwise launches composeThumbnail. composeThumbnail fetches the frame's full-size dimensions
 * through getOriginalDimensions, so that the hole rects, which are given in full-size pixels, can
 * be scaled to the smaller loaded frame. calculateFaceCropRect picks the part of the user photo
 * that goes in each hole, keeping the face centered where it can. Results are cached by frame URL
 * plus the identity of the user bitmap.
 */
package com.rallabex.newAbTestingClasses

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallabex.photoframe.R
import com.rallabex.photoframe.databinding.NewFramesTestingAdapterLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * Same parsing as the version in AiGeneratedFrames: null or blank gives an empty list, and
 * segments that do not have four parsable numbers are dropped.
 */
internal fun parseFrameRects(coordinateString: String?): List<RectF> {
    if (coordinateString.isNullOrBlank()) return emptyList()

    val rects = mutableListOf<RectF>()
    val segments = coordinateString.split(",") // har segment "0:100:200:300" jaisa hota hai

    for (segment in segments) {
        val coordinates = segment.split(":")
        // Agar 4 coordinate hain (Left, Top, Right, Bottom) toh hi add karo
        if (coordinates.size == 4) {
            try {
                val left = coordinates[0].toFloat()
                val top = coordinates[1].toFloat()
                val right = coordinates[2].toFloat()
                val bottom = coordinates[3].toFloat()
                rects.add(RectF(left, top, right, bottom))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return rects
}

// Asli photo ki width/height nikalne k liye network call
private val dimensionCache = ConcurrentHashMap<String, Pair<Int, Int>>()
/**
 * Cached results come back without any I/O. Otherwise it connects with 3-second timeouts and
 * decodes only the image header. Any failure returns 1080x1080.
 */
internal suspend fun getOriginalDimensions(urlString: String): Pair<Int, Int> {
    dimensionCache[urlString]?.let { return it }
    return withContext(Dispatchers.IO) {
        try {
            val url = URL(urlString)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 3000; readTimeout = 3000; doInput = true; connect()
            }
            // inJustDecodeBounds reads only the sizes and allocates no pixels. An undecodable
            // stream leaves both sizes at -1, and that pair is not cached.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            try {
                conn.inputStream.use { BitmapFactory.decodeStream(it, null, options) }
            } finally {
                conn.disconnect()
            }
            // Neither this fallback nor the one from the catch is stored, so the next call for the
            // same URL tries the network again.
            if (options.outWidth <= 0 || options.outHeight <= 0) return@withContext Pair(1080, 1080)
            val result = Pair(options.outWidth, options.outHeight)
            dimensionCache[urlString] = result
            result
        } catch (e: Exception) { Pair(1080, 1080) }
    }
}
// ==========================================
// SMART CROP AROUND FACE CENTER
// ==========================================
internal fun calculateFaceCropRect(
    imageWidth: Int,
    imageHeight: Int,
    targetRectF: RectF,
    faceCenterX: Float,
    faceCenterY: Float,
    zoom: Float = 1.0f
): Rect {
    // Face ke coordinates valid nahi hai toh image ka center use karenge
    val safeCenterX = if (faceCenterX <= 0 || faceCenterX >= imageWidth) imageWidth / 2f else faceCenterX
    // Each axis is handled on its own: a focus at 0, at the far edge or beyond it falls back to
    // the image's center on that axis.
    val safeCenterY = if (faceCenterY <= 0 || faceCenterY >= imageHeight) imageHeight / 2f else faceCenterY

    val viewRatio = targetRectF.width() / targetRectF.height()
    val imageW = imageWidth.toFloat()
    val imageH = imageHeight.toFloat()

    val baseCropWidth: Float
    val baseCropHeight: Float

    // Largest crop with the hole's aspect ratio. Example: a 1000x1000 photo and a 100x100 hole
    // give 1000x1000.
    if (imageW / imageH > viewRatio) {
        baseCropWidth = imageH * viewRatio
        baseCropHeight = imageH
    } else {
        baseCropHeight = imageW / viewRatio
        baseCropWidth = imageW
    }

    // Apply Zoom
    val finalCropW = baseCropWidth / zoom
    val finalCropH = baseCropHeight / zoom

    // Distance calculate karein
    val maxDx = 2f * minOf(safeCenterX, imageW - safeCenterX)
    val maxDy = 2f * minOf(safeCenterY, imageH - safeCenterY)

    // maxDx and maxDy are the widest and tallest crop that stays inside the image while centered
    // on the face. Example: a face at (200, 500) gives maxDx 400 and maxDy 1000, so the scale is
    // 0.4. The crop becomes 400x400 with left 0 and top 300.
    var scaleFactor = 1.0f
    if (finalCropW > maxDx) scaleFactor = minOf(scaleFactor, maxDx / finalCropW)
    if (finalCropH > maxDy) scaleFactor = minOf(scaleFactor, maxDy / finalCropH)
    // The crop never shrinks below 0.3 of its size. With a face at (50, 500), the 0.1 result is
    // raised to 0.3, giving a 300-wide crop that the clamp below moves to left 0, so the face ends
    // up off-center.
    scaleFactor = maxOf(scaleFactor, 0.3f)

    val scaledW = finalCropW * scaleFactor
    val scaledH = finalCropH * scaleFactor

    var left = safeCenterX - scaledW / 2f
    var top = safeCenterY - scaledH / 2f

    // Boundaries check taki crop image ke bahar na jaye
    if (left < 0) left = 0f
    if (top < 0) top = 0f
    if (left + scaledW > imageW) left = imageW - scaledW
    if (top + scaledH > imageH) top = imageH - scaledH

    // toInt truncates, so each side can lose up to one pixel.
    return Rect(left.toInt(), top.toInt(), (left + scaledW).toInt(), (top + scaledH).toInt())
}

/**
 * Walks down through ContextWrapper layers until it reaches an Activity, which must be neither
 * destroyed nor finishing, or a non-wrapper context, which counts as valid.
 */
fun isValidContextForGlide(context: Context?): Boolean {
    if (context == null) return false
    if (context is Activity) {
        return !context.isDestroyed && !context.isFinishing
    }
    if (context is ContextWrapper) {
        return isValidContextForGlide(context.baseContext)
    }
    return true
}

/**
 * Frame grid that shows every frame with the user's photo already in its holes: the photo is
 * cropped around the detected face and drawn into each "left:top:right:bottom" rect of the frame,
 * under the frame layer. Finished thumbnails are kept in a process-wide cache, cleared by
 * clearGlobalCache when a new photo is picked.
 */
class FrameAdapter(
    private val onItemClick: (FrameUIModel) -> Unit,
    private val context: Context
) : ListAdapter<FrameUIModel, FrameAdapter.FrameViewHolder>(FrameDiff) {

    /**
     * Shared by every FrameAdapter in the process and keyed by frame URL plus user bitmap
     * identity.
     */
    companion object {
        // About 1/8 of the heap, counted in kilobytes.
        private val globalCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
            // Sizes are counted in kilobytes to match the limit above. Example: a 512 MB heap
            // allows 65536 KB, and a 540x960 ARGB_8888 bitmap takes about 2025 KB, so roughly 32
            // of them fit.
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }

        @JvmStatic
        fun clearGlobalCache() {
            globalCache.evictAll()
        }
    }

    /**
     * Items count as the same when their data ids match, and two null data also match. Content
     * changes are detected through FrameUIModel's equals.
     */
    private object FrameDiff : DiffUtil.ItemCallback<FrameUIModel>() {
        override fun areItemsTheSame(oldItem: FrameUIModel, newItem: FrameUIModel) =
            oldItem.data?.id == newItem.data?.id

        override fun areContentsTheSame(oldItem: FrameUIModel, newItem: FrameUIModel) = oldItem == newItem
    }

    /**
     * Read once, when the adapter is built.
     */
    private val isPremiumUser = context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
        .getBoolean("global_billing_lock_bool", false)

    /**
     * job is the compose coroutine for the item currently bound here. It is cancelled on every
     * rebind.
     */
    inner class FrameViewHolder(val binding: NewFramesTestingAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var job: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder =
        FrameViewHolder(NewFramesTestingAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        val item = getItem(position)
        val data = item.data
        // The premium badge shows for paid frames unless the user has bought premium.
        holder.binding.premiumItem.visibility =
            if (!isPremiumUser && data?.inapp.equals("paid", ignoreCase = true)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onItemClick(item) }

        val itemWidth = context.resources.displayMetrics.widthPixels / 2
        // A new user bitmap object changes the key, so old thumbnails are not reused for a new
        // photo even before clearGlobalCache runs. Null data yields a key that begins with "null".
        val key = data?.frontlayerurl + "|" + System.identityHashCode(item.userBitmap)
        // Cancelled before the cache check, so an earlier job cannot overwrite a cached image
        // shown for the new item.
        holder.job?.cancel()
        val cached = globalCache.get(key)
        if (cached != null) {
            holder.binding.adapterItem.setImageBitmap(cached)
            return
        }
        holder.binding.adapterItem.setImageResource(R.drawable.loader)
        // Without a front layer URL, the cell keeps showing the loader image.
        val frontUrl = data?.frontlayerurl ?: return
        holder.job = CoroutineScope(Dispatchers.Main).launch {
            val composed = try {
                composeThumbnail(item, frontUrl, itemWidth)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A result is cached and shown only while the context is usable. A null result leaves
            // the loader in place.
            if (composed != null && isValidContextForGlide(context)) {
                globalCache.put(key, composed)
                holder.binding.adapterItem.setImageBitmap(composed)
            }
        }
    }

    /**
     * Loads the frame at the cell width and the matching original aspect ratio, draws the optional
     * back layer, then the cropped user photo in each hole, then the frame on top. The blocking
     * Glide gets run on the IO dispatcher.
     */
    private suspend fun composeThumbnail(item: FrameUIModel, frontUrl: String, itemWidth: Int): Bitmap? {
        if (!isValidContextForGlide(context)) return null
        val (originalWidth, originalHeight) = getOriginalDimensions(frontUrl)
        return withContext(Dispatchers.IO) {
            // Example: a 540 cell and a 1080x1920 original request 540x960. The canvas is sized to
            // whatever bitmap Glide returns.
            val frame = Glide.with(context).asBitmap().load(frontUrl).submit(itemWidth, itemWidth * originalHeight / maxOf(originalWidth, 1)).get()
            val result = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            val back = item.data?.backlayerurl
            if (!back.isNullOrBlank()) {
                try {
                    val backBmp = Glide.with(context).asBitmap().load(back).submit(frame.width, frame.height).get()
                    canvas.drawBitmap(backBmp, null, RectF(0f, 0f, frame.width.toFloat(), frame.height.toFloat()), paint)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The rects are in pixels of the full-size frame, so they are scaled to the loaded one.
            val scale = frame.width.toFloat() / maxOf(originalWidth, 1)
            val user = item.userBitmap
            for (rect in parseFrameRects(item.data?.cordinateurl)) {
                // Example: a loaded width of 540 and an original of 1080 give a scale of 0.5, so
                // "100:200:500:600" becomes a destination of (50, 100, 250, 300).
                val dest = RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale)
                // Rects that come out empty or inverted are skipped.
                if (dest.width() <= 0f || dest.height() <= 0f) continue
                // faceCenterX and faceCenterY are multiplied by the photo size, so they are used
                // as fractions of the width and height.
                val src = calculateFaceCropRect(user.width, user.height, dest,
                    item.faceCenterX * user.width, item.faceCenterY * user.height)
                canvas.drawBitmap(user, src, dest, paint)
            }
            // The frame is drawn last at its own size, which matches the canvas, so it covers
            // everything except where it lets the photo through.
            canvas.drawBitmap(frame, 0f, 0f, paint)
            result
        }
    }
}
