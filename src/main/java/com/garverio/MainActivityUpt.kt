/*
 * Lays a user photo over a resizable canvas: the photo sits in two image views inside mainLayout,
 * whose background is the outer layer, while the views also take an inner fill. Colours,
 * gradients, downloaded patterns and backgrounds, or imported images feed either layer, as the
 * paired flags outer and outerheader select. Toolbar clicks only store clickedFeature and call
 * checkForDynamicAd, and onAdDismissed then runs the matching panel method. Download tasks apply
 * their bitmap in onPostExecute and call checkProgress to reapply the corner radius. Companion
 * fields carry saved settings into setView and setPatterm, and nextClick renders mainLayout for
 * SaveActivity.
 */
package com.garverio

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager

import com.NortaNex.PremiumUserUtil
import com.dormemex.croppr.FrameTransferData
import com.dormemex.croppr.adapter.RatioAdapter
import com.google.firebase.firestore.FirebaseFirestore
import com.library.imagepicker.MultiImagePickerActivity
import com.bramerel.basic.TransferData
import com.rallabex.HomePageActivity
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.HomeActivity
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RetroModel.Response.PatternResponse
import com.rallabex.photoframe.Retrofit.Api
import com.rallabex.photoframe.SaveActivity
import com.rallabex.photoframe.adapter.ForeGroundBorderAdapter
import com.rallabex.photoframe.adapter.hlv_gredent_Border_Adapter
import com.rallabex.photoframe.databinding.ActivityBorderNewBinding
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.util.ApplyHue
import com.rallabex.photoframe.util.Constantss
import com.rallabex.photoframe.util.GeneralDialog
import com.rallabex.photoframe.util.RecyclerViewUtils
import com.dormemex.croppr.Snippet
import com.rallabex.photoframe.util.Util

import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.Collections

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Implements these callbacks: the seek-bar listener for all six sliders; the adapter callbacks for
 * an item choice (choosefore), the settings button (settingfore) and a ratio tap (onRationClick);
 * the ad-dismissal callback that resumes a deferred click; and the compression callback that
 * delivers imported images to onResult.
 */
class MainActivityUpt : AppCompatActivity(), SeekBar.OnSeekBarChangeListener,
    ForeGroundBorderAdapter.SelectFore, ForeGroundBorderAdapter.SettingFore, RatioAdapter.ClickRatio,
    DynamicAd.DismissAd,ImageCompression.ResultCallback {
    var mContext: Context? = null
    var foreGroundAdapter: ForeGroundBorderAdapter? = null
    var patternAdapter: ForeGroundBorderAdapter? = null
    var gredent_adapter: hlv_gredent_Border_Adapter? = null
    var ratioAdapter: RatioAdapter? = null
    /**
     * Unblurred source of the inner fill. The blur slider always blurs from this copy, so moving
     * the slider back and forth does not pile up blur.
     */
    var currentbkp: Bitmap? = null
    /**
     * Unblurred source of the outer background, used the same way by the blur slider in outer
     * mode. Until a bitmap background has been set, the outer blur branch does nothing.
     */
    var currentbkpback: Bitmap? = null
    private var dialog: Dialog? = null
    /**
     * Bitmap of the current outer background and the first layer of the TransitionDrawable when
     * the next background fades in. While it is null, a new background is set directly without a
     * fade and then stored here.
     */
    var previousbitmap: Bitmap? = null
    /**
     * Last bitmap delivered by DownloadImageFromInternet. Choosing "back" in choosefore in outer
     * mode puts it back as the mainLayout background.
     */
    var noeffect: Bitmap? = null
    /**
     * Request code that onActivityResult handles by decoding the returned URI and showing the
     * image at once.
     */
    private val GALLERY_REQUEST_CODE = 222
    private val GALLERY_IMPROT_REQUEST_CODE = 201
    /**
     * outer and outerheader are assigned together in every handler of this class. True sends edits
     * to the outer background on mainLayout, and false sends them to the inner fill of userImage
     * and userImageOuter. Most checks test both flags, so a new handler must set both.
     */
    private var outer = true
    private var outerheader = true
    /**
     * Outer background colour string and the start colour of the picker. getData and
     * onActivityResult parse it without a validity check, so it must stay a string that
     * Color.parseColor accepts.
     */
    private var color: String = "#545454"
    /**
     * Border colour string. setNewBorderColor prefixes alpha digits to a #RRGGBB value and
     * afterwards replaces only the "#AA" part of the longer form.
     */
    private var colorBorder: String = "#FFFFFF"
    /**
     * Records what the outer layer currently shows. The values assigned in this class are "color",
     * "pattern" and "background".
     */
    private var outertype: String = "color"
    lateinit var binding: ActivityBorderNewBinding

    /**
     * Resource ids of the gradient thumbnails. DownloadImage decodes them, and colorClick passes
     * them to hlv_gredent_Border_Adapter.
     */
    private var gradientThumbArray: IntArray = Constantss.bordernewgradientThumbArray

    /**
     * Flattened pattern subcategories from the pattern API. While it is non-empty, callPattern
     * reshuffles it instead of sending a new request.
     */
    var PatternData: ArrayList<PatternResponse.PatternSubcategory> = ArrayList()
    private var patternLayoutManager: LinearLayoutManager? = null
    private var bgLayoutManager: LinearLayoutManager? = null
    /**
     * Slide animations loaded in initAnimation. Panels run show when they appear and hide when
     * they leave.
     */
    private var show: Animation? = null
    private var hide: Animation? = null
    /**
     * Filled on a background thread by DownloadImage with half-resolution gradient thumbnails.
     */
    var bitmapArray: ArrayList<Bitmap> = ArrayList()
    private var ratioLayoutManager: LinearLayoutManager? = null
    private lateinit var ratioToolPreference: SharedPreferences
    /**
     * When the global_billing_lock_bool flag in this preference is true, checkForDynamicAd skips
     * ads and calls onAdDismissed directly, and checkPremium shows the save button.
     */
    private lateinit var global_billing_lock_bool_pref: SharedPreferences
    private lateinit var inAppAbSharedPref: SharedPreferences
    private var progressDialog: ProgressDialog? = null

    /**
     * Pending toolbar action. A click stores one of the strings matched in onAdDismissed and then
     * asks for an ad. The action runs only when onAdDismissed fires, so a new value must also be
     * added to that when.
     */
    private var clickedFeature = "borderClick"

    /**
     * Set from the photo's proportions in getData and onActivityResult.
     */
    private var cornerRadius = 0
    /**
     * Size of upperLayout, read by updateView as the bounds the photo is fitted into.
     */
    private var viewHeight = 0
    private var viewWidth = 0

    /**
     * Size of clCachemain, taken once after the first layout. changeRatio never sizes mainLayout
     * beyond these bounds.
     */
    private var pOriginalWidth = 0
    private var pOriginalHeight = 0


    /**
     * Tag passed to ImageCompression.init. choosefore sets it before it launches the multi-image
     * picker.
     */
    private var tagValue = ""


    /**
     * Values shared by every instance and read when a saved frame is restored. When
     * HomeActivity.border is set and type is "NG", updateView hands inner, outer1, radius, alpha
     * and innercolor to setView. setPatterm then reads bg, pattern and color1. The numeric values
     * are strings that setView parses with toInt, so they must hold integers. bgImagedetailList
     * keeps the background list so later bgClick calls reuse it.
     */
    companion object {
        var bgImagedetailList: ArrayList<SingleBackgroundItem>? = null
        var outervalue = ""
        var inner = ""
        var outer1 = ""
        var radius = ""
        var alpha = ""
        var bg = ""
        var pattern = ""
        var color1 = ""
        var innercolor = ""
        var type = ""
        /**
         * URL of the image that DownloadBackImage blurs into userblur. A blank value shows a toast
         * instead of downloading.
         */
        var bacurl = ""
        /**
         * Read by checkPremium: "free" shows the save button, and any other value shows the
         * premium layout unless the billing lock is set.
         */
        var inapp = ""
    }

    /**
     * Photo currently displayed, set in callAfterGetWH. Its size fixes the size of the fill
     * bitmaps built by fromColor2Bitmap and choosefore, and it is the first argument of every
     * setImage2Bitmap call.
     */
    private var userBitmap: Bitmap? = null

    /**
     * The order of steps matters. The binding must be inflated before any view is touched,
     * ImageCompression gets its callback before an import can start, and the seek-bar listeners
     * are attached before their starting progress is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBorderNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this@MainActivityUpt
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE)
        inAppAbSharedPref = getSharedPreferences("InAppAbTestingPref", MODE_PRIVATE)
        ratioToolPreference = getSharedPreferences("secretKeyPref", MODE_PRIVATE)
        // Registers this activity so that imported images come back through onResult.
        ImageCompression.setCallback(this)

        // Preloads an ad only when the billing lock flag is not set.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {
            DynamicAd.getInstance(this@MainActivityUpt, this)
        }

        // Loading dialog. checkProgress, retryPattern, the download tasks or CallBackgroundData
        // may close it later.
        dialog = GeneralDialog.show(this@MainActivityUpt, "Loading.....")
        // The ratio list scrolls horizontally, and ratioClick attaches its adapter.
        ratioLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.ratioRecycler.setLayoutManager(ratioLayoutManager)

        // BitmapWork.takeBitmap carries the photo into this screen. A null value leaves the editor
        // without a photo and skips the back-image download.
        getData(BitmapWork.takeBitmap)


        initWidgets()

        initAnimation()

        binding.seekopacity.setOnSeekBarChangeListener(this)

        binding.seekRadius.setOnSeekBarChangeListener(this)
        binding.seekInner.setOnSeekBarChangeListener(this)
        binding.seekOuter.setOnSeekBarChangeListener(this)
        binding.seekhue.setOnSeekBarChangeListener(this)
        binding.seekblur.setOnSeekBarChangeListener(this)


        // The listeners are attached above, so a change of value runs onProgressChanged. Progress
        // 12 scales both photo views to 0.88, and progress 4 sets a border width of 20.
        binding.seekOuter.progress = 12
        binding.seekInner.progress = 4

        // Measured sizes are still 0 inside onCreate. This listener reads clCachemain after the
        // first layout pass and then removes itself, so later layouts cannot overwrite the base
        // size that changeRatio scales from.
        binding.clCachemain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pOriginalWidth = binding.clCachemain.measuredWidth
                pOriginalHeight = binding.clCachemain.measuredHeight

                binding.clCachemain.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })



        clickEvents()
    }


    /**
     * After a return from a personalized ad, the pending clickedFeature action runs once; clearing
     * the flag stops it from running again on the next resume.
     */
    override fun onResume() {
        super.onResume()
        // For a premium user, checkPremium decides the buttons from the billing lock preference
        // and the companion inapp value.
        if (PremiumUserUtil.getStatus(this)) {
            checkPremium("free")
        }
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed()
            HomePageActivity.fromPersonalizedAd = false
        }

    }

    private fun initAnimation() {
        hide = AnimationUtils.loadAnimation(
            this@MainActivityUpt,
            R.anim.up_to_down
        )
        show = AnimationUtils.loadAnimation(
            this@MainActivityUpt,
            R.anim.animatin_down_to_up
        )
    }

    /**
     * Both the pattern list and the background list scroll horizontally. Their adapters are
     * attached later by callPattern, getPatternFromAPI, bgClick and CallBackgroundData.
     */
    private fun initWidgets() {

        binding.rvpatternApi.setHasFixedSize(true)
        patternLayoutManager =
            LinearLayoutManager(this@MainActivityUpt, LinearLayoutManager.HORIZONTAL, false)
        binding.rvpatternApi.setLayoutManager(patternLayoutManager)

        bgLayoutManager =
            LinearLayoutManager(this@MainActivityUpt, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBackApi.setHasFixedSize(true)
        binding.rvBackApi.setLayoutManager(bgLayoutManager)
        // Starts decoding the gradient thumbnails off the main thread.
        DownloadImage().execute()

    }

    /**
     * Wires the views. inner and outer choose the layer in the border panel, and inner1 and outer1
     * do the same in the list panels. The toolbar icons defer their work through
     * checkForDynamicAd.
     */
    private fun clickEvents() {
        // Inner mode shows userImage and the opacity slider. The radius controls are hidden here,
        // because the radius is only ever applied to userImageOuter.
        binding.inner.setOnClickListener {

            outer = false
            outerheader = false
            binding.inner.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))

            binding.userImage.setVisibility(View.VISIBLE)
            binding.userImageOuter.setVisibility(View.GONE)
            binding.seekopacity.setVisibility(View.VISIBLE)
            binding.seekRadius.setVisibility(View.GONE)
            binding.textradius.setVisibility(View.GONE)
            binding.radiusOpacity.setVisibility(View.VISIBLE)
            binding.textOpacity.setVisibility(View.VISIBLE)

        }
        binding.inner1.setOnClickListener {
            outer = false
            outerheader = false
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
        }
        // Reapplies the stored radius first, then switches to outer mode. Outer mode shows
        // userImageOuter and the radius slider in place of the opacity slider.
        binding.outer.setOnClickListener {
            checkProgress()
            outer = true
            outerheader = true
            binding.inner.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.outer.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.userImageOuter.setVisibility(View.VISIBLE)
            binding.userImage.setVisibility(View.GONE)
            binding.seekopacity.setVisibility(View.GONE)
            binding.seekRadius.setVisibility(View.VISIBLE)
            binding.textradius.setVisibility(View.VISIBLE)
            binding.radiusOpacity.setVisibility(View.VISIBLE)
            binding.textOpacity.setVisibility(View.GONE)

        }
        binding.outer1.setOnClickListener {
            checkProgress()
            outer = true
            outerheader = true
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
        }
        // Both colour swatches set the layer before they open the picker, because onOk in
        // colorPicker reads the flags to decide which layer receives the colour.
        binding.outerColor.setOnClickListener {
            outer = true
            outerheader = true
            colorPicker()
        }
        binding.innerColor.setOnClickListener {
            outer = false
            outerheader = false
            colorPicker()
        }


        // Back also waits for the ad flow; the activity finishes in onAdDismissed.
        binding.llBack.setOnClickListener {
            clickedFeature = "backpress"
            checkForDynamicAd("BorderEditActivity_Back_Button_Click")
        }
        binding.ivcolor.setOnClickListener {
            clickedFeature = "colorClick"
            checkForDynamicAd("BorderEditActivity_Color_Button_Click")
        }
        binding.ivPatter.setOnClickListener {
            clickedFeature = "patternClick"
            checkForDynamicAd("BorderEditActivity_Pattern_Button_Click")
        }

        binding.ivRatio.setOnClickListener {
            clickedFeature = "ratioClick"
            checkForDynamicAd("BorderEditActivity_Ratio_Button_Click")
        }


        // Each down arrow hides its open list panel and brings the toolbar back.
        binding.backDownArrow.setOnClickListener {
            binding.backgroundImageView.setVisibility(View.GONE)
            binding.buttonHeaders.visibility = View.VISIBLE
        }
        binding.patternDownArrow.setOnClickListener {
            binding.onlinePattern.setVisibility(View.GONE)
            binding.patternHlv.setVisibility(View.GONE)
            binding.buttonHeaders.visibility = View.VISIBLE
        }
        binding.colorDownArrow.setOnClickListener {
            binding.onlineColor.setVisibility(View.GONE)
            binding.buttonHeaders.visibility = View.VISIBLE
        }

        binding.ivborder.setOnClickListener {
            clickedFeature = "borderClick"
            checkForDynamicAd("BorderEditActivity_Seek_Button_Click")
        }

        // Undoes settingfore. The header text tells which list panel the settings panel replaced.
        binding.cancelimage.setOnClickListener {
            if (binding.headertext.text == "Pattern") {
                binding.rlsettingopt.setVisibility(View.GONE)
                binding.cancelimage.setVisibility(View.GONE)
                binding.onlinePattern.setVisibility(View.VISIBLE)
            } else if (binding.headertext.text == "BackGround") {
                binding.rlsettingopt.setVisibility(View.GONE)
                binding.cancelimage.setVisibility(View.GONE)
                binding.backgroundImageView.setVisibility(View.VISIBLE)
            }
        }
        binding.ivBackground.setOnClickListener {
            clickedFeature = "bgClick"
            checkForDynamicAd("BorderEditActivity_Seek_Bg_Click")
        }


        // Position 0 opens the free colour picker. Every other position takes the gradient
        // drawable at the same index of Constantss.bordernewgradientArray, and the range check
        // keeps that index within the array.
        binding.rvcolorApi.setOnItemClickListener { parent, view, position, id ->
            val adapter = binding.rvcolorApi.adapter as hlv_gredent_Border_Adapter
            adapter.setPositionSelected(position)


            if (position == 0) {

                colorPicker()

            } else {

                if (position >= 0 && position < Constantss.bordernewgradientArray.size) {

                    // Outer mode paints the gradient on mainLayout and fades it in from the
                    // previous background over 1000 ms.
                    if (outer || outerheader) {

                        val bitmap = BitmapFactory.decodeResource(resources, Constantss.bordernewgradientArray[position])

                        if (previousbitmap != null) {
                            val background = BitmapDrawable(resources, previousbitmap)
                            val foreground = BitmapDrawable(resources, bitmap)
                            val transitionDrawable = TransitionDrawable(arrayOf(background, foreground))
                            // The new bitmap becomes the first layer of the next fade.
                            previousbitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
                            binding.mainLayout.setBackgroundDrawable(transitionDrawable)
                            transitionDrawable.startTransition(1000)

                            binding.outerColor.setImageBitmap(bitmap)

                        } else {
                            // Set default background for the first time
                            binding.outerColor.setImageBitmap(bitmap)
                            previousbitmap = bitmap
                            binding.mainLayout.setBackground(BitmapDrawable(resources, bitmap))
                        }

                    }

                    else {

                        // Inner mode hands the gradient, paired with the photo, to both photo
                        // views through setImage2Bitmap. The outer swatch still shows the
                        // gradient.
                        val bitmap = BitmapFactory.decodeResource(resources, Constantss.bordernewgradientArray[position])

                        binding.outerColor.setImageBitmap(bitmap)

                        if (bitmap != null && userBitmap != null) {
                            userBitmap?.let { binding.userImage.setImage2Bitmap(it, bitmap) }
                        }

                        if (bitmap != null && userBitmap != null) {
                            userBitmap?.let { binding.userImageOuter.setImage2Bitmap(it, bitmap) }
                        }
                    }
                }
            }
        }



    }


    /**
     * Clears PatternData, then requests the pattern list from the given base URL. A successful
     * body is flattened into PatternData, shuffled and shown in rvpatternApi. Any other outcome
     * goes to retryPattern.
     */
    private fun getPatternFromAPI(localBaseUrl: String) {
        PatternData.clear()
        dialog = GeneralDialog.show(this@MainActivityUpt, "loading...")
        val patternCall = Api.getPattern(localBaseUrl).pattern
        patternCall.enqueue(object : Callback<PatternResponse?> {
            override fun onResponse(call: Call<PatternResponse?>, response: Response<PatternResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    // The loading dialog is closed here on a successful response with a body, and
                    // by retryPattern otherwise.
                    if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
                    val resp = response.body()
                    if (resp!!.patternCategory != null) {
                        // Concatenates the subcategories of every category. For example, two
                        // categories with 3 and 5 subcategories give 8 items.
                        for (category in resp.patternCategory) {
                            PatternData.addAll(category.patternSubcategory)
                        }

                        // An empty flattened list still counts as success: the dialog is closed,
                        // rvpatternApi keeps its current adapter and no second request is made.
                        if (PatternData.size > 0) {
                            Collections.shuffle(PatternData)
                            patternAdapter = ForeGroundBorderAdapter(this@MainActivityUpt, PatternData)
                            binding.rvpatternApi.setAdapter(patternAdapter)
                            patternAdapter!!.notifyDataSetChanged()
                        }
                    } else retryPattern(localBaseUrl)
                } else retryPattern(localBaseUrl)
            }

            override fun onFailure(call: Call<PatternResponse?>, t: Throwable) {
                retryPattern(localBaseUrl)
            }
        })
    }

    /**
     * Called on a network failure, on an unsuccessful or empty response, and on a null
     * patternCategory.
     */
    private fun retryPattern(localBaseUrl: String) {
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        // Only a URL other than Api.Base_Url_Aws falls back. One chain therefore makes at most two
        // requests: the URL from callPattern, then the AWS one.
        if (localBaseUrl != Api.Base_Url_Aws) setDefault()
    }

    /**
     * Retries against Api.Base_Url_Aws. A failure, an empty body or a null patternCategory there
     * closes the loading dialog without another request.
     */
    fun setDefault() {
        PatternData.clear()
        getPatternFromAPI(Api.Base_Url_Aws)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.d("TAG", "onActivityResult: Intent Part")
                val imageUri = data.data

                // use closes the stream after decoding. Data that cannot be decoded leaves
                // bitmapFromData null, and then nothing changes.
                val bitmapFromData = contentResolver.openInputStream(imageUri!!)?.use {
                    BitmapFactory.decodeStream(it)
                }

                if (bitmapFromData != null) {
                    // Records the size of the picked image in FrameTransferData.
                    FrameTransferData.userimageheight = bitmapFromData.height
                    FrameTransferData.userimagewidth = bitmapFromData.width

                    // Same corner rule as in getData. For example, a 1000 x 600 image gives
                    // halfHeight 300, and 1000 is larger, so cornerRadius is 500.
                    val halfHeight = bitmapFromData.height / 2
                    val width = bitmapFromData.width

                    when {
                        width > halfHeight -> cornerRadius = width / 2
                        halfHeight > width -> cornerRadius = halfHeight / 2
                        halfHeight == width -> cornerRadius = width
                    }

                    // updateView refits mainLayout and both photo views to the new image before
                    // the colours are applied again.
                    updateView(bitmapFromData)
                    binding.mainLayout.setBackgroundColor(Color.parseColor(color))
                    binding.userImageOuter.borderColor = Color.parseColor(colorBorder)
                    binding.userImage.borderColor = Color.parseColor(colorBorder)
                    binding.innerColor.setBackgroundColor(Color.parseColor(colorBorder))
                    binding.outerColor.setBackgroundColor(Color.parseColor(color))
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

            val imagePath = data?.getStringArrayListExtra("KEY_DATA_RESULT")


            // The picker was limited to one image, so the list normally holds one path.
            // ImageCompression receives the tag, the path count, 1 and the paths.
            if (imagePath != null && imagePath.isNotEmpty()) {
                val size: Int = imagePath.size

                ImageCompression.init(
                    this@MainActivityUpt,
                    tagValue,
                    imagePath!!.size,
                    1,
                    imagePath
                )

            } else {
                Toast.makeText(this@MainActivityUpt,"No Image Selected!",Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Shows the incoming photo and starts the back-image download. A null bitmap does nothing.
     */
    private fun getData(userBitmap: Bitmap?) {
        if (userBitmap != null) {
            // Scaled to its own width and height, so the size does not change.
            val originalBitmap = Bitmap.createScaledBitmap(
                userBitmap,
                userBitmap.width,
                userBitmap.height,
                false
            )
            val halfHeight = originalBitmap.height / 2
            val width = originalBitmap.width

            // Example: an image 800 wide and 1200 high gives halfHeight 600. The width is larger,
            // so cornerRadius is 400. A 400 x 1200 image gives 600 / 2 = 300, and a 600 x 1200
            // image gives 600.
            when {
                width > halfHeight -> cornerRadius = width / 2
                halfHeight > width -> cornerRadius = halfHeight / 2
                halfHeight == width -> cornerRadius = width
            }

            // Runs one second after onCreate has returned. updateView reads the size of
            // upperLayout, which is 0 until the first layout pass.
            Handler(Looper.getMainLooper()).postDelayed({

                updateView(originalBitmap)
                binding.mainLayout.setBackgroundColor(Color.parseColor(color))
                binding.userImageOuter.borderColor = Color.parseColor(colorBorder)
                binding.userImage.borderColor = Color.parseColor(colorBorder)
                binding.innerColor.setBackgroundColor(Color.parseColor(colorBorder))
                binding.outerColor.setBackgroundColor(Color.parseColor(color))

            }, 1000)

            // With a URL, DownloadBackImage blurs the image into userblur and calls checkPremium
            // when it finishes. Without one, checkPremium runs here.
            if (bacurl.isNotBlank()) {
                val blurImageView: ImageView? = binding.userblur
                DownloadBackImage(blurImageView!!).execute(bacurl)
            } else {
                Toast.makeText(this@MainActivityUpt,"No Back Image Found",Toast.LENGTH_SHORT).show()
                checkPremium(inapp)
            }
        }
    }

    /**
     * One listener serves all six sliders, chosen by view id. Progress set from code also arrives
     * here, which is how setView and the blur branch apply their values.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.id) {
            R.id.seekOuter -> {
                binding.outerProgress.setText(progress.toString())

                // Example: progress 12 gives (100 - 12) / 100 = 0.88. Progress 0 keeps full size,
                // and progress 100 shrinks both views to scale 0.
                val sc = ((100 - progress) / 100f)
                binding.userImage.scaleX = sc
                binding.userImage.scaleY = sc
                binding.userImageOuter.scaleX = sc
                binding.userImageOuter.scaleY = sc

            }

            R.id.seekInner -> {
                binding.innerProgress.setText(progress.toString())

                // The border width is progress * 5 in integer arithmetic. Progress 4 gives 20, and
                // progress 10 gives 50.
                var difference: Int = (progress * 10) / 2

                binding.userImageOuter.setBorderWidth1(difference.toFloat())
                binding.userImage.setBorderWidth1(difference.toFloat())
                binding.userImageOuter.invalidate()
                binding.userImage.invalidate()


            }

            R.id.seekRadius -> {
                // The radius scales with half the current height of userImageOuter. A height of
                // 800 at progress 50 gives 400 * 50 / 100 = 200. A view that has not been laid out
                // has height 0 and gets radius 0.
                val radius: Int = binding.userImageOuter.getHeight() / 2
                val appliedRadius: Int = (radius * progress) / 100

                binding.userImageOuter.setCornerRadius(
                    appliedRadius.toFloat(),
                    appliedRadius.toFloat(),
                    appliedRadius.toFloat(),
                    appliedRadius.toFloat()
                )
                binding.userImageOuter.invalidate()
                binding.userImage.invalidate()
            }

            R.id.seekopacity -> {
                // The label shows the raw value, but the opacity used is never below 10. Progress
                // 10 gives alpha 25 ("19"), so calculateAlpha returns two hex digits on this path.
                val lastProgress = if (progress < 10) 10 else progress
                binding.radiusOpacity.setText(progress.toString())
                setNewBorderColor(lastProgress)
            }

            R.id.seekhue -> {
                // The label shows progress / 5, while applyhue receives the raw value.
                binding.hueProgress.setText((progress / 5).toString())
                applyhue(progress)
            }

            R.id.seekblur -> {
                // Inner mode blurs currentbkp at the new strength into both photo views. Outer
                // mode blurs currentbkpback into the mainLayout background.
                if (!outer && !outerheader) {
                    // Setting hue to 180 runs applyhue with an offset of 0, so any hue shift is
                    // reset whenever the blur changes.
                    binding.seekhue.progress = 180
                    binding.blurProgress.setText(progress.toString())
                    val outerbitmapblur = Snippet.GetBlurredBitmap(currentbkp, progress)

                    userBitmap?.let { binding.userImageOuter.setImage2Bitmap(it, outerbitmapblur) }
                    userBitmap?.let { binding.userImage.setImage2Bitmap(it, outerbitmapblur) }

                    binding.userImageOuter.invalidate()
                } else {
                    if (currentbkpback != null) {
                        binding.seekhue.progress = 180
                        binding.blurProgress.setText(progress.toString())
                        val outerbitmapblur = Snippet.GetBlurredBitmap(currentbkpback, progress)
                        binding.mainLayout.setBackground(BitmapDrawable(resources, outerbitmapblur))
                        binding.mainLayout.invalidate()
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Shifts the hue by progress - 180: progress 180 gives 0, and progress 90 gives -90. Inner
     * mode stores the filter on both photo views for their next draw. Outer mode filters the
     * current background drawable of mainLayout, so a background set later starts without the
     * filter.
     */
    private fun applyhue(progress: Int) {
        val filterTemp = ApplyHue.adjustColor(
            7,
            progress - 180
        )
        if (!outer && !outerheader) {
            binding.userImage.colorFiltertemp = filterTemp
            binding.userImageOuter.colorFiltertemp = filterTemp
            binding.userImage.invalidate()
            binding.userImageOuter.invalidate()
        } else {
            binding.mainLayout.background.setColorFilter(filterTemp)
        }
    }

    /**
     * Writes the opacity into colorBorder as an alpha prefix and applies it to userImage only.
     * Example: "#FFFFFF" at progress 50 gets alpha 127 ("7f") and becomes "#7fFFFFFF". At progress
     * 100 the first three characters are replaced, giving "#ffFFFFFF".
     */
    private fun setNewBorderColor(progress: Int) {
        val alpha = calculateAlpha(progress)
        colorBorder = if (colorBorder.length > 7) {
            colorBorder.replaceRange(0, 3, "#$alpha")
        } else {
            colorBorder.replaceRange(0, 1, "#$alpha")
        }
        binding.userImage.borderColor = colorBorder.toColorInt()
    }


    /**
     * Reapplies the radius slider to userImageOuter after its image or background has changed, and
     * closes the loading dialog in the same step. Both happen only when the slider is above 0.
     */
    private fun checkProgress() {
        if (binding.seekRadius.progress > 0) {
            val radius: Int = binding.userImageOuter.height / 2
            // Example: a height of 600 at progress 30 gives 300 * 30 / 100 = 90.
            val appliedRadius: Int = (radius * binding.seekRadius.progress) / 100
            binding.userImageOuter.setCornerRadius(appliedRadius.toFloat())
            binding.userImageOuter.invalidate()
            // onCreate assigns dialog first, and nothing in this class sets it back to null.
            if (dialog!!.isShowing) {
                dialog?.dismiss()
            }
        }
    }


    /**
     * Opens the picker on the current outer colour. onOk applies the choice to the layer that
     * outer and outerheader select, and onCancel changes nothing.
     */
    private fun colorPicker() {
        val colorPicker = AmbilWarnaDialog(
            this,
            Color.parseColor(color),
            object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onCancel(dialog: AmbilWarnaDialog) {
                }

                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    // An opaque colour gives eight hex digits, so 0xFF336699 becomes "#ff336699".
                    // isValidColor drops any string that parseColor cannot read.
                    val colorHexString = "#" + Integer.toHexString(color)
                    if (isValidColor(colorHexString)) {
                        if (!outer && !outerheader) {
                            try {
                                // Inner mode stores the colour in both colorBorder and color, so
                                // the next picker opens on it and later updateView calls reuse it.
                                // A solid bitmap of the photo's size then becomes the fill.
                                colorBorder = colorHexString
                                this@MainActivityUpt.color = colorHexString

                                binding.innerColor.setBackgroundColor(color)
                                binding.userImage.borderColor = color
                                binding.userImageOuter.borderColor = color

                                val bitmap = fromColor2Bitmap(colorHexString)
                                if (userBitmap != null && bitmap != null) {
                                    userBitmap?.let { binding.userImageOuter.setImage2Bitmap(it, bitmap) }
                                    userBitmap?.let { binding.userImage.setImage2Bitmap(it, bitmap) }
                                }
                                // Applies the current opacity to the new border colour, with the
                                // same minimum of 10 as onProgressChanged.
                                setNewBorderColor(maxOf(binding.seekopacity.progress, 10))

                            } catch (e: IllegalArgumentException) {
                            }

                        } else {
                            // Outer mode removes any image from the outerColor swatch and shows a
                            // plain colour. outervalue holds that colour as a decimal Int string.
                            outertype = "color"
                            outervalue = color.toString()

                            binding.outerColor.setImageBitmap(null)
                            binding.outerColor.setBackgroundColor(color)
                            binding.mainLayout.setBackgroundColor(color)
                        }
                    }
                }
            })
        colorPicker.show()
    }

    /**
     * Used before colour strings from the picker and from companion fields are parsed, so an
     * unreadable value is skipped instead of throwing.
     */
    fun isValidColor(color: String): Boolean {
        // parseColor throws an index exception rather than IllegalArgumentException on an empty string
        if (color.isEmpty()) return false
        return try {
            Color.parseColor(color)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Maps 0 to 100 onto 0 to 255 and truncates. Progress 50 gives 127.5, then 127, then "7f", and
     * progress 100 gives "ff". Results under 16 come out as one hex digit.
     */
    private fun calculateAlpha(seekProgress: Int): String {
        val alpha = seekProgress / 100f
        val alphaInt = (alpha * 255).toInt()
        return Integer.toHexString(alphaInt)
    }


    /**
     * Fits the bitmap into the current size of upperLayout, keeping its aspect ratio.
     * callAfterGetWH then sizes the layouts to the fitted result.
     */
    private fun updateView(currentBm: Bitmap) {
        viewHeight = binding.upperLayout.height
        viewWidth = binding.upperLayout.width
        val widhei: IntArray = increaseRatioWidthAndHeight(
            viewWidth.toFloat(),
            viewHeight.toFloat(),
            currentBm.width.toFloat(),
            currentBm.height.toFloat()
        )
        Log.e("outputWH", "outputWidth=" + widhei[0] + "outputHeight" + widhei[1])
        callAfterGetWH(widhei[0], widhei[1], currentBm)
    }

    /**
     * Centres mainLayout in its parent at the fitted size. Both photo views share one LayoutParams
     * object, so they always get the same size.
     */
    private fun callAfterGetWH(width: Int, height: Int, bitmap: Bitmap?) {
        val params = binding.mainLayout.layoutParams as ConstraintLayout.LayoutParams
        params.width = width
        params.height = height
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        binding.mainLayout.layoutParams = params

        val userImageViewParams =
            binding.userImage.layoutParams as RelativeLayout.LayoutParams
        userImageViewParams.width = width
        userImageViewParams.height = height

        binding.userImage.layoutParams = userImageViewParams
        binding.userImageOuter.layoutParams = userImageViewParams


        if (bitmap != null) {
            // Stores the bitmap as userBitmap, which later fill and blur changes pair with.
            this@MainActivityUpt.userBitmap = bitmap

            binding.userImage.setImageBitmap(bitmap)
            binding.userImageOuter.setImageBitmap(bitmap)

            // Force invalidate to redraw views with the new bitmap
            binding.userImage.invalidate()
            binding.userImageOuter.invalidate()
        }


        // A restored "NG" border takes its settings from the companion fields through setView.
        // Otherwise the current colour strings are applied directly. Both paths skip colour
        // strings that isValidColor rejects.
        if (HomeActivity.border && type == "NG") {
            if (isValidColor(color) == true && isValidColor(innercolor) == true) {
                setView(
                    inner,
                    outer1,
                    radius,
                    alpha,
                    bg,
                    pattern,
                    color,
                    innercolor
                )
            }
        } else {

            if (isValidColor(color) == true && isValidColor(colorBorder) == true) {
                binding.mainLayout.setBackgroundColor(Color.parseColor(color))
                binding.userImageOuter.borderColor = Color.parseColor(colorBorder)
                binding.userImage.borderColor = Color.parseColor(colorBorder)
                binding.innerColor.setBackgroundColor(Color.parseColor(colorBorder))
                binding.outerColor.setBackgroundColor(Color.parseColor(color))
            }
        }
    }

    /**
     * Pushes saved values into the sliders, and each change of value is applied through
     * onProgressChanged. inner, outer, radius and alpha must be integer strings, or toInt throws
     * NumberFormatException, and innercolor must be a colour string that toColorInt accepts. The
     * opacity is then applied to the border, and setPatterm restores the outer layer.
     */
    private fun setView(
        inner: String,
        outer: String,
        radius: String,
        alpha: String,
        bg: String,
        pattern: String,
        color: String,
        innercolor: String
    ) {
        binding.seekOuter.progress = (outer.toInt())
        binding.seekInner.progress = (inner.toInt())
        binding.seekRadius.progress = (radius.toInt())
        binding.seekopacity.progress = (alpha.toInt())
        binding.innerColor.setBackgroundColor(innercolor.toColorInt())
        binding.userImage.borderColor = (innercolor.toColorInt())
        binding.userImageOuter.borderColor = (innercolor.toColorInt())
        // Passes the raw slider value here, without the minimum of 10.
        setNewBorderColor(binding.seekopacity.getProgress())
        setPatterm()
    }

    /**
     * Restores the outer layer from companion fields in priority order: bg, then pattern, then
     * color1. A field counts as empty when it is blank after trimming. When all three are empty,
     * nothing changes.
     */
    private fun setPatterm() {
        if (bg.trim { it <= ' ' }.length == 0) {
            if (pattern.trim { it <= ' ' }.length == 0) {
                if (color1.trim { it <= ' ' }.length == 0) {
                    return
                } else {
                    progressDialog?.show()
                    // color1 holds a decimal colour Int. For example, "-16777216" gives
                    // toHexString "ff000000" and so "#ff000000", which is black.
                    val colorHexString = "#" + Integer.toHexString(color1.toInt())
                    outer = true
                    outerheader = true
                    outertype = "color"
                    outervalue = color
                    binding.outerColor.setImageBitmap(null)

                    binding.outerColor.setBackgroundColor(colorHexString.toColorInt())
                    binding.mainLayout.setBackgroundColor(colorHexString.toColorInt())
                    // Reapplies the stored corner radius after 1000 ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkProgress()
                        progressDialog?.dismiss()
                    }, 1000)
                }
            } else {
                // Starts one download for every entry whose id matches the trimmed pattern.
                // onPostExecute places each result according to outer and outerheader.
                if (HomeActivity.patternData != null) {
                    if (HomeActivity.patternData.size > 0) {
                        for (mainObject in HomeActivity.patternData) {
                            if (mainObject.id == pattern.trim { it <= ' ' }) {
                                DownloadImageFromInternet(binding.outerColor).execute(mainObject.Mainurl)
                            }
                        }

                    }
                    else {
                        Toast.makeText(this@MainActivityUpt, "Somethings Went Wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (bgImagedetailList != null) {
            if (bgImagedetailList!!.size > 0) {
                for (bgModel in bgImagedetailList!!) {
                    if (bgModel.getId() == bg.trim { it <= ' ' }) {
                        DownloadImageFromInternet(binding.outerColor).execute(bgModel.getBackground())
                    }
                }
            }
            else {
                Toast.makeText(this@MainActivityUpt, "Somethings Went Wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every 1 - ratio term equals view size / bitmap size, so the larger ratio applies the smaller
     * scale factor to both dimensions. A bitmap smaller than the view gets negative ratios and is
     * scaled up: 500 x 400 in a 1000 x 800 view becomes 1000 x 800.
     */
    private fun increaseRatioWidthAndHeight(
        width: Float,
        height: Float,
        widthhh: Float,
        heightt: Float
    ): IntArray {

        val ratsX: Float =
            (widthhh - width) / widthhh
        val ratsY: Float =
            (heightt - height) / heightt

        // shrink by the larger overflow ratio so the bitmap fits inside the view
        return if (ratsX > ratsY) {
            // Example: a view of 1000 x 800 and a bitmap of 2000 x 1000 give ratsX 0.5 and ratsY
            // 0.2, so this branch returns 1000 x 500.
            intArrayOf(
                (widthhh * (1 + ratsX * -1)).toInt(),
                (heightt * (1 + ratsX * -1)).toInt()
            )
        } else intArrayOf(
            (widthhh * (1 + ratsY * -1)).toInt(),
            (heightt * (1 + ratsY * -1)).toInt()
        )
    }

    /**
     * The View parameter matches the signature that android:onClick handlers need. The save itself
     * runs in nextClick once the ad flow finishes.
     */
    fun saveImage(view: View) {
        clickedFeature = "nextClick"
        checkForDynamicAd("BorderEditActivity_Next_Button_Click")

    }

    /**
     * Renders main_layout through Util.getFinalBitmap.
     */
    private fun getFinalBitmap(): Bitmap? {
        val relativeLayout: RelativeLayout = findViewById(R.id.main_layout)
        return Util.getFinalBitmap(relativeLayout)
    }


    /**
     * Called by ForeGroundBorderAdapter, with back naming the choice. "back" resets the current
     * layer, "userimage" opens the picker to import one image, and any other value is downloaded
     * as a URL. The open list is then scrolled so the chosen position sits in the centre.
     */
    override fun choosefore(fore: String?, back: String?, position: Int) {

        if (back.equals("back", ignoreCase = true)) {
            outertype = "color"
            outervalue = color
            if (!outer && !outerheader) {
                // The inner reset draws a white bitmap of the photo's size as the fill.
                val originalBitmap = userBitmap?.let {
                    Bitmap.createBitmap(
                        it.width,
                        userBitmap!!.height,
                        Bitmap.Config.ARGB_8888
                    )
                }

                val backgroundColor = Color.parseColor("#FFFFFF")
                val canvas = originalBitmap?.let { Canvas(it) }
                if (canvas != null) {
                    canvas.drawColor(backgroundColor)
                }
                if (originalBitmap != null && userBitmap != null) {
                    binding.userImageOuter.setImage2Bitmap(userBitmap!!, originalBitmap)
                    binding.userImage.setImage2Bitmap(userBitmap!!, originalBitmap)
                }
            } else {
                // The outer reset puts back noeffect, the last bitmap from
                // DownloadImageFromInternet.
                binding.mainLayout.background = BitmapDrawable(resources, noeffect)
            }
        }


        else if (back.equals("userimage", ignoreCase = true)) {

            // The picker is limited to exactly one image. Its result arrives in onActivityResult
            // under request code 1001.
            tagValue = "improt"
            val intent = Intent(this@MainActivityUpt, MultiImagePickerActivity::class.java)
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            intent.putExtra("KEY_ENABLE_IMPORT", true)
            startActivityForResult(intent, 1001)

        }

        else {
            // Any open dialog is closed before a new loading dialog is shown for the download.
            dialog?.dismiss()
            dialog = GeneralDialog.show(this@MainActivityUpt, "Loading...")
            DownloadImageFromInternetAd(binding.outerColor).execute(back)
        }

        // The header text tells which list is open. "BackGround" means the background list; any
        // other text means the pattern list.
        val recyclerView = if (binding.headertext.text != null && binding.headertext.text.contentEquals("BackGround")) {
            binding.rvBackApi
        }
        else {
            binding.rvpatternApi
        }

        recyclerView?.let {
            RecyclerViewUtils.smoothScrollToCenter(it, position)
        }
    }


    /**
     * Needs userBitmap to be set. parseColor throws IllegalArgumentException for an unreadable
     * string, and colorPicker catches it.
     */
    fun fromColor2Bitmap(user: String?): Bitmap {
        val originalBitmap =
            Bitmap.createBitmap(userBitmap!!.width, userBitmap!!.height, Bitmap.Config.ARGB_8888)
        val backgroundColor: Int = Color.parseColor(user)

        val canvas = Canvas(originalBitmap)
        canvas.drawColor(backgroundColor)

        return originalBitmap
    }

    /**
     * Replaces whichever list panel is visible with the settings panel and the cancel button,
     * which undoes the swap. If neither list is visible, only the ratio layout is hidden.
     */
    override fun settingfore() {
        binding.ratioLayout.setVisibility(View.GONE)
        if (binding.onlinePattern.getVisibility() == View.VISIBLE) {

            binding.onlinePattern.setVisibility(View.GONE)
            binding.rlsettingopt.setVisibility(View.VISIBLE)
            binding.cancelimage.setVisibility(View.VISIBLE)
        } else if (binding.backgroundImageView.getVisibility() == View.VISIBLE) {
            binding.backgroundImageView.setVisibility(View.GONE)
            binding.rlsettingopt.setVisibility(View.VISIBLE)
            binding.cancelimage.setVisibility(View.VISIBLE)
        }
    }

    fun callInAppActivity(view: View) {
        DynamicAd.callInAppActivity(this)
    }

    /**
     * The save button shows when the billing lock is set or when the companion field
     * MainActivityUpt.inapp equals "free". Otherwise the premium layout replaces it.
     */
    fun checkPremium(inapp: String) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {
            binding.llSave.visibility = View.VISIBLE
            binding.premiumLayout.visibility = View.GONE
        } else if (MainActivityUpt.inapp.contentEquals("free")) {
            binding.llSave.visibility = View.VISIBLE
            binding.premiumLayout.visibility = View.GONE
        } else {
            binding.llSave.visibility = View.GONE
            binding.premiumLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Resizes mainLayout to ratioX:ratioY within the base size from the layout listener, animating
     * width and height from their current values over 300 ms each. Full base width is tried first;
     * if the height would then exceed the base height, the height is capped and the width derived
     * from it. Example: base 1080 x 1200 and 9:16 give 16 * 1080 / 9 = 1920, which is over 1200,
     * so the height becomes 1200 and the width 0.5625 * 1200 = 675.
     */
    @Synchronized
    fun changeRatio(ratioX: Float, ratioY: Float) {

        val newRatio = ratioX / ratioY

        var newWidth = pOriginalWidth
        var newHeight = (ratioY * pOriginalWidth / ratioX).toInt()

        if (newHeight > pOriginalHeight) {
            newHeight = pOriginalHeight
            newWidth = (newRatio * newHeight).toInt()
        }


        val values = intArrayOf(binding.mainLayout.width, newWidth)
        val values2 = intArrayOf(binding.mainLayout.height, newHeight)

        val animator = ValueAnimator.ofInt(*values)
        val animator2 = ValueAnimator.ofInt(*values2)

        animator.duration = 300
        animator2.duration = 300

        // Each animator writes only its own dimension, so the two can run together on the same
        // LayoutParams.
        animator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.mainLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = valueAnimator.animatedValue as Int
            binding.mainLayout.layoutParams = layoutParams
        }

        animator2.addUpdateListener { valueAnimator ->
            val layoutParams = binding.mainLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = valueAnimator.animatedValue as Int
            binding.mainLayout.layoutParams = layoutParams
        }

        animator.start()
        animator2.start()
    }


    /**
     * Centres the tapped ratio, refreshes the adapter and resizes the canvas.
     */
    override fun onRationClick(position: Int, widthRatio: Float, heightRatio: Float) {
        RecyclerViewUtils.smoothScrollToCenter(binding.ratioRecycler, position)
        ratioAdapter?.notifyDataSetChanged()
        changeRatio(widthRatio, heightRatio)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Every toolbar action goes through here. Without the billing lock, DynamicAd decides whether
     * to show an ad for this screen name, with this activity passed as its DismissAd listener, and
     * the action runs in onAdDismissed.
     */
    private fun checkForDynamicAd(screenName: String) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {
            onAdDismissed()
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(screenName)
        }
    }

    /**
     * Opens the colour list. The colour icon switches to its hover form and the other toolbar
     * icons show. If the border panel was open, it slides out while the list container slides in.
     */
    private fun colorClick() {

        if (outer) {
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
        } else {
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.userImage.setVisibility(View.VISIBLE)
        }

        binding.ivborder.setVisibility(View.VISIBLE)
        binding.ivPatter.setVisibility(View.VISIBLE)
        binding.ivRatio.setVisibility(View.VISIBLE)
        binding.ivcolor.setVisibility(View.GONE)
        binding.ivBackground.setVisibility(View.VISIBLE)

        binding.ivborderHover.setVisibility(View.GONE)
        binding.ivPatterHover.setVisibility(View.GONE)
        binding.ivRatios.setVisibility(View.GONE)
        binding.ivcolorhover.setVisibility(View.VISIBLE)
        binding.ivBackgroundHover.setVisibility(View.GONE)

        if (binding.bottomViewborder.getVisibility() == View.VISIBLE) {
            binding.bottomViewborder.startAnimation(hide)
            binding.bottomViewborder.visibility = View.GONE
            binding.recycleropt.startAnimation(show)
            binding.recycleropt.visibility = View.VISIBLE
        } else {
            binding.onlineColor.startAnimation(show)
        }

        binding.bottomViewborder.visibility = View.GONE
        binding.onlinePattern.visibility = View.GONE
        binding.backgroundImageView.visibility = View.GONE
        binding.onlineColor.visibility = View.VISIBLE
        binding.rlsettingopt.visibility = View.GONE
        binding.headertext.visibility = View.VISIBLE
        binding.buttonHolder1.visibility = View.VISIBLE
        binding.cancelimage.visibility = View.GONE
        binding.headertext.text = "Color"

        // A new gradient adapter is set each time the panel opens.
        gredent_adapter = hlv_gredent_Border_Adapter(this@MainActivityUpt, gradientThumbArray)
        binding.rvcolorApi.setAdapter(gredent_adapter)

    }

    /**
     * Opens the pattern list. Replaying the outer1 or inner1 click runs that handler for the
     * current layer, so outer mode also gets checkProgress. Patterns are fetched only when
     * PatternData is empty and the network is up; otherwise the stored list is reshuffled into a
     * new adapter.
     */
    private fun callPattern() {

        if (outer) {

            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer1.callOnClick()

        } else {
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.inner1.callOnClick()
        }

        binding.ivborder.setVisibility(View.VISIBLE)
        binding.ivPatter.setVisibility(View.GONE)
        binding.ivcolor.setVisibility(View.VISIBLE)
        binding.ivRatio.setVisibility(View.VISIBLE)
        binding.ivBackground.setVisibility(View.VISIBLE)

        binding.ivborderHover.setVisibility(View.GONE)
        binding.ivPatterHover.setVisibility(View.VISIBLE)
        binding.ivRatios.setVisibility(View.GONE)
        binding.ivcolorhover.setVisibility(View.GONE)
        binding.ivBackgroundHover.setVisibility(View.GONE)

        binding.bottomViewborder.visibility = View.GONE
        binding.backgroundImageView.visibility = View.GONE
        binding.onlineColor.visibility = View.GONE
        binding.buttonHolder1.visibility = View.VISIBLE
        binding.recycleropt.visibility = View.VISIBLE
        binding.headertext.visibility = View.VISIBLE
        binding.rlsettingopt.visibility = View.GONE
        binding.cancelimage.visibility = View.GONE

        binding.headertext.text = "Pattern"
        binding.onlinePattern.startAnimation(show)
        binding.onlinePattern.visibility = View.VISIBLE
        binding.patternHlv.visibility = View.GONE

        if (Util.isNetworkAvailable(this)) {

            if (PatternData.size == 0) {
                // This first URL falls back to Api.Base_Url_Aws through retryPattern on failure.
                getPatternFromAPI(Api.Base_Url_GoDaddy)
            } else {
                if (PatternData.size > 0) {
                    Collections.shuffle(PatternData)
                    patternAdapter = ForeGroundBorderAdapter(this@MainActivityUpt, PatternData)
                    binding.rvpatternApi.setAdapter(patternAdapter)
                    patternAdapter!!.notifyDataSetChanged()
                }
            }

        } else Toast.makeText(this@MainActivityUpt,
            "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show()

    }

    /**
     * Opens the ratio list and hides the layer button holder, since changeRatio resizes the whole
     * canvas.
     */
    private fun ratioClick() {

        if (outer) {
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
        } else {
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.userImage.setVisibility(View.VISIBLE)
        }

        binding.ivborder.setVisibility(View.VISIBLE)
        binding.ivPatter.setVisibility(View.VISIBLE)
        binding.ivcolor.setVisibility(View.VISIBLE)
        binding.ivBackground.setVisibility(View.VISIBLE)
        binding.ivRatio.setVisibility(View.GONE)

        binding.ivborderHover.setVisibility(View.GONE)
        binding.ivPatterHover.setVisibility(View.GONE)
        binding.ivcolorhover.setVisibility(View.GONE)
        binding.ivBackgroundHover.setVisibility(View.GONE)
        binding.ivRatios.setVisibility(View.VISIBLE)

        if (binding.bottomViewborder.getVisibility() == View.VISIBLE) {
            binding.bottomViewborder.startAnimation(hide)
            binding.bottomViewborder.visibility = View.GONE
            binding.recycleropt.startAnimation(show)
            binding.recycleropt.visibility = View.VISIBLE
        } else {
            binding.ratioLayout.startAnimation(show)
        }

        binding.bottomViewborder.visibility = View.GONE
        binding.onlinePattern.visibility = View.GONE
        binding.backgroundImageView.visibility = View.GONE
        binding.onlineColor.visibility = View.GONE
        binding.rlsettingopt.visibility = View.GONE
        binding.headertext.visibility = View.VISIBLE
        binding.ratioLayout.visibility = View.VISIBLE
        binding.buttonHolder1.visibility = View.GONE
        binding.cancelimage.visibility = View.GONE
        binding.headertext.text = "Ratio"

        ratioAdapter = RatioAdapter(this,this, false)
        binding.ratioRecycler.setAdapter(ratioAdapter)
    }

    /**
     * Shows the border sliders. Replaying the outer or inner click restores the sliders for the
     * current layer. The list container is swapped for the border panel only if it was showing.
     */
    private fun borderClick() {

        if (outer) {
            binding.inner.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.outer.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer.callOnClick()
        } else {
            binding.inner.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.inner.callOnClick()
        }

        if (binding.recycleropt.getVisibility() == View.VISIBLE) {
            binding.recycleropt.visibility = View.GONE
            binding.bottomViewborder.startAnimation(show)
            binding.bottomViewborder.visibility = View.VISIBLE
        }
        binding.headertext.visibility = View.GONE
        binding.buttonHolder1.visibility = View.GONE

        binding.ivborder.setVisibility(View.GONE)
        binding.ivPatter.setVisibility(View.VISIBLE)
        binding.ivcolor.setVisibility(View.VISIBLE)
        binding.ivRatio.setVisibility(View.VISIBLE)
        binding.ivBackground.setVisibility(View.VISIBLE)

        binding.ivborderHover.setVisibility(View.VISIBLE)
        binding.ivPatterHover.setVisibility(View.GONE)
        binding.ivcolorhover.setVisibility(View.GONE)
        binding.ivRatios.setVisibility(View.GONE)
        binding.ivBackgroundHover.setVisibility(View.GONE)

    }

    /**
     * Opens the background list with a loading dialog. An empty or missing list starts
     * CallBackgroundData, whose results fill the list and close the dialog. A stored list is
     * reshuffled and shown at once. With no network, the dialog closes and a toast appears.
     */
    private fun bgClick() {

        if (outer) {
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer1.callOnClick()
        } else {
            binding.inner1.callOnClick()
            binding.inner1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.selected))
            binding.outer1.setBackground(getDrawable(com.dormemex.croppr.R.drawable.unselected))
        }

        binding.ivborder.setVisibility(View.VISIBLE)
        binding.ivPatter.setVisibility(View.VISIBLE)
        binding.ivcolor.setVisibility(View.VISIBLE)
        binding.ivRatio.setVisibility(View.VISIBLE)
        binding.ivBackground.setVisibility(View.GONE)

        binding.ivborderHover.setVisibility(View.GONE)
        binding.ivPatterHover.setVisibility(View.GONE)
        binding.ivcolorhover.setVisibility(View.GONE)
        binding.ivRatios.setVisibility(View.GONE)
        binding.ivBackgroundHover.setVisibility(View.VISIBLE)

        dialog = GeneralDialog.show(this@MainActivityUpt, "Loading..")

        binding.bottomViewborder.visibility = View.GONE
        binding.onlinePattern.visibility = View.GONE
        binding.onlineColor.visibility = View.GONE
        binding.rlsettingopt.visibility = View.GONE
        binding.cancelimage.visibility = View.GONE
        binding.recycleropt.visibility = View.VISIBLE
        binding.headertext.visibility = View.VISIBLE
        binding.buttonHolder1.visibility = View.VISIBLE
        binding.headertext.text = "BackGround"

        if (Util.isNetworkAvailable(this)) {

            if (bgImagedetailList == null || bgImagedetailList!!.size == 0) {
                CallBackgroundData().execute()
                binding.backgroundImageView.startAnimation(show)
                binding.backgroundImageView.visibility = View.VISIBLE
                if (bgImagedetailList != null && bgImagedetailList!!.size > 0) {
                    dialog!!.dismiss()
                    Collections.shuffle(bgImagedetailList!!)
                    val adapter =
                        ForeGroundBorderAdapter(this@MainActivityUpt, bgImagedetailList)
                    binding.rvBackApi.setAdapter(adapter)
                    binding.backgroundImageView.visibility = View.VISIBLE
                }
            } else {
                if (bgImagedetailList != null && bgImagedetailList!!.size > 0) {
                    dialog!!.dismiss()
                    Collections.shuffle(bgImagedetailList!!)
                    val adapter =
                        ForeGroundBorderAdapter(this@MainActivityUpt, bgImagedetailList)
                    binding.rvBackApi.setAdapter(adapter)
                    binding.backgroundImageView.visibility = View.VISIBLE
                }
            }
        } else {
            dialog?.dismiss()
            Toast.makeText(this@MainActivityUpt,
                "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Renders the canvas and hands the bitmap to SaveActivity through FrameTransferData, with a
     * null FILE_NAME extra. Nothing opens if rendering returns null.
     */
    private fun nextClick() {

        if (getFinalBitmap() != null) {
            FrameTransferData.frameMultiCollageBitmap = getFinalBitmap()
            FrameTransferData.isFrameMultiCollageBitmap = false
            val editpage = Intent(this, SaveActivity::class.java)
            editpage.putExtra("FILE_NAME", null as String?)
            startActivity(editpage)
        }

    }

    /**
     * Receives the imported image through TransferData.inputData. Outer mode fades it in as the
     * mainLayout background and keeps copies for the blur slider and the next fade. Inner mode
     * keeps a copy in currentbkp and pairs the image with the photo in both views. checkProgress
     * then reapplies the radius.
     */
    override fun onResult() {

        if (TransferData.inputData != null) {
            val myBitmap = TransferData.inputData
            if (outerheader || outer) {
                currentbkpback = myBitmap?.copy(Bitmap.Config.ARGB_8888, true)

                if (previousbitmap != null) {
                    val background = BitmapDrawable(resources, previousbitmap)
                    val foreground = BitmapDrawable(resources, myBitmap)
                    val transitionDrawable = TransitionDrawable(arrayOf(background, foreground))
                    previousbitmap = myBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                    binding.mainLayout.setBackgroundDrawable(transitionDrawable)
                    transitionDrawable.startTransition(1000)
                } else {
                    currentbkpback = myBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                    previousbitmap = myBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                    binding.mainLayout.background = BitmapDrawable(resources, myBitmap)
                }

            } else {
                currentbkp = myBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                if (myBitmap != null) {
                    userBitmap?.let { binding.userImageOuter.setImage2Bitmap(it, myBitmap) }
                }
                if (myBitmap != null) {
                    userBitmap?.let { binding.userImage.setImage2Bitmap(it, myBitmap) }
                }
            }
            checkProgress()
        }
    }


    /**
     * Runs the action recorded in clickedFeature, whether reached after an ad, directly under the
     * billing lock or replayed from onResume. A value that matches no branch does nothing.
     * "backpress" calls the superclass back handling.
     */
    override fun onAdDismissed() {
        when(clickedFeature) {
            "patternClick" -> {
                callPattern()
            }
            "bgClick" -> {
                bgClick()
            }
            "borderClick" -> {
                borderClick()
            }
            "nextClick" -> {
                nextClick()
            }
            "colorClick" -> {
                colorClick()
            }
            "backpress" -> {
                super.onBackPressed()
            }
            "ratioClick" -> {
                ratioClick()
            }
        }
    }


    /**
     * Decodes every gradient thumbnail on a background thread into bitmapArray. An exception stops
     * the loop, keeps the bitmaps already added and is only logged.
     */
    private inner class DownloadImage : AsyncTask<Void?, Void?, Void?>() {
        init {
            progressDialog?.show()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            try {

                for (i in gradientThumbArray) {
                    val options = BitmapFactory.Options()
                    // inSampleSize 2 halves each dimension, so a 200 x 200 resource decodes to 100
                    // x 100.
                    options.inSampleSize = 2 // Adjust sample size for decoding
                    val bitmap = BitmapFactory.decodeResource(resources, i, options)
                    bitmapArray.add(bitmap)
                }



            } catch (e: Exception) {
                Log.e("MainActivityUpt", "Error loading bitmaps", e)
            }

            return null
        }
    }

    /**
     * Loads the Backgrounds collection from Firestore. get() returns at once and its listener runs
     * later, so doInBackground returns bgData before it is filled. The list reaches the screen
     * through the listener's own onPostExecute calls.
     */
    private inner class CallBackgroundData : AsyncTask<Void?, Void?, ArrayList<SingleBackgroundItem>?>() {
        /**
         * One list shared by doInBackground, the Firestore listener and onPostExecute. It is the
         * same list object that becomes bgImagedetailList.
         */
        val bgData = ArrayList<SingleBackgroundItem>()

        override fun doInBackground(vararg params: Void?): ArrayList<SingleBackgroundItem>? {
            try {

                FirebaseFirestore.getInstance().collection("Backgrounds").get()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            for (document in task.result) {
                                val singleObject =
                                    JSONObject(document.data)
                                // The id, thumburl, mainurl and inapp fields of each document
                                // become one SingleBackgroundItem. optString does not throw for a
                                // missing field.
                                val bgId = singleObject.optString("id")
                                val thumurl = singleObject.optString("thumburl")
                                val mainurl = singleObject.optString("mainurl")
                                val inapp = singleObject.optString("inapp")
                                val singleBackgroundItem =
                                    SingleBackgroundItem(
                                        bgId,
                                        thumurl,
                                        mainurl,
                                        inapp
                                    )
                                bgData.add(singleBackgroundItem)
                                // Called once per document, so the adapter is rebuilt with the
                                // growing list, and the dialog closes on the first item.
                                onPostExecute(bgData)
                            }
                        }
                        // An unsuccessful query or an empty collection also closes the loading
                        // dialog.
                        if (bgData.isEmpty()) dialog?.dismiss()
                    }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bgData
        }

        /**
         * Stores the list in the companion bgImagedetailList for later bgClick calls, shuffles it
         * and shows it. An empty or null list changes nothing.
         */
        override fun onPostExecute(result: ArrayList<SingleBackgroundItem>?) {
            if (result != null && result.size > 0) {
                dialog!!.dismiss()
                bgImagedetailList = result
                Collections.shuffle(bgImagedetailList!!)
                val adapter = ForeGroundBorderAdapter(this@MainActivityUpt, bgImagedetailList)
                binding.rvBackApi.setAdapter(adapter)
                binding.backgroundImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Downloads the image at params[0] and applies it to the current layer. Any failure gives
     * null, which still goes through onPostExecute and clears the target ImageView.
     */
    private inner class DownloadImageFromInternet(var imageView: ImageView) : AsyncTask<String, Void?, Bitmap?>() {
        init {
            progressDialog?.show()
        }

        override fun doInBackground(vararg params: String): Bitmap? {
            // Only the first URL passed to execute is read.
            val imageURL = params[0]
            var bimage: Bitmap? = null
            try {
                val `in` = URL(imageURL).openStream()
                bimage = `in`.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                Log.e("Error Message", e.message.toString())
                e.printStackTrace()
            }
            return bimage
        }

        override fun onPostExecute(result: Bitmap?) {
            progressDialog?.dismiss()
            dialog?.dismiss()
            imageView.setImageBitmap(result)
            // Kept as noeffect so that the "back" choice in choosefore can restore it.
            noeffect = result
            if (HomeActivity.patternData.size > 0) {
                outertype = "pattern"
            } else {
                outertype = "background"
            }
            // Inner mode keeps a copy for the blur slider and pairs the image with the photo.
            // Outer mode fades from previousbitmap to the new image, or sets it directly when
            // there is no previous bitmap.
            if (!outerheader && !outer) {
                currentbkp = result?.copy(Bitmap.Config.ARGB_8888, true)
                if (result != null && userBitmap != null) {
                    binding.userImageOuter.setImage2Bitmap(userBitmap!!, result)
                    binding.userImage.setImage2Bitmap(userBitmap!!, result)
                }
            } else {
                currentbkpback = result?.copy(Bitmap.Config.ARGB_8888, true)
                if (previousbitmap != null) {
                    val background = BitmapDrawable(
                        resources, previousbitmap
                    )
                    val foreground = BitmapDrawable(resources, result)
                    val transitionDrawable =
                        TransitionDrawable(arrayOf(background, foreground))
                    binding.mainLayout.setBackgroundDrawable(transitionDrawable)
                    transitionDrawable.startTransition(1000)
                } else {
                    currentbkpback = result?.copy(Bitmap.Config.ARGB_8888, true)
                    previousbitmap = result?.copy(Bitmap.Config.ARGB_8888, true)
                    binding.mainLayout.background = BitmapDrawable(resources, result)
                }
            }
            checkProgress()
        }
    }

    /**
     * Downloads a URL chosen in choosefore and places it like DownloadImageFromInternet. It leaves
     * noeffect unchanged, and a background it fades in becomes previousbitmap for the next fade.
     */
    private inner class DownloadImageFromInternetAd(var imageView: ImageView) : AsyncTask<String?, Void?, Bitmap?>() {
        init {
            progressDialog?.show()
        }

        override fun doInBackground(vararg params: String?): Bitmap? {
            val imageURL = params[0]
            var bimage: Bitmap? = null
            try {
                val `in` = URL(imageURL).openStream()
                bimage = `in`.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                Log.e("Error Message", e.message.toString())
                e.printStackTrace()
            }
            return bimage
        }

        override fun onPostExecute(result: Bitmap?) {
            progressDialog?.dismiss()
            dialog?.dismiss()
            imageView.setImageBitmap(result)
            if (HomeActivity.patternData.size > 0) {
                outertype = "pattern"
            } else {
                outertype = "background"
            }
            if (!outerheader && !outer) {
                currentbkp = result?.copy(Bitmap.Config.ARGB_8888, true)
                if (result != null && userBitmap != null) {
                    binding.userImageOuter.setImage2Bitmap(userBitmap!!, result)
                    binding.userImage.setImage2Bitmap(userBitmap!!, result)
                }
            } else {
                currentbkpback = result?.copy(Bitmap.Config.ARGB_8888, true)
                if (previousbitmap != null) {
                    val background = BitmapDrawable(
                        resources, previousbitmap
                    )
                    val foreground = BitmapDrawable(resources, result)
                    val transitionDrawable =
                        TransitionDrawable(arrayOf(background, foreground))
                    // Moves the fade start forward, so the next outer change fades from this
                    // image.
                    previousbitmap = result?.copy(Bitmap.Config.ARGB_8888, true)
                    binding.mainLayout.setBackgroundDrawable(transitionDrawable)
                    transitionDrawable.startTransition(1000)
                } else {
                    currentbkpback = result?.copy(Bitmap.Config.ARGB_8888, true)
                    previousbitmap = result?.copy(Bitmap.Config.ARGB_8888, true)
                    binding.mainLayout.background = BitmapDrawable(resources, result)
                }
            }
            checkProgress()
        }
    }

    /**
     * Downloads bacurl and shows it in userblur after two blur passes, first at 100 and then at 25
     * on that result. checkPremium then updates the save and premium buttons.
     */
    private inner class DownloadBackImage(var imageView: ImageView) : AsyncTask<String, Void?, Bitmap?>() {
        init {
            progressDialog?.show()
        }

        override fun doInBackground(vararg params: String): Bitmap? {
            val imageURL = params[0]
            var bimage: Bitmap? = null
            try {
                val `in` = URL(imageURL).openStream()
                bimage = `in`.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                Log.e("Error Message", e.message.toString())
                e.printStackTrace()
            }
            return bimage
        }

        override fun onPostExecute(result: Bitmap?) {
            progressDialog?.dismiss()

            // Clears the old image before the blurred one is set.
            imageView.setImageDrawable(null)
            val outerbitmapblur =
                Snippet.GetBlurredBitmap(result, 100)
            val d: Drawable = BitmapDrawable(
                resources, Snippet.GetBlurredBitmap(
                    outerbitmapblur, 25
                )
            )
            imageView.setImageDrawable(d)
            imageView.invalidate()
            checkPremium(inapp)
        }
    }

}
