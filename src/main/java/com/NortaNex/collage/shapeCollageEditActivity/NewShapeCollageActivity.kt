/*
 * Builds a shape collage from the images in CreativeRandom_Fragment.colllageList with
 * ShapeCollageSDK and lets the user restyle it before handing the result to SaveActivity. Each
 * render is bracketed by preGeneration, which locks the size controls and opens a wait dialog, and
 * postGeneration, which unlocks them and closes it. Background images, colors and patterns go onto
 * binding.container: previousBitmap feeds crossfades, and currentBlur keeps the unblurred source
 * for the blur slider. Toolbar taps, back and Next store an action in clickedItem, pass through
 * checkForDynamicAd, and are carried out by onAdDismissed.
 */
package com.NortaNex.collage.shapeCollageEditActivity

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.NortaNex.PremiumUserUtil
import com.NortaNex.collage.retrofitClasses.RetrofitClient
import com.NortaNex.collage.retrofitClasses.RetrofitResponseCallback
import com.NortaNex.collage.shapeCollageEditActivity.adapters.ShapesAdapter
import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.BitmapUtil
import com.NortaNex.collage.shapeCollageEditActivity.listeners.SeekbarChangeListeners
import com.NortaNex.removeBackground.dataModels.BackgroundDataModelForShapeCollage
import com.bumptech.glide.Glide
import com.dormemex.croppr.FrameTransferData
import com.dormemex.croppr.adapter.RatioAdapter
import com.custom.frame.collage.Controller
import com.custom.frame.collage.SingleBackgroundItem
import com.library.imagepicker.MultiImagePickerActivity
import com.oblalia.shapecollagesdk.CollageConfig
import com.oblalia.shapecollagesdk.ShapeCollageDataModel
import com.oblalia.shapecollagesdk.ShapeCollageSDK
import com.bramerel.basic.TransferData
import com.rallabex.HomePageActivity
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RetroModel.Response.PatternResponse
import com.rallabex.photoframe.Retrofit.Api
import com.rallabex.photoframe.SaveActivity
import com.rallabex.photoframe.adapter.Adapterfreestyle
import com.rallabex.photoframe.adapter.ForeGroundPFPAdapter
import com.rallabex.photoframe.custom.Adapter.ColorAdapterFreeStyle
import com.rallabex.photoframe.custom.CreativeRandom_Fragment
import com.rallabex.photoframe.custom.ZoomView
import com.rallabex.photoframe.databinding.NewActivityShapeCollageBinding
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.util.ApplyHue
import com.dormemex.croppr.Snippet
import com.rallabex.photoframe.util.WaitDialogue_x

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the adapter, ad and compression callbacks so that shape, pattern, background, ratio
 * and color pickers, ad dismissal and finished image imports all report back to this activity.
 */
class NewShapeCollageActivity : AppCompatActivity(), ForeGroundPFPAdapter.SelectFore,
    ForeGroundPFPAdapter.SettingFore, Adapterfreestyle.ClickListener, Adapterfreestyle.SettingFore,
    RatioAdapter.ClickRatio, ColorAdapterFreeStyle.ClickListener, DynamicAd.DismissAd, View.OnClickListener,
    ImageCompression.ResultCallback {

    lateinit var binding: NewActivityShapeCollageBinding
    /**
     * Only the boolean global_billing_lock_bool is read from it; when true, ads are skipped and
     * the pending action runs at once.
     */
    private lateinit var globalBillingPref: SharedPreferences

    private lateinit var show: Animation
    private lateinit var hide: Animation
    private var backgroundAdapter: Adapterfreestyle? = null
    /**
     * Holds the selection marker of the open tab, so the next tab can hide it before showing its
     * own.
     */
    private var currentControlSelected: ImageView? = null
    /**
     * Indexed directly by adapter position in ChangeBackBitmap, so it must stay in the same order
     * as the list given to backgroundAdapter.
     */
    private var bgImagedetailList: ArrayList<SingleBackgroundItem> = ArrayList()
    /**
     * The action onAdDismissed runs next; it defaults to the shapes tab until a button sets it.
     */
    private var clickedItem: String = "posterClick"

    private var shapesAdaper: ShapesAdapter? = null
    private var colorAdapter: ColorAdapterFreeStyle? = null
    private var ratioAdapter: RatioAdapter? = null
    private var ratioRecycler: RecyclerView? = null
    private var patternAdapter: ForeGroundPFPAdapter? = null
    private var waitDialog: Dialog? = null
    /**
     * The last bitmap placed on the container, used as the starting layer of the next 1000 ms
     * crossfade. While it is null, the new background is set without a transition.
     */
    private var previousBitmap: Bitmap? = null
    /**
     * Size of frameparent from its first layout. changeRatio fits the container inside this box;
     * until that layout both values are 0.
     */
    private var pOriginalWidth: Int = 0
    private var pOriginalHeight: Int = 0

    /**
     * Flat list of every pattern subcategory across all categories, shared with patternAdapter.
     */
    private var PatternData : ArrayList<PatternResponse.PatternSubcategory> = ArrayList()

    /**
     * The view that shows collageBitmap; it is replaced with a new instance after each render.
     */
    var zm: ZoomView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = NewActivityShapeCollageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ratio layout is reused with its button row and pager hidden, so only the ratio list
        // shows.
        ratioRecycler = binding.ratioLayout.findViewById(R.id.ratio_recycler)
        binding.ratioLayout.findViewById<View>(R.id.bt_sel_buttons)?.visibility = View.GONE
        binding.ratioLayout.findViewById<View>(R.id.layout_pager)?.visibility = View.GONE
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE)

        // Initialises the SDK once per process; a failure is only printed, and later
        // createCollageSync calls will then throw into generateCollageAsync's catch.
        if (!ShapeCollageSDK.isInitialized()) {
            try {
                ShapeCollageSDK.init(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Creates the ad helper early for non-locked users, so it exists before checkForDynamicAd
        // needs it.
        if (!globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this)
        }
        setClickListener()
        initializeAnimations()
        // Runs a first render straight away, using the shared selected shape and the image list;
        // initAdapters comes afterwards, and the shape list does not need the render to finish.
        initVariables()
        initAdapters()
        initSeekbarListeners()
        // Starts with the primary pattern URL; loadPatternFromAPI retries once on the fallback URL
        // by itself.
        loadPatternFromAPI(Api.Base_Url_GoDaddy)

        // Falls back to the AWS server when the GoDaddy server returns nothing
        RetrofitClient.getRetrofitInstanceGodaddy(this)
            .getBackgroundData(Controller.getAvalueBgMatch())
            .enqueue(RetrofitResponseCallback { response: BackgroundDataModelForShapeCollage?, _ ->
                if (response == null) {
                    RetrofitClient.getRetrofitInstanceAWS(this)
                        .getBackgroundData(Controller.getAvalueBgMatch())
                        .enqueue(
                            RetrofitResponseCallback { awsResponse: BackgroundDataModelForShapeCollage?, _ ->
                                onReceiveBackgroundData(awsResponse)
                            })
                } else {
                    onReceiveBackgroundData(response)
                }
            })

        // Registers this activity so imported images come back through onResult.
        ImageCompression.setCallback(this)

        // Captures frameparent's first measured size, then removes the listener so later container
        // resizes from changeRatio cannot overwrite the reference box.
        binding.frameparent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pOriginalWidth = binding.frameparent.measuredWidth
                pOriginalHeight = binding.frameparent.measuredHeight
                binding.frameparent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setClickListener() {
        binding.btnRatio.setOnClickListener(this)
        binding.btnPoster.setOnClickListener(this)
        binding.btnGridBg.setOnClickListener(this)
        binding.btnGridColor.setOnClickListener(this)
        binding.btnShuffle.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
    }

    /**
     * Locked (paid) users skip the ad and go straight to onAdDismissed. Other users go through
     * DynamicAd, which holds this activity as its DismissAd listener, so the stored clickedItem
     * action runs when the ad flow ends.
     */
    private fun checkForDynamicAd(buttonName: String) {
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed()
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(buttonName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Premium status may have changed while another screen was open, so the Next or premium
        // button is re-evaluated on every resume.
        updateNextBtn()

        // When returning from a personalised ad, the pending action is run here, and the flag is
        // cleared so it runs only once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed()
            HomePageActivity.fromPersonalizedAd = false
        }
    }

    private fun initVariables() {
        preGeneration()
        generateCollageAsync()
    }

    /**
     * Shapes come from the shared companion list all; the adapter is attached only in submitList's
     * commit callback, after the list is in place. If all is null, the adapter is attached later
     * by onPosterClick.
     */
    private fun initAdapters() {
        binding.collageShapeRecyclerView.setHasFixedSize(true)
        shapesAdaper = ShapesAdapter(
            { item: ShapeCollageDataModel -> this.onShapeSelect(item) },
            Glide.with(this)
        )
        all?.let {
            shapesAdaper!!.submitList(it, Runnable {
                binding.collageShapeRecyclerView.adapter = shapesAdaper
            })
        }

        // Created unconditionally, so onBackgroundColorClick's null check only matters before this
        // runs.
        colorAdapter = ColorAdapterFreeStyle(this)
        ratioRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        ratioAdapter = RatioAdapter(this, this, false)
    }

    private fun initializeAnimations() {
        hide = AnimationUtils.loadAnimation(this, R.anim.up_to_down)
        show = AnimationUtils.loadAnimation(this, R.anim.animatin_down_to_up)
    }

    private fun initSeekbarListeners() {
        // One shared callback for the three size seekbars: releasing any of them re-renders the
        // whole collage with the current slider values.
        val onStop = SeekbarChangeListeners.OnStop {
            preGeneration()
            generateCollageAsync()
        }

        binding.maxSizeSeekbar.setOnSeekBarChangeListener(SeekbarChangeListeners(onStop, null, null));
        binding.paddingSeekbar.setOnSeekBarChangeListener(SeekbarChangeListeners(onStop, null, null));
        binding.accuracySeekbar.setOnSeekBarChangeListener(SeekbarChangeListeners(onStop, null, null));

        // Hue is applied live through the third constructor slot; blur through the first slot, the
        // same slot the size bars use for their regenerate callback.
        binding.backhue.setOnSeekBarChangeListener(SeekbarChangeListeners(null, null, { i: Int ->
            applyhue(i
            )
        }))
        binding.backblur.setOnSeekBarChangeListener(SeekbarChangeListeners({ i: Int ->
            applyBlur(i)
        }, null, null))
    }

    /**
     * Result of the last successful render; addZoomView reads it, and it keeps its old value if a
     * render fails.
     */
    var collageBitmap: Bitmap? = null

    /**
     * Builds a new full-size, centred ZoomView around collageBitmap and adds it to the container.
     * The caller removes the old zm first, so only one stays in the container.
     */
    fun addZoomView() {
        zm = ZoomView(this)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        zm!!.layoutParams = params
        zm!!.setUserImage(collageBitmap)
        binding.container.addView(zm)
        binding.container.invalidate()
    }

    /**
     * Null or image-less responses leave backgroundAdapter null, which keeps the Backgrounds tab
     * inert, because onBackgroundFrameClick returns early.
     */
    private fun onReceiveBackgroundData(backgroundDataModel: BackgroundDataModelForShapeCollage?) {
        if (backgroundDataModel == null) return
        val imageArray = backgroundDataModel.ImageArray
        if (imageArray != null) {
            bgImagedetailList = imageArray
            backgroundAdapter = Adapterfreestyle(this, this, imageArray, "NEW")
        }
    }

    /**
     * Confirmation dialog: "no" only closes it, "yes" closes it and goes through onBackPressed, so
     * leaving is still gated by the ad flow.
     */
    fun showExitDialog(view: View?) {
        val dialog = Dialog(this)
        dialog.setContentView(com.smart.room.R.layout.progress_dialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<TextView>(com.smart.room.R.id.no).setOnClickListener { v12: View? -> dialog.dismiss() }
        dialog.findViewById<TextView>(com.smart.room.R.id.yes).setOnClickListener { v12: View? ->
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()
    }

    /**
     * Back does not finish directly; it records backClick so that callOnBackClick runs after the
     * ad step.
     */
    override fun onBackPressed() {
        clickedItem = "backClick"
        checkForDynamicAd("ShapeCollage_EditActivity_Back_Button_Click")
    }

    /**
     * Clears the shared collage images and the BitmapWork edit state so the next session starts
     * empty, then finishes.
     */
    private fun callOnBackClick() {
        CreativeRandom_Fragment.colllageList.clear()
        BitmapWork.BgLastEditBitmap.clear()
        BitmapWork.BitForErase = null
        BitmapWork.Selectedposition = 0
        // Deletes only the direct children of Pictures/PhotoBgRemover; File.delete fails on
        // non-empty subfolders, so those stay.
        val myDir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .toString() + File.separator + "PhotoBgRemover")
        val file = File(myDir)
        if (file.isDirectory) {
            val children = file.listFiles()
            if (children != null) for (child in children) {
                child.delete()
            }
        }
        finish()
    }

    /**
     * Each tab handler follows the same order: open the bottom panel, hide the other panels and
     * the old marker, show its own list or panel, then set the header and its marker.
     */
    fun onPosterClick() {
        showRlBottomOptionIfNotVisisble()

        binding.editSeekbarsLayout.visibility = View.GONE
        currentControlSelected?.visibility = View.GONE
        binding.collageShapeRecyclerView.visibility = View.VISIBLE
        binding.collageShapeRecyclerView.startAnimation(show)
        // The shared RecyclerView is reused by several tabs, so the shapes adapter has to be put
        // back each time.
        binding.collageShapeRecyclerView.adapter = shapesAdaper
        binding.headertext.text = "Shapes"

        binding.ivposterS.visibility = View.VISIBLE
        currentControlSelected = binding.ivposterS
    }

    /**
     * Uses the separate ratio recycler instead of the shared list, and hides the shared list so
     * only one list shows.
     */
    fun onRatioClick() {
        showRlBottomOptionIfNotVisisble()

        binding.editSeekbarsLayout.visibility = View.GONE
        binding.collageShapeRecyclerView.visibility = View.GONE
        currentControlSelected?.visibility = View.GONE
        binding.ratioLayout.visibility = View.VISIBLE
        binding.ratioLayout.startAnimation(show)
        binding.ratioLayout.findViewById<View>(R.id.ratio_recycler)?.visibility = View.VISIBLE
        ratioRecycler?.adapter = ratioAdapter
        binding.headertext.text = "Ratio"

        binding.ivratioS.visibility = View.VISIBLE
        currentControlSelected = binding.ivratioS
    }

    /**
     * Does nothing until background data has arrived and built backgroundAdapter.
     */
    fun onBackgroundFrameClick() {
        if (backgroundAdapter == null) return
        showRlBottomOptionIfNotVisisble()

        binding.editSeekbarsLayout.visibility = View.GONE
        currentControlSelected?.visibility = View.GONE
        binding.collageShapeRecyclerView.visibility = View.VISIBLE
        binding.collageShapeRecyclerView.startAnimation(show)
        binding.collageShapeRecyclerView.adapter = backgroundAdapter
        binding.headertext.text = "Backgrounds"

        binding.ivbgS.visibility = View.VISIBLE
        currentControlSelected = binding.ivbgS
    }

    fun onBackgroundColorClick() {
        if (colorAdapter == null) return
        showRlBottomOptionIfNotVisisble()

        binding.editSeekbarsLayout.visibility = View.GONE
        currentControlSelected?.visibility = View.GONE
        binding.collageShapeRecyclerView.visibility = View.VISIBLE
        binding.collageShapeRecyclerView.startAnimation(show)
        binding.collageShapeRecyclerView.adapter = colorAdapter
        binding.headertext.text = "Colors"

        binding.ivcolorS.visibility = View.VISIBLE
        currentControlSelected = binding.ivcolorS
    }

    /**
     * Waits for updatePatternData; until the pattern request succeeds, this tab does nothing.
     */
    fun onPatternClick() {
        if (patternAdapter == null) return
        showRlBottomOptionIfNotVisisble()

        binding.editSeekbarsLayout.visibility = View.GONE
        currentControlSelected?.visibility = View.GONE
        binding.headertext.text = "Patterns"

        binding.ivpatternS.visibility = View.VISIBLE
        currentControlSelected = binding.ivpatternS
        binding.collageShapeRecyclerView.visibility = View.VISIBLE
        binding.collageShapeRecyclerView.adapter = patternAdapter
    }

    /**
     * Shows the size seekbars instead of a list; their changes re-render through the onStop
     * callback.
     */
    fun onEditClick() {
        showRlBottomOptionIfNotVisisble()

        binding.collageShapeRecyclerView.visibility = View.GONE
        currentControlSelected?.visibility = View.GONE
        binding.editSeekbarsLayout.visibility = View.VISIBLE
        binding.headertext.text = "Edit"

        binding.iveditS.visibility = View.VISIBLE
        currentControlSelected = binding.iveditS
    }

    /**
     * Two-step close: if the hue and blur panel is open, it goes back to the list; otherwise the
     * whole bottom panel is hidden.
     */
    fun onCancelClick(view: View?) {
        if (binding.rlbgseekll.visibility == View.VISIBLE) {
            binding.rlbgseekll.visibility = View.GONE
            binding.rlbgseekll.startAnimation(hide)
            binding.collageShapeRecyclerView.visibility = View.VISIBLE
            binding.collageShapeRecyclerView.startAnimation(show)
        } else {
            binding.rlbottomoption.visibility = View.GONE
            binding.rlbottomoption.startAnimation(hide)
        }
    }

    /**
     * Animates only when the panel was hidden, so switching tabs does not replay the slide. It
     * always hides the seek panel and the ratio panel so the caller starts from a clean panel.
     */
    private fun showRlBottomOptionIfNotVisisble() {
        if (binding.rlbottomoption.visibility != View.VISIBLE) {
            binding.rlbottomoption.visibility = View.VISIBLE
            binding.rlbottomoption.startAnimation(show)
        }
        binding.rlbgseekll.visibility = View.GONE
        binding.ratioLayout.visibility = View.GONE
    }

    /**
     * Needs preGeneration to have run first; every exit path, including the two early returns and
     * the catch, calls postGeneration to close the wait dialog.
     */
    private fun generateCollageAsync() {
        if (selected == null || selected!!.coordinates == null) {
            Toast.makeText(this, "No shape selected", Toast.LENGTH_SHORT).show()
            postGeneration()
            return
        }
        if (CreativeRandom_Fragment.colllageList == null || CreativeRandom_Fragment.colllageList.isEmpty()) {
            Toast.makeText(this, "No images loaded", Toast.LENGTH_SHORT).show()
            postGeneration()
            return
        }

        // The SDK call runs on Dispatchers.Default; collageBitmap and the views change only inside
        // withContext(Main).
        lifecycleScope.launch(Dispatchers.Default) {
            // Background thread - do heavy work
            try {
                // The slider progress values map directly to the config. For example, the refresh
                // defaults give accuracy 3, max size index 3 and padding 15.
                val config = CollageConfig.Builder()
                    .setAccuracy(binding.accuracySeekbar.progress)
                    .setMaxSizeIndex(binding.maxSizeSeekbar.progress)
                    .setPadding(binding.paddingSeekbar.progress)
                    .build()

                val collage = ShapeCollageSDK.createCollageSync(
                    selected,
                    CreativeRandom_Fragment.colllageList,
                    config
                )

                // Switch to main thread for UI update
                withContext(Dispatchers.Main) {
                    // Swaps the ZoomView in three steps: store the bitmap, remove the old view,
                    // add a new one built from it.
                    collageBitmap = collage
                    binding.container.removeView(zm)
                    addZoomView()
                    postGeneration()
                }
            } catch (e: Exception) {
                // A failed render leaves the previous ZoomView and collageBitmap in place.
                withContext(Dispatchers.Main) {
                    e.printStackTrace()
                    postGeneration()
                }
            }
        }
    }

    /**
     * Locks the shape list and the size bars during a render so no second render starts from them.
     * Any open wait dialog is closed first so that only one is tracked.
     */
    private fun preGeneration() {
        binding.collageShapeRecyclerView.isEnabled = false
        binding.accuracySeekbar.isEnabled = false
        binding.maxSizeSeekbar.isEnabled = false
        binding.paddingSeekbar.isEnabled = false
        updateNextBtn()
        if (waitDialog != null) waitDialog!!.dismiss()
        waitDialog = WaitDialogue_x.show(this, "Creating...")
    }

    /**
     * Nulling waitDialog lets a later preGeneration skip the dismiss.
     */
    fun postGeneration() {
        binding.collageShapeRecyclerView.isEnabled = true
        binding.accuracySeekbar.isEnabled = true
        binding.maxSizeSeekbar.isEnabled = true
        binding.paddingSeekbar.isEnabled = true
        if (waitDialog != null) waitDialog!!.dismiss()
        waitDialog = null
    }

    /**
     * Premium users always see Next. Others see the premium layout only when the selected shape's
     * inApp is "Paid" (any case). With no selected shape, neither view is changed.
     */
    private fun updateNextBtn() {
        val isPremiumUser = PremiumUserUtil.getStatus(this)
        if (isPremiumUser) {
            binding.btnNext.visibility = View.VISIBLE
            binding.premiumLayout.visibility = View.GONE
        } else if (selected != null) {
            if (selected!!.inApp != null && "Paid".equals(selected!!.inApp, ignoreCase = true)) {
                binding.btnNext.visibility = View.GONE
                binding.premiumLayout.visibility = View.VISIBLE
            } else {
                binding.btnNext.visibility = View.VISIBLE
                binding.premiumLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the pick in the shared companion field that generateCollageAsync reads, then renders.
     */
    private fun onShapeSelect(selectedShape: ShapeCollageDataModel) {
        selected = selectedShape
        preGeneration()
        generateCollageAsync()
    }

    /**
     * Resets one slider to its companion default and re-renders; refreshAccuracy and
     * refreshPadding work the same way.
     */
    fun refreshMaxSize(view: View?) {
        binding.maxSizeSeekbar.progress = defaultMaxSize
        preGeneration()
        generateCollageAsync()
    }

    fun refreshAccuracy(view: View?) {
        binding.accuracySeekbar.progress = defaultAccuracy
        preGeneration()
        generateCollageAsync()
    }

    fun refreshPadding(view: View?) {
        binding.paddingSeekbar.progress = defaultPadding
        preGeneration()
        generateCollageAsync()
    }

    /**
     * Next does not save directly; it records nextClick so that onAdDismissed captures frameparent
     * after the ad step.
     */
    fun saveFree(view: View?) {
        clickedItem = "nextClick"
        checkForDynamicAd("ShapeCollage_EditActivity_Next_Button_Click")
    }

    /**
     * Non-premium users are sent to the in-app purchase screen instead of saving.
     */
    fun savePremium(view: View?) {
        if (PremiumUserUtil.getStatus(this)) saveFree(null)
        else DynamicAd.callInAppActivity(this)
    }

    /**
     * The unblurred source for applyBlur. It is nulled whenever the background becomes a plain
     * color or is cleared, which turns blur into a no-op.
     */
    private var currentBlur: Bitmap? = null

    /**
     * Clears first so a fallback retry does not duplicate entries. Any failure or empty body on a
     * non-fallback URL retries once with Api.Base_Url_Aws; a failure there stops, so there are at
     * most two requests.
     */
    private fun loadPatternFromAPI(baseUrl: String) {
        PatternData.clear()

        val call = Api.getPattern(baseUrl).pattern
        call.enqueue(object : Callback<PatternResponse?> {
            override fun onResponse(call: Call<PatternResponse?>, response: Response<PatternResponse?>) {
                if (response.isSuccessful && response.body() != null) {

                    // Flattens every category's subcategories into PatternData before the adapter
                    // is built.
                    response.body()?.patternCategory?.forEach {
                        PatternData.addAll(it?.patternSubcategory!!)
                    }

                    updatePatternData()

                } else if (baseUrl != Api.Base_Url_Aws) {
                    loadPatternFromAPI(Api.Base_Url_Aws)
                }
            }

            override fun onFailure(call: Call<PatternResponse?>, t: Throwable) {
                if (baseUrl != Api.Base_Url_Aws) {
                    loadPatternFromAPI(Api.Base_Url_Aws)
                }
            }
        })
    }

    /**
     * Builds the adapter only after data arrives, which is what enables onPatternClick.
     */
    private fun updatePatternData() {

        patternAdapter = ForeGroundPFPAdapter(this, PatternData, "IM")

    }

    /**
     * Shifts the slider by 180 so that progress 180 means no change and progress 0 means -180. It
     * filters whatever drawable is currently on the container.
     */
    private fun applyhue(progress: Int) {
        val background = binding.container.background
        if (background != null) {
            background.colorFilter = ApplyHue.adjustColor(7, progress - 180)
        }
    }

    /**
     * Always blurs from currentBlur, not from the shown background, so moving the slider back and
     * forth does not stack blur. It replaces the background with a plain BitmapDrawable, without a
     * transition.
     */
    private fun applyBlur(progress: Int) {
        if (currentBlur != null) {
            val res = Snippet.GetBlurredBitmap(currentBlur, progress)
            binding.container.background = null
            binding.container.background = BitmapDrawable(resources, res)
            binding.container.invalidate()
        }
    }

    /**
     * These checks are independent ifs, so more than one can run for a single result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 999 is passed on to this activity's caller before finishing.
        if (resultCode == 999) {
            setResult(999)
            finish()
        }
        if (resultCode == 234 && requestCode == 141) {
            fragmentManager.beginTransaction()
                .replace(
                    me.relex.circleindicator.R.id.container,
                    CreativeRandom_Fragment(),
                    "creativeRandom"
                )
                .commit()
        }
        if (requestCode == 234 && resultCode == RESULT_OK) {
            zm?.setUserImage(TransferData.outputData)
            zm?.invalidate()
        }
        // 1001 is the request code used by both picker launches. The chosen paths go to
        // ImageCompression, and the processed image comes back through onResult.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val result = data?.getStringArrayListExtra("KEY_DATA_RESULT")
            if (result != null && result.isNotEmpty()) {
                ImageCompression.init(this, tagValue, result.size, 1, result)
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Glide's submit().get() blocks, so it runs on Dispatchers.IO; only setResultdata runs on
     * Main. A failed load is only printed and leaves the background unchanged.
     */
    private fun setPattern(foreImageUrl: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bitmap = Glide.with(this@NewShapeCollageActivity)
                    .asBitmap()
                    .load(foreImageUrl)
                    .submit()
                    .get()
                withContext(Dispatchers.Main) {
                    setResultdata(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null bitmap changes nothing. The mutable ARGB_8888 copy becomes the blur source, so later
     * blurs start from the unfiltered image.
     */
    private fun setResultdata(inputData: Bitmap?) {
        if (inputData != null) {
            currentBlur = inputData.copy(Bitmap.Config.ARGB_8888, true)
            // With a previous bitmap, the container crossfades from it to the new one over 1000
            // ms; otherwise the new bitmap is set directly.
            if (previousBitmap != null) {
                val previousDrawable = BitmapDrawable(resources, previousBitmap)
                val newDrawable = BitmapDrawable(resources, inputData)
                previousBitmap = inputData
                val listDrawable = TransitionDrawable(
                    arrayOf<Drawable>(
                        previousDrawable,
                        newDrawable
                    )
                )
                binding.container.background = listDrawable
                listDrawable.startTransition(1000)
            } else {
                binding.container.background = ColorDrawable(Color.TRANSPARENT)
                previousBitmap = inputData
                binding.container.background = BitmapDrawable(resources, inputData)
                binding.container.invalidate()
            }
        }
    }

    /**
     * Opens the hue and blur panel in place of the list; onCancelClick reverses this.
     */
    override fun settingfore() {
        binding.rlbgseekll.startAnimation(show)
        binding.rlbgseekll.visibility = View.VISIBLE
        binding.collageShapeRecyclerView.visibility = View.GONE
    }

    /**
     * Passed to ImageCompression.init; set by both picker launches before starting the picker.
     */
    private var tagValue = ""

    /**
     * Position 0 clears the background. A "userimage" value in either field opens a single-image
     * picker. Any other item loads foreground, or background_ when foreground is empty.
     */
    override fun choosefore(foreground: String, background_: String, position: Int, inapp: String?) {
        if (position == 0) {
            currentBlur = null
            binding.container.setBackgroundColor(Color.TRANSPARENT)
        } else if ("userimage".equals(foreground, ignoreCase = true) || "userimage".equals(background_, ignoreCase = true)) {
            tagValue = "improt"
            val intent = Intent(this, MultiImagePickerActivity::class.java)
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            intent.putExtra("KEY_ENABLE_IMPORT", true)
            startActivityForResult(intent, 1001)
        } else {
            var foreImageUrl = foreground
            if (foreImageUrl.isEmpty()) {
                foreImageUrl = background_
            }
            setPattern(foreImageUrl)
        }
    }

    /**
     * Fixed layout of the background list: 0 clears, 1 opens the picker, and every later position
     * loads that entry's mainurl from bgImagedetailList.
     */
    override fun ChangeBackBitmap(position: Int) {
        if (position == 0) {
            currentBlur = null
            binding.container.setBackgroundColor(Color.TRANSPARENT)
        }
        else if (position == 1) {
            tagValue = "improt"
            val intent = Intent(this, MultiImagePickerActivity::class.java)
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            intent.putExtra("KEY_ENABLE_IMPORT", true)
            startActivityForResult(intent, 1001)
        } else {
            val selectedItem = bgImagedetailList[position]
            setPattern(selectedItem.mainurl)
        }
    }

    override fun settingForeBg() {
        binding.rlbgseekll.startAnimation(show)
        binding.rlbgseekll.visibility = View.VISIBLE
        binding.collageShapeRecyclerView.visibility = View.GONE
    }

    /**
     * Any color choice drops the blur source. "no_back" clears the container to transparent. Any
     * other name is turned into a bitmap the size of the container so it can crossfade like an
     * image.
     */
    override fun ChangeBackground(colorname: String) {
        currentBlur = null
        if (colorname.equals("no_back", ignoreCase = true)) {
            try {
                binding.container.setBackgroundResource(0)
                binding.container.setBackgroundColor(Color.parseColor("#00000000"))
                binding.container.invalidate()
            } catch (e: Exception) {
                binding.container.setBackgroundColor(ContextCompat.getColor(this@NewShapeCollageActivity, R.color.red))
            }
        } else {
            try {
                val height = binding.container.height
                // The height is passed before the width, as this BitmapUtil call expects. A null
                // result falls back to parsing the name as a color directly.
                val Bit = BitmapUtil.getBitmapfromColor(colorname, height, binding.container.width)
                if (Bit != null) {
                    if (previousBitmap == null) {
                        binding.container.background = null
                        binding.container.background = BitmapDrawable(resources, Bit)
                    } else {
                        val previousDrawable = BitmapDrawable(resources, previousBitmap)
                        val newDrawable = BitmapDrawable(resources, Bit)
                        val listDrawable = TransitionDrawable(
                            arrayOf<Drawable>(
                                previousDrawable,
                                newDrawable
                            )
                        )
                        binding.container.background = listDrawable
                        listDrawable.startTransition(1000)
                    }
                    // The color bitmap becomes the start of the next crossfade, even though it is
                    // not kept as a blur source.
                    previousBitmap = Bit
                } else {
                    binding.container.setBackgroundColor(Color.parseColor(colorname))
                }
                binding.container.invalidate()
            } catch (e: Exception) {
                binding.container.setBackgroundColor(ContextCompat.getColor(this@NewShapeCollageActivity, R.color.red))
            }
        }
    }

    /**
     * Fits the requested ratio inside the pOriginal box and animates width and height separately
     * over 300 ms. In a 1080×1500 box, 1:1 gives 1080×1080, which fits by width. 9:16 needs a
     * height of 1920, which is more than 1500, so it becomes (1500×0.5625)=843 wide by 1500 tall.
     */
    @Synchronized
    fun changeRatio(ratX: Float, ratY: Float) {
        val resultRatio = ratX / ratY
        val w = pOriginalWidth
        val h = (w * ratY / ratX).toInt()
        // Keeps the full width when the derived height fits; otherwise the else branch keeps the
        // full height and derives the width from it.
        if (h <= pOriginalHeight) {
            val vto = binding.container.width
            val vto1 = binding.container.height
            val anim = ValueAnimator.ofInt(vto, w)
            val anim2 = ValueAnimator.ofInt(vto1, h)
            anim.duration = 300
            anim2.duration = 300
            anim.addUpdateListener { animation: ValueAnimator? ->
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.container.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = animation?.animatedValue as Int
                binding.container.layoutParams = layoutParams
            }
            anim2.addUpdateListener { animation: ValueAnimator? ->
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.container.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = animation?.animatedValue as Int
                binding.container.layoutParams = layoutParams
            }
            anim.start()
            anim2.start()
        } else {
            val w2 = (pOriginalHeight * resultRatio).toInt()
            val h2 = pOriginalHeight
            val vto = binding.container.width
            val vto1 = binding.container.height
            val anim = ValueAnimator.ofInt(vto, w2)
            val anim2 = ValueAnimator.ofInt(vto1, h2)
            anim.duration = 300
            anim2.duration = 300
            anim.addUpdateListener { animation: ValueAnimator? ->
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.container.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = animation?.animatedValue as Int
                binding.container.layoutParams = layoutParams
            }
            anim2.addUpdateListener { animation: ValueAnimator? ->
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.container.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = animation?.animatedValue as Int
                binding.container.layoutParams = layoutParams
            }
            anim.start()
            anim2.start()
        }
    }

    /**
     * Scrolls to pos + 1 with SNAP_TO_END so the item after the tapped one comes into view. It
     * then redraws the ratio list and resizes the container.
     */
    override fun onRationClick(pos: Int, ratiox: Float, ratioy: Float) {
        val smoothScroller = object : LinearSmoothScroller(this) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_END
        }
        smoothScroller.targetPosition = pos + 1
        ratioRecycler?.layoutManager?.startSmoothScroll(smoothScroller)
        ratioAdapter?.notifyDataSetChanged()
        changeRatio(ratiox, ratioy)
    }

    /**
     * Runs the action stored in clickedItem. It is reached after an ad, directly for locked users,
     * or from onResume after a personalised ad.
     */
    override fun onAdDismissed() {
        when (clickedItem) {
            "posterClick" -> onPosterClick()
            "ratioClick" -> onRatioClick()
            "bgClick" -> onBackgroundFrameClick()
            "colorClick" -> onBackgroundColorClick()
            "patternClick" -> onPatternClick()
            "editClick" -> onEditClick()
            "backClick" -> callOnBackClick()
            "nextClick" -> {
                // Captures frameparent, which holds the background and the collage, into the
                // shared FrameTransferData slot that SaveActivity receives.
                FrameTransferData.frameMultiCollageBitmap = BitmapUtil.getFinalBitmap(binding.frameparent)
                val intent = Intent(this, SaveActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Each button records its action and passes its own event name to the ad check. The shuffle
     * button maps to the pattern tab.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_poster -> {
                clickedItem = "posterClick"
                checkForDynamicAd("ShapeCollage_EditActivity_Poster_Button_Click")
            }

            R.id.btn_shuffle -> {
                clickedItem = "patternClick"
                checkForDynamicAd("ShapeCollage_EditActivity_Pattern_Button_Click")
            }

            R.id.btn_ratio -> {
                clickedItem = "ratioClick"
                checkForDynamicAd("ShapeCollage_EditActivity_Ratio_Button_Click")
            }

            R.id.btn_grid_color -> {
                clickedItem = "colorClick"
                checkForDynamicAd("ShapeCollage_EditActivity_Color_Button_Click")
            }

            R.id.btn_grid_bg -> {
                clickedItem = "bgClick"
                checkForDynamicAd("ShapeCollage_EditActivity_Bg_Button_Click")
            }

            R.id.btn_edit -> {
                clickedItem = "editClick"
                checkForDynamicAd("ShapeCollage_EditActivity_Edit_Button_Click")
            }
        }
    }

    /**
     * Called through the callback set in onCreate once an imported image is processed; it applies
     * TransferData.inputData as the background.
     */
    override fun onResult() {
        setResultdata(TransferData.inputData)
    }

    /**
     * Reset values for the three size seekbars, plus the shared shape fields: this class writes
     * selected in onShapeSelect and only reads all.
     */
    companion object {
        const val defaultPadding: Int = 15
        const val defaultAccuracy: Int = 3
        const val defaultMaxSize: Int = 3
        @JvmField
        var selected: ShapeCollageDataModel? = null
        @JvmField
        var all: ArrayList<ShapeCollageDataModel>? = null
    }
}
