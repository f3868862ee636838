/*
 * Hosts a free-style collage editor. The bitmaps in the shared userImages list become
 * StickerImageView children of the ivUserBorder frame and are listed in a reorderable layer
 * RecyclerView. The background behind them can be white, a picked color, a gradient, a pattern, a
 * downloaded image or an imported one. Most bottom-bar taps store a key in clickedAction and pass
 * through checkForDynamicAd, and the panel, save or back action runs only when onAdDismissed reads
 * that key. Each sticker's placement size and position go into originalData, which
 * changeParentRatio reads back to move and rescale children after the canvas ratio changes. Saving
 * draws the frame to a bitmap, trims transparent edges off the main thread and opens the save
 * page.
 */
package com.rallabex.photoframe.freeStyle

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.BitmapUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dormemex.croppr.adapter.RatioAdapter
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.FirebaseFirestore
import com.library.imagepicker.MultiImagePickerActivity
import com.bramerel.basic.TransferData
import com.rallabex.HomePageActivity
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.Controller
import com.rallabex.photoframe.HorizontalListView
import com.rallabex.photoframe.NetConnection
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RetroModel.Response.PatternResponse
import com.rallabex.photoframe.Retrofit.Api
import com.rallabex.photoframe.adapter.BackgroundAdapter
import com.rallabex.photoframe.adapter.Collage_hlv_gredent_Adapter
import com.rallabex.photoframe.adapter.NewAHLVAdapter
import com.rallabex.photoframe.collageView.CollageFragment
import com.rallabex.photoframe.collageView.DynamicCollageFragment
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem
import com.rallabex.photoframe.util.ApplyHue
import com.rallabex.photoframe.util.Constantss
import com.rallabex.photoframe.util.MySharedPref
import com.rallabex.photoframe.util.Util
import com.rallabex.photoframe.util.WaitDialogue_x
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CustomFreeStyleActivity : AppCompatActivity(), RatioAdapter.ClickRatio, RecyclerViewAdapter.layerItemClicked,
    View.OnClickListener, BackgroundAdapter.SelectBack, BackgroundAdapter.SettingFore,
    SeekBar.OnSeekBarChangeListener, DynamicAd.DismissAd, ImageCompression.ResultCallback {

    companion object {
        /**
         * Shared input list for the editor. onCreate stops with a toast when it is empty, and
         * allBitmaps is set to this same list object, so removals in deleteSticker also shrink it.
         * The back action clears it once the activity has finished.
         */
        var userImages: ArrayList<Bitmap> = ArrayList()
    }

    /**
     * Tag handed to ImageCompression.init for an imported background; it is set to "improt" only
     * when chooseback receives "import".
     */
    private var tagValue: String? = null
    /**
     * Holds the "global_billing_lock_bool" flag. When it is true, ads are skipped, the banner is
     * removed and CheckPremium treats every background as free.
     */
    private lateinit var globalBillingPref: SharedPreferences

    /**
     * Canvas frame that holds every sticker view and carries the chosen background. callSavePage
     * draws it as the saved image, and setfilter tints its background.
     */
    var ivUserBorder: FrameLayout? = null
    private var rlBorder: RelativeLayout? = null
    private var rlColor: RelativeLayout? = null
    private var rlPattern: RelativeLayout? = null
    private var rlBg: RelativeLayout? = null
    private var rlRatio: RelativeLayout? = null
    private var rlSticker: RelativeLayout? = null

    var bitmapDrawable: BitmapDrawable? = null

    /**
     * Sizes used as the divisors for the ratio-change scale factors. They are first read from
     * clRatio's first layout, then replaced with rlParent's measured size on every ratio change.
     */
    private var pOriginalWidth = 0
    private var pOriginalHeight = 0
    private var rlParent: ConstraintLayout? = null
    private var clRatio: RelativeLayout? = null
    private var rvRatio: RecyclerView? = null
    private var ratioAdapter: RatioAdapter? = null
    private var rvLayer: RecyclerView? = null
    private var layerAdapter: RecyclerViewAdapter? = null
    /**
     * One entry per sticker, holding its size, position and parent size at placement time. Entries
     * are appended when each sticker's posted block runs, and changeParentRatio looks them up by
     * sticker id.
     */
    private val originalData: MutableList<originalChildData> = ArrayList()
    /**
     * Sticker views in creation order. Their list index is the row index used by the layer adapter
     * in hideSelection and clickedLayerPosition.
     */
    private val allStickerView: MutableList<StickerImageView> = ArrayList()
    private var tvLayer: TextView? = null
    private var ivLayer: ImageView? = null
    /**
     * Toggle for the layer panel: 0 means it is hidden and the next tap shows it, 1 means the next
     * tap hides it.
     */
    private var count = 0
    private var rvHolder: ConstraintLayout? = null
    private var nextButton: LinearLayout? = null
    private var headertext: TextView? = null
    private var backButton: LinearLayout? = null
    private var mySharedPref: MySharedPref? = null
    private var premiumButton: RelativeLayout? = null
    private var bottomBarStyle: CustomFreeStyleBottomBar? = null
    private var dbFav: FirebaseFirestore? = null

    private var rvBackground: RecyclerView? = null
    private var backgroundAdapter: BackgroundAdapter? = null

    private var adView: AdView? = null
    private var adviewHolder: RelativeLayout? = null
    /**
     * Same list object as userImages, assigned in onCreate; it stays null when onCreate returns
     * early.
     */
    private var allBitmaps: ArrayList<Bitmap>? = null
    /**
     * Mutable copy of the last downloaded background, used as the source for the blur slider.
     * Choosing white, a color, a gradient or the first pattern entry sets it to null, after which
     * blur changes do nothing.
     */
    var backbmp: Bitmap? = null

    private var hide: Animation? = null
    private var show: Animation? = null
    private var upAnim: Animation? = null
    private var downAnim: Animation? = null

    private var blurSeekbar: SeekBar? = null
    private var userimageblur: ImageView? = null
    private var hueSeekbar: SeekBar? = null
    private var rlSeekHolder: RelativeLayout? = null
    private var resetBlur: ImageView? = null
    private var resetHue: ImageView? = null

    /**
     * Pattern subcategories from every category flattened into one list; the click listener treats
     * index 0 as "no pattern".
     */
    private val PatternData = ArrayList<PatternResponse.PatternSubcategory>()
    private var hvPattern: HorizontalListView? = null
    private var hlvGradient: HorizontalListView? = null

    private var ahlvAdapter: NewAHLVAdapter? = null
    /**
     * Key of the action waiting for onAdDismissed; every tap that goes through checkForDynamicAd
     * sets it first.
     */
    private var clickedAction: String = "ratioClick"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the editor fullscreen, and FLAG_KEEP_SCREEN_ON stops the display from dimming while
        // the user arranges stickers.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_custom_free_style)
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
        // Imported backgrounds come back through onResult.
        ImageCompression.setCallback(this)
        dbFav = FirebaseFirestore.getInstance()
        // The DynamicAd instance is only prepared for users without the billing flag, matching the
        // check in checkForDynamicAd.
        if (!globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this)
        }

        mySharedPref = MySharedPref(this)
        init()
        // init has already run at this point, so its listeners exist. Returning here leaves
        // allBitmaps null and the layer list without an adapter, so the posted placement in init
        // adds no stickers.
        if (userImages.isEmpty()) {
            Toast.makeText(this, "Bitmap not found!", Toast.LENGTH_SHORT).show()
            return
        }
        allBitmaps = userImages
        rvLayer?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        layerAdapter = RecyclerViewAdapter(this, userImages)
        rvLayer?.adapter = layerAdapter as RecyclerViewAdapter
        // The blurred preview starts from a mutable copy of the first user image at progress 100,
        // or from a bundled drawable when there is no first image.
        getZeroIndexBitmap()?.let { zeroIndexBitmap ->
            applyBlurAsync(zeroIndexBitmap, 100, userimageblur, true)
        } ?: run {
            val blurredBitmapFront =
                BitmapFactory.decodeResource(resources, R.drawable.svdb)
            applyBlurAsync(blurredBitmapFront, 100, userimageblur, true)
        }


        // Drag-to-reorder can only be attached once the layer adapter exists, since onMove calls
        // layerAdapter.
        setUpRecyclerItemSwapListener()
    }

    /**
     * With the billing flag set, the pending clickedAction runs at once. Otherwise the button name
     * goes to DynamicAd, and the action waits until onAdDismissed is called.
     */
    private fun checkForDynamicAd(buttonName: String) {
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed()
        } else {
            val dynamicAdInstance = DynamicAd.getInstance(this, this)
            dynamicAdInstance.checkAndShowAd(buttonName)
        }
    }

    private fun init() {
        rlParent = findViewById(R.id.parent_container)
        clRatio = findViewById(R.id.child_layout_container)
        ivUserBorder = findViewById(R.id.child_container)
        rvRatio = findViewById(R.id.rvFit)

        rvLayer = findViewById(R.id.layer_recycler_view)
        tvLayer = findViewById(R.id.tv_layers)
        ivLayer = findViewById(R.id.ic_layer)
        rvHolder = findViewById(R.id.rv_holder)
        premiumButton = findViewById(R.id.premium_layout)

        backButton = findViewById(R.id.back_button)
        nextButton = findViewById(R.id.next_Button)
        bottomBarStyle = findViewById(R.id.bottom_bar)

        userimageblur = findViewById(R.id.userimageblur)
        headertext = findViewById(R.id.headertext)
        blurSeekbar = findViewById(R.id.backblur)
        hueSeekbar = findViewById(R.id.backhue)
        rlSeekHolder = findViewById(R.id.backgroundoption)
        resetBlur = findViewById(R.id.backreset_blur)
        resetHue = findViewById(R.id.backreset_hue)


        // The option buttons live inside the custom bottom bar, so they are looked up on it rather
        // than on the activity.
        rlRatio = bottomBarStyle?.findViewById(R.id.btn_ratio)
        rlPattern = bottomBarStyle?.findViewById(R.id.btn_pattern)
        rlBg = bottomBarStyle?.findViewById(R.id.btn_bg)
        rlBorder = bottomBarStyle?.findViewById(R.id.btn_border_styles)
        rlColor = bottomBarStyle?.findViewById(R.id.btn_color_bg)
        rlSticker = bottomBarStyle?.findViewById(R.id.btn_sticker_bg)

        hvPattern = findViewById(R.id.rvPattern)

        hlvGradient = findViewById(R.id.hlv_gradient)
        val gradientAdapter = Collage_hlv_gredent_Adapter(this, Constantss.gradientWithColorPalletThumbArray)
        hlvGradient?.adapter = gradientAdapter

        rlRatio?.setOnClickListener(this)
        rlColor?.setOnClickListener(this)
        rlBg?.setOnClickListener(this)
        rlBorder?.setOnClickListener(this)
        rlPattern?.setOnClickListener(this)
        rlSticker?.setOnClickListener(this)
        resetHue?.setOnClickListener(this)
        resetBlur?.setOnClickListener(this)
        nextButton?.setOnClickListener(this)
        backButton?.setOnClickListener(this)

        blurSeekbar?.setOnSeekBarChangeListener(this)
        hueSeekbar?.setOnSeekBarChangeListener(this)

        rvBackground = findViewById(R.id.rv_mybackground)
        rvBackground?.setHasFixedSize(true)
        rvBackground?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adviewHolder = findViewById(R.id.ad)

        // The banner is built and starts loading here, but it is only attached to adviewHolder by
        // checkBannerAd, which runs from onResume and CheckPremium.
        adView = AdView(this).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adUnitId = resources.getString(R.string.bannerAd)
            adSize = AdSize.BANNER
            loadAd(AdRequest.Builder().build())
        }

        rvRatio?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        ratioAdapter = RatioAdapter(this, this, false)
        rvRatio?.adapter = ratioAdapter

        // One-shot listener that records clRatio's first measured size and then removes itself, so
        // later layouts do not overwrite the values.
        clRatio?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pOriginalWidth = clRatio?.measuredWidth ?: 0
                pOriginalHeight = clRatio?.measuredHeight ?: 0
                clRatio?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

        })

        // Placement is posted so it runs after onCreate returns and the frame has a measured width
        // and height. Without the post, every sticker position and size would be computed from 0.
        ivUserBorder?.post {
            allBitmaps?.let { bitmaps -> addStickerViewsDynamically(ivUserBorder!!, bitmaps.size) }

        }

        ivLayer?.setOnClickListener { hideAndShowAnimation() }

        // Tapping empty canvas clears the layer selection. It also hides the controls on every
        // sticker, because no sticker id equals -1.
        clRatio?.setOnClickListener {
            if (ratioAdapter != null) {
                layerAdapter?.setSelection(-1)
            }
            hideSelection(-1)
        }
        initAnimation()

        // A background list cached in Controller is reused. Otherwise it is fetched from
        // Firestore, but only when the device is online.
        if (Controller.bgImagedetailList != null && !Controller.bgImagedetailList.isEmpty()) {
            backgroundAdapter = BackgroundAdapter(
                this@CustomFreeStyleActivity,
                Controller.bgImagedetailList,
                "NOSETTIONG"
            )
            rvBackground?.adapter = backgroundAdapter
            (rvBackground?.adapter as? BackgroundAdapter)?.setPositionSelected(DynamicCollageFragment.selected_frame_id)
        } else if (NetConnection.isInternetOn(this@CustomFreeStyleActivity)) {
            loadBackgroundData()
        } else {
            Toast.makeText(
                this@CustomFreeStyleActivity,
                "Please Check Your Internet Connection and try Again...",
                Toast.LENGTH_SHORT
            ).show()
        }

        // Patterns are requested only when online and not yet loaded; offline, a network dialog is
        // shown instead.
        if (NetConnection.isInternetOn(this)) {
            if (PatternData.isEmpty()) {
                loadPatternFromAPI(Api.Base_Url_GoDaddy)
            } else {
                ahlvAdapter = NewAHLVAdapter(this, PatternData, "YES")
                hvPattern?.adapter = ahlvAdapter
            }
        } else {
            Util.showNetworkDialog(this)
        }

        // Position 0 resets to white and 1 opens the color picker. Any other position decodes
        // Constantss.gradientColorArry at the same index as the thumbnail, so the thumbnail and
        // full-size arrays must stay in step.
        hlvGradient?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, i, j ->
            (hlvGradient?.adapter as? Collage_hlv_gredent_Adapter)?.setPositionSelected(i)
            when (i) {
                0 -> {
                    backbmp = null
                    ivUserBorder?.setBackgroundColor(Color.WHITE)
                }

                1 -> showColorDialog()
                else -> {
                    backbmp = null
                    val bitmap1 =
                        BitmapFactory.decodeResource(resources, Constantss.gradientColorArry[i])
                    this.bitmapDrawable = BitmapDrawable(resources, bitmap1)
                    ivUserBorder?.background = bitmapDrawable
                }
            }
        }

        // Position 0 means no pattern: the background turns white and the premium state resets to
        // free. Other positions download the subcategory's mainurl behind a wait dialog, and the
        // Glide target applies the result.
        hvPattern?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, i, j ->
            (hvPattern?.adapter as? NewAHLVAdapter)?.setPositionSelected(i)
            if (i == 0) {
                backbmp = null
                ivUserBorder?.setBackgroundColor(Color.WHITE)
                CheckPremium("free")
            } else {
                val subcategory = PatternData[i]
                CollageFragment.waitDialog_x = WaitDialogue_x.show(
                    this,
                    "Pattern applying..."
                )
                Glide.with(this)
                    .asBitmap()
                    .load(subcategory.mainurl)
                    .into(CustomFreeStyleActivityPatternTarget(this, subcategory))
            }
        }

        // Opens the purchase flow through DynamicAd.callInAppActivity, independent of the pending
        // clickedAction.
        premiumButton?.setOnClickListener(View.OnClickListener {
            DynamicAd.callInAppActivity(
                this@CustomFreeStyleActivity
            )
        })

    }

    /**
     * Scrolls so the item after the tapped ratio comes into view, redraws the list to show the
     * selection, then resizes the canvas.
     */
    override fun onRationClick(position: Int, ratioX: Float, ratioY: Float) {
        val smoothScroller = CustomFreeStyleActivityLinearSmoothScroller(this)
        smoothScroller.targetPosition = position + 1
        rvRatio?.layoutManager?.startSmoothScroll(smoothScroller)
        ratioAdapter?.notifyDataSetChanged()
        changeParentRatio(ratioX, ratioY)
    }

    /**
     * Changing dimensionRatio makes ConstraintLayout resize clRatio; for example, ratioX 4 and
     * ratioY 3 give "4.0:3.0". The layout listener then runs once with the new size to move and
     * scale every sticker.
     */
    private fun changeParentRatio(ratioX: Float, ratioY: Float) {
        val layoutParams = clRatio?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.dimensionRatio = "$ratioX:$ratioY"
        clRatio?.layoutParams = layoutParams

        clRatio?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (rlParent == null || clRatio == null || ivUserBorder == null) return

                pOriginalHeight = rlParent!!.measuredHeight
                pOriginalWidth = rlParent!!.measuredWidth
                val newWidth = clRatio!!.width
                val newHeight = clRatio!!.height

                // Example: with rlParent at 1080x1500 and a new canvas of 1080x810, wScaleFactor
                // is 1.0, hScaleFactor is 0.54, and the smaller value, 0.54, becomes scaleFactor.
                val wScaleFactor = newWidth / pOriginalWidth.toFloat()
                val hScaleFactor = newHeight / pOriginalHeight.toFloat()
                var scaleFactor = minOf(wScaleFactor, hScaleFactor)
                // The 0.25 floor keeps stickers from shrinking toward nothing on very narrow or
                // very flat ratios.
                if (scaleFactor < 0.25f) scaleFactor = 0.25f

                val childCount = ivUserBorder!!.childCount
                for (i in 0 until childCount) {
                    val child = ivUserBorder!!.getChildAt(i)
                    // A child pairs with originalData at its sticker id, the index it was recorded
                    // under; after a deletion its child position no longer matches. Children with no
                    // recorded data are left untouched.
                    val origData = originalData.getOrNull((child as StickerImageView).getStickerId()) ?: continue

                    // The position is stored as a fraction of the parent size at placement, so it
                    // can be mapped onto the frame's current size.
                    val percentageX = origData.originalX.toFloat() / origData.poriginalWidth
                    var percentageY = origData.originalY.toFloat() / origData.poriginalHeight

                    // The y fraction is damped by 0.6 when the frame is now shorter than at
                    // placement and boosted by 1.5 when it is taller. Example: originalY 400 in a
                    // 1000-high parent, in a frame now 800 high, gives 0.24, so the target y is
                    // 192.
                    if (ivUserBorder!!.height < origData.poriginalHeight) {
                        percentageY = (origData.originalY * 0.6f) / origData.poriginalHeight
                    } else if (origData.poriginalHeight < ivUserBorder!!.height) {
                        percentageY = (origData.originalY * 1.5f) / origData.poriginalHeight
                    }

                    val newChildWidth = origData.originalWidth * wScaleFactor
                    val newChildHeight = origData.originalHeight * hScaleFactor

                    // The inner min keeps the child inside the new canvas width. The outer max
                    // lets it sit at most 15 px past the left edge, and -15 wins when the child is
                    // wider than the canvas.
                    val targetX = maxOf(-15f, minOf(ivUserBorder!!.width * percentageX, newWidth - newChildWidth))
                    // The subtracted term lifts scaled children upward. Example: height 300 with
                    // scaleX 1.5 gives |450 - 300| / 3.5, about 42.9 px.
                    val targetY = maxOf(-15f, minOf(ivUserBorder!!.height * percentageY, newHeight - newChildHeight)) -
                            (abs((child.height * child.scaleX) - child.height) / 3.5f)

                    val xAnimator = ValueAnimator.ofFloat(child.x, targetX).apply {
                        addUpdateListener { child.x = it.animatedValue as Float }
                    }
                    val yAnimator = ValueAnimator.ofFloat(child.y, targetY).apply {
                        addUpdateListener { child.y = it.animatedValue as Float }
                    }

                    // The scale targets are absolute, not relative to the current scale, so
                    // applying the same ratio twice gives the same size. With scaleFactor 0.54, a
                    // frame shorter than at placement gives 1.35; otherwise the target is 0.81.
                    val (scaleXAnimator, scaleYAnimator) = when {
                        ivUserBorder!!.height < origData.poriginalHeight -> {
                            ValueAnimator.ofFloat(child.scaleX, scaleFactor * 2.5f).apply {
                                addUpdateListener { child.scaleX = it.animatedValue as Float }
                            } to ValueAnimator.ofFloat(child.scaleY, scaleFactor * 2.5f).apply {
                                addUpdateListener { child.scaleY = it.animatedValue as Float }
                            }
                        }

                        origData.poriginalHeight <= ivUserBorder!!.height -> {
                            ValueAnimator.ofFloat(child.scaleX, scaleFactor * 1.5f).apply {
                                addUpdateListener { child.scaleX = it.animatedValue as Float }
                            } to ValueAnimator.ofFloat(child.scaleY, scaleFactor * 1.5f).apply {
                                addUpdateListener { child.scaleY = it.animatedValue as Float }
                            }
                        }
                        else -> null to null
                    }
                    // Position and scale animate together over 500 ms, so each child glides to its
                    // new place.
                    AnimatorSet().apply {
                        playTogether(xAnimator, yAnimator, scaleXAnimator, scaleYAnimator)
                        duration = 500
                        start()
                    }
                }
                // Removing the listener after one pass stops later layouts, such as sticker drags,
                // from replaying the animation.
                clRatio?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun addStickerViewsDynamically(parentLayout: FrameLayout, numStickers: Int) {
        // Corner anchors used when there are four or more stickers: top-left, top-right,
        // bottom-left, bottom-right. The right and bottom anchors sit at the last pixel and are
        // shifted back by the sticker size below.
        val xPositions = intArrayOf(
            0,
            parentLayout.width - 1,
            0,
            parentLayout.width - 1
        )
        val yPositions = intArrayOf(
            0,
            0,
            parentLayout.height - 1,
            parentLayout.height - 1
        )
        val centerX = parentLayout.width / 2
        val centerY = parentLayout.height / 2
        for (i in 0 until numStickers) {
            allBitmaps?.getOrNull(i)?.let {
                val aspectRatioLandscape = isBitmapLandscape(it)
                val aspectRatio = it.width.toFloat() / it.height
                // Landscape images take half the frame width and others a third, enlarged by 1.1;
                // height follows the aspect ratio. Example: in a 1080-wide frame, a 1600x1200
                // image becomes 594x445 and a 1200x1600 image becomes 396x528.
                val sideLength = if (aspectRatioLandscape) (parentLayout.width / 2) else ((parentLayout.width) / 3)
                val stickerWidth = (sideLength * 1.1f).toInt()
                // The sticker id is the index into allBitmaps and stays fixed for the view.
                // Reordering and deletion look views up by this id, not by their list position.
                val stickerHeight = (stickerWidth / aspectRatio).toInt()
                StickerImageView(this).apply {
                    setImageBitmap(it)
                    setStickerId(i)
                    var x: Int
                    var y: Int
                    when (numStickers) {
                        // Single sticker: centered, then clamped so it stays fully inside the
                        // frame.
                        1 -> {
                            x = centerX - stickerWidth / 2
                            y = centerY - stickerHeight / 2
                            x = max(0, min(x, parentLayout.width - stickerWidth))
                            y = max(0, min(y, parentLayout.height - stickerHeight))

                        }

                        // Two stickers: side by side with a 40 px gap split around the center
                        // line.
                        2 -> {
                            x = if (i == 0) centerX - stickerWidth - 20 else centerX + 20
                            y = centerY - stickerHeight / 2
                            x = max(0, min(x, parentLayout.width - stickerWidth))
                            y = max(0, min(y, parentLayout.height - stickerHeight))
                        }

                        // Three stickers: two above the center, 30 px to each side of it, and one
                        // centered below.
                        3 -> {
                            when (i) {
                                0 -> {
                                    x = centerX - stickerWidth - 30
                                    y = centerY - stickerHeight - 50
                                }

                                1 -> {
                                    x = centerX + 30
                                    y = centerY - stickerHeight - 50
                                }

                                2 -> {
                                    x = centerX - stickerWidth / 2
                                    y = centerY + stickerHeight / 2 + 30
                                }

                                else -> {
                                    x = 0
                                    y = 0
                                }
                            }
                            x = max(0, min(x, parentLayout.width - stickerWidth))
                            y = max(0, min(y, parentLayout.height - stickerHeight))
                        }

                        else -> {
                            // Four or more stickers: the first four take the corners, the fifth is
                            // centered, and the rest form a vertically centered row starting at x
                            // 20 and stepping by one sticker width. For example, i 5 sits at 20
                            // and i 6 at stickerWidth + 20.
                            if (i < 4) {
                                x = xPositions[i]
                                y = yPositions[i]
                                if (i == 0 || i == 2) {
                                    x = min(x, parentLayout.width - stickerWidth)
                                    y = min(y, parentLayout.height - stickerHeight)
                                } else {
                                    x = max(x - stickerWidth, 0)
                                    y = max(y - stickerHeight, 0)
                                }
                            } else if (i == 4) {
                                x = centerX - stickerWidth / 2
                                y = centerY - stickerHeight / 2
                                x = max(0, min(x, parentLayout.width - stickerWidth))
                                y = max(0, min(y, parentLayout.height - stickerHeight))
                            } else {
                                x = max(
                                    0, min(
                                        (i - 5) * stickerWidth + 20,
                                        parentLayout.width - stickerWidth
                                    )
                                )
                                y = parentLayout.height / 2 - stickerHeight / 2
                                y = max(0, min(y, parentLayout.height - stickerHeight))
                            }
                        }
                    }

                    layoutParams = FrameLayout.LayoutParams(stickerWidth, stickerHeight)
                    this.x = x.toFloat()
                    this.y = y.toFloat()
                    parentLayout.addView(this)
                    // Recording waits for a layout pass, so the stored width and height are
                    // measured values rather than 0. allStickerView and originalData grow in the
                    // order these posts run.
                    post {
                        allStickerView.add(this)
                        originalData.add(
                            originalChildData(
                                width, height,
                                this.x.toInt(), this.y.toInt(),
                                parentLayout.width, parentLayout.height
                            )
                        )
                        ivUserBorder?.requestLayout()
                    }
                    // Only crowded layouts of more than four stickers get a random tilt between 0
                    // and 45 degrees.
                    if (numStickers > 4) {
                        rotation = (Math.random() * 45).toFloat()
                    }
                    // The shared list object is passed, not a snapshot. This sticker's own entry
                    // has not been added yet at this point; it arrives when the post above runs.
                    setTrackingData(i, originalData as ArrayList<originalChildData>)
                }
            }

        }

        parentLayout.invalidate()
        parentLayout.requestLayout()
    }

    /**
     * Square images count as portrait here, so they get the one-third width.
     */
    private fun isBitmapLandscape(bitmap: Bitmap): Boolean {
        return bitmap.width > bitmap.height
    }

    /**
     * Layer rows map to allStickerView by index; an out-of-range row is ignored.
     */
    override fun clickedLayerPosition(pos: Int) {
        if (pos >= 0 && pos < allStickerView.size) {
            hideSelection(allStickerView[pos].getStickerId())
        }
    }

    /**
     * Snapshot of one sticker at placement: its measured size, its position, and the frame size at
     * that moment.
     */
    inner class originalChildData(
        var originalWidth: Int,
        var originalHeight: Int,
        @JvmField var originalX: Int,
        @JvmField var originalY: Int,
        var poriginalWidth: Int,
        var poriginalHeight: Int
    )

    override fun onClick(v: View) {
        when (v.id) {
            // setProgress notifies onProgressChanged when the value changes, so resetting to 10
            // re-blurs backbmp at strength 10.
            R.id.backreset_blur -> blurSeekbar?.setProgress(10)
            R.id.backreset_hue -> {
                // Progress 10 maps to a hue shift of 10 - 180 = -170 in onProgressChanged. The
                // explicit setfilter call then replaces that with a shift of 0.
                hueSeekbar?.setProgress(10)
                setfilter(ApplyHue.adjustColor(7, 0))
            }

            R.id.back_button -> onBackPressed()
            R.id.btn_bg -> {
                clickedAction = "bgClick"
                checkForDynamicAd("CustomCollage_EditActivity_Bg_Button_Click")

            }

            R.id.btn_color_bg -> {
                clickedAction = "colorClick"
                checkForDynamicAd("CustomCollage_EditActivity_Color_Button_Click")
            }

            R.id.btn_pattern -> {
                clickedAction = "patternClick"
                checkForDynamicAd("CustomCollage_EditActivity_Pattern_Button_Click")
            }

            R.id.btn_ratio -> {
                clickedAction = "ratioClick"
                checkForDynamicAd("CustomCollage_EditActivity_Ratio_Button_Click")
            }

            // The sticker button is the one option that skips the ad check and clickedAction; it
            // shows the ratio list directly.
            R.id.btn_sticker_bg -> {
                setSelector(findViewById(R.id.ivsticker_s))
                rvRatio?.post { rvRatio?.visibility = View.VISIBLE }
            }

            R.id.btn_border_styles -> {
                clickedAction = "seekClick"
                checkForDynamicAd("CustomCollage_EditActivity_Seek_Button_Click")
            }

            R.id.next_Button -> {
                clickedAction = "nextClick"
                checkForDynamicAd("CustomCollage_EditActivity_Next_Button_Click")
            }
        }

    }

    /**
     * "no_back" clears to white and "import" opens a picker limited to exactly one image. Any
     * other value is loaded as an image URL.
     */
    override fun chooseback(imagename: String, inapp: String, pos: Int) {

        if (imagename.equals("no_back", ignoreCase = true)) {
            this.ivUserBorder?.setBackgroundColor(Color.WHITE)
            this.backbmp = null
        } else if (imagename.equals("import", ignoreCase = true)) {
            tagValue = "improt"

            val intent = Intent(this, MultiImagePickerActivity::class.java).apply {
                putExtra("KEY_LIMIT_MAX_IMAGE", 1)
                putExtra("KEY_LIMIT_MIN_IMAGE", 1)
                putExtra("KEY_ENABLE_IMPORT", true)
            }
            startActivityForResult(intent, 1001)

        } else {
            CollageFragment.waitDialog_x = WaitDialogue_x.show(this, "Background applying...")
            Glide.with(this)
                .asBitmap()
                .load(imagename)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        CollageFragment.waitDialog_x?.dismiss()
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // The download becomes the visible background, and a mutable ARGB_8888
                        // copy is kept in backbmp for blurring. CheckPremium then uses the item's
                        // inapp value to choose between the premium button and the next button.
                        bitmapDrawable = BitmapDrawable(resources, resource)
                        ivUserBorder?.setBackground(bitmapDrawable)
                        CollageFragment.waitDialog_x?.dismiss()
                        backbmp = resource.copy(Bitmap.Config.ARGB_8888, true)
                        CheckPremium(inapp)
                    }
                })


        }

    }

    /**
     * The only place a stored clickedAction is carried out. "seekClick" opens the blur and hue
     * panel, and "backPress" finishes the activity before clearing the shared image list.
     */
    override fun onAdDismissed() {
        when (clickedAction) {
            "ratioClick" -> callRatioClick()
            "patternClick" -> callPatternClick()
            "bgClick" -> callBgClick()
            "colorClick" -> callColorClick()
            "seekClick" -> callBorderClick()
            "nextClick" -> callSavePage()
            "backPress" -> {
                super.onBackPressed()
                userImages.clear()
            }
        }
    }

    /**
     * Called through the callback registered in onCreate once ImageCompression has processed an
     * import. The imported bitmap becomes the background, and backbmp is left as it was.
     */
    override fun onResult() {
        val inputData = TransferData.inputData
        if (inputData != null) {
            bitmapDrawable = BitmapDrawable(resources, inputData)
            ivUserBorder?.setBackground(bitmapDrawable)
        }

    }

    /**
     * Showing slides the label to x -10 and the list to y 0. Hiding slides the label 1000 px right
     * and the list up by the holder's height, and sets both to GONE only when the list animation
     * ends.
     */
    private fun hideAndShowAnimation() {
        if (count <= 0) {
            tvLayer?.visibility = View.VISIBLE
            rvHolder?.visibility = View.VISIBLE
            tvLayer?.animate()?.translationX(-10f)?.setDuration(250)?.start()
            rvLayer?.animate()?.translationY(0f)?.setDuration(250)?.start()
            count++
        } else {
            tvLayer?.animate()?.translationX(1000f)?.setDuration(250)?.start()
            rvLayer?.animate()?.translationY(-(rvHolder?.height?.toFloat() ?: 0f))?.setDuration(250)
                ?.withEndAction {
                    tvLayer?.visibility = View.GONE
                    rvHolder?.visibility = View.GONE
                }
                ?.start()
            count = 0
        }
    }

    private fun setUpRecyclerItemSwapListener() {
        // Only vertical drags are enabled; swipe directions are 0, so rows cannot be swiped away.
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP.or(ItemTouchHelper.DOWN), 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView, dragged: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder,
            ): Boolean {
                val dragPosition = dragged.bindingAdapterPosition
                val targetPosition = target.bindingAdapterPosition
                // bindingAdapterPosition gives both rows' positions in the layer adapter, which
                // performs the swap.
                layerAdapter?.swapItems(dragPosition, targetPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        ItemTouchHelper(simpleCallback).attachToRecyclerView(rvLayer)
    }

    /**
     * Views keep their place and sticker id; only their images are reassigned by index. Extra
     * bitmaps beyond the view count are ignored, and views without a matching bitmap keep their
     * image.
     */
    fun changeViewOrder(updatedList: ArrayList<Bitmap>) {
        val size = allStickerView.size
        for (i in 0 until size) {
            updatedList.getOrNull(i)?.let { bitmap ->
                allStickerView[i].setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Exactly the sticker whose id matches shows its controls and has its layer row selected; all
     * others hide their controls.
     */
    fun hideSelection(id: Int) {
        allStickerView.forEachIndexed { index, stickerImageView ->
            if (id == stickerImageView.getStickerId()) {
                layerAdapter?.setSelection(index)
                stickerImageView.setControlsVisibility(true)
            } else {
                stickerImageView.setControlsVisibility(false)
            }
        }
    }

    /**
     * The bitmap removed from allBitmaps, and so from userImages, is the one at the view's
     * position in allStickerView. The view itself and its originalData entry are not touched by
     * this method.
     */
    fun deleteSticker(stickerId: Int) {
        val iterator = allStickerView.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val stickerImageView = iterator.next()
            if (stickerId == stickerImageView.getStickerId()) {
                if (index < (allBitmaps?.size ?: 0)) {
                    allBitmaps?.removeAt(index)
                }
                iterator.remove()
                layerAdapter?.updateList(allBitmaps)
                break
            }
            index++
        }
    }


    /**
     * The real back navigation runs later in onAdDismissed under the "backPress" key.
     */
    override fun onBackPressed() {
        clickedAction = "backPress"
        checkForDynamicAd("CustomCollage_EditActivity_Back_Button_Click")
    }

    private fun callSavePage() {
        // Controls are hidden first so selection handles do not appear in the saved image.
        for (view in allStickerView) {
            view.setControlsVisibility(false)
        }

        // The views are drawn here on the main thread; only the cropping runs in the background.
        val finalBitmap = BitmapUtil.getFinalBitmap(ivUserBorder)
        lifecycleScope.launch(Dispatchers.Default) {
            val bmp = cropTransparentArea(finalBitmap)
            withContext(Dispatchers.Main) {
                CustomFreeStyleActivityOpenSavePage(bmp, this@CustomFreeStyleActivity).run()
            }
        }
    }


    /**
     * removeAllViews runs before addView because this method runs on every resume and premium
     * check. Adding the same AdView to a parent that already holds it would throw.
     */
    private fun checkBannerAd() {
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            adviewHolder?.removeView(adView)
        } else {
            adviewHolder?.removeAllViews()
            adviewHolder?.addView(adView)
        }
    }

    override fun onResume() {
        super.onResume()
        checkBannerAd()
        // When the flag is set, the pending action from before the ad runs now, and the flag is
        // reset so it fires only once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed()
            HomePageActivity.fromPersonalizedAd = false
        }
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    private fun initAnimation() {
        hide = AnimationUtils.loadAnimation(this@CustomFreeStyleActivity, R.anim.up_to_down)
        show = AnimationUtils.loadAnimation(this@CustomFreeStyleActivity, R.anim.animatin_down_to_up)
        upAnim = AnimationUtils.loadAnimation(this@CustomFreeStyleActivity, R.anim.user_move)
        downAnim = AnimationUtils.loadAnimation(this@CustomFreeStyleActivity, R.anim.user_down)
    }

    /**
     * Billing-locked users and "free" items get the next button. Paid items show the premium
     * button instead, and FLAG_SECURE keeps the window out of screenshots.
     */
    fun CheckPremium(inapp: String = "free") {
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false) || inapp.equals("free", true)) {
            premiumButton?.visibility = View.GONE
            nextButton?.visibility = View.VISIBLE
        } else {
            premiumButton?.visibility = View.VISIBLE
            nextButton?.visibility = View.GONE
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        checkBannerAd()
    }

    private fun loadBackgroundData() {
        // The cached list is replaced with an empty one before the request, so callBgClick shows
        // nothing until the fetch completes. A failed task leaves the list empty.
        Controller.bgImagedetailList = ArrayList()
        dbFav?.collection("Backgrounds")?.get()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                for (document in task.result) {
                    // optString returns an empty string for a missing field, so a document with
                    // absent fields still adds an item.
                    val jsonObject = JSONObject(document.data)
                    Controller.bgImagedetailList.add(
                        SingleBackgroundItem(
                            jsonObject.optString("id"),
                            jsonObject.optString("thumburl"),
                            jsonObject.optString("mainurl"),
                            jsonObject.optString("inapp")
                        )
                    )
                }
                backgroundAdapter =
                    BackgroundAdapter(this, Controller.bgImagedetailList, "NOSETTIONG")
                rvBackground?.adapter = backgroundAdapter
            }
        }
    }

    /**
     * All plain icons are shown and every selected-state icon is hidden; then only the one passed
     * in is shown.
     */
    private fun setSelector(view: View?) {
        clearSelectore()
        view?.visibility = View.VISIBLE
    }

    private fun clearSelectore() {
        bottomBarStyle?.findViewById<View>(R.id.ivratio)?.visibility = View.VISIBLE
        bottomBarStyle?.findViewById<View>(R.id.ivborder)?.visibility = View.VISIBLE
        bottomBarStyle?.findViewById<View>(R.id.ivpattern)?.visibility = View.VISIBLE
        bottomBarStyle?.findViewById<View>(R.id.ivbackground)?.visibility = View.VISIBLE
        bottomBarStyle?.findViewById<View>(R.id.ivcolor)?.visibility = View.VISIBLE

        bottomBarStyle?.findViewById<View>(R.id.ivratio_s)?.visibility = View.GONE
        bottomBarStyle?.findViewById<View>(R.id.ivstiker_s)?.visibility = View.GONE
        bottomBarStyle?.findViewById<View>(R.id.ivborder_s)?.visibility = View.GONE
        bottomBarStyle?.findViewById<View>(R.id.ivpattern_s)?.visibility = View.GONE
        bottomBarStyle?.findViewById<View>(R.id.ivbackground_s)?.visibility = View.GONE
        bottomBarStyle?.findViewById<View>(R.id.ivcolor_s)?.visibility = View.GONE
    }

    private fun loadPatternFromAPI(baseUrl: String) {
        // Subcategories from all categories are flattened into one list. A failure or
        // non-success response sends the request once more to Base_Url_Aws, unless Base_Url_Aws
        // itself failed.
        this.PatternData.clear()
        Api.getPattern(baseUrl).getPattern().enqueue(object : Callback<PatternResponse?> {
            override fun onFailure(call: Call<PatternResponse?>, t: Throwable) {
                if (baseUrl != Api.Base_Url_Aws) loadPatternFromAPI(Api.Base_Url_Aws)
            }

            override fun onResponse(
                call: Call<PatternResponse?>,
                response: Response<PatternResponse?>,
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val patternResponse = response.body()
                    patternResponse?.patternCategory?.forEach {
                        PatternData.addAll(it.patternSubcategory)
                    }
                    ahlvAdapter = NewAHLVAdapter(this@CustomFreeStyleActivity, PatternData, "YES")
                    hvPattern?.adapter = ahlvAdapter
                } else if (baseUrl != Api.Base_Url_Aws) {
                    loadPatternFromAPI(Api.Base_Url_Aws)
                }
            }
        })
    }

    /**
     * Every option panel is hidden before one is shown, so only a single panel is visible at a
     * time.
     */
    private fun hideVisibility() {
        rvRatio?.visibility = View.GONE
        rvBackground?.visibility = View.GONE
        hvPattern?.visibility = View.GONE
        hlvGradient?.visibility = View.GONE
        rlSeekHolder?.visibility = View.GONE
    }

    /**
     * Returns a mutable copy so blurring never alters the user's image. Returns null when there is
     * no list or it is empty.
     */
    private fun getZeroIndexBitmap(): Bitmap? {
        allBitmaps?.let {
            val firstBitmap = it.firstOrNull()
            return firstBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        }
        return null
    }

    private fun applyBlurAsync(
        originalBitmap: Bitmap,
        progress: Int,
        userImageBlur: ImageView?,
        isFromOnCreate: Boolean,
    ) {
        // The blur work is started on the Default dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            CustomFreeStyleActivityApplyBlur(originalBitmap, progress, userImageBlur, isFromOnCreate, this@CustomFreeStyleActivity).run()
        }
    }

    override fun settingforebg() {

    }

    /**
     * Request 1001 comes only from the import option in chooseback. The picked paths, read from
     * "KEY_DATA_RESULT", are compressed, and onResult receives the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val selectedImages = data?.getStringArrayListExtra("KEY_DATA_RESULT")

            if (!selectedImages.isNullOrEmpty()) {
                ImageCompression.init(this, tagValue ?: "", selectedImages.size, 1, selectedImages)
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Crops to the bounding box of pixels that are not fully transparent; every pixel is read, so
     * the cost grows with the bitmap area. Width is right minus left plus one, so content at x
     * 10..89 gives width 80. A fully transparent bitmap returns the source unchanged.
     */
    private fun cropTransparentArea(source: Bitmap): Bitmap {
        // The bounds start inverted: top at the height, left at the width, and bottom and right at
        // 0. If no pixel qualifies, the width and height work out to 0 or less, and the source is
        // returned.
        var topIndex = source.height
        var bottomIndex = 0
        var leftIndex = source.width
        var rightIndex = 0
        for (x in 0 until source.width) {
            for (y in 0 until source.height) {
                val color = source.getPixel(x, y)
                // The check compares against the int value 0, so a pixel with zero alpha but
                // non-zero color bits still counts as content.
                if (color != Color.TRANSPARENT) {
                    if (topIndex > y) topIndex = y
                    if (bottomIndex < y) bottomIndex = y
                    if (leftIndex > x) leftIndex = x
                    if (rightIndex < x) rightIndex = x
                }
            }
        }
        val croppedWidth = rightIndex - leftIndex + 1
        val croppedHeight = bottomIndex - topIndex + 1
        return if (croppedWidth > 0 && croppedHeight > 0) {
            Bitmap.createBitmap(source, leftIndex, topIndex, croppedWidth, croppedHeight)
        } else {
            source
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar!!.id) {
            // Blur applies only while a downloaded background copy exists in backbmp; otherwise
            // slider moves are ignored.
            R.id.backblur -> this.backbmp?.let { backbmp ->
                applyBlurAsync(backbmp, progress, userimageblur, false)
            }

            // The hue shift is progress minus 180, with 0 mapped to -170. For example, progress 90
            // gives -90, and both 0 and 10 give -170.
            R.id.backhue -> setfilter(ApplyHue.adjustColor(7, if (progress == 0) -170 else progress - 180))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * The filter goes onto whatever drawable the frame currently has as its background; with no
     * background, nothing is tinted.
     */
    private fun setfilter(colorFilter: ColorFilter?) {
        ivUserBorder?.getBackground()?.setColorFilter(colorFilter)
        ivUserBorder?.invalidate()
    }

    private fun callRatioClick() {
        hideVisibility()
        setSelector(findViewById(R.id.ivratio_s))
        rvRatio?.post { rvRatio?.visibility = View.VISIBLE }
        headertext?.text = "Ratio"
    }

    private fun callPatternClick() {
        hideVisibility()
        setSelector(findViewById(R.id.ivpattern_s))
        hvPattern?.post { hvPattern?.visibility = View.VISIBLE }
        if (PatternData.isEmpty()) {
            loadPatternFromAPI(Api.Base_Url_GoDaddy)
        } else {
            if (ahlvAdapter == null) {
                ahlvAdapter = NewAHLVAdapter(this, PatternData, "YES")
            }
            hvPattern?.adapter = ahlvAdapter
        }
        headertext?.text = "Pattern"
    }

    private fun callBgClick() {
        hideVisibility()
        setSelector(findViewById(R.id.ivbackground_s))
        rvBackground?.post { rvBackground?.visibility = View.VISIBLE }
        // The adapter is rebuilt from the cached list each time the panel opens, but only when
        // that list has items.
        if ((Controller.bgImagedetailList ?: emptyList()).isNotEmpty()) {
            backgroundAdapter = BackgroundAdapter(this@CustomFreeStyleActivity, Controller.bgImagedetailList, "NOSETTIONG")
            rvBackground?.adapter = backgroundAdapter
        }
        headertext?.text = "Background"
    }

    private fun callColorClick() {
        hideVisibility()
        setSelector(findViewById(R.id.ivcolor_s))
        hlvGradient?.post { hlvGradient?.visibility = View.VISIBLE }
        headertext?.text = "Color"
    }

    private fun callBorderClick() {
        hideVisibility()
        setSelector(findViewById(R.id.ivborder_s))
        // Opens the panel holding the blur and hue sliders.
        rvRatio?.post { rlSeekHolder?.visibility = View.VISIBLE }
        headertext?.text = "Seekbars"
    }

    /**
     * Only the OK button changes anything: it clears backbmp and sets a solid color. Selecting a
     * color without pressing OK and pressing cancel both leave the background as it was.
     */
    private fun showColorDialog() {
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("Choose color")
            .initialColor(Color.RED)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener(CustomFreeStyleActivityNoOpColorSelected())
            .setPositiveButton("ok", object : ColorPickerClickListener {
                override fun onClick(dialog: DialogInterface?, selectedColor: Int, allColors: Array<out Int?>?) {
                    backbmp = null
                    ivUserBorder?.setBackgroundColor(selectedColor)
                    ivUserBorder?.invalidate()
                }
            })
            .setNegativeButton("cancel", CustomFreeStyleActivityNoOpCancel())
            .build()
            .show()
    }


}
