/*
 * Shows the device's pictures in a paged four-column grid, lets the user pick a bounded number of
 * them, and hands the picks to another screen chosen by a destination string from the launching
 * intent. getBundle reads the limits and destination, and init wires the grid, the scroll paging
 * through GalleryViewModel, and the done and back buttons. Picked paths go into shared static
 * lists (Collage_MainActivity.ImageList or AppConstant.ImageList), and setFrame then either starts
 * the destination directly or decodes the first path on ImageCompressionAsyncTask. That task's
 * bitmap is either stored in shared static holders by sendBitmap or collected into the blend and
 * collage lists. init must wait until the gallery permission is granted, either at creation or in
 * onRequestPermissionsResult.
 */
package com.rallabex.photoframe.classes

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.NortaNex.collage.shapeCollageEditActivity.ShapeCollageActivity
import com.dormemex.croppr.FrameTransferData
import com.custom.frame.collage.FrameCollageMainActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import com.bramerel.basic.TransferData
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.FrameActivity
import com.rallabex.photoframe.R
import com.rallabex.photoframe.adapter.GalleryPicturesAdapter
import com.rallabex.photoframe.collageView.Collage_MainActivity
import com.rallabex.photoframe.custom.Blend_Activity
import com.rallabex.photoframe.custom.Blend_Fragment
import com.rallabex.photoframe.custom.CreativeRandom_Fragment
import com.rallabex.photoframe.databinding.ActivityMultiGalleryUiBinding
import com.rallabex.photoframe.drip_art.EditorActivity
import com.rallabex.photoframe.magzine_module.MagzineActivity
import com.rallabex.photoframe.model.GalleryViewModel
import com.rallabex.photoframe.pip_module.PIPActivity
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.util.PerformanceEvaluator
import com.rallabex.photoframe.util.Permission_Utility
import com.rallabex.photoframe.util.Transfer
import com.rallabex.photoframe.util.Util
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.Serializable

/**
 * Implements GalleryPicturesAdapter.OpenGallery so the adapter can call importPicture, which
 * starts ImagePicker; the picked file comes back through onActivityResult.
 */
class MultiCustomGalleryUI : AppCompatActivity(), GalleryPicturesAdapter.OpenGallery {
    private lateinit var binding: ActivityMultiGalleryUiBinding
    /**
     * Destination key, compared case-insensitively everywhere. It becomes "SaveActivity" when
     * extras exist without it and "novalue" when there are no extras at all. "novalue" matches no
     * branch in setFrame or sendBitmap, so a selection then starts nothing.
     */
    private var tagvalue: String? = null
    var btmp1: Bitmap? = null
    /**
     * Taken from the extras with defaults 30 and 2; both stay 0 when the intent carries no extras.
     */
    private var limitImageMax = 0
    private var limitImageMin = 0
    /**
     * Rebuilt from the adapter's selection, as file paths, each time the done button or the
     * single-pick listener fires.
     */
    var ImageList = ArrayList<String>()
    /**
     * Sent to EditorActivity as the "From" extra.
     */
    private val labFrag = true
    /**
     * Starts at -1 and grows by one per decoded freestyle or shape_collage image, so the toast in
     * onPostExecute appears on decode number limitImageMax + 1, e.g. the fourth when the limit is
     * 3.
     */
    var countt = -1
    /**
     * Sized from getGallerySize and grown page by page in loadPictures; this same list object is
     * what the adapter is built with.
     */
    private val pictures: ArrayList<GalleryPicture> by lazy { ArrayList<GalleryPicture>(galleryViewModel.getGallerySize(this)) }
    /**
     * Created on first access, which happens in init after getBundle has set limitImageMax, so the
     * adapter receives the real limit rather than 0.
     */
    private val adapter: GalleryPicturesAdapter by lazy { GalleryPicturesAdapter(pictures, limitImageMax, this) }
    private val galleryViewModel: GalleryViewModel by viewModels()
    /**
     * Passed to the view model as the page index; init sets it to 1, then each non-empty load sets
     * it to the smaller of pictures.size and 20, e.g. 15 after a 15-picture load, 20 after 45.
     */
    var pageSize = 0

    /**
     * The title and fullscreen flags are set before setContentView, since requestWindowFeature
     * only works before content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityMultiGalleryUiBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        if (!Permission_Utility.checkPermission(this)) Permission_Utility.anaylyze(this)
        // onPostExecute appends one bitmap per decoded pick to this shared list, so it is emptied
        // here to keep picks from an earlier visit out of this session.
        CreativeRandom_Fragment.colllageList.clear()
        getBundle()
    }

    /**
     * Example: extras with max 4, min 2 and no destination give tagvalue "SaveActivity", action
     * true, noOfFrames 4 and a visible done button.
     */
    private fun getBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            limitImageMax = bundle.getInt(KEY_LIMIT_MAX_IMAGE, 30)
            limitImageMin = bundle.getInt(KEY_LIMIT_MIN_IMAGE, 2)
            tagvalue = bundle.getString(DESTINATION)
            if (tagvalue == null) {
                tagvalue = "SaveActivity"
            }
            // finish() only schedules the close; getBundle still goes on to init() with these
            // limits when the permission is there.
            if (limitImageMin > limitImageMax) finish()
            if (limitImageMin < 1) finish()
        }
        // Shared static flag: true only when more than one image may be picked; the item click
        // listener in init does nothing while it is false.
        action = limitImageMax > 1
        if (tagvalue == null) tagvalue = "novalue"
        // Without the permission, init() runs once it is granted, in onRequestPermissionsResult.
        if (Permission_Utility.checkPermission(this)) init()
        // With a single allowed pick the done button is hidden, because the selection listener in
        // init calls done as soon as one picture is chosen.
        noOfFrames = limitImageMax
        if (noOfFrames == 1) binding.tvDone.visibility = View.GONE
    }

    private fun init() {
        val layoutManager = GridLayoutManager(this, 4)
        // The first request uses page index 1.
        pageSize = 1
        binding.apply {
            rv.layoutManager = layoutManager
            rv.adapter = adapter
            if (limitImageMax == 1) tvTitle.text = "GALLERY"
        }
        // In single-pick mode one selected item already meets the limit of 1, so done runs
        // immediately; in multi-pick mode only the title count changes.
        adapter.setAfterSelectionListener {
            if (limitImageMax == 1) {
                val mImageList = adapter.getSelectedItems().toTypedArray<GalleryPicture>()
                ImageList.clear()
                for (i in mImageList.indices) {
                    ImageList.add(mImageList[i].path)
                }
                if (ImageList.size >= limitImageMax) done(ImageList)
            } else {
                updateToolbar(selectedItemsCount)
            }
        }
        // Load the next page once the last loaded picture becomes visible
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (layoutManager.findLastVisibleItemPosition() >= pictures.lastIndex) loadPictures(pageSize)
            }
        })
        binding.tvDone.setOnClickListener {
            val mImageList = adapter.getSelectedItems().toTypedArray<GalleryPicture>()
            ImageList.clear()
            for (i in mImageList.indices) {
                ImageList.add(mImageList[i].path)
            }
            // freestyle and shape_collage accept any count from limitImageMin upward; every other
            // destination needs at least limitImageMax picks. Example with max 6, min 2: three
            // picks go through for freestyle but show the toast for Collage.
            if (tagvalue.equals("freestyle", ignoreCase = true) or tagvalue.equals(
                    "shape_collage",
                    ignoreCase = true
                )
            ) {
                if (ImageList.size >= limitImageMin) {
                    done(ImageList)
                } else {
                    Toast.makeText(this@MultiCustomGalleryUI, "Please select atleast $limitImageMin images", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                if (ImageList.size >= limitImageMax) {
                    done(ImageList)
                } else {
                    Toast.makeText(this@MultiCustomGalleryUI, "Please select $limitImageMax images", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // For "improt" the screen closes directly, skipping the adapter check in onBackPressed.
        binding.ivBack.setOnClickListener {
            Log.e("TAGVALUE", "TAGVALUE${tagvalue.toString()}")
            if (tagvalue.equals("improt", ignoreCase = true)) {
                finish()
            } else {
                onBackPressed()
            }
        }
        loadPictures(pageSize)
        adapter.setEventListner(object : GalleryPicturesAdapter.EventListener {
            override fun onItemClickListener(i: Int, ui: GalleryPicturesAdapter.ItemViewHolder) {
                if (action) {
                    if (limitImageMax > 1) {
                        // For these two destinations each tapped picture is decoded right away, so
                        // its bitmap is already in the blend and collage lists when done opens the
                        // next screen.
                        if (tagvalue.equals("freestyle", ignoreCase = true)
                            or tagvalue.equals("shape_collage", ignoreCase = true)
                        ) {
                            // Each tap queues another task; AsyncTask.execute runs them one at a
                            // time, so bitmaps arrive in tap order.
                            val imageCompressionAsyncTask = ImageCompressionAsyncTask(true)
                            imageCompressionAsyncTask.execute(adapter.getList()[i].path)
                        }
                    } else {
                        if (tagvalue.equals("improt", ignoreCase = true)) {
                            Log.e("COLLAGEMAINACTIVITY", "COLLAGEMAINACTIVITY2")
                            setFrame()
                        } else {
                            Collage_MainActivity.ImageList.clear()
                            Collage_MainActivity.ImageList.add(adapter.getSelectedItems()[i].path)
                            Log.e("COLLAGEMAINACTIVITY", "COLLAGEMAINACTIVITY1")
                            setFrame()
                        }
                    }
                }
            }
        })
    }

    /**
     * Puts the paths where the destination reads them, AppConstant.ImageList for "improt" and
     * Collage_MainActivity.ImageList otherwise, before setFrame, which for single-image
     * destinations reads index 0 of that list.
     */
    private fun done(str: ArrayList<String>) {
        if (tagvalue.equals("improt", ignoreCase = true)) {
            AppConstant.ImageList.clear()
            AppConstant.ImageList.addAll(str)
            setFrame()
        } else {
            Log.e("COLLAGEMAINACTIVITY", "COLLAGEMAINACTIVITY3")
            Collage_MainActivity.ImageList.clear()
            Collage_MainActivity.ImageList.addAll(str)
            setFrame()
        }
    }

    private val selectedItemsCount: Int get() = adapter.getSelectedItems().size

    /**
     * Copies the current selection into the companion's lateinit list; reading that list before
     * this runs throws UninitializedPropertyAccessException.
     */
    private fun getSelectedPath() {
        list = adapter.getSelectedItems()
    }

    /**
     * Requests the page at pageIndex from the view model and appends any non-empty result.
     * Example: with 20 pictures loaded, a further page of 20 brings the size to 40 and is
     * announced at positions 21 to 40.
     */
    fun loadPictures(pageIndex: Int) = galleryViewModel.getImagesFromGallery(this, pageIndex) {
        if (it.isNotEmpty()) {
            pictures.addAll(it)
            // Capped at 20, so after the first non-empty load later requests pass at most 20 as
            // the page index.
            if (pictures.size >= 20) pageSize = 20 else pageSize = pictures.size
            // The import tile holds position 0, so picture i sits at position i + 1.
            adapter.notifyItemRangeInserted(pictures.size - it.size + 1, it.size)
        }
        Log.i("GalleryListSize", pictures.size.toString())
    }

    /**
     * Example: 3 picks with a limit of 5 show "3/5" followed by the image_selected string; zero
     * picks hide the done button and show the zero string.
     */
    private fun updateToolbar(size: Int) {
        var str: String
        if (size == 0) {
            binding.tvDone.visibility = View.GONE
            str = getString(R.string.zero)
        } else {
            binding.tvDone.visibility = View.VISIBLE
            str = "$size/${adapter.getSelectionLimit()}"
        }
        binding.tvTitle.text = "$str ${getString(R.string.image_selected)}"
    }

    /**
     * When removedSelection returns true, default back handling runs; when it returns false,
     * "improt" finishes directly and any other destination still uses default back handling.
     */
    override fun onBackPressed() {
        if (adapter.removedSelection()) {
            super.onBackPressed()
        } else if (tagvalue.equals("improt", true)) {
            finish()
        } else super.onBackPressed()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A denial closes the screen through the base onBackPressed, bypassing this class's override.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. Success builds the screen through init().
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            init()
        } else {
            showToast("Permission Required to Fetch Gallery.")
            super.onBackPressed()
        }
    }

    /**
     * Final step for single-image destinations. It scores the device, stores the adjusted bitmap
     * in three shared holders, records its size, then starts the screen that matches tagvalue and
     * closes this one. Util.compareBitmap is called separately for each holder instead of sharing
     * one result.
     */
    private fun sendBitmap(path: String?, bitmap: Bitmap) {
        val performanceScore = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeed, ramSize)
        // The holders are cleared first so they no longer point at the previous bitmaps while the
        // new ones are built.
        BitmapWork.takeBitmap = null
        Transfer.capturedBmp = null
        TransferData.inputData = null
        BitmapWork.takeBitmap = Util.compareBitmap(bitmap, performanceScore)
        Transfer.capturedBmp = Util.compareBitmap(bitmap, performanceScore)
        TransferData.inputData = Util.compareBitmap(bitmap, performanceScore)
        // The size is read after compareBitmap, so it describes the adjusted bitmap rather than
        // the decoded file.
        FrameTransferData.userimagewidth = BitmapWork.takeBitmap.width
        FrameTransferData.userimageheight = BitmapWork.takeBitmap.height
        if (tagvalue.equals("unique", ignoreCase = true)) {
            val i = Intent(this@MultiCustomGalleryUI, EditorActivity::class.java)
            i.putExtra("From", labFrag)
            startActivity(i)
            finish()
        } else if (tagvalue.equals("pip", ignoreCase = true)) {
            // Only pip clears BitmapWork.takeBitmap again, after its size was recorded;
            // Transfer.capturedBmp and TransferData.inputData stay set.
            BitmapWork.takeBitmap = null
            startActivity(Intent(this@MultiCustomGalleryUI, PIPActivity::class.java))
            finish()
        } else if (tagvalue.equals("magazinepip", ignoreCase = true)) {
            startActivity(Intent(this@MultiCustomGalleryUI, MagzineActivity::class.java))
            finish()
        } else if (tagvalue.equals("magazine", ignoreCase = true)) {
            startActivity(Intent(this@MultiCustomGalleryUI, AMagazineActivity::class.java))
            finish()
        } else if (tagvalue.equals("edit", ignoreCase = true) || tagvalue.equals("border", ignoreCase = true)) {
            val intent = Intent(this@MultiCustomGalleryUI, com.rallabex.photoframe.ChangeActivity::class.java)
            intent.putExtra("type", tagvalue)
            startActivity(intent)
            finish()
        } else if (tagvalue.equals("replace", ignoreCase = true)) {
            // The "catList" extra from the intent that opened this screen is forwarded unchanged.
            val intent = Intent(this@MultiCustomGalleryUI, com.rallabex.photoframe.CreativActivity::class.java)
            intent.putExtra(
                "catList",
                getIntent().getSerializableExtra("catList")
            )
            startActivity(intent)
            finish()
        } else if (tagvalue.equals("FrameActivity", ignoreCase = true)) {
            val intent = Intent(applicationContext, com.rallabex.photoframe.PhotoFrameActivity::class.java)
            intent.putExtra("gridvalue", limitImageMax)
            startActivity(intent)
            finish()
        } else if (tagvalue.equals("SaveActivity", ignoreCase = true)) {
            // Starts no new activity: the bitmap is left in FrameTransferData.galleryimport and
            // this screen closes.
            FrameTransferData.galleryimport = TransferData.inputData
            finish()
        } else if (tagvalue.equals("improt", ignoreCase = true)) {
            // "improt" reports RESULT_OK to the caller, with no data intent.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Second routing stage, run once paths sit in the static lists. Multi-image destinations start
     * their screen at once and leave the paths in the static lists. Single-image destinations
     * decode index 0 on ImageCompressionAsyncTask and continue in sendBitmap. "replace" decodes on
     * the calling thread.
     */
    private fun setFrame() {
        if (tagvalue.equals("FrameActivity", ignoreCase = true)) {
            val intent = Intent(applicationContext, com.rallabex.photoframe.PhotoFrameActivity::class.java)
            intent.putExtra("gridvalue", limitImageMax)
            startActivity(intent)
            finish()
        } else if (tagvalue.equals("Collage", ignoreCase = true)) {
            // The grid size is set on the shared field before Collage_MainActivity starts.
            Collage_MainActivity.gridValue = limitImageMax
            startActivity(Intent(applicationContext, Collage_MainActivity::class.java))
            finish()
        } else if (tagvalue.equals("creativeCollage", ignoreCase = true) || tagvalue.equals(
                "Collage6",
                ignoreCase = true
            )
        ) {
            startActivity(Intent(applicationContext, FrameCollageMainActivity::class.java))
            finish()
        } else if (tagvalue.equals("unique", ignoreCase = true)
            || tagvalue.equals("pip", ignoreCase = true)
            || tagvalue.equals("magazinepip", ignoreCase = true)
            || tagvalue.equals("magazine", ignoreCase = true)
            || tagvalue.equals("edit", ignoreCase = true)
            || tagvalue.equals("SaveActivity", ignoreCase = true)
        ) {
            Log.e("COLLAGEMAINACTIVITY", "COLLAGEMAINACTIVITY4")
            val imageCompressionAsyncTask = ImageCompressionAsyncTask(true)
            // Index 0 must exist; done and onActivityResult fill the list before calling here, and
            // an empty list throws IndexOutOfBoundsException.
            imageCompressionAsyncTask.execute(Collage_MainActivity.ImageList[0])
        } else if (tagvalue.equals("improt", ignoreCase = true)) {
            val imageCompressionAsyncTask = ImageCompressionAsyncTask(true)
            imageCompressionAsyncTask.execute(AppConstant.ImageList[0])
        } else if (tagvalue.equals("border", ignoreCase = true)) {
            val imageCompressionAsyncTask = ImageCompressionAsyncTask(true)
            imageCompressionAsyncTask.execute(Collage_MainActivity.ImageList[0])
        } else if (tagvalue.equals("replace", ignoreCase = true)) {
            // Decoded with default options straight from the file, with no EXIF rotation step like
            // the one in compressImage.
            val options = BitmapFactory.Options()
            BitmapWork.takeBitmap = null
            BitmapWork.takeBitmap = Util.compareBitmap(
                BitmapFactory.decodeFile(
                    Collage_MainActivity.ImageList[0],
                    options
                ), PerformanceEvaluator.calculatePerformanceScore(
                    Util.getCpuClockSpeed(),
                    Util.getRamSize()
                )
            )
            FrameTransferData.userimagewidth = BitmapWork.takeBitmap.width
            FrameTransferData.userimageheight = BitmapWork.takeBitmap.height
            val intent = Intent(this@MultiCustomGalleryUI, com.rallabex.photoframe.CreativActivity::class.java)
            intent.putExtra(
                "catList",
                getIntent().getSerializableExtra("catList")
            )
            startActivity(intent)
            finish()
        } else if (tagvalue.equals("freestyle", ignoreCase = true)) {
            // Only the first collected collage bitmap is handed to Blend_Activity.CalArraylist.
            if (CreativeRandom_Fragment.colllageList != null) {
                if (CreativeRandom_Fragment.colllageList.size > 0) Blend_Activity.CalArraylist.add(
                    CreativeRandom_Fragment.colllageList[0]
                )
            }
            startActivity(Intent(this@MultiCustomGalleryUI, Blend_Activity::class.java))
            finish()
        } else if (tagvalue.equals("creativeframe", ignoreCase = true)) {
            // The size fields are zeroed and the whole path list travels as a Serializable extra,
            // which the ArrayList supports.
            FrameTransferData.userimagewidth = 0
            FrameTransferData.userimageheight = 0
            val intent = Intent(this@MultiCustomGalleryUI, FrameActivity::class.java)
            intent.putExtra("selected_image_url_name", Collage_MainActivity.ImageList as Serializable)
            startActivity(intent)
            finish()
        } else if (tagvalue.equals("shape_collage", ignoreCase = true)) {
            startActivity(Intent(this@MultiCustomGalleryUI, ShapeCollageActivity::class.java))
            finish()
        }
    }

    /**
     * Receives the ImagePicker result started in importPicture; any request code is handled when
     * the result is OK and data is present. data.data!! throws if the intent carries no Uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // The Uri's path component is used as the file path that later decoding opens.
            val imagePath = data.data!!.path
            if (tagvalue.equals("improt", ignoreCase = true)) {
                AppConstant.ImageList.clear()
                AppConstant.ImageList.add(imagePath)
                setFrame()
            } else {
                Collage_MainActivity.ImageList.clear()
                Collage_MainActivity.ImageList.add(imagePath)
                setFrame()
            }
        }
    }

    /**
     * Chooses ImagePicker's maximum output size from the device score: 4 or more allows 3000 px,
     * exactly 3 allows 2500, anything lower 2000.
     */
    override fun importPicture() {
        val performanceScore = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeed, ramSize)
        Log.e("Permonance", "performanec$performanceScore")
        if (performanceScore >= 4) {
            ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(3000, 3000)
                .start()
        } else if (performanceScore == 3) {
            ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(2500, 2500)
                .start()
        } else {
            ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(2000, 2000)
                .start()
        }
    }

    /**
     * Reads cpu0's maximum frequency in kHz, e.g. "2400000" gives 2.4. An IOException or empty
     * file leaves 0.0, while non-numeric text throws NumberFormatException, which is not caught
     * here.
     */
    private val cpuClockSpeed: Double
        get() {
            var cpuClockSpeedInGHz = 0.0
            try {
                BufferedReader(FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")).use { reader ->
                    val cpuClockSpeedKHz = reader.readLine()
                    if (cpuClockSpeedKHz != null) {
                        cpuClockSpeedInGHz = cpuClockSpeedKHz.toDouble() / 1000000.0
                    }
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return cpuClockSpeedInGHz
        }

    /**
     * The total RAM of the device, in GiB.
     */
    private val ramSize: Double
        get() {
            val memInfo = android.app.ActivityManager.MemoryInfo()
            (getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager).getMemoryInfo(memInfo)
            // Bytes divided by 1024³, e.g. 6442450944 gives 6.0.
            return memInfo.totalMem / (1024.0 * 1024.0 * 1024.0)
        }

    /**
     * An inner class, so it can read tagvalue, limitImageMax and the other activity members when a
     * decode finishes.
     */
    inner class ImageCompressionAsyncTask(private val fromGallery: Boolean) : AsyncTask<String?, Void?, Bitmap>() {
        var path: String? = null
        val context: ImageCompressionAsyncTask = this

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Exceptions from compressImage are printed, after which compressedImage!! throws
         * NullPointerException, so a failed decode or a null path ends the task with an exception
         * rather than returning null.
         */
        override fun doInBackground(vararg fileUri: String?): Bitmap {
            var compressedImage: Bitmap? = null
            try {
                val imagePath = fileUri[0]
                // Kept for onPostExecute, which calls sendBitmap only when a path was set.
                path = imagePath
                if (imagePath != null) {
                    compressedImage = compressImage(imagePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return compressedImage!!
        }

        /**
         * Decodes the file at full size with default options; an unreadable file returns the app
         * logo drawable instead. Only the 90, 180 and 270 EXIF orientations rotate the image; any
         * other value leaves the matrix as identity.
         */
        fun compressImage(imageUri: String): Bitmap {
            Log.e("FILE_PATH", imageUri)
            val options = BitmapFactory.Options()
            var myBitmap: Bitmap = BitmapFactory.decodeFile(imageUri, options)
                ?: return BitmapFactory.decodeResource(
                    this@MultiCustomGalleryUI.resources,
                    R.drawable.logo
                )
            // Rotate the decoded image according to its EXIF orientation
            try {
                val ei = ExifInterface(imageUri)
                val orientation: Int = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                Log.d("EXIF", "Exif: $orientation")
                val matrix = Matrix()
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        matrix.postRotate(180f)
                        Log.d("EXIF", "Exif: $orientation")
                    }

                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        matrix.postRotate(90f)
                        Log.d("EXIF", "Exif: $orientation")
                    }

                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        matrix.postRotate(270f)
                        Log.d("EXIF", "Exif: $orientation")
                    }
                }
                // The filter flag smooths pixels when the matrix rotates the image.
                myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.width, myBitmap.height, matrix, true)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return myBitmap
        }

        /**
         * Queries the content resolver for the Uri. With no cursor it falls back to the Uri's
         * path, otherwise it returns the DATA column of the first row.
         */
        private fun getRealPathFromURI(contentURI: String): String? {
            val contentUri = Uri.parse(contentURI)
            val cursor = this@MultiCustomGalleryUI.contentResolver.query(contentUri, null, null, null, null)
            return if (cursor == null) {
                contentUri.path
            } else {
                cursor.moveToFirst()
                val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                cursor.getString(index)
            }
        }

        /**
         * Runs on the main thread. freestyle and shape_collage keep the full bitmap in
         * SelectedBlendImageList plus a square copy in colllageList; other destinations go on to
         * sendBitmap.
         */
        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            if (bitmap == null) return
            if (tagvalue.equals("freestyle", ignoreCase = true)
                or tagvalue.equals("shape_collage", ignoreCase = true)
            ) {
                Blend_Fragment.SelectedBlendImageList.add(bitmap)
                if (tagvalue.equals("shape_collage", ignoreCase = true)) {
                    // createScaledBitmap sets both sides, so a 4000×3000 photo becomes 360×360 and
                    // its aspect ratio is not kept; freestyle uses 320×320 the same way.
                    val originalBitmap = Bitmap.createScaledBitmap(bitmap, 360, 360, true)
                    CreativeRandom_Fragment.colllageList.add(originalBitmap)
                } else {
                    if (tagvalue.equals("freestyle", ignoreCase = true)) {
                        val originalBitmap = Bitmap.createScaledBitmap(bitmap, 320, 320, true)
                        CreativeRandom_Fragment.colllageList.add(originalBitmap)
                    } else {
                        val originalBitmap = Bitmap.createScaledBitmap(bitmap, 720, 720, true)
                        CreativeRandom_Fragment.colllageList.add(originalBitmap)
                    }
                }
                btmp1 = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                countt += 1
                if (countt == limitImageMax) {
                    runOnUiThread {
                        Toast.makeText(
                            this@MultiCustomGalleryUI,
                            "Ready to Go",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                if (path != null) sendBitmap(path, bitmap)
            }
        }
    }

    companion object {
        const val KEY_DATA_RESULT = "KEY_DATA_RESULT"
        const val KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE"
        const val KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE"
        /**
         * Launchers put the destination string under this key.
         */
        const val DESTINATION = "tagvalue"
        const val PICKER_REQUEST_CODE = 1001
        var action = false
        lateinit var list: List<GalleryPicture>
        @JvmField
        var noOfFrames = 0
    }
}
