/*
 * Builds a photo collage: cell views are laid out from frame-definition maps that
 * Collage_MainActivity supplies, and draggable divider images are placed between the cells. Picked
 * photos are compressed off the main thread and placed into cells in list order. Every later edit
 * (flip, rotate, blur, feather, background, image swap, background removal) goes to the cell whose
 * frame_id equals the shared selected_frame_id, so callers set that id first. The companion fields
 * hold the layouts, the cells and the selection as static state shared with other classes, and
 * onCreateView must run before any of them are used. For background removal, detectBackground
 * starts an upload whose callback stores serverresponse, and a 10-second timer then reads that
 * field.
 */
package com.rallabex.photoframe.collageView

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.library.imagepicker.MultiImagePickerActivity
import com.oblalia.httppostsdk.HTTPPostSDK
import com.oblalia.httppostsdk.UnauthorizedAppException
import com.bramerel.basic.TransferData
import com.rallabex.photoframe.NetConnection
import com.rallabex.photoframe.R
import com.rallabex.photoframe.newNetworkFiles.ApiCallback
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.util.WaitDialogue_x
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cells live in the companion list customFrameLayouts. Every bitmap placed in a cell is also
 * appended to arrayList_bitmap with its frame id, so that addFrameInRelativeLayout can put images
 * back after it rebuilds the cells.
 */
class DynamicCollageFragment : BaseFragment() {
    @JvmField
    var collageFragment: CollageFragment? = null
    private lateinit var displayMetrics: DisplayMetrics
    /**
     * Screen size in pixels, read once in onCreateView. displayWidth is used for both sides of the
     * square collage and as the base of every scale factor.
     */
    private var displayWidth = 0
    private var displayHeight = 0
    /**
     * Keeps the result of the last divider entry processed: true after a divider is added, false
     * after a null direction. The rebuild does not reset it, so a layout with no divider entries
     * keeps the value from an earlier rebuild. It chooses between rule-based and absolute
     * placement of cells.
     */
    private var checkCondition = false
    /**
     * Scale factors from layout-definition units to pixels. widthScale and heightScale apply to
     * divider margins; scale1 applies to cell positions, cell sizes, polygon points and divider
     * thickness. With no ratio chosen, all three are displayWidth / 700, for example 1080 / 700 ≈
     * 1.543.
     */
    private var widthScale = 0f
    private var heightScale = 0f
    private var scale1 = 0f
    /**
     * Records which branch handled the last divider: "null", "if" or "else".
     */
    private var condition: String? = null
    /**
     * mframeList holds the cell maps of the layout on screen (keys such as posX, posY, width,
     * height, angle, frameId and the relative rules). mframes holds every page whose cell count
     * equals size.
     */
    private var mframeList = ArrayList<HashMap<String, String>>()
    private var mframes = ArrayList<ArrayList<HashMap<String, String>>>()
    /**
     * Divider maps of the layout on screen, index-aligned with mframes through mframesDivider.
     * Keys include direction, dividerId, the four margins, the relative rules and
     * maxDividerMargin.
     */
    private var mframeDividerList = ArrayList<HashMap<String, String>>()
    private var mframesDivider = ArrayList<ArrayList<HashMap<String, String>>>()
    private var dividerImg: ImageView? = null
    @JvmField
    var arrayList_bitmap = ArrayList<BitmapCollection>()
    private var layoutParams: RelativeLayout.LayoutParams? = null
    /**
     * Receives every ordering of 0 until size from permute, filled on a background coroutine.
     */
    private val nos = ArrayList<IntArray>()
    /**
     * One direction per divider actually added, in the same order as dividerImageList.
     * Null-direction entries add nothing here, so these indices can differ from mframeDividerList
     * indices.
     */
    private var dividerDirection = ArrayList<String>()
    private var countBmp = 0
    /**
     * Distance between the finger's raw coordinate and the divider's margin at touch-down, so a
     * drag moves the divider without jumping it to the finger.
     */
    private var _xDelta = 0
    private var _yDelta = 0
    @JvmField
    var dividerImageList = ArrayList<ImageView>()
    /**
     * Unscaled starting margin of each added divider: top for vertical dividers, left for
     * horizontal ones.
     */
    private var margins = ArrayList<Int>()
    private lateinit var secretSharedPref: SharedPreferences
    private lateinit var prefs_for_json_api: SharedPreferences
    private var image1: Uri? = null
    /**
     * Read from preferences with an empty default and sent with each background-removal upload.
     */
    private var secretKey: String? = null
    private var dialog: Dialog? = null
    /**
     * Measured size of baseLayout, taken once after the first layout pass.
     */
    private var pOriginalWidth = 0
    private var pOriginalHeight = 0
    private var tagValue: String? = null
    /**
     * Background-removal result. It is cleared before each upload, set in the upload callback and
     * read once by the timer in detectBackground.
     */
    var serverresponse: Bitmap? = null
    @JvmField
    var border = 0
    @JvmField
    var shadow = 0
    @JvmField
    var selectedView = 0
    @JvmField
    var round3 = 0
    @JvmField
    var resizeChildren2 = 0

    /**
     * Inflates the collage and sizes it as a displayWidth square. It reads preferences and starts
     * the SDK, then builds the cells from the activity's page lists, gives them a 2-pixel outline
     * and starts loading photos. Building must come before resizeChildren2 and
     * func_add_mutliPhotos, because both walk customFrameLayouts.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.collage_multi_layout, container, false)
        // collageFragment is the fragment in content_frame, or null if another fragment is there.
        // Most later calls check it for null and then skip their panel updates.
        val f: Fragment? = parentFragmentManager.findFragmentById(R.id.content_frame)
        collageFragment = if (f is CollageFragment) f else null
        displayMetrics = requireActivity().resources.displayMetrics
        displayWidth = displayMetrics.widthPixels
        displayHeight = displayMetrics.heightPixels
        baseLayout = v.findViewById<RelativeLayout>(R.id.base_layout)
        addframeLayout = v.findViewById<RelativeLayout>(R.id.addview)
        baseLayout?.setBackgroundColor(Color.WHITE)
        // Both layouts get the same square size, for example 1080 × 1080 on a 1080-pixel-wide
        // screen; the frame layout sits inside the base layout that carries the background.
        baseLayout?.layoutParams = RelativeLayout.LayoutParams(displayWidth, displayWidth)
        addframeLayout?.layoutParams = RelativeLayout.LayoutParams(displayWidth, displayWidth)

        prefs_for_json_api =
            requireActivity().getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE)
        secretSharedPref =
            requireActivity().getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE)
        // An empty string comes back when no key was stored; it is passed on unchanged to the
        // upload.
        secretKey = secretSharedPref.getString("secretKey", "")

        // The SDK is started once per process. If it rejects the app, the error is only printed
        // and the fragment carries on.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(requireActivity())
            } catch (e: UnauthorizedAppException) {
                e.printStackTrace()
            }
        }


        // Frames are built and photos loaded only when the host is Collage_MainActivity. Otherwise
        // customFrameLayouts keeps whatever the companion already held.
        if (activity is Collage_MainActivity) {
            val cMain: Collage_MainActivity = activity as Collage_MainActivity
            // permute runs off the main thread and produces size! arrays: 24 for 4 cells, 40320
            // for 8. The coroutine reads Companion.size when it starts.
            size = Collage_MainActivity.gridValue
            lifecycleScope.launch(Dispatchers.Default) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                val arr = IntArray(Companion.size)
                for (i in arr.indices) {
                    arr[i] = i
                }
                permute(arr, 0)
            }

            // Only pages with exactly size cells are kept, and gridPosition indexes this filtered
            // list. An index out of range falls back to the first kept page, and then to an empty
            // list.
            mframes = ArrayList<ArrayList<HashMap<String, String>>>()
            cMain.pageList?.let { pageList ->
                pageList.forEach { list ->
                    if (list.size == size) {
                        mframes.add(list)
                    }
                }
            }
            mframeList =
                mframes.getOrNull(Collage_MainActivity.gridPosition) ?: mframes.firstOrNull()
                        ?: arrayListOf()
            // pageList and dividerDetailsList are walked in step up to the shorter length with the
            // same cell-count filter, so entry k of mframesDivider belongs to entry k of mframes.
            mframesDivider = ArrayList()
            cMain.dividerDetailsList?.let { div ->
                val size = minOf(cMain.pageList?.size ?: 0, div.size)
                for (i in 0 until size) {
                    if (cMain.pageList!![i].size == Companion.size) {  // always compare with target size
                        mframesDivider.add(div[i])
                    }
                }
            }
            mframeDividerList = mframesDivider.getOrNull(Collage_MainActivity.gridPosition)
                ?: mframesDivider.firstOrNull() ?: arrayListOf()
            addFrameInRelativeLayout()
        }
        // scaleX and scaleY pivot on the view centre by default, so 0.95 shrinks the cells evenly
        // toward the middle and leaves a margin of base background.
        scale = 0.95f
        addframeLayout?.scaleX = scale
        addframeLayout?.scaleY = scale
        resizeChildren2(2)
        resizeChildren2 = 2

        // func_add_mutliPhotos overwrites this selection as it goes, once for each cell it fills.
        if (activity is Collage_MainActivity) {
            selected_frame_id = 0
            func_add_mutliPhotos()
        }
        // The wait dialog closes after a fixed 2 seconds, whether or not the photos have finished
        // loading.
        dialog = WaitDialogue_x.show(collageFragment?.context, "Loading...")
        Handler(Looper.getMainLooper()).postDelayed({
            dialog?.dismiss()
        }, 2000)
        // Measured sizes are only known after layout, so they are read in the first global-layout
        // callback.
        baseLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pOriginalWidth = baseLayout?.measuredWidth ?: 0
                pOriginalHeight =
                    baseLayout?.measuredHeight ?: 0

                // Remove the listener to prevent it from being called multiple times
                baseLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        return v
    }

    /**
     * Generates permutations in place. Level k swaps position k with each later position,
     * recurses, then swaps back, so the array is restored after each branch; clone stores a
     * snapshot because a keeps changing. Example: [0,1,2] gives [0,1,2], [0,2,1], [1,0,2],
     * [1,2,0], [2,1,0], [2,0,1].
     */
    private fun permute(a: IntArray, k: Int) {
        if (k == a.size) {
            nos.add(a.clone())
        } else {
            for (i in k until a.size) {
                val temp = a[k]
                a[k] = a[i]
                a[i] = temp
                permute(a, k + 1)
                val back = a[k]
                a[k] = a[i]
                a[i] = back
            }
        }
    }

    /**
     * Rebuilds the collage from mframeList and mframeDividerList in four passes: create the cells,
     * add dividers, position the cells, then put stored bitmaps back. It replaces the companion
     * customFrameLayouts list, so other holders of the old list see detached views.
     */
    private fun addFrameInRelativeLayout() {
        addframeLayout?.removeAllViews()
        customFrameLayouts = ArrayList<CustomFrameLayouts>()
        // After any changeRatio call sets ratio, the scales that call computed are kept. Only
        // before that are they reset to the square-screen values.
        if (!ratio) {
            scale1 = displayWidth / 700f
            widthScale = displayWidth / 700f
            heightScale = displayWidth / 700f
        }

        CollageImageDetails.clearImageInfo()
        dividerDirection = ArrayList()
        dividerImageList = ArrayList()
        margins = ArrayList<Int>()
        // With an empty layout no cells or dividers are made, and the bitmap pass finds no cells
        // to fill.
        if (!mframeList.isEmpty()) {
            for (i in mframeList.indices) {
                val frameLayout: CustomFrameLayouts =
                    CustomFrameLayouts(requireActivity(), this)
                // The frameId value becomes the Android view id that the relative rules point at.
                // A missing or unreadable value gives 0, which RelativeLayout treats as no anchor.
                frameLayout.id = mframeList[i]["frameId"]?.toIntOrNull() ?: 0
                customFrameLayouts.add(frameLayout)
            }
            // There are at most size − 1 dividers, and divider map i is read by position. An entry
            // whose direction is absent or the text "null" adds no view.
            for (i in 0 until mframeList.size - 1) {
                val orientation = mframeDividerList.getOrNull(i)?.get("direction")
                if (orientation == "null" || orientation == null) {
                    condition = "null"
                    checkCondition = false
                    continue
                }
                dividerImg = ImageView(requireActivity())
                dividerImg!!.id = mframeDividerList[i]["dividerId"]?.toIntOrNull() ?: 0
                // A "vertical" divider spans the full width, is 25 * scale1 pixels tall (38 at
                // scale1 1.543) and is dragged up and down. A "horizontal" one is the transpose
                // and is dragged left and right.
                if (orientation == "vertical") {
                    dividerImg!!.setImageResource(R.drawable.veri)
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        (25 * scale1).toInt()
                    )
                    condition = "if"
                    dividerDirection.add("vertical")
                    margins.add(
                        mframeDividerList[i]["margin_top"]?.toIntOrNull() ?: (0 * scale1).toInt()
                    )
                } else {
                    dividerImg!!.setImageResource(R.drawable.horizon)
                    layoutParams = RelativeLayout.LayoutParams(
                        (25 * scale1).toInt(),
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    condition = "else"
                    dividerDirection.add("horizontal")
                    margins.add(
                        mframeDividerList[i]["margin_left"]?.toIntOrNull() ?: (0 * scale1).toInt()
                    )
                }
                // Horizontal margins use widthScale and vertical ones heightScale, so they stay
                // right after a non-square ratio change. Example: margin_top 350 × 1.543 gives a
                // top margin of 540.
                val left_margin = (mframeDividerList[i]["margin_left"]?.toIntOrNull() ?: 0) * widthScale
                val top_margin = (mframeDividerList[i]["margin_top"]?.toIntOrNull() ?: 0) * heightScale
                val right_margin = (mframeDividerList[i]["margin_right"]?.toIntOrNull() ?: 0) * widthScale
                val bottom_margin =
                    (mframeDividerList[i]["margin_bottom"]?.toIntOrNull() ?: 0) * heightScale
                layoutParams?.setMargins(
                    left_margin.toInt(),
                    top_margin.toInt(),
                    right_margin.toInt(),
                    bottom_margin.toInt()
                )
                layoutParams?.addRule(RelativeLayout.ABOVE, mframeDividerList[i]["above"]?.toIntOrNull() ?: 0)
                layoutParams?.addRule(RelativeLayout.BELOW, mframeDividerList[i]["below"]?.toIntOrNull() ?: 0)
                layoutParams?.addRule(
                    RelativeLayout.LEFT_OF,
                    mframeDividerList[i]["toLeftOf"]?.toIntOrNull() ?: 0
                )
                layoutParams?.addRule(
                    RelativeLayout.RIGHT_OF,
                    mframeDividerList[i]["toRightOf"]?.toIntOrNull() ?: 0
                )
                dividerImg!!.layoutParams = layoutParams
                // last() is the direction just added for this i, so each divider gets the drag
                // handler that matches its own axis.
                if (dividerDirection.last() == "vertical") {
                    // Drags the divider vertically. The new top margin is accepted only between 70
                    // and calculateMarginVertical(i); outside that range the divider stays at the
                    // last accepted spot. Example: topMargin 540 and touch at rawY 900 give
                    // _yDelta 360, and moving to rawY 1000 asks for 640. Returning true keeps the
                    // move events coming, and cells anchored to this divider follow it.
                    dividerImg!!.setOnTouchListener(View.OnTouchListener { view: View?, event: MotionEvent? ->
                        val Y = event!!.rawY.toInt()
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                val lParams = view!!.layoutParams as RelativeLayout.LayoutParams
                                _yDelta = Y - lParams.topMargin
                            }

                            MotionEvent.ACTION_MOVE -> {
                                countBmp = arrayList_bitmap.size
                                val params = view!!.layoutParams as RelativeLayout.LayoutParams
                                val calTop = calculateMarginVertical(i)
                                if (70 <= Y - _yDelta && Y - _yDelta <= calTop) {
                                    params.topMargin = Y - _yDelta
                                }
                                view.layoutParams = params
                            }
                        }
                        true
                    })
                } else if (dividerDirection.last() == "horizontal") {
                    // Horizontal counterpart: rawX and leftMargin are bounded by 70 and
                    // calculateMarginHorizontal(i). The captured i is the index in
                    // mframeDividerList, not in dividerImageList.
                    dividerImg!!.setOnTouchListener(View.OnTouchListener { view: View?, event: MotionEvent? ->
                        val X = event!!.rawX.toInt()
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                val lParams = view!!.layoutParams as RelativeLayout.LayoutParams
                                _xDelta = X - lParams.leftMargin
                            }

                            MotionEvent.ACTION_MOVE -> {
                                countBmp = arrayList_bitmap.size
                                val params = view!!.layoutParams as RelativeLayout.LayoutParams
                                val calLeft = calculateMarginHorizontal(i)
                                if (70 <= X - _xDelta && X - _xDelta <= calLeft) {
                                    params.leftMargin = X - _xDelta
                                }
                                view.layoutParams = params
                            }
                        }
                        true
                    })
                }
                // Dividers are added before the cells, so a cell added later is drawn over any
                // divider it overlaps.
                dividerImageList.add(dividerImg!!)
                addframeLayout?.addView(dividerImg)
                checkCondition = true
            }
            // Unscaled width and height are kept on each cell as orignalWidth and originalHeight;
            // all on-screen values are multiplied by scale1.
            for (i in mframeList.indices) {
                val posX: Int = mframeList[i]["posX"]?.toIntOrNull() ?: 0
                val posY: Int = mframeList[i]["posY"]?.toIntOrNull() ?: 0
                val mwidth: Int = mframeList[i]["width"]?.toIntOrNull() ?: 0
                val mheight: Int = mframeList[i]["height"]?.toIntOrNull() ?: 0
                val angle: Float = mframeList[i]["angle"]?.toFloatOrNull() ?: 0F
                customFrameLayouts[i].orignalWidth = mwidth
                customFrameLayouts[i].originalHeight = mheight
                // An angle of exactly 1.0 marks a four-corner polygon cell. Points A–D are scaled
                // by scale1 and given to the cell before its layout position is set.
                if (angle == 1.0f) {
                    val Ax: Float = mframeList[i]["Ax"]?.toFloatOrNull() ?: 0f
                    val Ay: Float = mframeList[i]["Ay"]?.toFloatOrNull() ?: 0f
                    val Bx: Float = mframeList[i]["Bx"]?.toFloatOrNull() ?: 0f
                    val By: Float = mframeList[i]["By"]?.toFloatOrNull() ?: 0f
                    val Cx: Float = mframeList[i]["Cx"]?.toFloatOrNull() ?: 0f
                    val Cy: Float = mframeList[i]["Cy"]?.toFloatOrNull() ?: 0f
                    val Dx: Float = mframeList[i]["Dx"]?.toFloatOrNull() ?: 0f
                    val Dy: Float = mframeList[i]["Dy"]?.toFloatOrNull() ?: 0f
                    customFrameLayouts[i].setPoligonPostion(
                        Ax * scale1,
                        Ay * scale1,
                        Bx * scale1,
                        By * scale1,
                        Cx * scale1,
                        Cy * scale1,
                        Dx * scale1,
                        Dy * scale1
                    )
                }
                customFrameLayouts[i].setLayoutPostion(
                    (posX * scale1).toInt(),
                    (posY * scale1).toInt(),
                    mwidth * scale1,
                    mheight * scale1,
                    angle
                )
                // frame_id is the cell's index in customFrameLayouts, not its frameId view id.
                // Every lookup by selected_frame_id and every arrayList_bitmap entry uses this
                // index.
                customFrameLayouts[i].frame_id = i

                // When dividers exist, cells fill the space their rules allow, bounded by the
                // dividers, plus scaled bottom and right margins. Otherwise each cell is placed
                // absolutely; for example posX 350 and width 350 at scale1 1.543 give a left
                // margin of 540 and a width of 540.
                if (checkCondition) {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams?.addRule(
                        RelativeLayout.ABOVE,
                        mframeList[i]["above"]?.toIntOrNull() ?: 0
                    )
                    layoutParams?.addRule(
                        RelativeLayout.BELOW,
                        mframeList[i]["below"]?.toIntOrNull() ?: 0
                    )
                    layoutParams?.addRule(
                        RelativeLayout.LEFT_OF,
                        mframeList[i]["toLeftOf"]?.toIntOrNull() ?: 0
                    )
                    layoutParams?.addRule(
                        RelativeLayout.RIGHT_OF,
                        mframeList[i]["toRightOf"]?.toIntOrNull() ?: 0
                    )
                    layoutParams?.bottomMargin = ((mframeList[i]["bottomMargin"]?.toIntOrNull() ?: 0) * scale1).toInt()
                    layoutParams?.rightMargin = ((mframeList[i]["rightMargin"]?.toIntOrNull() ?: 0) * scale1).toInt()
                } else {
                    layoutParams = RelativeLayout.LayoutParams(
                        (mwidth * scale1).toInt(),
                        (mheight * scale1).toInt()
                    )
                    layoutParams?.setMargins(
                        (posX * scale1).toInt(),
                        (posY * scale1).toInt(),
                        0,
                        0
                    )
                }
                customFrameLayouts[i].layoutParams = layoutParams
                addframeLayout?.addView(customFrameLayouts[i])
            }
        }
        // After a rebuild, loaded bitmaps are re-attached by frame id: the latest entry stored for
        // id i goes to cell i, and cells beyond the bitmap count stay empty.
        if (!arrayList_bitmap.isEmpty()) {
            // size only limits how many cells are visited. With three stored entries, cells 0–2
            // are checked even if two of those entries belong to the same frame id.
            var size = arrayList_bitmap.size
            if (!customFrameLayouts.isEmpty()) {
                for (i in customFrameLayouts.indices) {
                    if (size > 0) {
                        size--
                        val customFrameLayouts2 = customFrameLayouts[i]
                        val bitmapCollection: BitmapCollection? =
                            arrayList_bitmap.lastOrNull { it.frame_id == customFrameLayouts2.frame_id }
                        if (bitmapCollection != null) {
                            bitmapCollection.frame_id = i
                            customFrameLayouts2.setBitmapInCollageView(
                                bitmapCollection.bitmap,
                                customFrameLayouts2.left,
                                customFrameLayouts2.top
                            )
                            customFrameLayouts2.isImageAttach = true
                        }
                        // The selection is cleared so that no cell is left selected after the
                        // rebuild.
                        selected_frame_id = -1
                        customFrameLayouts2.invalidate()
                    }
                }
            }
        }
    }

    /**
     * Like every selected-cell accessor here, this scans customFrameLayouts for the first cell
     * whose frame_id equals selected_frame_id. It yields null when none matches, for example while
     * the selection is -1.
     */
    val bitmapforEdit: Bitmap?
        get() {
            var frame: CustomFrameLayouts? = null
            for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
                if (customFrameLayouts.frame_id !=
                    selected_frame_id
                ) continue
                frame = customFrameLayouts
                break
            }
            if (frame != null) {
                return frame.selectedOrign
            }
            return null
        }
    /**
     * Background bitmap kept on the selected cell; null without a selection.
     */
    val selectedBack: Bitmap?
        get() {
            var frame: CustomFrameLayouts? = null
            for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
                if (customFrameLayouts.frame_id !=
                    selected_frame_id
                ) continue
                frame = customFrameLayouts
                break
            }
            if (frame != null) {
                return frame.selectedBack
            }
            return null
        }

    /**
     * Applies the bitmap left in TransferData.outputData to the selected cell and does nothing
     * when that field is null.
     */
    fun callViaCreativeSDK() {
        val outputData = TransferData.outputData
        if (outputData != null) {
            callAfterEdit(outputData, selected_frame_id)
        }
    }

    /**
     * Records the bitmap first, so a cell rebuild can restore it even when no cell currently has
     * frameId. It then shows it in the matching cell, clears the selection and publishes it as
     * BitmapWork.finalBitmap.
     */
    private fun callAfterEdit(changeBitmap: Bitmap, frameId: Int) {
        arrayList_bitmap.add(BitmapCollection(changeBitmap, frameId))
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id != frameId) continue
            frame = customFrameLayouts
            break
        }
        if (frame != null) {
            frame.setBitmapInCollageView(changeBitmap, frame.left, frame.top)
            frame.isImageAttach = true
        }
        selected_frame_id = -1
        BitmapWork.finalBitmap = changeBitmap
    }

    /**
     * Pairs cells with ImageList paths in order, for as many pairs as the shorter list allows. j
     * advances once per compression started, so each path is used at most once per call. After the
     * first run, only cells without an attached image take the next unused path. Errors are logged
     * and the rest of the loop is skipped.
     */
    fun func_add_mutliPhotos() {
        try {
            val imageSize: Int = Collage_MainActivity.ImageList.size
            var j = 0
            val frameSize: Int = customFrameLayouts.size
            val loopSize = minOf(frameSize, imageSize)
            for (i in 0 until loopSize) {
                val frame: CustomFrameLayouts = customFrameLayouts[i]
                if (isFirstTime) {
                    selected_frame_id = frame.frame_id
                    executeImageCompression(selected_frame_id, Collage_MainActivity.ImageList[j++])
                }
                if (!frame.isImageAttach) {
                    selected_frame_id = frame.frame_id
                    if (j >= 0 && j < Collage_MainActivity.ImageList.size) {
                        executeImageCompression(selected_frame_id, Collage_MainActivity.ImageList[j++])
                    }
                }
            }
            isFirstTime = false
        } catch (e: Exception) {
            Log.d("func_add_mutliPhotos", "Error=" + e.localizedMessage)
        }
    }

    /**
     * Decodes on the IO dispatcher and places the result on the main thread. framePosId is
     * captured, so later changes to selected_frame_id do not redirect it. A null result is
     * dropped, and the work is cancelled with the fragment's lifecycle.
     */
    private fun executeImageCompression(framePosId: Int, imagePath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = compressImage(imagePath)

            withContext(Dispatchers.Main) {
                // Put the compressed picture into its frame
                if (bitmap != null) {
                    callAfterEdit(bitmap, framePosId)
                }
            }
        }
    }

    /**
     * Sets the shared selection that all the per-cell operations below act on.
     */
    fun setCurrentFrameId(frameId: Int) {
        selected_frame_id = frameId
    }

    /**
     * removeTopBar runs first, so the previous cell's selector is hidden and the selection reset
     * before the new cell is chosen. The editing panels are then hidden, the top bar is shown with
     * its animation, and the chosen cell's state is copied into the activity and BitmapWork.
     */
    fun showTopBar(frameId: Int) {
        removeTopBar()
        if (collageFragment != null) {
            CollageFragment.styleLayout?.visibility = View.INVISIBLE
            collageFragment!!.borderLayout.visibility = View.INVISIBLE
            collageFragment!!.designLayout.visibility = View.INVISIBLE
            CollageFragment.bg_Layout?.visibility = View.INVISIBLE
            collageFragment!!.bg_Frame_Layout.visibility = View.INVISIBLE
            CollageFragment.ratioLayout?.visibility = View.INVISIBLE
            collageFragment!!.background_View.visibility = View.INVISIBLE
            collageFragment!!.backgroundoption.visibility = View.INVISIBLE
            CollageFragment.hlv?.visibility = View.INVISIBLE
            collageFragment!!.frameLayout_top.visibility = View.VISIBLE
            collageFragment!!.frameLayout_top.startAnimation(collageFragment!!.showAnim)
            collageFragment!!.clearSelectore()
        }
        selected_frame_id = frameId
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        if (frame != null) {
            // The activity gets the cell's previous background, and the settings button is shown
            // only when that value is not empty.
            val prevBack = frame.previousBack
            if (collageFragment?.context is Collage_MainActivity) {
                (collageFragment?.context as Collage_MainActivity).previousBack = prevBack
            }
            if (collageFragment != null) {
                if (collageFragment!!.ib_settings1 != null) {
                    if (prevBack!!.isEmpty()) {
                        collageFragment!!.ib_settings1!!.visibility = View.GONE
                    } else {
                        collageFragment!!.ib_settings1!!.visibility = View.VISIBLE
                    }
                }
            }
            // BitmapWork.finalfore now holds this cell's stored foreground, so later editors start
            // from this cell's result.
            BitmapWork.finalfore = frame.selectedFront
            frame.selectorimage.visibility = View.VISIBLE
            collageFragment?.mWheel?.progress = 2
            if (collageFragment != null) {
                collageFragment!!.clearFramelayoutTop()
            }
            if (collageFragment != null) {
                collageFragment!!.clearFragmentBottom()
            }
        }
    }

    /**
     * The first call for a cell stores the cell's current bitmap in detectionbit, uploads that
     * cell's source Uri and waits a fixed 10 seconds before reading serverresponse. image1 is null
     * when uriarrayList has no entry at the selected index, and then the upload only shows a
     * toast. target is captured so the timer writes to this cell even if the selection changes
     * meanwhile.
     */
    fun detectBackground() {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        if (frame != null) {
            if (frame.duplicateImage.drawable is BitmapDrawable) {
                val b = (frame.duplicateImage
                    .drawable as BitmapDrawable).bitmap
                if (b != null) {
                    detectionbit = b
                }
            }
            // firstSet is set only once a detection result has been stored. A later call for this
            // cell then takes the else branch and reuses the stored front and back.
            if (!frame.firstSet) {
                val target = frame
                dialog = WaitDialogue_x.show(collageFragment?.context, "Loading..")
                image1 = Collage_MainActivity.uriarrayList.getOrNull(selected_frame_id)
                serverresponse = null
                uploadImagesToServer()
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog?.dismiss()

                    val response = serverresponse
                    if (response == null) {
                        Toast.makeText(
                            collageFragment?.activity,
                            "Detection failed! Try again later",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Pads localserver with nulls so set() is in range. Example: frame_id 3
                        // and size 1 add three nulls, giving size 4.
                        while (BitmapWork.localserver.size <= target.frame_id) BitmapWork.localserver.add(null)
                        BitmapWork.localserver.set(target.frame_id, response)
                        target.firstSet = true
                        // These copy BitmapWork's values after the result has been applied.
                        target.selectedFront = BitmapWork.finalfore
                        target.selectedBack = BitmapWork.finalback
                    }
                }, 10000)
            } else {
                BitmapWork.finalfore = frame.selectedFront
                BitmapWork.finalback = frame.selectedBack
            }
        }
    }

    /**
     * True only when the selected cell already holds a stored detection result.
     */
    fun isdetectBackground(): Boolean {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        return if (frame != null) {
            frame.firstSet
        } else false
    }

    /**
     * Hides the top bar, the seek bar and the background panel, then the selected cell's selector,
     * and leaves no cell selected.
     */
    fun removeTopBar() {
        if (collageFragment != null) {
            collageFragment!!.frameLayout_top.visibility = View.GONE
            collageFragment!!.seekBarHolder.visibility = View.GONE
            collageFragment!!.mybackground.visibility = View.GONE
        }
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        if (frame != null) {
            frame.selectorimage?.visibility = View.GONE
        }
        selected_frame_id = -1
    }

    /**
     * Sets every toolbar button's background to the same colour value, then hides each cell's tick
     * and turns off its touch handling.
     */
    fun removealllayout() {
        if (collageFragment != null) {
            collageFragment!!.btnRatio.setBackgroundColor(Color.parseColor("#000c445c"))
            collageFragment!!.btnGridStyle.setBackgroundColor(Color.parseColor("#000c445c"))
            collageFragment!!.btnGridEffect.setBackgroundColor(Color.parseColor("#000c445c"))
            collageFragment!!.btnGridBG.setBackgroundColor(Color.parseColor("#000c445c"))
            collageFragment!!.btnBorder.setBackgroundColor(Color.parseColor("#000c445c"))
            collageFragment!!.callPattern.setBackgroundColor(Color.parseColor("#000c445c"))
            collageFragment!!.btnFrameBG.setBackgroundColor(Color.parseColor("#000c445c"))
            collageFragment!!.btncolor.setBackgroundColor(
                Color.parseColor(
                    "#000c445c"
                )
            )
        }
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            customFrameLayouts.hideTick()
            customFrameLayouts.isTouch = false
        }
    }

    /**
     * Delegated to the selected cell; nothing happens without a selection.
     */
    fun flipImage() {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        frame?.flipImage()
    }

    /**
     * Only with a selected cell: opens the picker for exactly one image under request 1001.
     * changepicBool makes setImage replace that cell's stored entries instead of adding beside
     * them.
     */
    fun changeImage() {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        if (frame != null) {
            changepicBool = true
            tagValue = "changePic"
            val intent = Intent(requireActivity(), MultiImagePickerActivity::class.java)
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1) // max image limit
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1) // min image limit
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Shows the touch-enabled view in place of the plain one. The bitmap goes into duplicateImage,
     * which detectBackground reads later, and into temporaryimage. The cell also takes the current
     * BitmapWork front and back and the activity's previous background when one exists. A null
     * bitmap changes nothing.
     */
    fun setImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            var frameCustor: CustomFrameLayouts? = null
            for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
                if (customFrameLayouts.frame_id !=
                    selected_frame_id
                ) continue
                frameCustor = customFrameLayouts
                break
            }
            if (frameCustor != null) {
                frameCustor.imageView!!.visibility = View.GONE
                frameCustor.imageViewTouch!!.visibility = View.VISIBLE
                frameCustor.imageViewTouch!!.setImageBitmap(bitmap)
                frameCustor.duplicateImage.setImageBitmap(bitmap)
                frameCustor.temporaryimage.setImageBitmap(bitmap)

                frameCustor.selectedBack = BitmapWork.finalback
                frameCustor.selectedFront = BitmapWork.finalfore
                if (collageFragment?.context is Collage_MainActivity) {
                    if ((collageFragment?.context as Collage_MainActivity).previousBack != null) {
                        frameCustor.previousBack =
                            (collageFragment?.context as Collage_MainActivity).previousBack!!
                    }
                }

                frameCustor.isImageAttach = true
                frameCustor.setBitmapInCollageView(
                    bitmap,
                    frameCustor.left,
                    frameCustor.top
                )
                // With changepicBool set, the entries stored for selected_frame_id are removed
                // and the new bitmap is appended with that frame id. If the list is empty, a full
                // photo load runs first.
                if (changepicBool) {
                    if (arrayList_bitmap.isEmpty()) {
                        func_add_mutliPhotos()
                    } else {
                        if (selected_frame_id >= 0 && arrayList_bitmap.size > 0)
                            arrayList_bitmap.removeAll { it.frame_id == selected_frame_id }
                    }
                    arrayList_bitmap.add(BitmapCollection(bitmap, selected_frame_id))
                    changepicBool = false
                }
            }
        }
    }

    /**
     * Delegated to the selected cell; nothing happens without a selection.
     */
    fun rotateImage() {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        frame?.rotateImage()
    }

    /**
     * Blur and feather values pass straight to the selected cell; nothing happens without a
     * selection.
     */
    fun setblur(blurvalue: Int) {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        frame?.setBlur(blurvalue)
    }

    fun setfeather(feathervalue: Int) {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        frame?.setFeather(feathervalue)
    }

    /**
     * Falls back to 2 when no cell is selected.
     */
    val blur: Int
        get() {
            var frame: CustomFrameLayouts? = null
            for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
                if (customFrameLayouts.frame_id !=
                    selected_frame_id
                ) continue
                frame = customFrameLayouts
                break
            }
            return frame?.blurvalue ?: 2
        }
    /**
     * Falls back to 2 when no cell is selected.
     */
    val feather: Int
        get() {
            var frame: CustomFrameLayouts? = null
            for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
                if (customFrameLayouts.frame_id !=
                    selected_frame_id
                ) continue
                frame = customFrameLayouts
                break
            }
            return frame?.feathervalue ?: 2
        }

    /**
     * Setting a cell's background replaces any outline drawable put there by border, inner,
     * resizeChildren2 or seekBar_round3, and those calls replace this image in turn. A null bitmap
     * clears it.
     */
    fun setbackground(bitmap: Bitmap?) {
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        if (frame != null) {
            frame.background = if (bitmap != null) BitmapDrawable(resources, bitmap) else null
        }
    }

    /**
     * Current bitmap of the selected cell, or null without a selection.
     */
    val bitmap: Bitmap?
        get() {
            var frame: CustomFrameLayouts? = null
            for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
                if (customFrameLayouts.frame_id !=
                    selected_frame_id
                ) continue
                frame = customFrameLayouts
                break
            }
            if (frame != null) {
                return frame.bitmap
            }
            return null
        }
    /**
     * When a cell is found, its index is also stored in BitmapWork.Selectedposition before the
     * reset bitmap is returned.
     */
    val resetBitmap: Bitmap?
        get() {
            var frame: CustomFrameLayouts? = null
            for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
                if (customFrameLayouts.frame_id !=
                    selected_frame_id
                ) continue
                frame = customFrameLayouts
                break
            }
            if (frame != null) {
                BitmapWork.Selectedposition = selected_frame_id
                return frame.reset
            }
            return null
        }

    /**
     * Filters only the base layout's background, not the cell images, and does nothing when there
     * is no background.
     */
    fun setfilter(colorFilter: ColorFilter?) {
        baseLayout?.background?.setColorFilter(colorFilter)
        baseLayout?.invalidate()
    }

    /**
     * Resizes both layouts and recomputes the scales. With displayWidth 1080, widthRatio 0 and
     * heightRatio 450, the layout is 1080 × 780 and scale1 = (1080 − 300 / 2) / 700 ≈ 1.329, since
     * the halving is integer math. A heightRatio below 150 makes the layout taller than the screen
     * width. Cells are not rebuilt here; the new scales apply at the next
     * addFrameInRelativeLayout.
     */
    @Synchronized
    fun changeRatioWidth(widthRatio: Int, heightRatio: Int) {
        baseLayout?.layoutParams = RelativeLayout.LayoutParams(
            displayWidth - widthRatio,
            displayWidth - (heightRatio - 150)
        )
        addframeLayout?.layoutParams = RelativeLayout.LayoutParams(
            displayWidth - widthRatio,
            displayWidth - (heightRatio - 150)
        )
        scale1 = (displayWidth - (widthRatio + (heightRatio - 150)) / 2) / 700.toFloat()
        widthScale = (displayWidth - widthRatio) / 700.toFloat()
        heightScale =
            (displayWidth - (heightRatio - 150)) / 700.toFloat()
        ratio = true
        func_add_mutliPhotos()
    }

    /**
     * Same sizes and scales as changeRatioWidth with the arguments swapped; only the order of the
     * integer terms differs.
     */
    @Synchronized
    fun changeRatioHeight(heightRatio: Int, widthRatio: Int) {
        baseLayout?.layoutParams = RelativeLayout.LayoutParams(
            displayWidth - widthRatio,
            displayWidth - (heightRatio - 150)
        )
        addframeLayout?.layoutParams = RelativeLayout.LayoutParams(
            displayWidth - widthRatio,
            displayWidth - (heightRatio - 150)
        )
        scale1 = (displayWidth - (heightRatio - 150 + widthRatio) / 2).toFloat() / 700
        widthScale = (displayWidth - widthRatio).toFloat() / 700
        heightScale =
            (displayWidth - (heightRatio - 150)).toFloat() / 700
        ratio = true
        func_add_mutliPhotos()
    }

    /**
     * Lower edge allowed for a vertical divider, starting from displayWidth × 600 / 700 (925 for
     * 1080). Each token "1"–"4" in maxDividerMargin subtracts the top margin of that divider in
     * dividerImageList; other tokens are ignored and a repeated token counts twice. Example: "1"
     * with divider 0 at 540 gives 385.
     */
    fun calculateMarginVertical(getId: Int): Int {
        var h = (displayWidth * 600) / 700
        if (mframeDividerList.getOrNull(getId)?.get("maxDividerMargin") != null) {
            var margin = 0
            for (data in (mframeDividerList.getOrNull(getId)?.get("maxDividerMargin") ?: "").split(",")) {
                when (data) {
                    "1" -> {
                        (dividerImageList.getOrNull(0)?.layoutParams as RelativeLayout.LayoutParams?)?.topMargin?.let { margin += it }
                    }
                    "2" -> {
                        (dividerImageList.getOrNull(1)?.layoutParams as RelativeLayout.LayoutParams?)?.topMargin?.let { margin += it }
                    }
                    "3" -> {
                        (dividerImageList.getOrNull(2)?.layoutParams as RelativeLayout.LayoutParams?)?.topMargin?.let { margin += it }
                    }
                    "4" -> {
                        (dividerImageList.getOrNull(3)?.layoutParams as RelativeLayout.LayoutParams?)?.topMargin?.let { margin += it }
                    }
                }
            }
            h -= margin
        }
        return h
    }

    /**
     * Same as the vertical case with left margins, starting from displayWidth × 570 / 700, which
     * is 879 for 1080.
     */
    fun calculateMarginHorizontal(getId: Int): Int {
        var h = (displayWidth * 570) / 700
        if (mframeDividerList.getOrNull(getId)?.get("maxDividerMargin") != null) {
            var margin = 0
            for (data in (mframeDividerList.getOrNull(getId)?.get("maxDividerMargin") ?: "").split(",")) {
                when (data) {
                    "1" -> {
                        (dividerImageList.getOrNull(0)?.layoutParams as RelativeLayout.LayoutParams?)?.leftMargin?.let { margin += it }
                    }
                    "2" -> {
                        (dividerImageList.getOrNull(1)?.layoutParams as RelativeLayout.LayoutParams?)?.leftMargin?.let { margin += it }
                    }
                    "3" -> {
                        (dividerImageList.getOrNull(2)?.layoutParams as RelativeLayout.LayoutParams?)?.leftMargin?.let { margin += it }
                    }
                    "4" -> {
                        (dividerImageList.getOrNull(3)?.layoutParams as RelativeLayout.LayoutParams?)?.leftMargin?.let { margin += it }
                    }
                }
            }
            h -= margin
        }
        return h
    }

    /**
     * The selected cell is looked up before the request code is checked. For a picked image,
     * setImage runs later on the main thread and uses selected_frame_id as it stands then.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var frame: CustomFrameLayouts? = null
        for (customFrameLayouts: CustomFrameLayouts in customFrameLayouts) {
            if (customFrameLayouts.frame_id !=
                selected_frame_id
            ) continue
            frame = customFrameLayouts
            break
        }
        // This runs for every activity result that left an edited file's location, before the
        // request code is checked.
        if (frame != null && CollageState.getFileLocation() != null) {
            frame.setBitmapFromAviaryPath()
        }
        // Request 1001 is only started from changeImage: the picked photo goes into the selected
        // cell.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Only the first returned path is used, matching the picker limit of one image.
            val array = data?.getStringArrayListExtra("KEY_DATA_RESULT")
            if (array != null && !array.isEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val bitmap = compressImage(array[0])
                    withContext(Dispatchers.Main) { setImage(bitmap) }
                }
            } else {
                Toast.makeText(requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every cell gets a new outline with stroke width progress and the stored round3 radius. The
     * caller keeps the resizeChildren2 field in step itself, as onCreateView does.
     */
    fun resizeChildren2(progress: Int) {
        for (i in customFrameLayouts.indices) {
            customFrameLayouts[i].background =
                resizeChildren2Background(progress, customFrameLayouts[i], this)
        }
    }

    /**
     * Radius comes from progress and stroke width from the stored resizeChildren2 field.
     */
    fun seekBar_round3(progress: Int) {
        for (i in customFrameLayouts.indices) {
            customFrameLayouts[i].background =
                seekBar_round3Background(progress, customFrameLayouts[i], this)
            customFrameLayouts[i].invalidate()
        }
    }

    /**
     * Stays false until a changeRatio call; while false, every rebuild resets the scales from
     * displayWidth.
     */
    var ratio = false
    /**
     * allowed is true for any non-zero progress. Each cell gets an outline of width progress with
     * the current round3 radius.
     */
    fun border(progress: Int) {
        allowed = progress != 0
        for (i in customFrameLayouts.indices) {

            when (selectedView) {
                SEEKBAR_INNER -> {
                    customFrameLayouts[i].background =
                        borderBackgroundOnSelected(progress, customFrameLayouts[i], this)
                }
                else -> {
                    customFrameLayouts[i].background =
                        borderBackgroundOther(progress, customFrameLayouts[i], this)
                    customFrameLayouts[i].invalidate()
                }
            }
        }
    }

    /**
     * Same outline as border: stroke width progress, radius round3, and allowed set to progress !=
     * 0.
     */
    fun inner(progress: Int) {
        allowed = progress != 0
        for (i in customFrameLayouts.indices) {
            when (selectedView) {
                SEEKBAR_INNER -> {
                    customFrameLayouts[i].background =
                        innerBackgroundOnSelected(progress, customFrameLayouts[i], this)
                }
                else -> {
                    customFrameLayouts[i].background =
                        innerBackgroundOther(progress, customFrameLayouts[i], this)
                    customFrameLayouts[i].invalidate()
                }
            }
        }
    }

    /**
     * The outline helpers all pass progress as stroke width and round3 as radius, except
     * seekBar_round3Background below.
     */
    private fun resizeChildren2Background(
        progress: Int,
        frameLayout: CustomFrameLayouts,
        fragment: DynamicCollageFragment
    ): Drawable = FrameOutlineDrawable(frameLayout, progress.toFloat(), fragment.round3.toFloat())

    /**
     * The only helper where progress sets the corner radius; stroke width comes from
     * resizeChildren2.
     */
    private fun seekBar_round3Background(
        progress: Int,
        frameLayout: CustomFrameLayouts,
        fragment: DynamicCollageFragment
    ): Drawable = FrameOutlineDrawable(frameLayout, fragment.resizeChildren2.toFloat(), progress.toFloat())

    private fun borderBackgroundOnSelected(
        progress: Int,
        frameLayout: CustomFrameLayouts,
        fragment: DynamicCollageFragment
    ): Drawable = FrameOutlineDrawable(frameLayout, progress.toFloat(), fragment.round3.toFloat())

    private fun borderBackgroundOther(
        progress: Int,
        frameLayout: CustomFrameLayouts,
        fragment: DynamicCollageFragment
    ): Drawable = FrameOutlineDrawable(frameLayout, progress.toFloat(), fragment.round3.toFloat())

    private fun innerBackgroundOnSelected(
        progress: Int,
        frameLayout: CustomFrameLayouts,
        fragment: DynamicCollageFragment
    ): Drawable = FrameOutlineDrawable(frameLayout, progress.toFloat(), fragment.round3.toFloat())

    private fun innerBackgroundOther(
        progress: Int,
        frameLayout: CustomFrameLayouts,
        fragment: DynamicCollageFragment
    ): Drawable = FrameOutlineDrawable(frameLayout, progress.toFloat(), fragment.round3.toFloat())

    /**
     * Replaces the base layout's background, which sits behind the cells and shows through the
     * 0.95 scale margin.
     */
    fun setBackground(bitmapDrawable: BitmapDrawable) {
        baseLayout?.background = bitmapDrawable
    }

    /**
     * The resource id is cleared before the drawable is set, so no earlier resource background
     * remains.
     */
    fun setBackgroundDrawable(drawable: Drawable) {
        baseLayout?.setBackgroundResource(0) // Remove resource reference
        baseLayout?.background = drawable
        baseLayout?.requestLayout()

        // Redraw once the UI thread gets to it
        Handler(Looper.getMainLooper()).post {
            baseLayout?.invalidate()
        }
    }

    /**
     * Plain colour background for the base layout.
     */
    fun setBackgroundColor(parseColor: Int) {
        baseLayout?.setBackgroundColor(parseColor)
    }

    /**
     * Switches to layout arg2 among the filtered pages and rebuilds. An index out of range yields
     * an empty list, so the collage ends up with no cells. Scale and stroke width are reapplied
     * because the rebuild makes new cells, and for indices 3–5 the stored radius is reapplied as
     * well.
     */
    fun onClickStyle(arg2: Int) {
        if (mframes.isNotEmpty() && mframesDivider.isNotEmpty()) {
            mframeList = mframes.getOrNull(arg2) ?: arrayListOf()
            mframeDividerList = mframesDivider.getOrNull(arg2) ?: arrayListOf()
            addFrameInRelativeLayout()
            addframeLayout?.scaleX = scale
            addframeLayout?.scaleY = scale
            resizeChildren2(resizeChildren2)
            if (3 <= arg2 && arg2 < 6) {
                seekBar_round3(round3)
            }
        }
    }

    /**
     * Returns the sum of all bitmap heights in calarraylist; Avgheight divides it.
     */
    fun CalAvgheight(): Int {
        var avgHeight = 0
        for (bmp: Bitmap in calarraylist) {
            avgHeight += bmp.height
        }
        return avgHeight
    }

    /**
     * Returns the sum of all bitmap widths in calarraylist; Avgwidth divides it.
     */
    fun CalAvgWidth(): Int {
        var avgwidth = 0
        for (bmp: Bitmap in calarraylist) {
            avgwidth += bmp.width
        }
        return avgwidth
    }

    /**
     * 720 when the list is empty. The division is integer, so heights 1000 and 1001 give 2001 / 2
     * = 1000.
     */
    fun Avgheight(): Int {
        if (calarraylist.isEmpty()) return 720
        var avghth = (CalAvgheight() / calarraylist.size).toFloat()
        avghth = Math.round(avghth).toFloat()
        return avghth.toInt()
    }

    /**
     * 720 when the list is empty; integer division as in Avgheight.
     */
    fun Avgwidth(): Int {
        if (calarraylist.isEmpty()) return 720
        var avgwth = (CalAvgWidth() / calarraylist.size).toFloat()
        avgwth = Math.round(avgwth).toFloat()
        return avgwth.toInt()
    }

    /**
     * Requires a connection, a non-null image1 and a non-empty API link in preferences, and shows
     * a toast and stops otherwise. On success the returned file is combined with detectionbit into
     * serverresponse and shown through updateUI; errors go to handleBgRemoveError.
     */
    private fun uploadImagesToServer() {
        val activity = this@DynamicCollageFragment.collageFragment?.activity

        if (!NetConnection.isInternetOn(activity)) {
            showError()
            return
        }
        if (image1 == null) {
            Toast.makeText(
                this@DynamicCollageFragment.collageFragment?.activity,
                "Please Select Image",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "")
            ?.takeIf { it.isNotEmpty() }
            ?.let { apiUrl ->
                NetworkRepositories().uploadImage(
                    this@DynamicCollageFragment.collageFragment?.activity,
                    image1,
                    secretKey,
                    ".png",
                    apiUrl,
                    "image/",
                    object : ApiCallback<File> {
                        override fun onSuccess(file: File) {
                            // Update UI with result
                            val bgRemoveBmp = BitmapFactory.decodeFile(file.absolutePath)
                            // With no detectionbit, serverresponse stays null, so the
                            // detectBackground timer reports failure.
                            detectionbit?.let {
                                serverresponse = ResponseProcessBgRemove.process(bgRemoveBmp, it)
                                updateUI(serverresponse)
                            }
                            dialog?.dismiss()
                        }

                        override fun onError(code: Int, message: String) {
                            // Handle error
                            handleBgRemoveError()
                        }
                    }
                )
            }
            ?: run {
                Toast.makeText(
                    this@DynamicCollageFragment.collageFragment?.activity,
                    "Please try after some time.",
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    /**
     * The toast is posted on the main thread, and only while the activity is neither finishing nor
     * destroyed.
     */
    private fun showError() {
        lifecycleScope.launch(Dispatchers.Main) {
            collageFragment?.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Toast.makeText(
                        activity,
                        "Internet connection not available!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Closes the wait dialog early and shows the failure toast, but only while the activity is
     * still alive.
     */
    internal fun handleBgRemoveError() {
        lifecycleScope.launch(Dispatchers.Main) {
            val activity = collageFragment?.activity ?: return@launch
            if (activity.isDestroyed || activity.isFinishing) return@launch

            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            try {
                Toast.makeText(
                    activity,
                    "Detection failed! Try again later",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Synchronized
    fun changeRatio(widthRatio: Float, heightRatio: Float) {
        // Fits the width to the screen, then shrinks it if the height would pass displayHeight.
        // Example: 9:16 on 1080 × 1800 gives a height of 1920, which is too tall, so the result is
        // 1012 × 1800.
        var newX: Int
        val newY: Int
        val aspectRatio = widthRatio / heightRatio  // The desired aspect ratio (for example, 16:9)

        // Calculate the new width and height based on the ratio and the displayWidth
        newX = displayWidth
        newY = (newX * heightRatio / widthRatio).toInt()  // Maintain aspect ratio

        // Ensure that the final height doesn't exceed the available height (displayHeight)
        val finalHeight: Int
        finalHeight = if (newY > displayHeight) {
            newX = (displayHeight * aspectRatio).toInt() // Adjust width based on the height
            displayHeight
        } else {
            newY
        }

        // Start animations for the base layout
        val x = baseLayout?.width ?: 0
        val y = baseLayout?.height ?: 0

        // Base layout size animation
        val x_animator = ValueAnimator.ofInt(x, newX)
        x_animator.setDuration(300)
        val y_animator = ValueAnimator.ofInt(y, finalHeight)
        y_animator.setDuration(300)

        // Two animator pairs drive the base layout and the frame layout from their current size to
        // the same target over 300 ms, each frame writing new layout params.
        x_animator.addUpdateListener { animation ->
            val params = baseLayout?.layoutParams as? RelativeLayout.LayoutParams
            params?.width = animation.animatedValue as Int
            baseLayout?.layoutParams = params
        }

        y_animator.addUpdateListener { animation ->
            val params = baseLayout?.layoutParams as? RelativeLayout.LayoutParams
            params?.height = animation.animatedValue as Int
            baseLayout?.layoutParams = params
        }

        val xAnimator = ValueAnimator.ofInt(x, newX)
        xAnimator.setDuration(300)
        val yAnimator = ValueAnimator.ofInt(y, finalHeight)
        yAnimator.setDuration(300)

        xAnimator.addUpdateListener { animation ->
            val params = addframeLayout?.layoutParams as? RelativeLayout.LayoutParams
            params?.width = animation.animatedValue as Int
            addframeLayout?.layoutParams = params
        }

        yAnimator.addUpdateListener { animation ->
            val params = addframeLayout?.layoutParams as? RelativeLayout.LayoutParams
            params?.height = animation.animatedValue as Int
            addframeLayout?.layoutParams = params
        }

        // Start all animations
        x_animator.start()
        y_animator.start()
        xAnimator.start()
        yAnimator.start()
        // The scales use the target size, not the animated value. For 16:9 on a 1080 px display,
        // scale1 = (1687 / 2) / 700 ≈ 1.204.
        scale1 = ((finalHeight + newX) / 2).toFloat() / 700
        widthScale = newX.toFloat() / 700
        heightScale = finalHeight.toFloat() / 700
        ratio = true
        func_add_mutliPhotos()
    }

    /**
     * A null bitmap only shows a toast. Otherwise the work starts on the default dispatcher, and
     * updateUIInBackground switches back to the main thread.
     */
    private fun updateUI(bmp: Bitmap?) {
        if (bmp == null) {
            lifecycleScope.launch(Dispatchers.Main) {
                collageFragment?.activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        Toast.makeText(
                            activity,
                            "Response not found!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            return
        }
        lifecycleScope.launch(Dispatchers.Default) {
            updateUIInBackground(bmp, this@DynamicCollageFragment)
        }
    }

    // Applies the background-removal result on the main thread
    internal suspend fun updateUIInBackground(outputFile: Bitmap, fragment: DynamicCollageFragment) {
        // Panels are shown again before showTopBar. showTopBar calls removeTopBar, which sets the
        // selection to -1, but its argument was read first, so the same cell is selected again.
        // finalfore is set after showTopBar, so the result replaces the cell's stored foreground
        // that showTopBar copied in.
        withContext(Dispatchers.Main) {
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    CollageFragment.styleLayout?.visibility = View.VISIBLE
                    collageFragment!!.borderLayout.visibility = View.VISIBLE
                    collageFragment!!.designLayout.visibility = View.VISIBLE
                    CollageFragment.bg_Layout?.visibility = View.VISIBLE
                    collageFragment!!.bg_Frame_Layout.visibility = View.VISIBLE
                    CollageFragment.ratioLayout?.visibility = View.VISIBLE
                    collageFragment!!.backgroundoption.visibility = View.VISIBLE
                    CollageFragment.hlv?.visibility = View.VISIBLE
                    collageFragment!!.frameLayout_top.visibility = View.GONE
                    collageFragment?.clearFramelayoutTop()
                    collageFragment?.clearFragmentBottom()

                    fragment.showTopBar(selected_frame_id)

                    BitmapWork.finalfore = outputFile
                    val emptyBackground =
                        BitmapDrawable(requireActivity().resources, null as Bitmap?)
                    collageFragment!!.selectedLayout.background = emptyBackground
                }
            }
        }
    }

    // Outline drawn around a collage cell; thickness and corner radius follow the seek bars
    private class FrameOutlineDrawable(
        private val frameLayout: CustomFrameLayouts,
        private val strokeWidth: Float,
        private val radius: Float
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
        }

        /**
         * Nothing is drawn for a stroke of 0 or less. The rectangle is inset by half the stroke so
         * the whole line stays inside the cell; a 2-pixel stroke runs from 1 to width − 1. The
         * cell's own size is used, not the drawable bounds.
         */
        override fun draw(canvas: Canvas) {
            if (strokeWidth <= 0f) return
            paint.strokeWidth = strokeWidth
            val half = strokeWidth / 2
            canvas.drawRoundRect(
                half,
                half,
                frameLayout.width - half,
                frameLayout.height - half,
                radius,
                radius,
                paint
            )
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * Reported as translucent because only the outline is painted.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Static state shared by every instance and read by other classes; the layouts are held as
     * static view references.
     */
    companion object {
        /**
         * selectedView is compared with SEEKBAR_INNER in border and inner.
         */
        const val SEEKBAR_INNER = 222
        const val SEEKBAR_ROUND = 111

        /**
         * -1 means no cell is selected; other values are matched against cell frame_id, that is,
         * the cell index.
         */
        @JvmField
        var selected_frame_id = -1

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var baseLayout: RelativeLayout? = null
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var addframeLayout: RelativeLayout? = null
        /**
         * Cell count of the current grid, taken from Collage_MainActivity.gridValue.
         */
        var size = 0
        @JvmField
        var customFrameLayouts = ArrayList<CustomFrameLayouts>()
        @JvmField
        var scale = 0.95f
        /**
         * Bitmap last read from the selected cell, combined with the server output in the upload
         * callback.
         */
        var detectionbit: Bitmap? = null
        /**
         * Set by changeImage and cleared by setImage once the new bitmap is stored.
         */
        @JvmField
        var changepicBool = false
        /**
         * Cleared at the end of func_add_mutliPhotos.
         */
        @JvmField
        var isFirstTime = false

        /**
         * Bitmaps summed by CalAvgheight and CalAvgWidth.
         */
        @JvmField
        var calarraylist = ArrayList<Bitmap>()
        /**
         * Set by border and inner to whether their progress is non-zero.
         */
        @JvmField
        var allowed = false
    }
}
