/*
 * Turns a list of picked image URIs and a tag naming the destination screen into decoded bitmaps,
 * then opens the matching editor activity. init stores the activity, the limits and the paths in
 * the object's shared state. openTargetActivity then either decodes every path in parallel
 * (collage tags with a limit above one) or passes the paths to done, which fills a static image
 * list and calls setFrame. setFrame branches on the lower-cased tag. Some branches start an
 * activity at once; others decode the first image through processImageAsync and handlePostExecute
 * into sendBitmap, which fills global bitmap holders and navigates.
 */
package com.rallabex.photoframe.newNetworkFiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.widget.Toast

import com.NortaNex.collage.shapeCollageEditActivity.NewShapeCollageActivity
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel
import com.dormemex.croppr.FrameTransferData
import com.custom.frame.collage.FrameCollageMainActivity
import com.bramerel.basic.TransferData
import com.smart.room.R
import com.rallabex.AiGeneratedFrames.NewAiGeneratedFrameListActivity
import com.rallabex.newAbTestingClasses.FramesTestingActivity
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.ChangeActivity
import com.rallabex.photoframe.CreativActivity
import com.rallabex.photoframe.FrameActivity
import com.rallabex.photoframe.collageView.Collage_MainActivity
import com.rallabex.photoframe.custom.ActivityManager
import com.rallabex.photoframe.custom.Blend_Activity
import com.rallabex.photoframe.custom.Blend_Fragment
import com.rallabex.photoframe.custom.CreativeRandom_Fragment
import com.rallabex.photoframe.drip_art.NewEditorActivity
import com.rallabex.photoframe.freeStyle.CustomFreeStyleActivity
import com.rallabex.photoframe.magzine_module.MagzineActivity
import com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity
import com.rallabex.photoframe.pip_module.PIPActivity
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.util.MySharedPref
import com.rallabex.photoframe.util.PerformanceEvaluator
import com.rallabex.photoframe.util.Transfer
import com.rallabex.photoframe.util.Util

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.lang.ref.WeakReference

import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageCompression {
    /**
     * Held weakly so this long-lived object does not keep a finished activity alive; once it is
     * collected, navigation quietly stops.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Application context, used where no activity is needed: opening streams, reading system
     * services and starting FramesTestingActivity.
     */
    private var appContext: Context? = null
    private var mySharedPref: MySharedPref? = null
    /**
     * Must be set by init before setFrame, processImageAsync or sendBitmap run, or reading it
     * throws UninitializedPropertyAccessException; all matching uses its lower-cased form.
     */
    private lateinit var tagvalue: String
    private var limitImageMax: Int = 1
    private var limitImageMin: Int = 1
    private var selectedPaths: ArrayList<String> = ArrayList()
    /**
     * Number of collage images finished, reset only by init; increments happen inside the
     * Main-dispatcher block, so concurrent decodes do not race on it.
     */
    private var count: Int = 0
    /**
     * Always true; sent as the "From" extra to NewEditorActivity.
     */
    private val labFrag: Boolean = true
    private var catList: ArrayList<BackgroundsDataModel.Data> = ArrayList()
    /**
     * Invoked only by the "improt" branch of sendBitmap.
     */
    private var callback: ResultCallback? = null

    fun setCallback(cb: ResultCallback) {
        callback = cb
    }
    // ------------------------------------------------------
    fun init(
        activity: Activity,
        tagValue: String,
        limitMax: Int,
        limitMin: Int = 1,
        pathList: ArrayList<String>
    ) {
        // Reset before any work starts so the completion check in handlePostExecute counts only
        // this batch.
        this.count = 0
        this.activityRef = WeakReference(activity)
        this.appContext = activity.applicationContext
        this.tagvalue = tagValue
        this.limitImageMax = limitMax
        this.limitImageMin = limitMin
        this.selectedPaths = pathList
        this.mySharedPref = MySharedPref(activity)

        // Cleared because handlePostExecute appends to these lists; without this, bitmaps from an
        // earlier selection would reach the collage screens.
        CreativeRandom_Fragment.colllageList.clear()
        CustomFreeStyleActivity.userImages.clear()

        openTargetActivity()
    }
    /**
     * The list is forwarded as the "catList" extra to CreativActivity, and for "replace" init
     * navigates synchronously, so this must be called before init.
     */
    fun setCatList(catList: ArrayList<BackgroundsDataModel.Data>) {
        this.catList = catList
    }
    // ------------------------------------------------------
    // Process one image in the background, deliver on main thread
    // ------------------------------------------------------
    private fun processImageAsync(path: String) {
        // Each call creates its own scope on the IO dispatcher, so several images decode
        // concurrently and the work is not cancelled along with the activity.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = compressImage(path)

            // Results switch to Main because handlePostExecute fills static lists and starts
            // activities.
            withContext(Dispatchers.Main) {
                // A null result never reaches handlePostExecute; for the collage tags it is still
                // counted so navigation is not blocked.
                if (bitmap != null) {
                    handlePostExecute(path, bitmap)
                } else if (tagvalue.lowercase() in listOf("shape_collage", "freestyle", "custom_collage")) {
                    count++
                    if (count == limitImageMax) {
                        setFrame()
                    }
                }
            }
        }
    }

    // ------------------------------------------------------
    // Compression Logic
    // ------------------------------------------------------
    private fun compressImage(imageUriString: String): Bitmap? {
        Log.e("FILE_PATH", imageUriString)
        // Without a context from init nothing can be opened, so the result is null.
        val context = appContext ?: return null

        val imageUri = Uri.parse(imageUriString)
        var bitmap: Bitmap? = null

        try {
            // Decodes at full resolution with no sample size, so the bitmap is as large as the
            // source image.
            context.contentResolver.openInputStream(imageUri)?.use { input ->
                bitmap = BitmapFactory.decodeStream(input)
            }

            // If decoding yields nothing, the app logo stands in so callers still get a bitmap.
            val decoded = bitmap
                ?: return BitmapFactory.decodeResource(context.resources, R.drawable.logo)

            var orientation = ExifInterface.ORIENTATION_NORMAL
            // A second stream is opened because decoding consumed the first, and ExifInterface has
            // to read from the start.
            context.contentResolver.openInputStream(imageUri)?.use { input ->
                orientation = ExifInterface(input).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            }

            val matrix = Matrix()
            // Only the three pure rotations are handled; mirrored or transposed EXIF values leave
            // the matrix as identity and the bitmap unrotated.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }

            // Example: a 4000x3000 photo tagged ORIENTATION_ROTATE_90 comes back as a new,
            // filtered 3000x4000 bitmap, while an untagged one is returned as decoded.
            return if (!matrix.isIdentity) {
                Bitmap.createBitmap(
                    decoded,
                    0,
                    0,
                    decoded.width,
                    decoded.height,
                    matrix,
                    true
                )
            } else decoded
        } catch (e: Exception) {
            // If something throws after decoding, such as reading EXIF, the decoded bitmap is
            // returned unrotated; if decoding itself threw, the result is null.
            e.printStackTrace()
            return bitmap
        }
    }

    // ------------------------------------------------------
    // handlePostExecute
    // ------------------------------------------------------
    private fun handlePostExecute(path: String, result: Bitmap) {
        // Non-collage tags go straight to sendBitmap, which navigates by itself and does not touch
        // count.
        val tag = tagvalue.lowercase()
        if (tag !in listOf("shape_collage", "freestyle", "custom_collage")) {
            sendBitmap(path, result)
            return
        }

        // Every collage image is also kept at full decoded size in the blend list, whatever the
        // tag.
        Blend_Fragment.SelectedBlendImageList.add(result)

        // shape_collage and freestyle squash the image to fixed squares (360 and 320) and ignore
        // the aspect ratio; custom_collage keeps the aspect ratio and fits within 2000x2000
        // through resizeBitmap.
        when (tag) {
            "shape_collage" ->
                CreativeRandom_Fragment.colllageList.add(
                    Bitmap.createScaledBitmap(result, 360, 360, true)
                )

            "freestyle" ->
                CreativeRandom_Fragment.colllageList.add(
                    Bitmap.createScaledBitmap(result, 320, 320, true)
                )

            "custom_collage" -> {
                val bmp = resizeBitmap(result, 2000, 2000)
                if (CustomFreeStyleActivity.userImages.size <= limitImageMax) {
                    CustomFreeStyleActivity.userImages.add(bmp)
                }
            }
        }

        // Navigation happens only when the count equals limitImageMax, so the batch must supply
        // that many images, whether they succeed or are counted as failed.
        count++
        if (count == limitImageMax) {
            setFrame()
        }
    }

    // ------------------------------------------------------
    // setFrame() navigation logic
    // ------------------------------------------------------
    fun setFrame() {
        // Returns early if the activity has been collected; tags matching no branch do nothing.
        val a = activityRef?.get() ?: return
        val ctx = appContext ?: return

        when (tagvalue.lowercase()) {
            "creativecollage", "collage6" -> {
                a.startActivity(Intent(a, FrameCollageMainActivity::class.java))
            }

            "border", "saveactivity", "unique", "magazinepip",
            "magazine", "pip", "edit" -> {
                // These tags need a decoded bitmap first, so only the first path is processed, and
                // sendBitmap does the navigation once it arrives.
                if (Collage_MainActivity.ImageList.isNotEmpty()) {
                    processImageAsync(Collage_MainActivity.ImageList[0])
                }
            }

            "aiframeactivity" -> {
                val intent =
                    Intent(a, NewAiGeneratedFrameListActivity::class.java)
                ActivityManager.clearActivity(NewFrameEditActivity::class.java)
                a.startActivity(intent)
            }

            "improt" -> {
                // "improt" reads from AppConstant.ImageList, which done fills instead of
                // Collage_MainActivity.ImageList.
                if (AppConstant.ImageList.isNotEmpty()) {
                    processImageAsync(AppConstant.ImageList[0])
                }
            }

            "shape_collage" -> {
                a.startActivity(Intent(a, NewShapeCollageActivity::class.java))
            }

            "creativeframe" -> {
                // Clears sizes that sendBitmap or the "replace" branch may have stored for an
                // earlier image.
                FrameTransferData.userimagewidth = 0
                FrameTransferData.userimageheight = 0

                val intent = Intent(a, FrameActivity::class.java)
                intent.putExtra("selected_image_url_name", Collage_MainActivity.ImageList)
                a.startActivity(intent)
            }

            "frameactivitynewflow" -> {
                // Started from the application context, which Android allows only with
                // FLAG_ACTIVITY_NEW_TASK.
                val intent = Intent(ctx, FramesTestingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ActivityManager.clearActivity(NewFrameEditActivity::class.java)
                ctx.startActivity(intent)
            }

            "freestyle" -> {
                // Elvis binds tighter than >, so this reads (size ?: 0) > 0; only the first
                // collage bitmap is passed to the blend screen.
                if (CreativeRandom_Fragment.colllageList?.size ?: 0 > 0) {
                    Blend_Activity.CalArraylist.add(
                        CreativeRandom_Fragment.colllageList!![0]
                    )
                }
                a.startActivity(Intent(a, Blend_Activity::class.java))
            }

            "frameactivity" -> {
                val intent = Intent(a, NewFrameEditActivity::class.java)
                intent.putExtra("gridvalue", limitImageMax)
                ActivityManager.clearActivity(NewFrameEditActivity::class.java)
                a.startActivity(intent)
            }

            "custom_collage" -> {
                // At least limitImageMin decoded images are required; otherwise the user sees a
                // toast and stays on the current screen.
                if (CustomFreeStyleActivity.userImages.isNotEmpty() &&
                    CustomFreeStyleActivity.userImages.size >= limitImageMin
                ) {
                    val intent =
                        Intent(a, CustomFreeStyleActivity::class.java)
                    intent.putExtra("gridvalue", limitImageMax)
                    a.startActivity(intent)
                } else {
                    Toast.makeText(
                        ctx,
                        "Selected bitmap not found! wait or choose another",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            "collage" -> {
                Collage_MainActivity.gridValue = limitImageMax
                a.startActivity(Intent(a, Collage_MainActivity::class.java))
            }
            "replace" -> {
                // Ends quietly when done has stored no paths.
                if (Collage_MainActivity.ImageList.isEmpty()) {
                    return
                }

                // This branch decodes the first image itself on the calling thread without EXIF
                // rotation, unlike processImageAsync.
                var bitmap: Bitmap? = null
                val imageUri = Uri.parse(Collage_MainActivity.ImageList[0])
                try {
                    ctx.contentResolver.openInputStream(imageUri)?.use { input ->
                        val options = BitmapFactory.Options()
                        bitmap = BitmapFactory.decodeStream(input, null, options)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Cleared first so that a failed decode leaves no bitmap from an earlier selection
                // for CreativActivity.
                BitmapWork.takeBitmap = null
                if (bitmap != null) {
                    val cpuClock = getCpuClockSpeed()
                    val ramSize = getRamSize()
                    // The same device score as in sendBitmap, built from CPU maximum frequency in
                    // GHz and total RAM in GiB.
                    val performanceScore =
                        PerformanceEvaluator.calculatePerformanceScore(cpuClock, ramSize)

                    BitmapWork.takeBitmap =
                        Util.compareBitmap(bitmap, performanceScore)

                    FrameTransferData.userimagewidth = BitmapWork.takeBitmap.width
                    FrameTransferData.userimageheight = BitmapWork.takeBitmap.height
                }

                // CreativActivity opens even when decoding failed.
                val intent = Intent(a, CreativActivity::class.java)
                intent.putExtra("catList", catList)
                a.startActivity(intent)
            }
        }
    }

    // ------------------------------------------------------
    // sendBitmap(path, bitmap)
    // ------------------------------------------------------
    private fun sendBitmap(path: String, bitmap: Bitmap) {
        // Nothing happens, not even filling the holders, once the activity has been collected.
        val a = activityRef?.get() ?: return

        val cpuClock = getCpuClockSpeed()
        val ramSize = getRamSize()
        val performanceScore =
            PerformanceEvaluator.calculatePerformanceScore(cpuClock, ramSize)

        val tag = tagvalue.lowercase()

        // The holders are nulled first so the previous bitmaps can be released before three new
        // results are built from the same source.
        BitmapWork.takeBitmap = null
        Transfer.capturedBmp = null
        TransferData.inputData = null

        // Util.compareBitmap is called once per holder, so each of the three holders gets the
        // result of its own call.
        BitmapWork.takeBitmap =
            Util.compareBitmap(bitmap, performanceScore)

        Transfer.capturedBmp =
            Util.compareBitmap(bitmap, performanceScore)

        TransferData.inputData =
            Util.compareBitmap(bitmap, performanceScore)

        // The size is taken from the takeBitmap result for the frame screens to read.
        FrameTransferData.userimagewidth = BitmapWork.takeBitmap.width
        FrameTransferData.userimageheight = BitmapWork.takeBitmap.height

        when (tag) {
            "saveactivity" -> {
                // This tag does not navigate; the bitmap is only stored in the gallery-import
                // holder.
                FrameTransferData.galleryimport = TransferData.inputData
            }

            "border", "edit" -> {
                val intent =
                    Intent(a, ChangeActivity::class.java)
                // Passes the tag in its original casing, although matching here uses the
                // lower-cased form.
                intent.putExtra("type", tagvalue)
                a.startActivity(intent)
            }

            "aiframeactivity" -> {
                val intent =
                    Intent(a, NewAiGeneratedFrameListActivity::class.java)
                ActivityManager.clearActivity(NewFrameEditActivity::class.java)
                a.startActivity(intent)
            }

            "improt" -> {
               // What follows is left to the object given to setCallback; if none was set, nothing
               // happens.
               callback?.onResult()
            }

            "unique" -> {
                val intent =
                    Intent(a, NewEditorActivity::class.java)
                intent.putExtra("From", labFrag)
                a.startActivity(intent)
            }

            "frameactivitynewflow" -> {
                val ctx = appContext ?: return
                val intent =
                    Intent(ctx, FramesTestingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ActivityManager.clearActivity(NewFrameEditActivity::class.java)
                ctx.startActivity(intent)
            }

            "magazinepip" -> {
                a.startActivity(Intent(a, MagzineActivity::class.java))
            }

            "magazine" -> {
                a.startActivity(Intent(a, AMagazineActivity::class.java))
            }
            "frameactivity" -> {
                val intent = Intent(a, NewFrameEditActivity::class.java)
                intent.putExtra("gridvalue", limitImageMax)
                ActivityManager.clearActivity(NewFrameEditActivity::class.java)
                a.startActivity(intent)
            }

            "pip" -> {
                // Cleared right after being filled, so of the three results this branch keeps only
                // Transfer.capturedBmp and TransferData.inputData.
                BitmapWork.takeBitmap = null
                a.startActivity(Intent(a, PIPActivity::class.java))
            }
            "replace" -> {
                val intent =
                    Intent(a, CreativActivity::class.java)
                intent.putExtra("catList", catList)
                a.startActivity(intent)
            }
        }
    }

    // ------------------------------------------------------
    // Device performance helpers
    // ------------------------------------------------------
    private fun getCpuClockSpeed(): Double {
        // Stays 0.0 when the file can't be read or is empty.
        var cpuClockSpeed = 0.0
        try {
            // The kernel reports kHz, so dividing by 1,000,000 gives GHz; for example, 2841600
            // becomes 2.8416.
            val path = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
            BufferedReader(FileReader(path)).use { reader ->
                val line = reader.readLine()
                if (line != null) cpuClockSpeed = line.toDouble() / 1000000.0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return cpuClockSpeed
    }

    private fun getRamSize(): Double {
        // Gives 0.0 without a context; for example, a totalMem of 8589934592 bytes gives 8.0.
        val ctx = appContext ?: return 0.0
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        val memInfo = android.app.ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)
        // This is the total RAM of the device, in GiB.
        return memInfo.totalMem / (1024.0 * 1024.0 * 1024.0)
    }

    /**
     * Scales by the smaller of the two ratios so the result fits both bounds with its aspect ratio
     * kept, without filtering. For example, 4000x3000 into 2000x2000 uses min(0.5, 0.667)=0.5,
     * giving 2000x1500. Smaller images are scaled up the same way, so 1000x500 becomes 2000x1000.
     */
    fun resizeBitmap(original: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = original.width
        val height = original.height
        val scale = min(maxWidth / width.toFloat(), maxHeight / height.toFloat())
        return Bitmap.createScaledBitmap(
            original,
            (width * scale).roundToInt(),
            (height * scale).roundToInt(),
            false
        )
    }
    /**
     * Only collage tags with a limit above one decode every path here. Any other tag, and every
     * tag with a limit of 1, goes through done to setFrame, so collage tags with a limit of 1
     * navigate without decoding.
     */
    private fun openTargetActivity() {
        if (limitImageMax > 1) {

            val tag = tagvalue.lowercase()
            if (tag !in listOf("shape_collage", "freestyle", "custom_collage")) {
                done()
                return
            }

            // Process every selected image
            selectedPaths.forEach { path ->
                processImageAsync(path)
            }
        } else {
            done()
        }
    }

    /**
     * The paths are copied into a static list that is cleared first, so earlier selections do not
     * remain, and setFrame then routes by tag.
     */
    private fun done() {
        val path = selectedPaths

        if (tagvalue.equals("improt", ignoreCase = true)) {
            AppConstant.ImageList.clear()
            AppConstant.ImageList.addAll(path)
            setFrame()
        } else {
            Collage_MainActivity.ImageList.clear()
            Collage_MainActivity.ImageList.addAll(path)
            setFrame()
        }
    }
    /**
    * Load bitmap from:
    * - content://
    * - file://
    * - absolute file path (/storage/emulated/0/...)
    */
   fun loadBitmapFromAny(
       path: String?,
       context: Context
   ): Bitmap? {

       // A null or empty path gives null without touching storage.
       if (path.isNullOrEmpty()) return null

       return try {
           val bitmap: Bitmap? = when {

               // ✅ CASE 1: content://
               path.startsWith("content://") -> {
                   val uri = Uri.parse(path)
                   context.contentResolver.openInputStream(uri)?.use {
                       BitmapFactory.decodeStream(it)
                   }
               }

               // ✅ CASE 2: file://
               path.startsWith("file://") -> {
                   val uri = Uri.parse(path)
                   // This return exits the whole function with null when the URI has no path part.
                   val file = uri.path?.let { File(it) } ?: return null
                   if (file.exists())
                       BitmapFactory.decodeFile(file.absolutePath)
                   else null
               }

               // ✅ CASE 3: absolute path
               else -> {
                   val file = File(path)
                   if (file.exists())
                       BitmapFactory.decodeFile(file.absolutePath)
                   else null
               }
           }

           // Returns a mutable copy and falls back to ARGB_8888 when the decoded bitmap reports no
           // config; a failed decode stays null.
           bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)

       } catch (e: Exception) {
           // Any Exception is logged under the SaveNewActivity tag and becomes a null result.
           Log.e(
               "SaveNewActivity",
               "loadBitmapFromAny failed for path: $path | ${e.message}"
           )
           null
       }
   }
    /**
     * Set through setCallback; onResult fires after sendBitmap has filled the bitmap holders for
     * the "improt" tag.
     */
    interface ResultCallback {
        fun onResult()
    }
}
