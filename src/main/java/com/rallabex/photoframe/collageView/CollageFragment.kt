/*
 * Runs the collage editor's tool bar and panels, and applies every cell, border, background and
 * effect change through the DynamicCollageFragment held in the companion's dynamicCollageFragment.
 * onCreateView binds the views and wires the controls. onViewCreated then attaches or reuses the
 * cell fragment and starts the background download when Controller.bgImagedetailList is empty.
 * Each tab goes through showPanel, which closes the other panels and highlights one icon before
 * opening its own. The companion's static fields (current, the panel layouts, backbmp, the seek
 * bars) let other collage classes reach this fragment, and CheckPremium decides from the billing
 * flag whether Save or the premium button is shown.
 */
package com.rallabex.photoframe.collageView

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.basic.BasicActivity
import com.bramerel.basic.TransferData
import com.custom.frame.collage.Controller as FeedAddresses
import com.dormemex.croppr.FrameTransferData
import com.dormemex.croppr.adapter.RatioAdapter
import com.library.imagepicker.MultiImagePickerActivity
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.Controller
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.HorizontalListView
import com.rallabex.photoframe.NetConnection
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RetroModel.Response.PatternResponse
import com.rallabex.photoframe.Retrofit.Api
import com.rallabex.photoframe.SaveActivity
import com.rallabex.photoframe.adapter.NewAHLVAdapter
import com.rallabex.photoframe.databinding.FragmentCollageBinding
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.util.ApplyHue
import com.rallabex.photoframe.util.Util
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * The tools of the grid collage editor (Collage_MainActivity): ratio, layout, spacing and
 * rounding, border, background image, frame, colour, pattern, photo editing, a picture on top, and
 * save. The cells themselves live in DynamicCollageFragment, shown in collage_frame.
 */
class CollageFragment : Fragment(), RatioAdapter.ClickRatio {

    /**
     * Assigned in onCreateView, and every lateinit view field below is read from it there, so none
     * of them may be used before that call.
     */
    lateinit var binding: FragmentCollageBinding
    lateinit var borderLayout: BorderLayout
    lateinit var designLayout: DesignLayout
    lateinit var bg_Frame_Layout: BG_Frame_Layout
    lateinit var background_View: ConstraintLayout
    lateinit var backgroundoption: RelativeLayout
    lateinit var frameLayout_top: com.rallabex.photoframe.collageView.FrameLayout_Top
    lateinit var seekBarHolder: View
    lateinit var mybackground: RecyclerView
    lateinit var selectedLayout: View
    lateinit var btnRatio: View
    lateinit var btnGridStyle: View
    lateinit var btnGridEffect: View
    lateinit var btnGridBG: View
    lateinit var btnBorder: View
    lateinit var callPattern: View
    lateinit var btnFrameBG: View
    lateinit var btncolor: View
    lateinit var showAnim: Animation
    lateinit var hideAnim: Animation
    var ib_settings1: ImageView? = null
    var mWheel: SeekBar? = null
    var inner_round_layout_pager: View? = null

    /**
     * The current collage background and the one before it, for the cross-fade.
     */
    var bitmapDrawable: BitmapDrawable? = null
    var previousBitmap: Bitmap? = null

    /**
     * The collage as last rendered, for the background remover.
     */
    var capturedScreen: Bitmap? = null

    /**
     * Must be read before the first CheckPremium call at the end of onCreateView, since every
     * CheckPremium call reads it.
     */
    private lateinit var globalBillingPref: SharedPreferences
    /**
     * The subcategories of all pattern categories, flattened in response order; their indexes are
     * the hlv row positions the tap handler uses.
     */
    private var patternData = ArrayList<PatternResponse.PatternSubcategory>()
    /**
     * Chooses which cell effect mWheel drives; showWheel sets it, and clearFramelayoutTop resets
     * it to blur.
     */
    private var wheelFor = WHEEL_BLUR

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollageBinding.inflate(inflater, container, false)
        // Published before any wiring, so setUpBgUi can reach this instance as soon as the view
        // exists. Being weak, the reference does not keep a destroyed fragment alive.
        current = WeakReference(this)
        globalBillingPref =
            requireActivity().getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)

        borderLayout = binding.borderLayout
        designLayout = binding.designLayout
        bg_Frame_Layout = binding.bgFrameBar
        background_View = binding.backgroundView
        backgroundoption = binding.backgroundoption
        frameLayout_top = binding.topLayoutBar
        seekBarHolder = binding.huewheel
        mWheel = binding.scrollSeek
        mybackground = binding.mybackground
        selectedLayout = binding.middletop
        ib_settings1 = binding.ibSettings1
        val bar = binding.bottomBar
        btnRatio = bar.findViewById(R.id.btn_ratio)
        btnGridStyle = bar.findViewById(R.id.btn_grid_styles)
        btnGridEffect = bar.findViewById(R.id.btn_grid_effect)
        btnGridBG = bar.findViewById(R.id.btn_grid_bg)
        btnBorder = bar.findViewById(R.id.btn_grid_border_styles)
        callPattern = bar.findViewById(R.id.btn_shuffle)
        btnFrameBG = bar.findViewById(R.id.btn_frame_bg)
        btncolor = bar.findViewById(R.id.btn_color_bg)
        inner_round_layout_pager = designLayout.findViewById(R.id.bt_sel_buttons1)

        // These companion fields are shared with other collage classes and are nulled in
        // onDestroyView.
        styleLayout = binding.styleLayout
        bg_Layout = binding.bgBar
        ratioLayout = binding.ratioLayout
        hlv = binding.hlv
        backhue = binding.backhue
        backblur = binding.backblur

        showAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.animatin_down_to_up)
        hideAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.up_to_down)

        // The listeners are wired first. clearFragmentBottom then opens the screen with every
        // panel closed, and CheckPremium("free") shows Save and clears FLAG_SECURE.
        setUpBottomBar()
        setUpPanels()
        setUpTopBar()
        setUpHeader()
        clearFragmentBottom()
        frameLayout_top.visibility = View.GONE
        CheckPremium("free")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cells go in through the activity's manager, so that DynamicCollageFragment finds
        // this fragment in content_frame.
        val fm = requireActivity().supportFragmentManager
        // A recreated view finds the earlier cell fragment still in collage_frame and reuses it
        // instead of replacing it, so the cells the user arranged survive.
        val existing = fm.findFragmentById(R.id.collage_frame)
        val dynamic = existing as? DynamicCollageFragment ?: DynamicCollageFragment().also {
            // commit() runs later, but the static reference is set at once, so callers can reach
            // the fragment before it is attached.
            fm.beginTransaction().replace(R.id.collage_frame, it).commit()
        }
        dynamicCollageFragment = dynamic

        // Backgrounds are fetched only while the shared list is empty, so once it is filled they
        // are not downloaded again.
        if (Controller.bgImagedetailList.isEmpty()) {
            loadBackgrounds()
        }
    }

    private fun setUpHeader() {
        binding.flBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.flSave.setOnClickListener { saveCollage() }
        binding.premiumLayout.setOnClickListener { DynamicAd.callInAppActivity(requireActivity()) }
        binding.cancelimage.setOnClickListener {
            clearFragmentBottom()
            clearSelectore()
        }
    }

    private fun setUpBottomBar() {
        btnRatio.setOnClickListener { showPanel(ratioLayout, R.id.ivratio_s, "Ratio") }
        btnGridStyle.setOnClickListener { showPanel(styleLayout, R.id.ivlayout_s, "Layout") }
        btnGridEffect.setOnClickListener { showPanel(designLayout, R.id.ivstrok_s, "Design") }
        btnBorder.setOnClickListener { showPanel(borderLayout, R.id.ivborder_s, "Border") }
        btnGridBG.setOnClickListener { chooseback() }
        btnFrameBG.setOnClickListener { showPanel(bg_Frame_Layout, R.id.ivframe_s, "Frame") }
        btncolor.setOnClickListener {
            // The colour and pattern tabs share background_View and differ only in which list is
            // shown.
            showBackgroundList(binding.colorhlv, R.id.ivcolor_s, "Color")
        }
        callPattern.setOnClickListener {
            showBackgroundList(binding.hlv, R.id.ivpattern_s, "Pattern")
            // Patterns load the first time the tab opens, starting with the GoDaddy server;
            // loadPatterns falls back to the other server on its own.
            if (patternData.isEmpty()) {
                loadPatterns(Api.Base_Url_GoDaddy)
            }
        }
        binding.bottomBar.findViewById<View>(R.id.btn_edit).setOnClickListener {
            clearSelectore()
            binding.bottomBar.findViewById<View>(R.id.iveditpic_s)?.visibility = View.VISIBLE
            editSelectedCell()
        }
        binding.bottomBar.findViewById<View>(R.id.btn_sticker_bg).setOnClickListener {
            clearSelectore()
            binding.bottomBar.findViewById<View>(R.id.ivstiker_s)?.visibility = View.VISIBLE
            val intent = Intent(requireActivity(), MultiImagePickerActivity::class.java)
            // Limits the picker to exactly one picture; its path comes back under REQUEST_OVERLAY.
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            startActivityForResult(intent, REQUEST_OVERLAY)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpPanels() {
        // Ratio
        val ratioRecycler = ratioLayout!!.findViewById<RecyclerView>(R.id.ratio_recycler)
        ratioRecycler.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        ratioRecycler.adapter = RatioAdapter(requireActivity(), this, false)

        // Layouts of the same number of cells
        styleLayout!!.findViewById<HorizontalView>(R.id.styleListView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                Collage_MainActivity.gridPosition = position
                // The tapped layout index is stored in Collage_MainActivity.gridPosition before
                // the cell fragment applies it.
                dynamicCollageFragment?.onClickStyle(position)
            }

        // Spacing and rounding
        designLayout.findViewById<SeekBar>(R.id.seekBar_outer).setOnSeekBarChangeListener(seek { p ->
            // 0 fills the whole square, 100 shrinks the cells to 70 %.
            DynamicCollageFragment.scale = 1f - p * 0.003f
            // The same static scale goes to both axes, so the cells shrink evenly; for example,
            // progress 50 gives 1 - 0.15 = 0.85.
            DynamicCollageFragment.addframeLayout?.scaleX = DynamicCollageFragment.scale
            DynamicCollageFragment.addframeLayout?.scaleY = DynamicCollageFragment.scale
        })
        designLayout.findViewById<SeekBar>(R.id.seekBar_inner).setOnSeekBarChangeListener(seek { p ->
            dynamicCollageFragment?.resizeChildren2 = p
            dynamicCollageFragment?.resizeChildren2(p)
        })
        designLayout.findViewById<SeekBar>(R.id.seekBar_round).setOnSeekBarChangeListener(seek { p ->
            dynamicCollageFragment?.round3 = p
            dynamicCollageFragment?.seekBar_round3(p)
        })

        // Border
        borderLayout.findViewById<SeekBar>(R.id.seekBar_border_border).setOnSeekBarChangeListener(seek { p ->
            dynamicCollageFragment?.border(p)
        })
        borderLayout.findViewById<SeekBar>(R.id.seekBar_shadow_border).setOnSeekBarChangeListener(seek { p ->
            dynamicCollageFragment?.inner(p)
        })

        // Colours: the first one opens the colour picker
        binding.colorhlv.adapter = ColorAdapter(requireActivity())
        // Position 0 opens a picker that starts at white. Every other position indexes
        // ColorAdapter.COLOR_CODE directly, so that table and the adapter rows must line up.
        binding.colorhlv.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                AmbilWarnaDialog(requireActivity(), Color.WHITE, AmbilWarnaColorListener()).show()
            } else {
                // Color.parseColor throws IllegalArgumentException on a code it cannot parse.
                setBackgroundColor(Color.parseColor(ColorAdapter.COLOR_CODE[position]))
            }
        }

        // Patterns
        binding.hlv.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = patternData.getOrNull(position) ?: return@OnItemClickListener
            (binding.hlv.adapter as? NewAHLVAdapter)?.setPositionSelected(position)
            // The row is highlighted even when the device is offline; the network check then ends
            // the tap without a download.
            if (!NetConnection.isInternetOn(requireActivity())) {
                Util.showNetworkDialog(requireActivity())
                return@OnItemClickListener
            }
            // The dialog is kept in the companion's waitDialog_x and dismissed on the main thread
            // once downloadStickerAsync returns.
            waitDialog_x = com.rallabex.photoframe.util.WaitDialogue_x.show(requireActivity(), "Pattern applying...")
            // The download runs on the IO dispatcher, and a missing inapp value counts as "free".
            lifecycleScope.launch(Dispatchers.IO) {
                downloadStickerAsync(item.mainurl, item.inapp ?: "free")
                withContext(Dispatchers.Main) { waitDialog_x?.dismiss() }
            }
        }

        // Hue and blur of the background image
        binding.backhue.max = 360
        // 180 is the neutral midpoint. The listener passes progress - 180, so the range 0..360
        // becomes -180..180 and 180 gives 0.
        binding.backhue.progress = 180
        binding.backhue.setOnSeekBarChangeListener(seek { p ->
            dynamicCollageFragment?.setfilter(ApplyHue.adjustColor(7, p - 180))
        })
        // The blur is always computed from backbmp, the image as downloaded, so repeated moves do
        // not stack. Progress 0 is raised to 1.
        binding.backblur.setOnSeekBarChangeListener(seek { p ->
            val source = backbmp ?: return@seek
            // Blurring is CPU work, so it runs on the Default dispatcher, away from the main
            // thread.
            lifecycleScope.launch(Dispatchers.Default) {
                applyBlurAsyncBlock(source, p.coerceAtLeast(1), binding.userimageblur, true)
            }
        })
        binding.backresetHue.setOnClickListener { binding.backhue.progress = 180 }
        // seek ignores changes made in code, so setting progress to 0 here triggers no blur; that
        // is why the unblurred backbmp is set by hand.
        binding.backresetBlur.setOnClickListener {
            binding.backblur.progress = 0
            backbmp?.let { setBackground(BitmapDrawable(resources, it), "free") }
        }
    }

    private fun setUpTopBar() {
        val top = frameLayout_top
        top.findViewById<View>(R.id.rl_back)?.setOnClickListener {
            // The cell tool bar's back button closes that bar and every layout open on the cells.
            dynamicCollageFragment?.removeTopBar()
            dynamicCollageFragment?.removealllayout()
        }
        top.findViewById<View>(R.id.imgbtn_effect)?.setOnClickListener { dynamicCollageFragment?.changeImage() }
        top.findViewById<View>(R.id.imgbtn_flip)?.setOnClickListener { dynamicCollageFragment?.flipImage() }
        top.findViewById<View>(R.id.imgbtn_rotate)?.setOnClickListener { dynamicCollageFragment?.rotateImage() }
        top.findViewById<View>(R.id.rlblur)?.setOnClickListener { showWheel(WHEEL_BLUR) }
        top.findViewById<View>(R.id.rlfeather)?.setOnClickListener { showWheel(WHEEL_FEATHER) }
        top.findViewById<View>(R.id.shuffleLL)?.setOnClickListener { editSelectedCell() }
        // One seek bar serves both effects; wheelFor decides which cell setter gets the value.
        mWheel?.setOnSeekBarChangeListener(seek { p ->
            if (wheelFor == WHEEL_BLUR) dynamicCollageFragment?.setblur(p)
            else dynamicCollageFragment?.setfeather(p)
        })
    }

    private fun showWheel(kind: Int) {
        wheelFor = kind
        // The bar starts at the cell fragment's current value, or at 2 when there is no cell
        // fragment.
        mWheel?.progress = if (kind == WHEEL_BLUR) dynamicCollageFragment?.blur ?: 2
        else dynamicCollageFragment?.feather ?: 2
        seekBarHolder.visibility = View.VISIBLE
    }

    /**
     * The steps run in order: close the cell bar, close every panel, clear every icon, then show
     * one icon, the header and the panel. A null panel still updates the header.
     */
    private fun showPanel(panel: View?, selectedIcon: Int, title: String) {
        dynamicCollageFragment?.removeTopBar()
        clearFragmentBottom()
        clearSelectore()
        binding.bottomBar.findViewById<View>(selectedIcon)?.visibility = View.VISIBLE
        binding.headertext.text = title
        binding.rltextheader.visibility = View.VISIBLE
        panel?.visibility = View.VISIBLE
        panel?.startAnimation(showAnim)
    }

    /**
     * The list passed in is shown, the other list is hidden, and the hue and blur bars are hidden
     * too.
     */
    private fun showBackgroundList(list: View, selectedIcon: Int, title: String) {
        showPanel(background_View, selectedIcon, title)
        backgroundoption.visibility = View.VISIBLE
        binding.colorhlv.visibility = if (list === binding.colorhlv) View.VISIBLE else View.GONE
        binding.hlv.visibility = if (list === binding.hlv) View.VISIBLE else View.GONE
        binding.rlbgseekll.visibility = View.GONE
    }

    /**
     * Opens the background images of the collage.
     */
    fun chooseback() {
        showPanel(bg_Layout, R.id.ivbackground_s, "Background")
        if (Controller.bgImagedetailList.isEmpty()) {
            loadBackgrounds()
        }
    }

    /**
     * Every tool panel closed.
     */
    fun clearFragmentBottom() {
        // The companion layouts use ?. because onDestroyView may already have set them to null.
        ratioLayout?.visibility = View.GONE
        styleLayout?.visibility = View.GONE
        borderLayout.visibility = View.GONE
        designLayout.visibility = View.GONE
        bg_Layout?.visibility = View.GONE
        bg_Frame_Layout.visibility = View.GONE
        background_View.visibility = View.GONE
        binding.rlbgseekll.visibility = View.GONE
        binding.rltextheader.visibility = View.GONE
    }

    /**
     * The cell tools back to their first state.
     */
    fun clearFramelayoutTop() {
        seekBarHolder.visibility = View.GONE
        wheelFor = WHEEL_BLUR
    }

    /**
     * No bottom tab highlighted.
     */
    fun clearSelectore() {
        val bar = binding.bottomBar
        // SELECTED_ICONS holds the highlight of every tab, so this loop clears all of them,
        // whichever one was on.
        for (id in SELECTED_ICONS) {
            bar.findViewById<View>(id)?.visibility = View.GONE
        }
    }

    private fun editSelectedCell() {
        val cell = dynamicCollageFragment?.bitmap
        // With no cell bitmap, the user gets a toast and no editor opens.
        if (cell == null) {
            Toast.makeText(requireActivity(), "Tap a photo first", Toast.LENGTH_SHORT).show()
            return
        }
        // The cell bitmap travels through the static TransferData.inputData rather than the
        // intent; on RESULT_OK, onActivityResult calls callViaCreativeSDK.
        TransferData.inputData = cell
        startActivityForResult(Intent(requireActivity(), BasicActivity::class.java), REQUEST_EDIT)
    }

    override fun onRationClick(position: Int, ratioX: Float, ratioY: Float) {
        dynamicCollageFragment?.changeRatio(ratioX, ratioY)
    }

    fun setBackground(drawable: Drawable, inapp: String?) {
        // A BitmapDrawable goes through setBackground and any other drawable through
        // setBackgroundDrawable. Both paths then re-check premium, treating a null inapp as
        // "free".
        if (drawable is BitmapDrawable) {
            dynamicCollageFragment?.setBackground(drawable)
        } else {
            dynamicCollageFragment?.setBackgroundDrawable(drawable)
        }
        CheckPremium(inapp ?: "free")
    }

    fun setBackgroundDrawable(drawable: Drawable, inapp: String?) {
        dynamicCollageFragment?.setBackgroundDrawable(drawable)
        CheckPremium(inapp ?: "free")
    }

    fun setBackgroundColor(color: Int) {
        // With backbmp cleared, the blur listener returns at once, so a plain colour can never be
        // blurred.
        backbmp = null
        dynamicCollageFragment?.setBackgroundColor(color)
        CheckPremium("free")
    }

    /**
     * A paid background for a user without premium: Save gives way to the premium button, and
     * screenshots of the window are blocked.
     */
    fun CheckPremium(inapp: String) {
        // Example: without premium, an inapp of "FREE" or "" shows Save, while any other value
        // shows the premium button and sets FLAG_SECURE. When global_billing_lock_bool is true,
        // Save is shown whatever the value.
        val premium = globalBillingPref.getBoolean("global_billing_lock_bool", false)
        if (premium || inapp.isEmpty() || inapp.equals("free", ignoreCase = true)) {
            binding.premiumLayout.visibility = View.GONE
            binding.flSave.visibility = View.VISIBLE
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            binding.premiumLayout.visibility = View.VISIBLE
            binding.flSave.visibility = View.GONE
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * The background list ({"ImageArray":[...]}) into the background panel.
     */
    fun readBgJsonFile(jsonStr: String) {
        // Does nothing while bg_Layout is null, for example after onDestroyView.
        bg_Layout?.readBgJsonFile(jsonStr, requireActivity())
    }

    private fun loadBackgrounds() {
        // When offline, nothing is fetched and no message appears; a later chooseback or view
        // creation tries again as long as the list is still empty.
        if (!NetConnection.isInternetOn(requireActivity())) return
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // download blocks, so it runs on IO. Back on the main thread the list is checked
                // again, in case another load filled it meanwhile, and isAdded skips a detached
                // fragment.
                val json = download(FeedAddresses.getAvalueBgMatch())
                withContext(Dispatchers.Main) {
                    if (isAdded && Controller.bgImagedetailList.isEmpty()) readBackgroundJson(json)
                }
            } catch (e: IOException) {
                // Only IOException is caught, and the toast appears only while the fragment is
                // attached.
                withContext(Dispatchers.Main) { if (isAdded) showNetConnectivityToast() }
            }
        }
    }

    @Throws(IOException::class)
    private fun download(address: String): String {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            // Reads the whole body as UTF-8 text, and the finally block disconnects even when
            // reading throws.
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private fun loadPatterns(baseUrl: String) {
        Api.getPattern(baseUrl).pattern.enqueue(object : Callback<PatternResponse?> {
            override fun onResponse(call: Call<PatternResponse?>, response: Response<PatternResponse?>) {
                val body = response.body()
                // Retrofit delivers the callback on the main thread, possibly after the fragment
                // has left, so a detached fragment ignores it.
                if (!isAdded) return
                if (response.isSuccessful && body?.patternCategory != null) {
                    patternData.clear()
                    // Flattens every category into one list, so the hlv positions run across
                    // category boundaries.
                    body.patternCategory.forEach { patternData.addAll(it.patternSubcategory) }
                    // A new adapter built from patternData keeps the row positions equal to the
                    // indexes the hlv tap handler reads.
                    binding.hlv.adapter = NewAHLVAdapter(requireActivity(), patternData, "YES")
                } else if (baseUrl != Api.Base_Url_Aws) {
                    loadPatterns(Api.Base_Url_Aws)
                }
            }

            override fun onFailure(call: Call<PatternResponse?>, t: Throwable) {
                // Failures that arrive after the fragment is detached start no retry.
                if (isAdded && baseUrl != Api.Base_Url_Aws) loadPatterns(Api.Base_Url_Aws)
            }
        })
    }

    /**
     * Renders the collage (cells, background and the pictures on top) and opens the save screen.
     */
    private fun saveCollage() {
        // Bars, panels and highlights are closed before the capture.
        dynamicCollageFragment?.removeTopBar()
        dynamicCollageFragment?.removealllayout()
        clearFragmentBottom()
        clearSelectore()
        val target = binding.finalcollagelayout
        // An unmeasured layout, with width or height 0, is not captured, and the tap then does
        // nothing.
        if (target.width == 0 || target.height == 0) return
        val bitmap = Util.getFinalBitmap(target)
        capturedScreen = bitmap
        // The same bitmap goes to FrameTransferData and to TransferData, but the save screen opens
        // only when AppConstant.isfeatures is true.
        FrameTransferData.frameMultiCollageBitmap = bitmap
        TransferData.inputData = bitmap
        if (AppConstant.isfeatures) {
            startActivity(Intent(requireActivity(), SaveActivity::class.java))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_EDIT -> dynamicCollageFragment?.callViaCreativeSDK()
            REQUEST_OVERLAY -> {
                // Only the first path of KEY_DATA_RESULT is used; a missing list or an unreadable
                // image ends the call without a message.
                val path = data?.getStringArrayListExtra("KEY_DATA_RESULT")?.firstOrNull() ?: return
                val bitmap = ImageCompression.loadBitmapFromAny(path, requireActivity()) ?: return
                binding.mmCollage.visibility = View.VISIBLE
                // mmCollage is made visible before the picture is loaded into it.
                binding.mmCollage.loadImages(requireActivity(), bitmap, true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the current instance clears the shared layout fields, so an older fragment
        // destroyed after a newer one was created leaves the newer one's references in place.
        if (current?.get() === this) {
            styleLayout = null
            bg_Layout = null
            ratioLayout = null
            hlv = null
        }
    }

    /**
     * Builds a listener that forwards only changes made by the user, so setting a bar's progress
     * in code never re-applies an effect.
     */
    private fun seek(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) onChange(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object {
        /**
         * The two request codes tell the editor result apart from the overlay picker result in
         * onActivityResult.
         */
        private const val REQUEST_EDIT = 234
        private const val REQUEST_OVERLAY = 1201
        private const val WHEEL_BLUR = 0
        private const val WHEEL_FEATHER = 1
        private val SELECTED_ICONS = intArrayOf(
            R.id.ivratio_s, R.id.ivlayout_s, R.id.ivstrok_s, R.id.ivborder_s, R.id.ivbackground_s,
            R.id.ivframe_s, R.id.ivcolor_s, R.id.ivpattern_s, R.id.iveditpic_s, R.id.ivstiker_s
        )

        /**
         * Set in every onCreateView; setUpBgUi and onDestroyView read it to find the live
         * instance.
         */
        private var current: WeakReference<CollageFragment>? = null

        /**
         * The cells of the open collage.
         */
        @JvmField
        var dynamicCollageFragment: DynamicCollageFragment? = null

        /**
         * The loading dialog of a background or pattern download.
         */
        @JvmField
        var waitDialog_x: Dialog? = null

        /**
         * The background image as downloaded, the source of the blur.
         */
        @JvmField
        var backbmp: Bitmap? = null

        /**
         * Assigned in onCreateView. Reading either one before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var backhue: SeekBar
        lateinit var backblur: SeekBar

        @JvmField
        var styleLayout: StyleLayoutNew? = null

        @JvmField
        var bg_Layout: BG_Layout? = null

        @JvmField
        var ratioLayout: RatioLayout? = null

        @JvmField
        var hlv: HorizontalListView? = null

        /**
         * Shows (true) or hides the hue and blur bars of the background image.
         */
        @JvmStatic
        fun setUpBgUi(show: Boolean) {
            // Returns quietly when no fragment is current or when it is detached.
            val fragment = current?.get() ?: return
            if (!fragment.isAdded) return
            if (show) {
                fragment.background_View.visibility = View.VISIBLE
                // Showing the bars hides backgroundoption, so only the bars are visible inside
                // background_View.
                fragment.backgroundoption.visibility = View.GONE
                fragment.binding.rlbgseekll.visibility = View.VISIBLE
                fragment.binding.rlbgseekll.startAnimation(fragment.showAnim)
            } else {
                fragment.binding.rlbgseekll.visibility = View.GONE
            }
        }
    }
}
