/*
 * Builds a frame collage from one template drawable and the picked photos, then lets the frame and
 * each photo be edited. onCreate takes the template from the intent or the companion statics,
 * gathers the photo paths, resets the per-photo lists in BitmapWork and posts buildCollage.
 * buildCollage sizes the container to the template's aspect ratio, finds the transparent openings
 * by flood fill, and decodes the photos off the main thread before placing one per opening. A tap
 * on a photo sets mImageObject and selectedposition, which the photo tools, the background chooser
 * and onActivityResult all act on. Per-photo data lives in lists indexed by that position
 * (calarraylist, imagePaths and the BitmapWork lists), so their orders must stay aligned.
 */
package com.custom.frame.collage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.BitmapUtil
import com.bramerel.basic.BasicActivity
import com.bramerel.basic.TransferData
import com.custom.frame.BackgroundAdapterFirst
import com.custom.frame.ConstantData
import com.custom.frame.CustomGalleryActivity
import com.dormemex.croppr.Snippet
import com.library.imagepicker.MultiImagePickerActivity
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.NetConnection
import com.rallabex.photoframe.R
import com.rallabex.photoframe.collageView.ColorAdapter
import com.rallabex.photoframe.collageView.Collage_MainActivity
import com.rallabex.photoframe.collageView.HorizontalView
import com.rallabex.photoframe.collageView.StyleLayoutNew
import com.rallabex.photoframe.databinding.FrameMaincollageLayoutBinding
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.util.Util
import com.rallabex.photoframe.util.WaitDialogue_x
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.rallabex.photoframe.Controller as AppController
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem as FeedItem

/**
 * Frame (poster) collage editor. The template picture (resourceID) is a frame with transparent
 * openings; each picked photo is placed in one opening, under the frame, and can be moved, zoomed
 * and turned there. The frame can take a colour, a background picture or a pattern, and each
 * photo a new background behind its subject.
 */
class FrameCollageMainActivity : AppCompatActivity(), BackgroundAdapter.SelectBack, BackgroundAdapterFirst.SettingFore {

    lateinit var binding: FrameMaincollageLayoutBinding
    lateinit var mContext: Context
    lateinit var iv_main: ImageView
    lateinit var blurimage: ImageView
    lateinit var cancelimage: ImageView
    lateinit var rvBackApi: RecyclerView
    lateinit var mybackground: RecyclerView

    /**
     * True while the blur bar drives the frame: the blurred picture is masked into the frame.
     */
    var fromSeek = false

    /**
     * The photo last touched, and its opening.
     */
    var mImageObject: PathObjectImg? = null
    var selectedposition = 0

    var waitDialog_x: Dialog? = null

    /**
     * The cut-out of the selected photo, and the background put behind it.
     */
    var serverresponse: Bitmap? = null
    var fbitmap: Bitmap? = null

    private lateinit var globalBillingPref: SharedPreferences
    private val imagePaths = ArrayList<String>()
    private val photos = ArrayList<PathObjectImg>()
    private var frameWidth = 0
    private var frameHeight = 0
    /**
     * Uncoloured copy of the frame, taken by createBackBMP each time a collage is built. Every
     * blur starts from this copy, so moving the bar back does not blur an already blurred frame,
     * and the reset button shows it again.
     */
    private var backBMP: Bitmap? = null
    private var tagValue = ""
    /**
     * The blur now running. Each new bar move cancels it before launching the next, so a
     * superseded blur is asked to stop.
     */
    private var blurJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = FrameMaincollageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)

        iv_main = binding.mainImage
        blurimage = binding.blurimage
        cancelimage = binding.cancelimage
        rvBackApi = binding.rvBackApi
        mybackground = binding.mybackground

        // The old gallery passes the template in the intent; the picker flow sets the statics.
        intent.extras?.let { extras ->
            if (extras.containsKey("frame")) {
                // The four statics are replaced together, and only when "frame" is present; any of
                // the other three keys that is missing reads 0.
                resourceID = extras.getInt("frame")
                templateType = extras.getInt("type")
                frameNumber = extras.getInt("num")
                cPosition = extras.getInt("Position")
            }
        }
        // The picker flow's list wins whenever it has entries; the gallery's list is used only
        // when that one is empty.
        imagePaths.addAll(
            if (Collage_MainActivity.ImageList.isNotEmpty()) Collage_MainActivity.ImageList
            else CustomGalleryActivity.ImageList ?: ArrayList()
        )
        // A frame count of 0 or less is taken from the photos: three paths give frameNumber 3.
        if (frameNumber <= 0) frameNumber = imagePaths.size
        // The slots take the larger count, so a four-opening template with three photos gets four
        // null entries in each BitmapWork list and positions 0 to 3 index within range.
        resetPhotoSlots(max(frameNumber, imagePaths.size))

        setUpTools()
        CheckPremium("free")
        // post runs buildCollage after layout, when the container's parent usually has its size;
        // buildCollage still falls back to the display size if it reads 0.
        binding.mainContainer.post { buildCollage(true) }
    }

    private fun resetPhotoSlots(count: Int) {
        // The shared BitmapWork lists are cleared along with calarraylist, so entries from an
        // earlier collage cannot reach the new photos at the same positions.
        calarraylist.clear()
        BitmapWork.BgArraylist.clear()
        BitmapWork.ServerResponseBitmap.clear()
        BitmapWork.localserver.clear()
        repeat(count) {
            BitmapWork.BgArraylist.add(null)
            BitmapWork.ServerResponseBitmap.add(null)
            BitmapWork.localserver.add(null)
        }
    }

    // ---- building the collage ----------------------------------------------------------------

    /**
     * Sizes the frame to the screen, finds its openings and puts the photos in them.
     */
    private fun buildCollage(loadPhotos: Boolean) {
        // The first decode is unscaled because frameWidth and frameHeight are not known yet; only
        // the template's own aspect ratio is needed here.
        val template = getBitmap(resourceID, false) ?: run {
            Toast.makeText(this, "Template not found", Toast.LENGTH_SHORT).show()
            return
        }
        val parent = binding.mainContainer.parent as View
        val availableW = if (parent.width > 0) parent.width else resources.displayMetrics.widthPixels
        val availableH = if (parent.height > 0) parent.height else resources.displayMetrics.heightPixels
        frameWidth = availableW
        // The frame is fitted to the width first, then to the height if it comes out too tall.
        // With a 1080 x 1600 area and an 800 x 1200 template the height would be 1620, over 1600,
        // so it becomes 1600 and the width 1600 * 800 / 1200 = 1066.
        frameHeight = (availableW.toFloat() * template.height / template.width).toInt()
        if (frameHeight > availableH) {
            frameHeight = availableH
            frameWidth = (availableH.toFloat() * template.width / template.height).toInt()
        }
        val lp = binding.mainContainer.layoutParams
        lp.width = frameWidth
        lp.height = frameHeight
        binding.mainContainer.layoutParams = lp

        // The second decode is scaled to frameWidth x frameHeight, the container's new size, so
        // the openings found in it are measured in the container's pixels.
        val frame = getBitmap(resourceID, true) ?: return
        // Drops a colour chosen for the previous template, so the new frame starts plain.
        iv_main.clearColorFilter()
        iv_main.setImageBitmap(frame)
        // Taken after setImageBitmap, so the blur source is this new, uncoloured frame and not the
        // previous one.
        createBackBMP()
        val holes = findOpenings(frame)

        if (loadPhotos) {
            val dialog = WaitDialogue_x.show(this, "Loading...")
            lifecycleScope.launch(Dispatchers.IO) {
                // Decoding runs on the IO dispatcher; a path that cannot be read yields null here
                // and is dropped below.
                val decoded = imagePaths.map { ImageCompression.loadBitmapFromAny(it, applicationContext) }
                withContext(Dispatchers.Main) {
                    dialog?.dismiss()
                    // If the activity closed while decoding, nothing is placed.
                    if (isFinishing || isDestroyed) return@withContext
                    // Photos that cannot be read are dropped with their paths, so both lists keep
                    // the same order.
                    val readable = imagePaths.zip(decoded).filter { it.second != null }
                    imagePaths.clear()
                    imagePaths.addAll(readable.map { it.first })
                    calarraylist.clear()
                    calarraylist.addAll(readable.map { it.second!! })
                    placePhotos(holes)
                }
            }
        } else {
            placePhotos(holes)
        }
    }

    /**
     * One photo per opening, each scaled to cover its opening. With fewer photos than openings the
     * photos repeat.
     */
    private fun placePhotos(holes: List<Pair<RectF, Path>>) {
        val sticker = binding.sticker
        sticker.removeAllImages()
        photos.clear()
        val originals = (0 until calarraylist.size).mapNotNull { calarraylist[it] }
        // Without readable photos no opening is filled and the tap listener is not installed.
        if (originals.isEmpty()) return
        sticker.setOnTapListener { obj, _ ->
            if (obj is PathObjectImg) {
                mImageObject = obj
                selectedposition = obj.frame_id
                showPhotoTools()
            }
        }
        sticker.setOnButtonClickListener { _, _ -> }
        holes.forEachIndexed { i, (rect, path) ->
            val source = originals[i % originals.size]
            // Taking the larger of the two ratios makes the scaled photo at least as large as the
            // box in both directions. A 300 x 200 box and a 600 x 600 photo give max(0.5, 0.33) =
            // 0.5, so 300 x 300, which is 100 taller than the box.
            val cover = max(rect.width() / source.width, rect.height() / source.height)
            val fitted = Bitmap.createScaledBitmap(
                source,
                max(1, (source.width * cover).toInt()),
                max(1, (source.height * cover).toInt()),
                true
            )
            val img = PathObjectImg(fitted, resources, i % originals.size)
            img.setOriginalRect(rect)
            sticker.init(img)
            sticker.loadImages(this, rect, path)
            photos.add(img)
        }
        // One redraw after all the photos are added.
        sticker.invalidate()
    }

    /**
     * The transparent openings of the frame, as boxes in view coordinates, top to bottom and left
     * to right. Openings smaller than 1 % of the frame are ignored. A frame without openings gets
     * one opening per photo, side by side.
     */
    private fun findOpenings(frame: Bitmap): List<Pair<RectF, Path>> {
        // Samples the frame on a grid of about 120 cells along its shorter side, each cell judged
        // by its top-left pixel: a 1080 x 1620 frame gives step 9 and a 120 x 180 grid.
        val step = max(1, min(frame.width, frame.height) / 120)
        val cols = frame.width / step
        val rows = frame.height / step
        // A cell with alpha below 100 of 255 counts as open, so faint, partly transparent areas
        // belong to an opening.
        val open = BooleanArray(cols * rows) { idx ->
            Color.alpha(frame.getPixel((idx % cols) * step, (idx / cols) * step)) < 100
        }
        val seen = BooleanArray(cols * rows)
        val boxes = ArrayList<RectF>()
        val queue = ArrayDeque<Int>()
        // Each unvisited open cell starts a breadth-first flood fill over its four neighbours; the
        // fill records the bounding box of the cells it reaches and how many there are.
        for (start in open.indices) {
            if (!open[start] || seen[start]) continue
            var minX = cols; var minY = rows; var maxX = -1; var maxY = -1; var count = 0
            queue.add(start)
            seen[start] = true
            while (queue.isNotEmpty()) {
                val c = queue.poll()!!
                val x = c % cols
                val y = c / cols
                count++
                minX = min(minX, x); maxX = max(maxX, x); minY = min(minY, y); maxY = max(maxY, y)
                if (x > 0) visit(c - 1, open, seen, queue)
                if (x < cols - 1) visit(c + 1, open, seen, queue)
                if (y > 0) visit(c - cols, open, seen, queue)
                if (y < rows - 1) visit(c + cols, open, seen, queue)
            }
            // Keeps regions of at least 1 % of the cells: with 21600 cells a region needs 216, and
            // smaller specks are dropped.
            if (count * 100 >= cols * rows) {
                // The box reaches to the far edge of its last cell, clamped so the last column or
                // row cannot pass the frame's size.
                boxes.add(
                    RectF(
                        (minX * step).toFloat(), (minY * step).toFloat(),
                        ((maxX + 1) * step).toFloat().coerceAtMost(frame.width.toFloat()),
                        ((maxY + 1) * step).toFloat().coerceAtMost(frame.height.toFloat())
                    )
                )
            }
        }
        if (boxes.isEmpty()) {
            // With no region found, the frame is split into frameNumber vertical strips of equal
            // width: three photos on a 900-wide frame give strips 0-300, 300-600 and 600-900.
            val n = max(1, frameNumber)
            val w = frame.width.toFloat() / n
            for (i in 0 until n) boxes.add(RectF(i * w, 0f, (i + 1) * w, frame.height.toFloat()))
        }
        // Boxes are sorted by band, one eighth of the height each, then by left. On a 1600-high
        // frame, tops at 150 and 190 share band 0 and are ordered by left, while a top at 210
        // falls in band 1, after both.
        boxes.sortWith(compareBy({ (it.top / (frame.height / 8f)).toInt() }, { it.left }))
        // The clip path is always the box's rectangle, whatever the opening's real outline.
        return boxes.map { box -> Pair(box, Path().apply { addRect(box, Path.Direction.CW) }) }
    }

    private fun visit(c: Int, open: BooleanArray, seen: BooleanArray, queue: ArrayDeque<Int>) {
        // A cell is marked seen when it is queued, not when it is taken out, so no cell enters the
        // queue twice.
        if (open[c] && !seen[c]) {
            seen[c] = true
            queue.add(c)
        }
    }

    // ---- members the collage helpers use ---------------------------------------------------

    /**
     * The template picture; scaled to the frame's size on screen when scaled is true.
     */
    fun getBitmap(resId: Int, scaled: Boolean): Bitmap? {
        val options = BitmapFactory.Options().apply { inMutable = true }
        val bitmap = BitmapFactory.decodeResource(resources, resId, options) ?: return null
        // The unscaled picture is returned when scaled is false or the frame size is still 0.
        return if (scaled && frameWidth > 0 && frameHeight > 0) {
            Bitmap.createScaledBitmap(bitmap, frameWidth, frameHeight, true)
        } else bitmap
    }

    /**
     * background cut to the shape of mask: where the mask is opaque the background shows, where
     * it is transparent nothing does.
     */
    fun stackMaskingProcess(mask: Bitmap?, background: Bitmap?): Bitmap? {
        if (mask == null || background == null) return null
        val result = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The background is stretched to the mask's size without keeping its aspect ratio.
        canvas.drawBitmap(Bitmap.createScaledBitmap(background, mask.width, mask.height, true), 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_IN keeps the pixels already drawn and multiplies their alpha by the mask's alpha:
        // where a mask pixel has alpha 128, the background is left half transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(mask, 0f, 0f, paint)
        return result
    }

    /**
     * Keeps the frame as it looks now, as the source of the blur bar.
     */
    fun createBackBMP() {
        // Does nothing unless the image view holds a BitmapDrawable. A colour filter set on the
        // view is not part of the bitmap, so the copy is the plain frame.
        val current = (iv_main.drawable as? BitmapDrawable)?.bitmap ?: return
        backBMP = current.copy(Bitmap.Config.ARGB_8888, true)
    }

    /**
     * Blocks; call it off the main thread.
     */
    fun getBitmapFromURL(url: String?): Bitmap? {
        // A null or empty URL returns null without a network call.
        if (url.isNullOrEmpty()) return null
        return BitmapUtil.getBitmapFromURL(url, this)
    }

    /**
     * The bitmap cut to the box of its non-transparent pixels.
     */
    fun cropTransparentArea(bitmap: Bitmap): Bitmap {
        var minX = bitmap.width; var minY = bitmap.height; var maxX = -1; var maxY = -1
        val row = IntArray(bitmap.width)
        for (y in 0 until bitmap.height) {
            // Reads one row at a time into a reused array instead of calling getPixel for each
            // pixel.
            bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
            for (x in row.indices) {
                if (Color.alpha(row[x]) != 0) {
                    minX = min(minX, x); maxX = max(maxX, x); minY = min(minY, y); maxY = max(maxY, y)
                }
            }
        }
        // A fully transparent bitmap has no box, so the same bitmap is returned. Non-transparent
        // pixels at x 10 to 19 and y 5 to 9 give a 10 x 5 crop.
        if (maxX < minX || maxY < minY) return bitmap
        return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
    }

    /**
     * Shows bitmap in the selected photo's opening.
     */
    fun setImageBlock(bitmap: Bitmap) {
        val target = mImageObject ?: return
        // Only the drawn bitmap changes; the opening and calarraylist keep their values.
        target.bitmap = bitmap
        binding.sticker.invalidate()
    }

    /**
     * Sends the photo to the background remover and waits for the answer file.
     */
    suspend fun uploadImageSuspending(uri: Uri): File {
        // Both values come from preferences and are empty strings when absent.
        val apiUrl = getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE)
            .getString("locked_string_backgroundRemoverApiLink", "") ?: ""
        val secretKey = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE)
            .getString("secretKey", "") ?: ""
        // The coroutine suspends until the continuation handed to UploadImageCallback is resumed;
        // a null result turns into an IOException with the detection-failed message.
        val file = suspendCancellableCoroutine<File?> { continuation ->
            NetworkRepositories().uploadImage(
                this, uri, secretKey, ".png", apiUrl, "image/", UploadImageCallback(continuation)
            )
        }
        return file ?: throw IOException("Detection failed! Try again later")
    }

    /**
     * After the manual cut-out: the cut subject (BitmapWork.finalfore) over the chosen background.
     */
    fun saveCroped() {
        val fore = BitmapWork.finalfore ?: return
        val back = fbitmap ?: return
        // The background is stretched to the subject's size, so both layers line up when drawn at
        // the origin; the subject is drawn second, on top.
        val scaledBack = Bitmap.createScaledBitmap(back, fore.width, fore.height, true)
        val result = Bitmap.createBitmap(fore.width, fore.height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawBitmap(scaledBack, 0f, 0f, null)
            drawBitmap(fore, 0f, 0f, null)
        }
        SaveCropedUpdate(scaledBack, this, result, fore).execute()
    }

    // ---- tools ------------------------------------------------------------------------------

    private fun setUpTools() {
        binding.ivBackToFrame.setOnClickListener { onBackPressed() }
        binding.imageViewSave.setOnClickListener { saveCollage() }
        binding.premiumLayout.setOnClickListener { DynamicAd.callInAppActivity(this) }
        cancelimage.setOnClickListener { hidePanels() }

        val bar = binding.bottomOption
        bar.findViewById<View>(R.id.btn_layout).setOnClickListener {
            showPanel(binding.styleLayout, R.id.ivstyle_s, "Layout")
        }
        bar.findViewById<View>(R.id.btn_color).setOnClickListener {
            showPanel(binding.backgroundView, R.id.ivcolor_s, "Color")
            binding.hlv.visibility = View.VISIBLE
        }
        bar.findViewById<View>(R.id.btn_bg).setOnClickListener {
            showPanel(binding.backgroundImageView, R.id.ivbg_s, "Background")
            // The feed is fetched only while the shared list is empty; after that the panel reuses
            // it.
            if (AppController.bgImagedetailList.isEmpty()) loadBackgrounds() else setBackgroundAdapter()
        }
        bar.findViewById<View>(R.id.btn_patter).setOnClickListener {
            showPanel(binding.backgroundPattern, R.id.ivpattern_s, "Pattern")
            // Patterns are fetched once per screen; an adapter already set means they have
            // arrived.
            if (binding.patternHlv.adapter == null) loadPatterns(com.rallabex.photoframe.Retrofit.Api.Base_Url_GoDaddy)
        }
        bar.findViewById<View>(R.id.btn_adjust).setOnClickListener {
            showPanel(binding.blurLayout, R.id.ivadjust_s, "Blur")
        }
        bar.findViewById<View>(R.id.btn_grid_editpic).setOnClickListener { editSelectedPhoto() }
        bar.findViewById<View>(R.id.btn_sticker).setOnClickListener { pickPhoto(REQUEST_OVERLAY) }
        // The template sets the shape and its frame, so these two have nothing to change here.
        bar.findViewById<View>(R.id.btn_ratio).visibility = View.GONE
        bar.findViewById<View>(R.id.btn_frame).visibility = View.GONE

        // Other templates with the same number of openings
        binding.styleLayout.findViewById<HorizontalView>(R.id.styleListView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val templates = templatesFor(frameNumber)
                // Positions past the end are ignored, and so is every position when the count is
                // outside 2 to 8.
                if (position < templates.size) {
                    resourceID = templates[position]
                    cPosition = position
                    // false keeps the decoded photos and only refits them to the new template's
                    // openings.
                    buildCollage(false)
                }
            }

        binding.hlv.adapter = ColorAdapter(this)
        binding.hlv.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            fromSeek = false
            // Reloading the plain frame first drops any blur or background mask. SRC_ATOP tints
            // only where the frame is opaque, so the openings stay transparent.
            iv_main.setImageBitmap(getBitmap(resourceID, true))
            iv_main.setColorFilter(Color.parseColor(ColorAdapter.COLOR_CODE[position]), PorterDuff.Mode.SRC_ATOP)
            CheckPremium("free")
        }

        rvBackApi.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.patternHlv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mybackground.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.blur.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code, such as the reset button setting 0, start no blur.
                if (!fromUser) return
                val source = backBMP ?: return
                fromSeek = true
                blurJob?.cancel()
                blurJob = lifecycleScope.launch(Dispatchers.Default) {
                    // The radius is at least 1, so progress 0 blurs with radius 1.
                    val blurred = Snippet.GetBlurredBitmap(source, max(1, progress)) ?: return@launch
                    withContext(Dispatchers.Main) { ApplyBlurAsyncUpdate(this@FrameCollageMainActivity, blurred)() }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.resetBlur.setOnClickListener {
            // Progress set in code does not count as from the user, so no blur starts, and the
            // saved plain frame is shown.
            binding.blur.progress = 0
            backBMP?.let { iv_main.setImageBitmap(it) }
        }

        // Tools of one photo
        val top = binding.frameLayoutTop
        top.findViewById<View>(R.id.rl_back)?.setOnClickListener { hidePanels() }
        top.findViewById<View>(R.id.imgbtn_effect)?.setOnClickListener { pickPhoto(REQUEST_CHANGE) }
        // preScale(-1, 1) mirrors left to right; createBitmap shifts the mirrored result back into
        // view itself.
        top.findViewById<View>(R.id.imgbtn_flip)?.setOnClickListener { transformSelected(Matrix().apply { preScale(-1f, 1f) }) }
        // A quarter turn swaps the bitmap's width and height, so a 300 x 200 photo becomes 200 x
        // 300.
        top.findViewById<View>(R.id.imgbtn_rotate)?.setOnClickListener { transformSelected(Matrix().apply { postRotate(90f) }) }
        top.findViewById<View>(R.id.shuffleLL)?.setOnClickListener { editSelectedPhoto() }
        top.findViewById<View>(R.id.rlblur)?.setOnClickListener { showPhotoBackgrounds() }
        top.findViewById<View>(R.id.rlfeather)?.visibility = View.GONE
        hidePanels()
    }

    /**
     * Counts outside 2 to 8 give an empty array, so the layout list changes nothing.
     */
    private fun templatesFor(count: Int): IntArray = when (count) {
        2 -> ConstantData.POSTER_TWO_TEMPLATES
        3 -> ConstantData.POSTER_THREE_TEMPLATES
        4 -> ConstantData.POSTER_FOUR_TEMPLATES
        5 -> ConstantData.POSTER_FIVE_TEMPLATES
        6 -> ConstantData.POSTER_SIX_TEMPLATES
        7 -> ConstantData.POSTER_SEVEN_TEMPLATES
        8 -> ConstantData.POSTER_EIGHT_TEMPLATES
        else -> IntArray(0)
    }

    private fun showPanel(panel: View, selectedIcon: Int, title: String) {
        // Hiding everything first leaves only one panel and one selected icon visible at a time.
        hidePanels()
        binding.bottomOption.findViewById<View>(selectedIcon)?.visibility = View.VISIBLE
        binding.headertext.text = title
        binding.rltextheader.visibility = View.VISIBLE
        panel.visibility = View.VISIBLE
    }

    private fun hidePanels() {
        for (panel in listOf(
            binding.styleLayout, binding.backgroundView, binding.backgroundImageView, binding.backgroundPattern,
            binding.blurLayout, binding.frameLayoutTop, binding.rltextheader, binding.ratioLayout,
            binding.recycleropt
        )) panel.visibility = View.GONE
        for (id in SELECTED_ICONS) binding.bottomOption.findViewById<View>(id)?.visibility = View.GONE
    }

    private fun showPhotoTools() {
        hidePanels()
        binding.frameLayoutTop.visibility = View.VISIBLE
    }

    private fun showPhotoBackgrounds() {
        hidePanels()
        binding.headertext.text = "Photo background"
        binding.rltextheader.visibility = View.VISIBLE
        binding.recycleropt.visibility = View.VISIBLE
        val items = ArrayList<SingleBackgroundItem>()
        // Rows 0 to 2 are fixed (none, import, the photo itself); the list behind them is offset.
        repeat(2) { items.add(SingleBackgroundItem("", "", "", "free")) }
        // Feed entries follow the fixed rows, so feed entry k sits at list position k + 2.
        AppController.bgImagedetailList.forEach { items.add(SingleBackgroundItem(it.id, it.thumb, it.background, it.inapp)) }
        val adapter = BackgroundAdapter(this, items, "NEW")
        mybackground.adapter = adapter
        adapter.setPositionSelected(selectedposition)
        // If the feed arrives later, loadBackgrounds rebuilds this list, because recycleropt is
        // still visible.
        if (AppController.bgImagedetailList.isEmpty()) loadBackgrounds()
    }

    private fun transformSelected(matrix: Matrix) {
        val target = mImageObject ?: return
        val bitmap = target.bitmap ?: return
        // The transform works on the drawn bitmap, so flips and turns add up, while calarraylist
        // keeps the original photo.
        setImageBlock(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
    }

    private fun editSelectedPhoto() {
        val target = mImageObject
        if (target?.bitmap == null) {
            Toast.makeText(this, "Tap a photo first", Toast.LENGTH_SHORT).show()
            return
        }
        // The photo goes out through the static TransferData; the edited result is read back from
        // TransferData.outputData when the editor returns.
        TransferData.inputData = target.bitmap
        startActivityForResult(Intent(this, BasicActivity::class.java), REQUEST_EDIT)
    }

    private fun pickPhoto(requestCode: Int) {
        if (requestCode == REQUEST_CHANGE && mImageObject == null) {
            Toast.makeText(this, "Tap a photo first", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(this, MultiImagePickerActivity::class.java)
        // Minimum and maximum are both 1, so the result list holds one path, which is read as its
        // first entry.
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
        startActivityForResult(intent, requestCode)
    }

    /**
     * The setting icon of the chosen background or pattern: the blur bar of the frame as it now looks.
     */
    override fun settingforebg() = showPanel(binding.blurLayout, R.id.ivadjust_s, "Blur")

    private fun setBackgroundAdapter() {
        rvBackApi.adapter = CheckBgDataAndSetAdapter(this, AppController.bgImagedetailList)
    }

    private fun loadBackgrounds() {
        if (!NetConnection.isInternetOn(this)) {
            Util.showNetworkDialog(this)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // readText blocks, which is why this runs on the IO dispatcher; any failure,
                // network or JSON, lands in the catch below.
                val json = java.net.URL(Controller.getAvalueBgMatch()).readText()
                val array = org.json.JSONObject(json).getJSONArray("ImageArray")
                val list = ArrayList<FeedItem>()
                for (i in 0 until array.length()) {
                    val o = array.getJSONObject(i)
                    list.add(FeedItem(o.optString("id"), o.optString("thumburl"), o.optString("mainurl"), o.optString("inAppNew")))
                }
                withContext(Dispatchers.Main) {
                    // The list is filled only if it is still empty, so two overlapping loads do
                    // not add the feed twice.
                    if (AppController.bgImagedetailList.isEmpty()) AppController.bgImagedetailList.addAll(list)
                    if (rvBackApi.visibility == View.VISIBLE || binding.backgroundImageView.visibility == View.VISIBLE) setBackgroundAdapter()
                    if (binding.recycleropt.visibility == View.VISIBLE) showPhotoBackgrounds()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@FrameCollageMainActivity, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun loadPatterns(baseUrl: String) {
        com.rallabex.photoframe.Retrofit.Api.getPattern(baseUrl).pattern.enqueue(object :
            retrofit2.Callback<com.rallabex.photoframe.RetroModel.Response.PatternResponse?> {
            override fun onResponse(
                call: retrofit2.Call<com.rallabex.photoframe.RetroModel.Response.PatternResponse?>,
                response: retrofit2.Response<com.rallabex.photoframe.RetroModel.Response.PatternResponse?>
            ) {
                val body = response.body()
                if (response.isSuccessful && body?.patternCategory != null) {
                    val list = ArrayList<FeedItem>()
                    // Row 0 of the list means "no pattern".
                    list.add(FeedItem("", "", "", "free"))
                    body.patternCategory.forEach { c ->
                        c.patternSubcategory.forEach { list.add(FeedItem(it.id, it.thumburl, it.mainurl, it.inapp)) }
                    }
                    binding.patternHlv.adapter = CheckBgDataAndSetAdapter(this@FrameCollageMainActivity, list)
                } else if (baseUrl != com.rallabex.photoframe.Retrofit.Api.Base_Url_Aws) {
                    loadPatterns(com.rallabex.photoframe.Retrofit.Api.Base_Url_Aws)
                }
            }

            override fun onFailure(
                call: retrofit2.Call<com.rallabex.photoframe.RetroModel.Response.PatternResponse?>,
                t: Throwable
            ) {
                if (baseUrl != com.rallabex.photoframe.Retrofit.Api.Base_Url_Aws) {
                    loadPatterns(com.rallabex.photoframe.Retrofit.Api.Base_Url_Aws)
                }
            }
        })
    }

    // ---- background of one photo ------------------------------------------------------------

    override fun chooseback(mainurl: String, imagetyp: String) {
        val sel = selectedposition
        when {
            mainurl.equals("no_back", ignoreCase = true) -> {
                // Puts the original photo back, refitted to its opening, in place of any composed
                // background.
                calarraylist.getOrNull(sel)?.let { setImageBlock(fitToSelected(it)) }
                CheckPremium("free")
            }
            mainurl.equals("import", ignoreCase = true) -> pickPhoto(REQUEST_BACKGROUND)
            mainurl.equals("userimage", ignoreCase = true) -> {
                val original = calarraylist.getOrNull(sel) ?: return
                // The photo's own copy, blurred with radius 25, becomes the background.
                fbitmap = Snippet.GetBlurredBitmap(original, 25)
                putSubjectOnBackground()
            }
            else -> {
                waitDialog_x = WaitDialogue_x.show(this, "Background applying...")
                lifecycleScope.launch(Dispatchers.IO) {
                    val bitmap = getBitmapFromURL(mainurl)
                    withContext(Dispatchers.Main) {
                        waitDialog_x?.dismiss()
                        // A failed download shows the network dialog and leaves the photo as it
                        // was.
                        if (bitmap == null) {
                            Util.showNetworkDialog(this@FrameCollageMainActivity)
                        } else {
                            fbitmap = bitmap
                            putSubjectOnBackground()
                            // The premium check uses the picture's type only after the picture was
                            // applied.
                            CheckPremium(imagetyp)
                        }
                    }
                }
            }
        }
    }

    private fun fitToSelected(bitmap: Bitmap): Bitmap {
        // Without a selected photo the bitmap is returned unscaled.
        val box = mImageObject?.originalRect ?: return bitmap
        val cover = max(box.width() / bitmap.width, box.height() / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * cover).toInt()), max(1, (bitmap.height * cover).toInt()), true)
    }

    /**
     * The photo's subject, cut out by the background remover (once per photo), over fbitmap.
     */
    private fun putSubjectOnBackground() {
        val sel = selectedposition
        val original = calarraylist.getOrNull(sel) ?: return
        // A cut-out already stored for this slot skips the remover; a null entry sends the photo
        // to it.
        val known = BitmapWork.ServerResponseBitmap.getOrNull(sel)
        lifecycleScope.launch(Dispatchers.IO) {
            // Any failure while detecting gives null, and the finally block closes the dialog in
            // every case.
            val subject = known ?: try {
                withContext(Dispatchers.Main) { waitDialog_x = WaitDialogue_x.show(this@FrameCollageMainActivity, "Detecting...") }
                // The upload uses the slot's path, or an empty one when imagePaths has no such
                // index.
                val file = ExtractBackgroundFileLoader(this@FrameCollageMainActivity, Uri.parse(imagePaths.getOrElse(sel) { "" }))()
                ExtractBackgroundResultLoader(file, original)()
            } catch (e: Exception) {
                null
            } finally {
                withContext(Dispatchers.Main) { waitDialog_x?.dismiss() }
            }
            if (subject == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@FrameCollageMainActivity, "Detection failed! Try again later", Toast.LENGTH_SHORT).show()
                }
                return@launch
            }
            UpdateUiTask(subject, this@FrameCollageMainActivity).execute()
        }
    }

    // ---- premium and save -------------------------------------------------------------------

    /**
     * A paid picture for a user without premium: Save gives way to the premium button, and
     * screenshots of the window are blocked.
     */
    fun CheckPremium(inapp: String?) {
        val premium = globalBillingPref.getBoolean("global_billing_lock_bool", false)
        // A null type, an empty type or "free" in any case counts as free, and the premium flag
        // makes every type free.
        if (premium || inapp.isNullOrEmpty() || inapp.equals("free", ignoreCase = true)) {
            binding.premiumLayout.visibility = View.GONE
            binding.imageViewSave.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            binding.premiumLayout.visibility = View.VISIBLE
            binding.imageViewSave.visibility = View.GONE
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun saveCollage() {
        hidePanels()
        val container = binding.mainContainer
        // An unmeasured container gives nothing to save.
        if (container.width == 0 || container.height == 0) return
        // The flag is set only around the capture and cleared right after it.
        binding.sticker.isSaveClicked = true
        val display = Util.getFinalBitmap(container)
        binding.sticker.isSaveClicked = false
        lifecycleScope.launch(Dispatchers.Default) {
            SaveOutputAsync(display, this@FrameCollageMainActivity).execute()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, a cancelled edit included.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_EDIT) {
            TransferData.outputData?.let { setImageBlock(it) }
            return
        }
        val path = data?.getStringArrayListExtra("KEY_DATA_RESULT")?.firstOrNull() ?: return
        val bitmap = ImageCompression.loadBitmapFromAny(path, this) ?: return
        when (requestCode) {
            REQUEST_CHANGE -> {
                val sel = selectedposition
                if (sel in 0 until calarraylist.size) calarraylist[sel] = bitmap
                if (sel in 0 until imagePaths.size) imagePaths[sel] = path
                // Each list is bounds-checked on its own. Clearing the stored cut-out makes the
                // next background choice send the new photo to the remover.
                if (sel in 0 until BitmapWork.ServerResponseBitmap.size) BitmapWork.ServerResponseBitmap[sel] = null
                setImageBlock(fitToSelected(bitmap))
            }
            REQUEST_BACKGROUND -> {
                fbitmap = bitmap
                putSubjectOnBackground()
            }
            REQUEST_OVERLAY -> {
                binding.mmCollage.visibility = View.VISIBLE
                // The overlay view is shown only once an overlay photo has actually been picked.
                binding.mmCollage.loadImages(this, bitmap, true)
            }
        }
    }

    companion object {
        /**
         * Four distinct codes, one per kind of request, which onActivityResult routes on.
         */
        private const val REQUEST_EDIT = 1301
        private const val REQUEST_CHANGE = 1302
        private const val REQUEST_BACKGROUND = 1303
        private const val REQUEST_OVERLAY = 1304
        /**
         * Every selected-state icon of the bottom bar; hidePanels hides all of them at once.
         */
        private val SELECTED_ICONS = intArrayOf(
            R.id.ivadjust_s, R.id.ivbg_s, R.id.ivcolor_s, R.id.iveditpic_s, R.id.ivframe_s,
            R.id.ivpattern_s, R.id.ivratio_s, R.id.ivsticker_s, R.id.ivstyle_s
        )

        /**
         * The template picture (a drawable with transparent openings).
         */
        @JvmField
        var resourceID = 0

        /**
         * Photo-count code of the template list it came from (229 for two photos ... 889).
         */
        @JvmField
        var templateType = 0

        /**
         * Number of openings, which is also the number of photos asked for.
         */
        @JvmField
        var frameNumber = 0

        /**
         * Position of the template in its list.
         */
        @JvmField
        var cPosition = 0

        /**
         * The picked photos, in picking order.
         */
        @JvmField
        var calarraylist = ArrayList<Bitmap>()
    }
}
