/*
 * Builds a grid of AI frame previews with the user's photos already placed in each frame's holes,
 * and falls back to the plain thumbnail when building a preview fails. onBindViewHolder starts one
 * coroutine per holder, which calls compose on the IO dispatcher. compose draws the optional back
 * layer, then one user photo per rect parsed by parseFrameRects, cropped by drawUserImage and
 * calculateFaceCropRect, then the front layer on top. Each holder keeps its running job so that a
 * rebind cancels the earlier one first. updateData swaps both lists and redraws every row.
 */
package com.rallabex.AiGeneratedFrames

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData
import com.rallabex.newAbTestingClasses.FocusedBitmap
import com.rallabex.photoframe.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns "left:top:right:bottom" segments separated by commas into rects in the order they appear.
 * Null or blank input gives an empty list. Because skipped segments are dropped rather than kept
 * as gaps, they shift the index of every later rect, and that index decides which user photo a
 * hole gets.
 */
internal fun parseFrameRects(coordinateString: String?): List<RectF> {
    if (coordinateString.isNullOrBlank()) return emptyList()

    val rects = mutableListOf<RectF>()
    val segments = coordinateString.split(",")

    for (segment in segments) {
        val coordinates = segment.split(":")
        // Segments without exactly four parts are skipped silently. For example,
        // "10:20:110:220,5:5" yields one rect.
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

/**
 * Reports false for null or for a destroyed or finishing Activity, and true for any other
 * non-wrapper context.
 */
fun isValidContextForGlide(context: Context?): Boolean {
    if (context == null) return false
    if (context is Activity) {
        return !context.isDestroyed && !context.isFinishing
    }
    // Unwraps one layer and passes the base context to the check of the same name in
    // newAbTestingClasses, which keeps unwrapping until it reaches an Activity or a plain context.
    if (context is ContextWrapper) {
        return com.rallabex.newAbTestingClasses.isValidContextForGlide(context.baseContext)
    }
    return true
}

/**
 * Converts the fractional focus into bitmap pixels, then draws the matching crop scaled into
 * destRect. For example, 0.5 and 0.5 on a 1200x800 photo give a focus of (600, 400).
 */
internal fun drawUserImage(
    canvas: Canvas,
    userBmp: Bitmap,
    destRect: RectF,
    paint: Paint,
    focusXPercent: Float, // 0.0 to 1.0 (0.5 = Center)
    focusYPercent: Float  // 0.0 to 1.0
) {
    // Focus Center (Face Mid-Point)
    val focusX = focusXPercent * userBmp.width
    val focusY = focusYPercent * userBmp.height

    // A zoom of 1.2 keeps 1/1.2 of the largest crop that fits the hole's aspect ratio, so the
    // photo fills the hole a little tighter around the focus.
    val srcRect = calculateFaceCropRect(userBmp.width, userBmp.height, destRect, focusX, focusY, 1.2f)
    // Draw the cropped portion to fill the hole
    canvas.drawBitmap(userBmp, srcRect, destRect, paint)
}

// Center crop with the destination aspect ratio, zoomed and centered on the focus point
private fun calculateFaceCropRect(
    imageWidth: Int,
    imageHeight: Int,
    targetRectF: RectF,
    faceCenterX: Float,
    faceCenterY: Float,
    zoom: Float
): Rect {
    // Calculate Destination Aspect Ratio (Hole size)
    val destRatio = targetRectF.width() / targetRectF.height()
    val imgW = imageWidth.toFloat()
    val imgH = imageHeight.toFloat()

    val srcWidth: Float
    val srcHeight: Float

    // Example: a 1200x800 image (ratio 1.5) and a 100x200 hole (ratio 0.5) take the first branch,
    // giving 400x800. Zoom 1.2 makes that about 333x667, and a focus of (600, 400) then gives
    // Rect(433, 66, 766, 733).
    if (imgW / imgH > destRatio) {
        // Image wider than dest -> Crop sides
        srcWidth = destRatio * imgH
        srcHeight = imgH
    } else {
        // Image taller than dest -> Crop top/bottom
        srcHeight = imgW / destRatio
        srcWidth = imgW
    }

    val visibleWidth = srcWidth / zoom
    val visibleHeight = srcHeight / zoom

    // The focus is not checked here. A focus near 0 produces a negative left or top, which the
    // clamp below moves to the edge, so the face then sits off-center in the crop.
    var left = faceCenterX - visibleWidth / 2f
    var top = faceCenterY - visibleHeight / 2f

    // Boundary Clamp
    if (left < 0) left = 0f
    if (top < 0) top = 0f
    if (left + visibleWidth > imgW) left = imgW - visibleWidth
    if (top + visibleHeight > imgH) top = imgH - visibleHeight

    // toInt truncates, so each side can lose up to one pixel.
    return Rect(
        left.toInt(),
        top.toInt(),
        (left + visibleWidth).toInt(),
        (top + visibleHeight).toInt()
    )
}

/**
 * AI frame grid that shows every frame with the user's photos in its holes: hole i gets user photo
 * i (repeating when there are fewer photos), cropped around its face point, under the frame layer.
 * Taps go to the ClickOnData listener with the frame.
 */
class AiGeneratedFrameAdapterWithUserImage(
    private val context: Context,
    private var frames: List<AiGeneratedFrameData>,
    private var userImages: List<FocusedBitmap>,
    private val clickOnData: ClickOnData
) : RecyclerView.Adapter<AiGeneratedFrameAdapterWithUserImage.FrameViewHolder>() {

    /**
     * The position comes from bindingAdapterPosition at the moment of the tap, so it can be -1 if
     * the row has just been removed.
     */
    interface ClickOnData {
        fun onAiFramesClickWithUser(position: Int, singleData: AiGeneratedFrameData)
    }

    /**
     * Read only once, when the adapter is built, so a later purchase shows up only in a new
     * adapter.
     */
    private val isPremiumUser = context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
        .getBoolean("global_billing_lock_bool", false)

    /**
     * job holds the compose coroutine for whatever frame is currently bound, so that rebinding can
     * cancel it.
     */
    class FrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailImage: ImageView = itemView.findViewById(R.id.adapter_item)
        val isPremium: ImageView = itemView.findViewById(R.id.premium_item)
        val progressBar: ProgressBar = itemView.findViewById(com.smart.room.R.id.progressBar)
        var job: Job? = null
    }

    /**
     * Takes effect only on the next bind. A compose that is already running keeps the user list it
     * captured.
     */
    fun updateData(newFrames: List<AiGeneratedFrameData>, newUserImages: List<FocusedBitmap>) {
        frames = newFrames
        userImages = newUserImages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder =
        FrameViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.templates_adapter_layout, parent, false))

    override fun getItemCount(): Int = frames.size

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        val frame = frames[position]
        holder.isPremium.visibility =
            if (!isPremiumUser && frame.inapp.equals("paid", ignoreCase = true)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { clickOnData.onAiFramesClickWithUser(holder.bindingAdapterPosition, frame) }

        // Each cell is half the screen width. The height is set once the composed bitmap is known.
        val itemWidth = context.resources.displayMetrics.widthPixels / 2
        holder.thumbnailImage.layoutParams = holder.thumbnailImage.layoutParams.apply { width = itemWidth }
        // Clears the recycled cell's old image and shows the spinner until the new result arrives.
        holder.thumbnailImage.setImageBitmap(null)
        holder.progressBar.visibility = View.VISIBLE
        // Cancelled before the new launch, so a slower earlier compose cannot put another frame's
        // image into this cell.
        holder.job?.cancel()
        // Captured now so that the coroutine uses the list that was current when the bind
        // happened.
        val users = userImages
        holder.job = CoroutineScope(Dispatchers.Main).launch {
            val composed = try {
                withContext(Dispatchers.IO) { compose(frame, users, itemWidth) }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled job stops here instead of falling
                // back to the Glide thumbnail.
                if (e is CancellationException) throw e
                e.printStackTrace()
                null
            }
            // If the context is gone, the cell is left untouched, spinner included.
            if (!isValidContextForGlide(context)) return@launch
            holder.progressBar.visibility = View.GONE
            if (composed != null) {
                holder.thumbnailImage.layoutParams = holder.thumbnailImage.layoutParams.apply {
                    // Keeps the composed aspect ratio at the cell width. maxOf guards against a
                    // zero width.
                    height = itemWidth * composed.height / maxOf(composed.width, 1)
                }
                holder.thumbnailImage.setImageBitmap(composed)
            } else {
                // When compose failed or returned null, the plain thumbnail is loaded instead.
                Glide.with(context).load(frame.thumbnail).into(holder.thumbnailImage)
            }
        }
    }

    /**
     * Runs blocking Glide gets, so it must stay off the main thread. It returns null when the
     * context is no longer usable. An exception from the front-layer load reaches the caller's
     * catch.
     */
    private fun compose(frame: AiGeneratedFrameData, users: List<FocusedBitmap>, itemWidth: Int): Bitmap? {
        if (!isValidContextForGlide(context)) return null
        // Loaded at full size, so the coordinates (pixels of the frame) apply as they are.
        val frontBmp = Glide.with(context).asBitmap().load(frame.frontlayer)
            .submit(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).get()
        // Example: a 1080-wide front layer and a 540 cell give a scale of 0.5, so a 1080x1920
        // frame becomes 540x960 and each rect is halved.
        val scale = itemWidth.toFloat() / frontBmp.width
        val width = itemWidth
        val height = maxOf((frontBmp.height * scale).toInt(), 1)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val whole = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // A missing back layer is skipped, and so is one that fails to load. In both cases the
        // canvas stays transparent under the holes.
        if (!frame.backlayer.isNullOrBlank()) {
            try {
                val backBmp = Glide.with(context).asBitmap().load(frame.backlayer).submit(width, height).get()
                canvas.drawBitmap(backBmp, null, whole, paint)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (users.isNotEmpty()) {
            // Holes are filled in rect order and the users are reused in a cycle. With 3 holes and
            // 2 photos, the holes get photos 0, 1, 0. Rects of zero or negative size are skipped.
            parseFrameRects(frame.coordinates).forEachIndexed { i, rect ->
                val dest = RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale)
                if (dest.width() > 0f && dest.height() > 0f) {
                    val user = users[i % users.size]
                    drawUserImage(canvas, user.bitmap, dest, paint, user.focusX, user.focusY)
                }
            }
        }
        // The front layer is drawn last over the whole canvas, so the user photos show only where
        // it lets them through.
        canvas.drawBitmap(frontBmp, null, whole, paint)
        return result
    }
}
