/*
 * Runs a blend editing screen: a collage fragment sits inside a container whose background can be
 * a solid color, a downloaded or imported image, or a pattern, with hue and blur applied.
 * Bottom-bar buttons record the chosen action in clickedItem and go through checkForDynamicAd.
 * When the ad is dismissed, or at once for premium users, onAdDismissed runs the matching panel
 * method, the edit screen, the save screen or the back action. Background and pattern lists are
 * fetched from the network into companion lists shared across instances. Every new background
 * bitmap passes through setResultdata, which keeps a copy in currentBlur for the blur seekbar and
 * for sizing color bitmaps.
 */
package com.rallabex.photoframe.custom

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.croppr.FrameTransferData
import com.dormemex.croppr.adapter.RatioAdapter
import com.custom.frame.collage.Controller
import com.custom.frame.collage.SingleBackgroundItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.library.imagepicker.MultiImagePickerActivity
import com.oblalia.httppostsdk.HTTPPostSDK
import com.oblalia.httppostsdk.UnauthorizedAppException
import com.bramerel.basic.BasicActivity
import com.bramerel.basic.TransferData
import com.rallabex.HomePageActivity
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.NetConnection
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RetroModel.Response.PatternResponse
import com.rallabex.photoframe.Retrofit.Api
import com.rallabex.photoframe.SaveActivity
import com.rallabex.photoframe.adapter.Adapterfreestyle
import com.rallabex.photoframe.adapter.ForeGroundPFPAdapter
import com.rallabex.photoframe.collageView.Bottom_Bar_FreeStyle_Collage
import com.rallabex.photoframe.collageView.RatioLayout
import com.rallabex.photoframe.custom.Adapter.ColorAdapterFreeStyle
import com.rallabex.photoframe.custom.Adapter.CubeADapter
import com.dormemex.croppr.RenderScriptLutColorFilter
import com.rallabex.photoframe.magzine_module.Utils.Utils
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.util.ApplyHue
import com.rallabex.photoframe.util.MySharedPref
import com.dormemex.croppr.Snippet
import com.rallabex.photoframe.util.Util
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.rallabex.photoframe.util.ServerSetting

/**
 * The adapters, the ad helper and ImageCompression all report back to this activity through the
 * listener interfaces it implements, so its overridden callbacks are the entry points for picks
 * made outside its own views.
 */
class Blend_Activity : AppCompatActivity(), CubeADapter.ClickListener, ColorAdapterFreeStyle.ClickListener,
    Adapterfreestyle.ClickListener, View.OnClickListener, RatioAdapter.ClickRatio,
    ForeGroundPFPAdapter.SelectFore, ForeGroundPFPAdapter.SettingFore, Adapterfreestyle.SettingFore, DynamicAd.DismissAd,
    com.rallabex.photoframe.newNetworkFiles.ImageCompression.ResultCallback {

    /**
     * Hosts the collage fragment; its background drawable is the layer that the color, image,
     * pattern, hue and blur controls all change.
     */
    internal lateinit var mContainer: FrameLayout
    /**
     * Passed to ImageCompression.init as the tag for an import; it is set to "improt" just before
     * the image picker opens.
     */
    private var tagValue: String? = null
    /**
     * Holds the action that waits for the ad to close; onAdDismissed dispatches on this string, so
     * each value set here needs a matching branch there.
     */
    private var clickedItem: String = "posterClick"
    /**
     * Twelve thumbnails for CubeADapter; a chosen position p becomes the companion value p + 4 in
     * ChangeCube.
     */
    private val mythumbnails = intArrayOf(
        R.drawable.c4,
        R.drawable.c5,
        R.drawable.c6,
        R.drawable.c7,
        R.drawable.c8,
        R.drawable.c9,
        R.drawable.c10,
        R.drawable.c11,
        R.drawable.c12,
        R.drawable.c13,
        R.drawable.c14,
        R.drawable.c15
    )
    private lateinit var adapterfreestyle: Adapterfreestyle
    private lateinit var userimageblur: ImageView
    private lateinit var bottom_bar: Bottom_Bar_FreeStyle_Collage
    private lateinit var btn_poster: RelativeLayout
    private lateinit var btn_ratio: RelativeLayout
    private lateinit var btn_grid_bg: RelativeLayout
    private lateinit var btn_shuffle: RelativeLayout
    private lateinit var btn_grid_color: RelativeLayout
    private lateinit var btn_edit: RelativeLayout
    private lateinit var backhue: SeekBar
    private lateinit var backblur: SeekBar
    private lateinit var back_btn: LinearLayout
    private lateinit var next_btn: LinearLayout
    private lateinit var output: ImageView
    private lateinit var color_ll: LinearLayout
    private lateinit var style_DownArrow: ImageView
    private lateinit var scrollAdjustment: HorizontalScrollView
    private lateinit var rv_bg: RecyclerView
    private lateinit var hlv: RecyclerView
    private lateinit var ratioLayout: RatioLayout
    private lateinit var adView: AdView
    private lateinit var recyclerHolder: ConstraintLayout
    private lateinit var horizontal_recyclerView: RecyclerView
    /**
     * Last bitmap shown as the container background; the next image or color bitmap crossfades
     * from it. It stays null until the first one is set.
     */
    internal var previousBitmap: Bitmap? = null
    private lateinit var frameparent: RelativeLayout
    private lateinit var headertext: TextView
    private lateinit var mainLayout: RelativeLayout
    /**
     * Stays 0 until the first global layout pass of mainLayout measures it; changeRatio uses these
     * as the size limits.
     */
    private var pOriginalWidth: Int = 0
    private var pOriginalHeight: Int = 0

    private lateinit var cubeADapter: CubeADapter
    private lateinit var adviewHolder: RelativeLayout
    private lateinit var colorAdapter: ColorAdapterFreeStyle
    private var ratioAdapter: RatioAdapter? = null
    private lateinit var ratioRecycler: RecyclerView
    private lateinit var rlbgseekll: RelativeLayout
    private var random_fragment: CreativeRandom_Fragment? = null
    private lateinit var mySharedPref: MySharedPref
    private lateinit var show: Animation
    private lateinit var hide: Animation
    private lateinit var ahlvAdapter: ForeGroundPFPAdapter
    /**
     * Last color chosen, starting at white; onCreate parses it for the first background and
     * saveImageTask passes it to SaveActivity.
     */
    private var colorname: String = "#ffffff"
    private lateinit var global_billing_lock_bool_pref: SharedPreferences
    private lateinit var cancelimage: ImageView
    /**
     * Names the open panel ("poster", "background", "pattern", "color", "ratio"); the cancel
     * button and the settings callbacks read it to decide which list to restore or swap.
     */
    private var valtye: String = "temp"


    /**
     * The lists live in the companion object, so they outlive this activity: the background and
     * pattern lists act as caches the panels reuse when not empty, and CalArraylist is read once
     * in initViews and then cleared.
     */
    companion object {

        @JvmField
        var value: Int = 0
        @JvmField
        var randomTutorial: Boolean = true
        var CalArraylist: ArrayList<Bitmap> = ArrayList()
        var bgImagedetailList = ArrayList<SingleBackgroundItem>()
        var PatternData = ArrayList<PatternResponse.PatternSubcategory>()


    }



    /**
     * setContentView must come before initViews and every findViewById, and ImageCompression needs
     * its callback set before an import can finish.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mySharedPref = MySharedPref(this@Blend_Activity)
        // Imported backgrounds come back through onResult.
        ImageCompression.setCallback(this)
        setContentView(R.layout.new_activity_blend)
        rs_color_filter = RenderScriptLutColorFilter(this)
        initViews()
        mContainer = findViewById(R.id.container)
        // If colorname cannot be parsed, the container falls back to the white color resource.
        try {
            mContainer.setBackgroundColor(Color.parseColor(colorname))
        } catch (ex: Exception) {
            mContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }

        frameparent = findViewById(R.id.frameparent)
        rlbgseekll = findViewById(R.id.rlbgseekll)
        backhue = findViewById(R.id.backhue)
        backblur = findViewById(R.id.backblur)
        adviewHolder = findViewById(R.id.adView)
        mainLayout = findViewById(R.id.free_style_main_view)
        // The frame is made a square as wide as the screen and centered vertically; changeRatio
        // later animates it away from this square.
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val width = display!!.width

        val params1 = RelativeLayout.LayoutParams(width, width)
        params1.addRule(RelativeLayout.CENTER_VERTICAL)
        frameparent.layoutParams = params1

        random_fragment = CreativeRandom_Fragment()
        // The tag "creativeRandom" is how ChangeCube finds this fragment again to clean it up
        // before replacing it.
        fragmentManager.beginTransaction().replace(R.id.container, random_fragment!!, "creativeRandom").commit()
        global_billing_lock_bool_pref =
            getSharedPreferences("MainSharedPrefsForBillingData", 0)
        val globalBillingLockBoolean =
            global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)
        // Non-premium users get the ad helper created here, ahead of the first button press.
        if (!globalBillingLockBoolean) {
            DynamicAd.getInstance(this@Blend_Activity, this@Blend_Activity)
        }
        back_btn = findViewById(R.id.back_btn)
        back_btn.setOnClickListener { onBackPressed() }
        next_btn = findViewById(R.id.save)
        // Save goes through the ad gate; the save itself runs in onAdDismissed under "nextClick".
        next_btn.setOnClickListener {
            clickedItem = "nextClick"
            checkForDynamicAd("FreeStyleCollage_EditActivity_Next_Button_Click")

        }

        // The banner is built and loaded here, but checkPremium decides whether it is attached to
        // the holder.
        adView = AdView(this@Blend_Activity)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        adView.layoutParams = params
        adView.adUnitId = resources.getString(R.string.bannerAd)

        val adSize = AdSize.BANNER
        adView.setAdSize(adSize)
        val adReq = AdRequest.Builder().build()
        adView.loadAd(adReq)
        checkPremium()


        // Records the full size of the main layout once; the listener removes itself so later
        // ratio animations do not overwrite these limits.
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {


                pOriginalWidth = mainLayout.measuredWidth
                pOriginalHeight = mainLayout.measuredHeight
                mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Every progress change reapplies the hue filter to whatever the container background is
        // at that moment.
        backhue.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, fromchanged: Boolean) {
                applyhue(i)


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })



        // Each step blurs the untouched copy in currentBlur, not the current background, so moving
        // the bar back and forth does not stack blurs. Until an image background has been set,
        // currentBlur is null and the bar does nothing.
        backblur.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, fromchanged: Boolean) {
                if (currentBlur != null) {
                    val blurBitmap = Snippet.GetBlurredBitmap(currentBlur!!, i)
                    mContainer.background = null
                    mContainer.background = BitmapDrawable(resources, blurBitmap)
                    mContainer.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        // The SDK is set up only once per process; an UnauthorizedAppException is printed and the
        // screen goes on without it.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(this)
            } catch (e: UnauthorizedAppException) {
                e.printStackTrace()
            }

        }
        // Both the background list and the pattern list start loading at once, so the panels
        // usually have data by the time they are opened.
        loadBackground()

        var m_url = Api.Base_Url_GoDaddy
        getPatternFromAPI(m_url)

        // The style list shows the thumbnails before any button is pressed.
        cubeADapter = CubeADapter(this@Blend_Activity, mythumbnails, "NEW")
        horizontal_recyclerView.adapter = cubeADapter

    }

    /**
     * Progress is shifted by 180 before it is passed to ApplyHue, so progress 180 gives a shift of
     * 0 and progress 0 gives -180. With no background drawable the call does nothing.
     */
    private fun applyhue(i: Int) {
        val drawable = mContainer.background
        if (drawable != null) {
            drawable.colorFilter = ApplyHue.adjustColor(7, i - 180)
        }

    }

    /**
     * Poster, background, pattern, color and edit go through the ad gate and act later in
     * onAdDismissed; ratio and cancel act at once.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.btn_poster -> {
                clickedItem = "posterClick"
                checkForDynamicAd("FreeStyleCollage_EditActivity_Poster_Button_Click")


            }
            R.id.btn_grid_bg -> {
                clickedItem = "bgClick"
                checkForDynamicAd("FreeStyleCollage_EditActivity_Bg_Button_Click")

            }
            R.id.btn_grid_color -> {
                clickedItem = "colorClick"
                checkForDynamicAd("FreeStyleCollage_EditActivity_Color_Button_Click")

            }
            R.id.btn_shuffle -> {
                clickedItem = "patternClick"
                checkForDynamicAd("FreeStyleCollage_EditActivity_Pattern_Button_Click")

            }
            R.id.btn_edit -> {
                clickedItem = "editClick"
                checkForDynamicAd("FreeStyleCollage_EditActivity_Edit_Button_Click")

            }

            R.id.btn_ratio -> {

                valtye = "ratio"
                headertext.text = "Ratio"
                output.visibility = View.GONE
                if (rlbgseekll.visibility == View.VISIBLE) {
                    rlbgseekll.startAnimation(hide)
                    rlbgseekll.visibility = View.GONE
                }
                ratioLayout.startAnimation(show)
                ratioLayout.visibility = View.VISIBLE
                val view = bottom_bar.findViewById<View>(R.id.ivratio_s)
                setSelector(view)

                rv_bg.visibility = View.GONE
                hlv.visibility = View.GONE
                horizontal_recyclerView.visibility = View.GONE

            }
            // In background or pattern mode, cancel closes the hue and blur bars and brings that
            // list back; otherwise it closes the whole panel holder and clears the button
            // highlight.
            R.id.cancelimage -> {

                if (valtye.equals("background", ignoreCase = true)) {
                    rlbgseekll.startAnimation(hide)
                    rlbgseekll.visibility = View.GONE
                    rv_bg.startAnimation(show)
                    rv_bg.visibility = View.VISIBLE

                } else if (valtye.equals("pattern", ignoreCase = true)) {
                    rlbgseekll.startAnimation(hide)
                    rlbgseekll.visibility = View.GONE
                    hlv.startAnimation(show)
                    hlv.visibility = View.VISIBLE
                } else if (recyclerHolder.visibility == View.VISIBLE) {
                    recyclerHolder.startAnimation(hide)
                    recyclerHolder.visibility = View.GONE
                    clearSelector()
                }
            }
        }
    }


    /**
     * The slide-in animation plays on the holder when it was hidden, or on the list alone when the
     * holder was already open, so switching panels does not replay the holder animation. A new
     * CubeADapter is set each time.
     */
    private fun callOnPosterClick() {
        valtye = "poster"
        headertext.text = "Style"
        output.visibility = View.GONE
        if (rlbgseekll.visibility == View.VISIBLE) {
            rlbgseekll.startAnimation(hide)
            rlbgseekll.visibility = View.GONE
        }
        if (recyclerHolder.visibility == View.GONE) {
            recyclerHolder.startAnimation(show)
            recyclerHolder.visibility = View.VISIBLE
            horizontal_recyclerView.visibility = View.VISIBLE
        } else {

            horizontal_recyclerView.startAnimation(show)
            horizontal_recyclerView.visibility = View.VISIBLE
        }

        rv_bg.visibility = View.GONE
        hlv.visibility = View.GONE
        ratioLayout.visibility = View.GONE
        val layout = bottom_bar.findViewById<View>(R.id.ivposter_s)
        setSelector(layout)
        cubeADapter = CubeADapter(this@Blend_Activity, mythumbnails, "NEW")
        horizontal_recyclerView.adapter = cubeADapter
    }

    /**
     * A cached list is shuffled and shown again. An empty list starts a new download when online;
     * that download fills the adapter later in readBgJsonFile.
     */
    private fun callOnBgClick() {
        valtye = "background"
        headertext.text = "Background"
        output.visibility = View.GONE
        if (rlbgseekll.visibility == View.VISIBLE) {
            rlbgseekll.startAnimation(hide)
            rlbgseekll.visibility = View.GONE
        }
        if (recyclerHolder.visibility == View.GONE) {
            recyclerHolder.startAnimation(show)
            recyclerHolder.visibility = View.VISIBLE
            rv_bg.visibility = View.VISIBLE
        } else {
            rv_bg.startAnimation(show)
            rv_bg.visibility = View.VISIBLE
        }
        val layout = bottom_bar.findViewById<View>(R.id.ivbg_s)
        setSelector(layout)
        horizontal_recyclerView.visibility = View.GONE
        rv_bg.visibility = View.VISIBLE
        hlv.visibility = View.GONE
        ratioLayout.visibility = View.GONE
        // Shuffling reorders the shared companion list itself, so positions later passed to
        // ChangeBackBitmap refer to this new order.
        if (bgImagedetailList.isNotEmpty()) {
            Collections.shuffle(bgImagedetailList)
            adapterfreestyle = Adapterfreestyle(this@Blend_Activity, this@Blend_Activity, bgImagedetailList, "NEW")
            rv_bg.adapter = adapterfreestyle

        } else {
            if (NetConnection.isInternetOn(this@Blend_Activity)) {
                loadBackground()
            } else {
                Toast.makeText(
                    this@Blend_Activity,
                    "Please Check Your Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * When offline the panel still opens, with whatever adapter hlv already has. When online with
     * an empty cache, the list is fetched again and set in the request callback.
     */
    private fun callOnPatternClick() {
        valtye = "pattern"
        headertext.text = "Pattern"
        if (rlbgseekll.visibility == View.VISIBLE) {
            rlbgseekll.startAnimation(hide)
            rlbgseekll.visibility = View.GONE
        }
        if (recyclerHolder.visibility == View.GONE) {
            recyclerHolder.startAnimation(show)
            recyclerHolder.visibility = View.VISIBLE
            hlv.visibility = View.VISIBLE
        } else {
            hlv.startAnimation(show)
            hlv.visibility = View.VISIBLE
        }
        val layout = bottom_bar.findViewById<View>(R.id.ivpattern_s)
        setSelector(layout)
        output.visibility = View.GONE
        ratioLayout.visibility = View.GONE
        if (NetConnection.isInternetOn(this@Blend_Activity)) {
            if (PatternData.isEmpty()) {
                var m_url = Api.Base_Url_GoDaddy
                getPatternFromAPI(m_url)
            } else {
                Collections.shuffle(PatternData)
                ahlvAdapter = ForeGroundPFPAdapter(this@Blend_Activity, PatternData, "IM")
                hlv.adapter = ahlvAdapter
            }
        }
        horizontal_recyclerView.visibility = View.GONE
        hlv.visibility = View.VISIBLE
        rv_bg.visibility = View.GONE
    }

    /**
     * A new ColorAdapterFreeStyle is created on every open; picks arrive through ChangeBackground.
     */
    private fun callOnColorClick() {
        valtye = "color"
        headertext.text = "Color"
        if (rlbgseekll.visibility == View.VISIBLE) {
            rlbgseekll.startAnimation(hide)
            rlbgseekll.visibility = View.GONE
        }
        if (recyclerHolder.visibility == View.GONE) {
            recyclerHolder.startAnimation(show)
            recyclerHolder.visibility = View.VISIBLE
            horizontal_recyclerView.visibility = View.VISIBLE
        } else {
            horizontal_recyclerView.startAnimation(show)
            horizontal_recyclerView.visibility = View.VISIBLE
        }
        val layout = bottom_bar.findViewById<View>(R.id.ivcolor_s)
        setSelector(layout)
        output.visibility = View.GONE
        rv_bg.visibility = View.GONE
        horizontal_recyclerView.visibility = View.VISIBLE
        hlv.visibility = View.GONE
        ratioLayout.visibility = View.GONE
        colorAdapter = ColorAdapterFreeStyle(this@Blend_Activity)
        horizontal_recyclerView.adapter = colorAdapter
    }

    /**
     * Snapshots the whole frame into TransferData.inputData for BasicActivity; on success
     * onActivityResult (request 234) shows TransferData.outputData in the output view.
     */
    private fun callOnEditClick() {
        val layout = bottom_bar.findViewById<View>(R.id.ivedit_s)
        setSelector(layout)
        if (rlbgseekll.visibility == View.VISIBLE) {
            rlbgseekll.startAnimation(hide)
            rlbgseekll.visibility = View.GONE
        }
        TransferData.inputData = Util.getFinalBitmap(frameparent)
        val intent = Intent(this@Blend_Activity, BasicActivity::class.java)
        startActivityForResult(intent, 234)


    }

    /**
     * Clearing first ensures at most one selected-state icon stays visible.
     */
    private fun setSelector(view: View) {

        clearSelector()
        view.visibility = View.VISIBLE
    }

    /**
     * Each of the six buttons has a normal icon and a selected "_s" icon; this shows every normal
     * one and hides every selected one.
     */
    private fun clearSelector() {
        bottom_bar.findViewById<View>(R.id.ivposter).visibility = View.VISIBLE
        bottom_bar.findViewById<View>(R.id.ivbg).visibility = View.VISIBLE
        bottom_bar.findViewById<View>(R.id.ivpattern).visibility = View.VISIBLE
        bottom_bar.findViewById<View>(R.id.ivcolor).visibility = View.VISIBLE
        bottom_bar.findViewById<View>(R.id.ivedit).visibility = View.VISIBLE
        bottom_bar.findViewById<View>(R.id.ivratio).visibility = View.VISIBLE
        bottom_bar.findViewById<View>(R.id.ivposter_s).visibility = View.GONE
        bottom_bar.findViewById<View>(R.id.ivbg_s).visibility = View.GONE
        bottom_bar.findViewById<View>(R.id.ivpattern_s).visibility = View.GONE
        bottom_bar.findViewById<View>(R.id.ivcolor_s).visibility = View.GONE
        bottom_bar.findViewById<View>(R.id.ivedit_s).visibility = View.GONE
        bottom_bar.findViewById<View>(R.id.ivratio_s).visibility = View.GONE
    }

    /**
     * Position 0 clears the background to transparent. A "userimage" value in either field opens
     * the picker for exactly one image, whose result reaches onResult through ImageCompression.
     * Otherwise the foreground URL is downloaded when not empty, else the background one.
     */
    override fun choosefore(foreground: String, background_: String, position: Int, inapp: String) {


        if (position == 0) { // position 0 clears the background
            mContainer.setBackgroundColor(Color.TRANSPARENT)

        } else if (foreground.equals("userimage", ignoreCase = true) ||
            background_.equals("userimage", ignoreCase = true)
        ) {
            tagValue = "improt"
            val intent = Intent(this@Blend_Activity, MultiImagePickerActivity::class.java)
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            intent.putExtra("KEY_ENABLE_IMPORT", true)
            startActivityForResult(intent, 1001)

        } else {
            if (output.visibility == View.VISIBLE) {
                output.visibility = View.GONE
            }
            if (foreground.isNotEmpty()) {
                downloadSticker(foreground)
            } else {
                downloadSticker(background_)
            }

        }

    }

    /**
     * Only in pattern mode does this swap the pattern list for the hue and blur bars; cancel
     * reverses it.
     */
    override fun settingfore() {
        if (valtye.equals("pattern", ignoreCase = true)) {
            rlbgseekll.startAnimation(show)
            rlbgseekll.visibility = View.VISIBLE
            hlv.visibility = View.GONE
        }

    }

    /**
     * The same swap as settingfore, but for the background list and only in background mode.
     */
    override fun settingForeBg() {
        if (valtye.equals("background", ignoreCase = true)) {
            rlbgseekll.startAnimation(show)
            rlbgseekll.visibility = View.VISIBLE
            rv_bg.visibility = View.GONE
        }


    }


    /**
     * Scrolls to position + 1 so the item after the tapped one comes into view, then redraws the
     * adapter and resizes the frame.
     */
    override fun onRationClick(position: Int, width: Float, height: Float) {
        val linearSmoothScroller = object : LinearSmoothScroller(this@Blend_Activity) {}
        linearSmoothScroller.targetPosition = position + 1
        ratioRecycler.layoutManager?.startSmoothScroll(linearSmoothScroller)
        ratioAdapter?.notifyDataSetChanged()
        changeRatio(width, height)
    }


    /**
     * Called by the ad helper after an ad closes, directly by checkForDynamicAd for premium users,
     * or by onResume. An unknown clickedItem value does nothing.
     */
    override fun onAdDismissed() {


        when (clickedItem) {
            "posterClick" -> {
                callOnPosterClick()
            }
            "bgClick" -> {
                callOnBgClick()
            }
            "patternClick" -> {
                callOnPatternClick()
            }
            "colorClick" -> {
                callOnColorClick()
            }
            "editClick" -> {
                callOnEditClick()
            }
            "nextClick" -> {
                // The save starts 350 ms later on the main looper instead of at once.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    saveImageTask()

                }, 350L)

            }
            "backClick" -> {
                // The superclass back is needed here because this class's onBackPressed only
                // starts the ad gate and would loop back to this branch.
                super.onBackPressed()
            }

        }
    }

    /**
     * ImageCompression calls this once an import is processed; the result is read from
     * TransferData.inputData, not passed in.
     */
    override fun onResult() {

        setResultdata(TransferData.inputData)
    }

    /**
     * Both shared slots are cleared and then refilled with one fresh snapshot of the frame.
     * SaveActivity starts only when AppConstant.isfeatures is true, under request 141.
     */
    private fun saveImageTask() {
        lifecycleScope.launch(Dispatchers.Main) {
            BlendDialog.show(this@Blend_Activity, "Loading...")
            FrameTransferData.frameMultiCollageBitmap = null
            TransferData.inputData = null
            val bitmap = Util.getFinalBitmap(frameparent)
            FrameTransferData.frameMultiCollageBitmap = bitmap
            TransferData.inputData = bitmap
            BlendDialog.dismissActive()
            if (AppConstant.isfeatures)  {
                val intent = Intent(this@Blend_Activity,  SaveActivity::class.java)
                intent.putExtra("colorname", colorname)
                intent.putExtra("FILE_NAME", null as String?)
                startActivityForResult(intent, 141)
            }
        }

    }



    /**
     * A set HomePageActivity.fromPersonalizedAd flag runs the pending action once on return and is
     * then reset.
     */
    override fun onResume() {
        super.onResume()
        adView.resume()
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed()
            HomePageActivity.fromPersonalizedAd = false
        }
    }

    /** Called when leaving the activity  */
    override fun onPause() {
        super.onPause()
        adView.pause()
    }

    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }

    /**
     * Result code 999 is passed up and closes this screen. Result 234 from the save screen
     * (request 141) rebuilds the collage fragment. Request 234 is the edit screen, and request
     * 1001 is the image picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 999) {
            setResult(999)
            finish()
        }
        if (resultCode == 234 && requestCode == 141)
        {
            random_fragment = CreativeRandom_Fragment()
            fragmentManager.beginTransaction().replace(R.id.container, random_fragment!!, "creativeRandom").commit()
            Log.d("devlog", "234 is result code ")
            Toast.makeText(this, "234", Toast.LENGTH_SHORT).show()
        }
        if (requestCode == 234 && resultCode == RESULT_OK) {
            output.visibility = View.VISIBLE
            output.setImageBitmap(TransferData.outputData)

        } else if (requestCode == 1001 && resultCode == RESULT_OK) {

            // Picked paths go to ImageCompression with the tag, the count and 1; the finished
            // bitmap returns through onResult.
            val images = data?.getStringArrayListExtra("KEY_DATA_RESULT")
            if (!images.isNullOrEmpty()) {
                ImageCompression.init(this@Blend_Activity, tagValue.orEmpty(), images.size, 1, images)
            } else {
                Toast.makeText(this@Blend_Activity, "No Image Selected!", Toast.LENGTH_SHORT).show()

            }

        }


    }

    /**
     * A mutable ARGB_8888 copy of the latest image background; the blur bar reads it and
     * getBitmapfromColor takes its size. It stays null until an image is set.
     */
    internal var currentBlur: Bitmap? = null

    /**
     * A null bitmap, as from a failed download, is ignored and the background stays as it is. With
     * an earlier bitmap the new one fades in over 1000 ms; the first one is set directly.
     */
    private fun setResultdata(mInputData: Bitmap?) {
        if (mInputData != null) {
            currentBlur = mInputData.copy(Bitmap.Config.ARGB_8888, true)
            if (previousBitmap != null) {
                val beforeBitmap = BitmapDrawable(resources, previousBitmap)
                val afterBitmap = BitmapDrawable(resources, mInputData)
                previousBitmap = mInputData
                val transitionDrawable =
                    TransitionDrawable(arrayOf<Drawable>(beforeBitmap, afterBitmap))
                mContainer.background = transitionDrawable
                transitionDrawable.startTransition(1000)
            } else {
                mContainer.background = ColorDrawable(Color.TRANSPARENT)
                previousBitmap = mInputData
                val afterBitmap = BitmapDrawable(resources, mInputData)
                mContainer.background = afterBitmap
                mContainer.invalidate()
            }
        }
    }

    /**
     * Premium users skip the ad and go straight to onAdDismissed. Everyone else gets
     * checkAndShowAd, and this activity is passed as the DismissAd listener that later gets
     * onAdDismissed.
     */
    private fun checkForDynamicAd(buttonName: String) {

        val globalBillingLockBoolean =
            global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)

        if (globalBillingLockBoolean) {
            onAdDismissed()
        } else {
            DynamicAd.getInstance(this@Blend_Activity, this@Blend_Activity).checkAndShowAd(buttonName)
        }

    }

    private lateinit var rs_color_filter: RenderScriptLutColorFilter

    /**
     * Looks up views inside the bottom bar and ratio layout, sets horizontal layout managers for
     * all four lists, wires the click listeners and loads the animations that the panel methods
     * use.
     */
    private fun initViews() {
        ratioLayout = findViewById(R.id.ratioLayout)
        bottom_bar = findViewById(R.id.bottom_bar)
        btn_poster = bottom_bar.findViewById(R.id.btn_poster)
        btn_ratio = bottom_bar.findViewById(R.id.btn_ratio)
        btn_grid_bg = bottom_bar.findViewById(R.id.btn_grid_bg)
        btn_shuffle = bottom_bar.findViewById(R.id.btn_shuffle)
        btn_grid_color = bottom_bar.findViewById(R.id.btn_grid_color)
        btn_edit = bottom_bar.findViewById(R.id.btn_edit)
        scrollAdjustment = findViewById(R.id.scrollAdjustment)
        color_ll = findViewById(R.id.color_ll)
        style_DownArrow = findViewById(R.id.style_down_arrow)
        recyclerHolder = findViewById(R.id.recycler_holder)
        userimageblur = findViewById(R.id.userimageblur)
        cancelimage = findViewById(R.id.cancelimage)
        headertext = findViewById(R.id.headertext)
        ratioRecycler = ratioLayout.findViewById(R.id.ratio_recycler)
        ratioRecycler.layoutManager = LinearLayoutManager(this@Blend_Activity, LinearLayoutManager.HORIZONTAL, false)
        ratioAdapter = RatioAdapter(this@Blend_Activity, this@Blend_Activity, false)
        ratioRecycler.adapter = ratioAdapter


            // Only the first bitmap in the shared list is blurred (strength 300) into
            // userimageblur; clearing the list afterwards means a later instance does not show it
            // again.
            if(CalArraylist.isNotEmpty()){
                val value = Snippet.GetBlurredBitmap(CalArraylist[0],300)
                userimageblur.setImageBitmap(value)
                CalArraylist.clear()
            }



        output = findViewById(R.id.output)
        horizontal_recyclerView = findViewById(R.id.horizontal_recyclerView)
        rv_bg = findViewById(R.id.rv_bg)
        hlv = findViewById(R.id.hlv)
        hlv.layoutManager = LinearLayoutManager(this@Blend_Activity, LinearLayoutManager.HORIZONTAL, false)
        rv_bg.layoutManager = LinearLayoutManager(this@Blend_Activity, LinearLayoutManager.HORIZONTAL, false)
        horizontal_recyclerView.layoutManager =
            LinearLayoutManager(this@Blend_Activity, LinearLayoutManager.HORIZONTAL, false)
        btn_edit.setOnClickListener(this)
        btn_shuffle.setOnClickListener(this)
        btn_grid_bg.setOnClickListener(this)
        btn_grid_color.setOnClickListener(this)
        btn_poster.setOnClickListener(this)
        btn_ratio.setOnClickListener(this)
        cancelimage.setOnClickListener(this)
        inializeAnim()
    }

//  pattern data


    private fun getPatternFromAPI(baseurl: String) {
        PatternData.clear()
        BlendDialog.show(this, "Loading..")
        val apiInterface = Api.getPattern(baseurl).pattern
        apiInterface.enqueue(object : Callback<PatternResponse> {
            override fun onResponse(call: Call<PatternResponse>, response: Response<PatternResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    val categoryResponse: PatternResponse? = response.body()
                    BlendDialog.dismissActive()

                    if (categoryResponse?.patternCategory != null) {
                        // Subcategories from all categories are merged into one flat list before
                        // shuffling.
                        for (patternCategory in categoryResponse.patternCategory) {
                            PatternData.addAll(patternCategory.patternSubcategory)
                        }

                        Collections.shuffle(PatternData)
                        ahlvAdapter = ForeGroundPFPAdapter(this@Blend_Activity, PatternData, "IM")
                        hlv.adapter = ahlvAdapter
                    } else {
                        // An empty category list, an unsuccessful response or a failure all switch
                        // to Base_Url_Aws through setDefault, unless Base_Url_Aws itself failed.
                        if (baseurl != Api.Base_Url_Aws) setDefault()
                    }

                } else {
                    BlendDialog.dismissActive()
                    if (baseurl != Api.Base_Url_Aws) setDefault()
                }
            }

            override fun onFailure(call: Call<PatternResponse>, t: Throwable) {
                BlendDialog.dismissActive()
                if (baseurl != Api.Base_Url_Aws) setDefault()
            }
        })
    }

    /**
     * Starts the pattern request again against the fallback URL; getPatternFromAPI does not call
     * this again when that URL fails.
     */
    fun setDefault() {
        PatternData.clear()
        val url = Api.Base_Url_Aws
        getPatternFromAPI(url)
    }

    /**
     * A fresh empty list replaces the shared one before each download, so a repeated load does not
     * add every entry twice.
     */
    private fun loadBackground() {


        if (NetConnection.isInternetOn(this@Blend_Activity)) {
            bgImagedetailList = ArrayList()
            downloadBgData()
        } else {
            Util.showNetworkDialog(this@Blend_Activity)
        }
    }

    /**
     * The network read runs on the IO dispatcher and parsing moves back to Main, because
     * readBgJsonFile sets an adapter. Only an IOException shows the network dialog.
     */
    private fun downloadBgData() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result: String = downloadFromURL(Controller.getAvalueBgMatch())
                withContext(Dispatchers.Main) {
                    readBgJsonFile(result)
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    Util.showNetworkDialog(this@Blend_Activity)
                }
            }
        }
    }


    @Throws(IOException::class)
    private fun downloadFromURL(address: String): String {
        val url = URL(ServerSetting.url(address))
        val urlConnection = url.openConnection() as HttpURLConnection
        try {
            val lastModifiedTime = Date(urlConnection.lastModified)
            println(lastModifiedTime.toString())
            val bufferedInputStream = BufferedInputStream(urlConnection.inputStream)
            val bufferedReader = BufferedReader(InputStreamReader(bufferedInputStream))
            val stringBuilder = StringBuilder()
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            return stringBuilder.toString()
        } finally {
            urlConnection.disconnect()
        }
    }

    /**
     * Expects an object whose "ImageArray" holds items with id, thumburl, mainurl and inAppNew;
     * optString turns a missing field into an empty string. On a JSONException, entries added
     * before the error stay in the list but no adapter is set.
     */
    fun readBgJsonFile(result: String) {
        try {
            val jsonObject = JSONObject(result)
            val array = jsonObject.getJSONArray("ImageArray")

            for (i in 0 until array.length()) {
                val jsonObject1 = array.getJSONObject(i)
                val id = jsonObject1.optString("id")
                val thumbUrl = jsonObject1.optString("thumburl")
                val MainUrl = jsonObject1.optString("mainurl")
                val inApp = jsonObject1.optString("inAppNew")
                val details = SingleBackgroundItem(id, thumbUrl, MainUrl, inApp)
                bgImagedetailList.add(details)
            }

            Collections.shuffle(bgImagedetailList)
            adapterfreestyle = Adapterfreestyle(this@Blend_Activity, this@Blend_Activity, bgImagedetailList, "NEW")
            rv_bg.adapter = adapterfreestyle

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.e("freeFrame Size", bgImagedetailList.size.toString())

    }

    /**
     * Position 0 makes the background transparent and 1 opens the single-image picker. Any other
     * position downloads the mainurl of the entry at that same index in the shared list.
     */
    override fun ChangeBackBitmap(position: Int) {
        when (position) {
            0 -> { // transparent background
                mContainer.setBackgroundColor(Color.TRANSPARENT)
            }
            1 -> { // pick an image from the gallery
                tagValue = "improt"

                val intent = Intent(this@Blend_Activity, MultiImagePickerActivity::class.java)
                intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
                intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
                intent.putExtra("KEY_ENABLE_IMPORT", true)
                startActivityForResult(intent, 1001)
            }
            else -> {
                downloadSticker(bgImagedetailList[position].mainurl)
            }
        }

    }

    /**
     * The dialog is shown on Main, the bitmap is fetched on IO and the result is applied back on
     * Main. A failed fetch yields null, which setResultdata ignores.
     */
    private fun downloadSticker(link: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                BlendDialog.show(this@Blend_Activity, "Loading...")
            }
            val bitmap: Bitmap? = getBitmapFromURL(link)
            withContext(Dispatchers.Main) {
                BlendDialog.dismissActive()
                setResultdata(bitmap)
            }


        }

    }

    /**
     * The image is decoded with sampling toward the screen's pixel size, so large images are not
     * loaded at full resolution. An IOException, including a malformed URL, gives null.
     */
    private fun getBitmapFromURL(imageUrl: String?): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            val displayMetrics = resources.displayMetrics
            val sWid = displayMetrics.widthPixels
            val sHei = displayMetrics.heightPixels
            input.use { Utils.decodeSampledBitmapFromStream(it, sWid, sHei) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Back only starts the ad gate; the real back navigation happens in onAdDismissed under
     * "backClick".
     */
    override fun onBackPressed() {

        clickedItem = "backClick"
        checkForDynamicAd("FreeStyleCollage_EditActivity_Back_Button_Click")


    }

    /**
     * Confirming clears the fragment's shared collage list and then finishes the activity; the
     * dialog cannot be closed by touching outside it.
     */
    fun showExitDialog() {
        val dialog = Dialog(this@Blend_Activity)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val cancel = dialog.findViewById<TextView>(R.id.no)
        val done = dialog.findViewById<TextView>(R.id.yes)
        cancel.setOnClickListener { dialog.dismiss() }
        done.setOnClickListener {
            CreativeRandom_Fragment.colllageList.clear()
            finish()
        }
        dialog.show()

    }

    /**
     * Cleans up the old fragment and empties the container before replacing it. The companion
     * value is set before the new fragment is created and committed; position 0, for example,
     * stores 4. The empty-text dialog is not dismissed here.
     */
    override fun ChangeCube(position: Int) {

        val creativeFragment =
            fragmentManager.findFragmentByTag("creativeRandom")
        if (creativeFragment is CreativeRandom_Fragment) {
            (creativeFragment as CreativeRandom_Fragment?)?.cleanupResources()
        }
        mContainer.removeAllViews()
        BlendDialog.show(this@Blend_Activity, "")
        value = position + 4
        random_fragment = CreativeRandom_Fragment()
        fragmentManager.beginTransaction().replace(R.id.container, random_fragment!!, "creativeRandom").commit()

    }


    /**
     * "no_back" resets to plain white. Any other color is drawn into a bitmap the size of
     * currentBlur and crossfaded in, or set as a plain color when there is no image yet. If
     * parsing fails in both inner attempts, the outer catch falls back to the red resource, as for
     * "#zz".
     */
    override fun ChangeBackground(colorname: String) {

        if (colorname.equals("no_back", true)) {


            try {
                if (output.visibility == View.VISIBLE) {
                    output.visibility = View.GONE
                }
                mContainer.setBackgroundResource(0)
                mContainer.setBackgroundColor(Color.parseColor("#FFFFFF"))
                mContainer.invalidate()
            } catch (ead: Exception) {
                mContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            }

        } else {
            this.colorname = colorname

            try {
                if (output.visibility == View.VISIBLE) {
                    output.visibility = View.GONE
                }
                try {
                    val background = getBitmapfromColor(colorname)
                    if (background != null) {
                        if (previousBitmap != null) {
                            val beforeBitmap = BitmapDrawable(resources, previousBitmap)
                            val afterBitmap = BitmapDrawable(resources, background)
                            previousBitmap = background
                            val transitionDrawable =
                                TransitionDrawable(arrayOf<Drawable>(beforeBitmap, afterBitmap))
                            mContainer.background = transitionDrawable
                            transitionDrawable.startTransition(1000)
                        } else {
                            mContainer.background = null
                            previousBitmap = background
                            val afterBitmap = BitmapDrawable(resources, background)
                            mContainer.background = afterBitmap

                        }
                    } else {
                        mContainer.setBackgroundColor(Color.parseColor(colorname))
                    }
                } catch (ex: Exception) {
                    mContainer.setBackgroundColor(Color.parseColor(colorname))
                }

                mContainer.invalidate()
            } catch (exea: Exception) {
                mContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            }
        }


    }


    /**
     * Both animations are loaded once and reused by every panel toggle.
     */
    private fun inializeAnim() {
        hide = AnimationUtils.loadAnimation(this@Blend_Activity, R.anim.up_to_down)
        show = AnimationUtils.loadAnimation(this@Blend_Activity, R.anim.animatin_down_to_up)
    }

    /**
     * Gives a solid bitmap the same size as the current image, so a color change can crossfade
     * with it; null when there is no image. An unparsable color throws from Color.parseColor.
     */
    private fun getBitmapfromColor(color: String): Bitmap? {
        return if (currentBlur == null) {
            null
        } else {
            val height = currentBlur!!.height
            val width = currentBlur!!.width
            val bitmap = width.let { Bitmap.createBitmap(it, height, Bitmap.Config.ARGB_8888) }
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = Color.parseColor(color)
            canvas.drawRect(Rect(0, 0, width, height), paint)
            bitmap
        }
    }


    /**
     * Premium users have the banner removed; for others the holder is emptied before the banner is
     * added, so it is never added twice.
     */
    private fun checkPremium() {
        val globalBillingLockBoolean =
            global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)
        if (globalBillingLockBoolean) {
            adviewHolder.removeView(adView)
        } else {
            adviewHolder.removeAllViews()
            adviewHolder.addView(adView)
        }
    }

    /**
     * Fits the chosen ratio inside the originally measured area. For an area of 1080 by 1500 at
     * 9:16, the height would be 1920, so it is capped at 1500 and the width becomes 843. Both
     * sides animate for 300 ms from the frame's current size, and the fragment gets the same
     * ratio.
     */
    @Synchronized
    fun changeRatio(width: Float, height: Float) {
        val sz = width / height
        var newWidth = pOriginalWidth
        var newHeight = (newWidth * height / width).toInt()
        if (newHeight > pOriginalHeight) {
            newHeight = pOriginalHeight
            newWidth = (newHeight * sz).toInt()
        }

        val fromWidth = frameparent.width
        val toWidth = newWidth

        val fromHeight = frameparent.height
        val toHeight = newHeight

        val animatorWidth = ValueAnimator.ofInt(fromWidth, toWidth)
        animatorWidth.duration = 300

        val animatorHeight = ValueAnimator.ofInt(fromHeight, toHeight)
        animatorHeight.duration = 300

        animatorWidth.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            val param = frameparent.layoutParams as RelativeLayout.LayoutParams
            param.width = currentValue
            frameparent.layoutParams = param
        }

        animatorHeight.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            val param = frameparent.layoutParams as RelativeLayout.LayoutParams
            param.height = currentValue
            frameparent.layoutParams = param
        }

        animatorWidth.start()
        animatorHeight.start()
        random_fragment?.changeRatio(width, height)
    }

}
