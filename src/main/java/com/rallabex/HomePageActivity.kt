/*
 * Runs the app's home screen: it loads remote content into the category list, the two-page banner
 * pager and a rotating frame banner, and sends each feature tap to the matching editor or image
 * picker. For free users a tap first records what to do in the flags fromCategories, fromMagzine,
 * isAiRealistic and isAiGeneratedBg or in activityName, then calls checkForDynamicAd. The action
 * then runs from onAdDismissed, which reads those fields in a fixed order. Paid users, read from
 * the global_billing_lock_bool preference, skip the ad and get the action at once. Every picker
 * launch with request code 1001 first stores a destination in tag, which onActivityResult passes
 * to ImageCompression with the chosen paths. Network loads retry once on a backup host, a JSON
 * config fetched at start saves service links into preferences, and the wardrobe strip with its
 * menu dialogs follows a repository Flow.
 */
package com.rallabex

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.NortaNex.PremiumUserUtil
import com.NortaNex.collage.shapeCollageEditActivity.NewCollageCategoryWiseActivity
import com.NortaNex.frames.NewFramesCategoryActivity
import com.NortaNex.homePage.BellAnimationListener
import com.NortaNex.homePage.DirDeleteUtil
import com.NortaNex.homePage.FSADataManagerSticker
import com.NortaNex.homePage.JsonReaderUtil
import com.NortaNex.homePage.NewBannerPagerAdapter
import com.NortaNex.homePage.NewNavigationItemSelectedListener
import com.NortaNex.homePage.adapters.CategoryAdapter
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel
import com.NortaNex.homePage.retrofitClasses.RetrofitClient
import com.NortaNex.homePage.retrofitClasses.RetrofitResponseCallback
import com.NortaNex.imageborder.NewImageBorderCategoryActivity
import com.NortaNex.layout.NewLayoutActivity
import com.NortaNex.pfp.NewPfpFXCategoryWiseActivity
import com.NortaNex.removeBackground.NewRemoveBackgroundActivity
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel
import com.NortaNex.search.NewSearchActivity
import com.bumptech.glide.Glide
import com.dormemex.croppr.FrameTransferData
import com.facebook.ads.AudienceNetworkAds
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.library.imagepicker.MultiImagePickerActivity
import com.rallabex.AiGeneratedFrames.ApiResponse
import com.rallabex.AiGeneratedFrames.NewAiGeneratedFrameListActivity
import com.rallabex.AiGeneratedFrames.RetrofitClientAiGeneratorFrames
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData
import com.rallabex.NewTemplateClasses.NewTemplateListActivity
import com.rallabex.newAbTestingClasses.FrameAdapter
import com.rallabex.newAbTestingClasses.FrameDataHolder
import com.rallabex.photoframe.AdController.AdSharedPreferences
import com.rallabex.photoframe.AdController.AdsHolder
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.AiGeneratedBgActivity
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity
import com.rallabex.photoframe.Amagzine_module.parser.Amagzine_data
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.Controller
import com.rallabex.photoframe.FavouriteActivity
import com.rallabex.photoframe.Frame_Module.checkForMLmodels.checkChangedKey.data_model_class
import com.rallabex.photoframe.HomeActivity
import com.rallabex.photoframe.NetConnection
import com.rallabex.photoframe.PhotoFrameActivity
import com.rallabex.photoframe.PolaroidEffectListActivity
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RetroModel.Response.PatternResponse
import com.rallabex.photoframe.Retrofit.Api
import com.rallabex.photoframe.RoomDB.OriginalImageWardrobeRepository
import com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity
import com.rallabex.photoframe.RoomDB.SavedResultRepository
import com.rallabex.photoframe.cameraorgallery.ImagePickerUpdt
import com.rallabex.photoframe.databinding.NewHomeActvityLayoutPageBinding
import com.rallabex.photoframe.fragment.FrameSubCatFragment
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices
import com.rallabex.photoframe.magzine_module.NewMagazineActivity
import com.rallabex.photoframe.magzine_module.Utils.UserObject
import com.rallabex.photoframe.model.Sticker_Photo
import com.rallabex.photoframe.myWardrobe.OriginalPhotoAdapter
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.new_frame.CallbackFrameImage
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem
import com.rallabex.photoframe.new_today_special.ApiClient
import com.rallabex.photoframe.new_today_special.Category
import com.rallabex.photoframe.new_today_special.RootCategory
import com.rallabex.photoframe.new_today_special.TodaySpecialActivity
import com.rallabex.photoframe.pip_module.PIPActivity
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.util.AppDetails
import com.rallabex.photoframe.util.MySharedPref
import com.rallabex.photoframe.util.Permission_Utility
import com.rallabex.photoframe.util.Transfer
import com.rallabex.photoframe.util.Util

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.rallabex.photoframe.util.ServerSetting

class HomePageActivity : AppCompatActivity(), View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener, CallbackFrameImage, DynamicAd.DismissAd {

    /**
     * Set by onSelectedCategoryFrame; when true, onAdDismissed opens the gallery for catList
     * before it checks any other flag.
     */
    private var fromCategories = false
    /**
     * Set by goToMagazine; onAdDismissed checks it second and then opens a one-image picker with
     * the destination "magazine".
     */
    private var fromMagzine = false
    /**
     * Rebuilt on each trending response in getBannerUpdate, so it always refers to the newest
     * adapter given to the category RecyclerView.
     */
    private var categoryAdapter: CategoryAdapter? = null
    /**
     * Index of the banner page that the auto-scroll runnable advances from; onPageSelected keeps
     * it in step with manual swipes.
     */
    private var currentPage = 0
    private lateinit var videoPagerAdapter: NewBannerPagerAdapter
    /**
     * Auto-scroll task for the banner pager, created in initVideoPagerAdapter, posted again in
     * onResume and removed in onPause and onDestroy.
     */
    private var runnable: Runnable? = null
    /**
     * Its boolean "global_billing_lock_bool" is read as the paid flag; when true, the click
     * handlers here skip the ad step and run the action at once.
     */
    var global_billing_lock_bool_pref: SharedPreferences? = null
    /**
     * Holds the "isFirstLaunch" flag that decides whether onCreate shows the in-app screen.
     */
    var sharedPreferencesAbTesting: SharedPreferences? = null
    /**
     * Receives the service links and flags that checkAndSetApis writes after a matching config.
     */
    var prefs_for_json_api: SharedPreferences? = null
    /**
     * Inflated in onCreate before any view access; templateClick and polaroidClick check
     * isInitialized before touching it.
     */
    lateinit var binding: NewHomeActvityLayoutPageBinding
    private lateinit var uiPreferences: MySharedPref
    /**
     * True while the seeAll fragment is on the back stack, so onBackPressed pops it instead of
     * running the exit steps.
     */
    private var isShowingFragment = false
    private var isCredFromAWS = false
    /**
     * Category name mapped to its frames from the trending response; Gson's LinkedTreeMap iterates
     * in insertion order, and the lists are reordered in place when a frame is picked.
     */
    private val categoryFrame = LinkedTreeMap<String, ArrayList<TrendingRetrofitDataModel.Data>>()
    /**
     * Frames of the picked category converted for the gallery flow; refilled by
     * onSelectedCategoryFrame and handed to ImageCompression in callGallery.
     */
    private val catList = ArrayList<BackgroundsDataModel.Data>()

    /**
     * Order matters here: binding must exist before any view access, the repositories before the
     * two wardrobe collectors start, and navListener before setupDrawerClicks wires the drawer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FEATURE_NO_TITLE only takes effect when requested before setContentView, which is why
        // these window calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = NewHomeActvityLayoutPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dbFav = FirebaseFirestore.getInstance()

        // The credentials config is fetched only when online; offline, nothing in
        // prefs_for_json_api is rewritten this launch.
        if (NetConnection.isInternetOn(this)) {
            val jsonUrlNewApi = "https://config.example/ai/credentials.json"
            fetchApiData(jsonUrlNewApi)
        } else {
            Toast.makeText(this,"Please Connect to Internet..", Toast.LENGTH_SHORT).show()
        }

        // For Drawer Implementation
        navListener = NewNavigationItemSelectedListener(this)
        // Mode 0 is Context.MODE_PRIVATE.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0)
        sharedPreferencesAbTesting = getSharedPreferences("secretKeyPref", 0)
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", 0)
        uiPreferences = MySharedPref(this)
        // Both repositories are created before observeWardrobeData and setupOriginalRecyclerView,
        // which collect from wardrobeRepository.
        wardrobeRepository = OriginalImageWardrobeRepository(this)
        savedWorkRepository = SavedResultRepository(this)
        observeWardrobeData()
        setupOriginalRecyclerView()

        // Defaults to true, so a fresh install takes the first-launch branch below.
        val isFirstLaunch = sharedPreferencesAbTesting!!.getBoolean("isFirstLaunch", true)
        val preferences = AdSharedPreferences()

        findIds()
        initVideoPagerAdapter()
        AudienceNetworkAds.initialize(this)
        // Both ad SDKs are initialised before loadAdsIfNeeded asks for an interstitial.
        MobileAds.initialize(this, OnInitializationCompleteListener { })

        if (Util.isNetworkAvailable(this)) {
            loadAdsIfNeeded()
        } else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show()
        }

        // Users premium per PremiumUserUtil never see the launch in-app screen; others see it on
        // first launch, and later only when doShowInAppAfterOpenAd agrees and isFromHome is false.
        if (!PremiumUserUtil.getStatus(this)) {
            if (isFirstLaunch) {
                DynamicAd.callInAppActivity(this)
                binding.appbar.swipeRefreshLayout.isRefreshing = false

                // The flag is cleared right after showing, so only the very first launch takes
                // this branch.
                val editor = sharedPreferencesAbTesting!!.edit()
                editor.putBoolean("isFirstLaunch", false)
                editor.apply()
            } else {
                if (preferences.doShowInAppAfterOpenAd(
                        this,
                        "InAppAfterOpenAd",
                        false,
                        false
                    ) && !isFromHome
                ) {
                    DynamicAd.callInAppActivity(this)
                }
            }
        }

        binding.appbar.searchBarMain.setOnClickListener { view: View? ->
            showBottomSheet(
                view
            )
        }

        // Pull-to-refresh reloads the trending categories; getBannerUpdate turns the spinner off
        // once data arrives.
        binding.appbar.swipeRefreshLayout.setOnRefreshListener {
            RetrofitClient.getRetrofitInstanceGoDaddyBgRemove(this@HomePageActivity)
                .bgRemover
                .enqueue(
                    RetrofitResponseCallback { data, call ->
                        onTrendingFrameResponse(data, call) 
                    }
                )
        }

        // The banner image shows whichever frame runnable1 last loaded, and a tap opens that same
        // frame through clickedRandomFramePos.
        binding.appbar.bannerImage.setOnClickListener { view: View? ->
            callOnAutoScrollFrameItemClick()
        }

        setupDrawerClicks()
        

        if (!Permission_Utility.checkPermission(this)) {
            // Ask Permissions
            Permission_Utility.anaylyze(this)
        }

        // Loads the frame list that feeds the rotating banner; a failed call retries once on the
        // backup base URL.
        getFramesList("http://frames.example/photoframes/")

        // For Pattern Texture Frames
        getPatternFromAPI(Api.Base_Url_GoDaddy)

        setBellAnimation()

        // First trending request; its response fills categoryFrame and builds the category list
        // through getBannerUpdate.
        RetrofitClient.getRetrofitInstanceGoDaddyBgRemove(this).bgRemover
            .enqueue(
                RetrofitResponseCallback { data, call ->
                    onTrendingFrameResponse(data, call)
                })

        // Loads the today-special categories into the companion's categories list.
        callData("http://frames.example/photoframes/")
    }

    private fun setBellAnimation() {
        // Load the animation
        val animShake = AnimationUtils.loadAnimation(this, R.anim.bell_shake)

        // Set listener to reset position after animation
        animShake.setAnimationListener(BellAnimationListener(binding.appbar.ivTodaySpecial))

        // Start the animation
        binding.appbar.ivTodaySpecial.startAnimation(animShake)
    }

    /**
     * Every resume refetches trending data, so returning from an editor refreshes the category
     * list.
     */
    override fun onResume() {
        super.onResume()
        RetrofitClient.getRetrofitInstanceGoDaddyBgRemove(this).bgRemover
            .enqueue(
                RetrofitResponseCallback { data, call ->
                    onTrendingFrameResponse(data, call)
                })

        // FrameDataHolder is emptied on each return to this screen.
        FrameDataHolder.clearData()

        // fromPersonalizedAd is set outside this class; when true, the pending action runs as if
        // an ad had just closed, and the flag is cleared so it runs only once.
        if (fromPersonalizedAd) {
            onAdDismissed()
            fromPersonalizedAd = false
        }

        // Restarts the rotations paused in onPause; runnable1 exists only after getFramesList
        // received a non-empty list.
        if (allFrames != null && allFrames!!.isNotEmpty() && runnable1 != null) {
            handler.postDelayed(runnable1!!, DELAY_MS)
        }

        if (runnable != null) {
            handler.postDelayed(runnable!!, DELAY_MS)
        }

        // Reapplies the paid state on each resume, so a purchase made on another screen changes
        // the drawer banner and AppDetails here.
        if (global_billing_lock_bool_pref?.getBoolean("global_billing_lock_bool", false) == true) {
            AppDetails.setIsPaidUser("Paid")
            binding.navBannerImage.setImageResource(R.drawable.new_drawer_img)
        } else {
            binding.navBannerImage.setImageResource(R.drawable.group_1876__1_)
            AppDetails.setIsPaidUser("Free")
        }
    }

    /**
     * Marks that the current trending request is the fallback one, so a second failure stops
     * instead of looping.
     */
    private var isTrendFromAWS = false
    private fun onTrendingFrameResponse(data: TrendingRetrofitDataModel?, call: Throwable?) {
        // Worked flow: the first request returns null with the flag false, so the fallback
        // instance is queried and the flag set; if that also returns null, the next branch resets
        // the flag and gives up; any non-null response resets it too.
        if (data == null && !isTrendFromAWS) {
            isTrendFromAWS = true
            RetrofitClient.getRetrofitInstanceAWSBgRemove(this).bgRemover.enqueue(
                RetrofitResponseCallback { data, call -> onTrendingFrameResponse(data, call) }
            )
            return
        }
        if (data == null) {
            isTrendFromAWS = false
            return
        }
        isTrendFromAWS = false
        // Each category's frames are shuffled in place, so the order differs on every load.
        for (category in data.Categories) {
            category.Data!!.shuffle()
            // The AI background category is copied into AiGeneratedBgActivity's shared list,
            // replacing its old contents, and is kept out of the home list.
            if (category.catName.equals(
                    "Ai Generated Backgrounds",
                    ignoreCase = true
                )
            ) {
                AiGeneratedBgActivity.aiFramesList.clear()
                AiGeneratedBgActivity.aiFramesList.addAll(category.Data!!)
            } else {
                // A category name seen again overwrites its earlier list.
                categoryFrame[category.catName] = category.Data!!
            }
        }
        getBannerUpdate()
    }


    /**
     * The pager holds two fixed drawables; positions 0 and 1 are the only cases onImagePagerClick
     * handles.
     */
    private fun initVideoPagerAdapter() {
        videoPagerAdapter = NewBannerPagerAdapter { position: Int ->
            onImagePagerClick(position)
        }

        videoPagerAdapter.addImage(R.drawable.new_ai_realistic_banner)
        videoPagerAdapter.addImage(R.drawable.new_ai_generated_banner)

        binding.appbar.viewPager.adapter = videoPagerAdapter
        binding.appbar.indicator.setViewPager(binding.appbar.viewPager)
        // Advances one page with wrap-around: with 2 pages, 0 goes to 1 and 1 back to 0. It does
        // not repost itself; onPageSelected does that.
        runnable = Runnable {
             val count = videoPagerAdapter.itemCount
            // Guards the modulo below, which would throw on a zero count.
            if (count == 0) return@Runnable
            currentPage = (currentPage + 1) % count
            binding.appbar.viewPager.setCurrentItem(currentPage, true)
        }

        // Every page change, by swipe or by the runnable, restarts the 10-second countdown, so a
        // manual swipe is not followed by an early jump.
        binding.appbar.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                runnable?.let {
                    handler.removeCallbacks(it)
                    handler.postDelayed(it, DELAY_MS)
                }
            }
        })
    }

    /**
     * The drawer opens from the END edge; onBackPressed and navBackButton close it on the same
     * edge.
     */
    fun hamburgerClick(view: View?) {
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    fun framesClick() {
        // The "NewVsOldFramesFlow" preference picks the flow: true opens a one-image picker whose
        // result goes to ImageCompression as "FrameActivityNewFlow"; false opens the frame
        // categories.
        if (uiPreferences.getPreferenceValue("NewVsOldFramesFlow", false)) {
            tag = "FrameActivityNewFlow"
            // FrameAdapter's shared cache is cleared before the new-flow picker starts.
            FrameAdapter.clearGlobalCache()
            isFrame = true
            val intent =
                Intent(this@HomePageActivity, MultiImagePickerActivity::class.java).apply {
                    putExtra("KEY_LIMIT_MAX_IMAGE", 1)
                    putExtra(
                        "KEY_LIMIT_MIN_IMAGE",
                        1
                    )
                    // Import is enabled only when AppConstant.maximageBan equals 1.
                    putExtra("KEY_ENABLE_IMPORT", AppConstant.maximageBan == 1)
                }
            startActivityForResult(intent, 1001)
        } else {
            binding.appbar.swipeRefreshLayout.isRefreshing = false
            val intent = Intent(this@HomePageActivity, NewFramesCategoryActivity::class.java)
            startActivity(intent)
            binding.appbar.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun borderClick() {
        // The static collage-bitmap flag is cleared before the border categories open.
        FrameTransferData.isFrameMultiCollageBitmap = false
        binding.appbar.swipeRefreshLayout.isRefreshing = false
        val intent = Intent(this@HomePageActivity, NewImageBorderCategoryActivity::class.java)
        startActivity(intent)
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }


    fun collageClick() {
        FrameTransferData.isFrameMultiCollageBitmap = false
        val intent =
            Intent(this@HomePageActivity, NewCollageCategoryWiseActivity::class.java)
        startActivity(intent)
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same preference switch as framesClick; the new flow allows one to four images and clears
     * isFrame, which framesClick sets.
     */
    fun AiGeneratedFramesClick() {
        if (uiPreferences.getPreferenceValue("NewVsOldFramesFlow", false)) {
            tag = "AiFrameActivity"
            isFrame = false
            val intent =
                Intent(this@HomePageActivity, MultiImagePickerActivity::class.java).apply {
                    putExtra("KEY_LIMIT_MAX_IMAGE", 4)
                    putExtra("KEY_LIMIT_MIN_IMAGE", 1)
                    putExtra("KEY_ENABLE_IMPORT", AppConstant.maximageBan == 1)
                }
            startActivityForResult(intent, 1001)
        } else {
            startActivity(Intent(this, NewAiGeneratedFrameListActivity::class.java))
        }
    }

    /**
     * resetSelection runs first so only the today-special tab stays highlighted;
     * TodaySpecialActivity is then shown in fragmentHolder.
     */
    fun todaysSpecialClick() {
        binding.appbar.fragmentHolder.visibility = View.VISIBLE
        resetSelection()
        binding.appbar.ivTodaySpecial.setImageResource(R.drawable.new_selected_today_special)
        binding.appbar.tvTodaySpecial.visibility = View.VISIBLE
        binding.appbar.tvTodaySpecial.setTextColor(
            ContextCompat.getColor(this, com.dormemex.croppr.R.color.new_hover_color)
        )
        attachFragment(TodaySpecialActivity())
    }

    /**
     * Returns silently if called before onCreate inflated the binding.
     */
    fun templateClick() {
        if (::binding.isInitialized) {
            val intent = Intent(this@HomePageActivity, NewTemplateListActivity::class.java)
            startActivity(intent)
            binding.appbar.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun polaroidClick() {
        if (::binding.isInitialized) {
            val intent = Intent(this@HomePageActivity, PolaroidEffectListActivity::class.java)
            startActivity(intent)
            binding.appbar.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun pfpClick() {
        val intent = Intent(this@HomePageActivity, NewPfpFXCategoryWiseActivity::class.java)
        startActivity(intent)
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }

    fun layoutClick() {
        binding.appbar.swipeRefreshLayout.isRefreshing = false
        val intent = Intent(this, NewLayoutActivity::class.java)
        startActivity(intent)
    }

    /**
     * Entry for the feature tiles. It clears the four flags onAdDismissed checks first, so its
     * last branch, callNextActivity(activityName), runs after the ad. A missing or empty view tag
     * keeps the previous activityName, which starts as "Frame".
     */
    fun onClickListener(view: View) {
        fromCategories = false
        fromMagzine = false
        isAiRealistic = false
        isAiGeneratedBg = false
        if (view.tag != null && view.tag != "")
            activityName = view.tag.toString()


        // Paid users go straight to callNextActivity; free users pass the mapped placement name,
        // or null for an unknown tag, and continue in onAdDismissed.
        if (global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {
            callNextActivity(activityName)
        } else {
        val data = when {
            activityName.equals("Frame", ignoreCase = true)        -> "Homepage_Photoframes_Button"
            activityName.equals("Border", ignoreCase = true)       -> "Homepage_ImageBorder_Button"
            activityName.equals("Pfp", ignoreCase = true)          -> "Homepage_PfpCreator_Button"
            activityName.equals("Layout", ignoreCase = true)       -> "Homepage_Layout_Button"
            activityName.equals("TodaySpecial", ignoreCase = true) -> "Homepage_TodaySpecial_Button"
            activityName.equals("Collage", ignoreCase = true)      -> "Homepage_CollageMaker_Button"
            activityName.equals("Template", ignoreCase = true)     -> "Homepage_Templates_Button"
            activityName.equals("AI FRAMES", ignoreCase = true)    -> "Homepage_AI_Generated_Frames_Button"
            activityName.equals("Polaroid", ignoreCase = true)     -> "Homepage_AI_Polaroid_Banner"
            else              -> null
        }
        checkForDynamicAd(data)
        }
    }

    /**
     * Wardrobe item chosen in the menu dialog, kept across the ad until callNextActivity uses and
     * clears it.
     */
    private var pendingEntity: OriginalWithMaskWardrobeEntity? = null
    private var activityName = "Frame"
    /**
     * The nine feature names are compared with the argument, the wardrobe keys with the field.
     * Each wardrobe branch clears pendingEntity and sets activityName to empty, so a later
     * dismissal with no new choice matches no branch.
     */
    private fun callNextActivity(activityName: String?) {
        when {
            activityName.equals("Frame", ignoreCase = true) -> framesClick()
            activityName.equals("Border", ignoreCase = true) -> borderClick()
            activityName.equals("Pfp", ignoreCase = true) -> pfpClick()
            activityName.equals("Layout", ignoreCase = true) -> layoutClick()
            activityName.equals("TodaySpecial", ignoreCase = true) -> todaysSpecialClick()
            activityName.equals("Collage", ignoreCase = true) -> collageClick()
            activityName.equals("Template", ignoreCase = true) -> templateClick()
            activityName.equals("AI FRAMES", ignoreCase = true) -> AiGeneratedFramesClick()
            activityName.equals("Polaroid", ignoreCase = true) -> polaroidClick()

            // Wardrobe reuse
            this.activityName.equals("wardrobe_reuse_photo_frames", ignoreCase = true) -> {
                // With no entity pending nothing opens, but the state is still cleared.
                pendingEntity?.let { navigateFromOriginal(it, "photo_frames") }
                pendingEntity = null
                this.activityName = ""
            }
            this.activityName.equals("wardrobe_reuse_ai_photo_frames", ignoreCase = true) -> {
                pendingEntity?.let { navigateFromOriginal(it, "ai_photo_frames") }
                pendingEntity = null
                this.activityName = ""
            }

            this.activityName.equals("wardrobe_reuse_pfp_creator", ignoreCase = true) -> {
                pendingEntity?.let { navigateFromOriginal(it, "pfp_creator") }
                pendingEntity = null
                this.activityName = ""
            }
            this.activityName.equals("wardrobe_reuse_image_border", ignoreCase = true) -> {
                pendingEntity?.let { navigateFromOriginal(it, "image_border") }
                pendingEntity = null
                this.activityName = ""
            }
            this.activityName.equals("wardrobe_reuse_ai_polaroid", ignoreCase = true) -> { pendingEntity?.let { navigateFromOriginal(it, "ai_polaroid") }; pendingEntity = null; this.activityName = "" }
            this.activityName.equals("wardrobe_reuse_ai_realistic_bg", ignoreCase = true) -> { pendingEntity?.let { navigateFromOriginal(it, "ai_realistic_bg") }; pendingEntity = null; this.activityName = "" }
            this.activityName.equals("wardrobe_reuse_ai_generated_bg", ignoreCase = true) -> { pendingEntity?.let { navigateFromOriginal(it, "ai_generated_bg") }; pendingEntity = null; this.activityName = "" }
            this.activityName.equals("wardrobe_reuse_trending", ignoreCase = true) -> { pendingEntity?.let { navigateFromOriginal(it, "trending") }; pendingEntity = null; this.activityName = "" }
        }
    }

    /**
     * Reuses a wardrobe photo: most targets get its original path as "origUri", its id as a string
     * and "from" set to "wardrobe"; pfp_creator also gets the background-removed path as
     * "maskUri". An unknown feature opens nothing.
     */
    private fun navigateFromOriginal(entity: OriginalWithMaskWardrobeEntity, feature: String) {
        binding.appbar.swipeRefreshLayout.isRefreshing = false
        binding.appbar.swipeRefreshLayout.isRefreshing = false
        when (feature) {
            "photo_frames" -> {
                val intent = Intent(this@HomePageActivity, NewFramesCategoryActivity::class.java).apply {
                    putExtra("origUri", entity.originalImageUri)
                    putExtra("wardrobeId", entity.id.toString())
                    putExtra("from", "wardrobe")
                }
                startActivity(intent)
            }

            "ai_photo_frames" -> {
                val intent = Intent(this@HomePageActivity, NewAiGeneratedFrameListActivity::class.java).apply {
                    putExtra("origUri", entity.originalImageUri)
                    putExtra("wardrobeId", entity.id.toString())
                    putExtra("from", "wardrobe")
                }
                startActivity(intent)
            }

            "pfp_creator" -> {
                val intent = Intent(this@HomePageActivity, NewPfpFXCategoryWiseActivity::class.java).apply {
                    putExtra("origUri", entity.originalImageUri)
                    putExtra("maskUri", entity.removedBgImageUri)
                    putExtra("wardrobeId", entity.id.toString())
                    putExtra("from", "wardrobe")
                }
                startActivity(intent)
            }

            "image_border" -> {
                val intent = Intent(this@HomePageActivity, NewImageBorderCategoryActivity::class.java).apply {
                    // A static flag set while building the intent; it is not an extra on the
                    // intent.
                    FrameTransferData.isFrameMultiCollageBitmap = false
                    putExtra("origUri", entity.originalImageUri)
                    putExtra("wardrobeId", entity.id.toString())
                    putExtra("from", "wardrobe")
                }
                startActivity(intent)
            }

            "ai_polaroid" -> {
                val intent = Intent(this@HomePageActivity, PolaroidEffectListActivity::class.java).apply {
                    putExtra("origUri", entity.originalImageUri)
                    putExtra("wardrobeId", entity.id.toString())
                    putExtra("from", "wardrobe")
                }
                startActivity(intent)
            }

            "ai_realistic_bg" -> {
                val intent = Intent(this@HomePageActivity, NewRemoveBackgroundActivity::class.java).apply {
                    putExtra("origUri", entity.originalImageUri)
                    putExtra("wardrobeId", entity.id.toString())
                    putExtra("from", "wardrobe")
                }
                startActivity(intent)
            }

            "ai_generated_bg" -> {
                // The kept photo stands in for the one the banner's picker gives (request 145).
                BitmapWork.takeBitmap = ImagePickerUpdt.getImageResized(this, BitmapFactory.decodeFile(entity.originalImageUri))
                startActivity(Intent(this@HomePageActivity, AiGeneratedBgActivity::class.java))
            }
        }
    }


    /**
     * Stops both rotations while the screen is hidden; onResume posts them again.
     */
    override fun onPause() {
        super.onPause()
        // Each callback is removed when its runnable exists.
        if (runnable1 != null || runnable != null) {
        runnable1?.let { handler.removeCallbacks(it) } // Remove any previous callbacks
        runnable?.let { handler.removeCallbacks(it) }
        }
    }

    /**
     * Destination passed to ImageCompression.init for request 1001; every launch of that request
     * here sets it first, since the result handler reads it with !!.
     */
    private var tag: String? = null

    /**
     * Opens the picker asking for exactly value images, with import allowed only when value is 1;
     * the magazine flow calls it as GalleryCheck(1, "magazine").
     */
    fun GalleryCheck(value: Int, dest: String) {
        this.tag = dest
        val intent =
            Intent(this, MultiImagePickerActivity::class.java).apply {
                putExtra("KEY_LIMIT_MAX_IMAGE", value)
                putExtra("KEY_LIMIT_MIN_IMAGE", value)
                putExtra("KEY_ENABLE_IMPORT", value == 1)
            }
        startActivityForResult(intent, 1001)
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Set by the banner clicks; onAdDismissed checks isAiRealistic third and isAiGeneratedBg
     * fourth.
     */
    var isAiRealistic = false
    var isAiGeneratedBg = false
    /**
     * Position 0 opens background removal and position 1 the AI background picker, after the ad
     * for free users; any other position does nothing.
     */
    fun onImagePagerClick(position: Int) {
        fromCategories = false
        fromMagzine = false
        when (position) {
            0 -> {
                isAiRealistic = true
                isAiGeneratedBg = false
                if (global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {
                    // Paid users skip the ad and open the background remover at once.
                    videoBannerClickCall()
                } else {
                    checkForDynamicAd("Homepage_AI_Banners")
                }
            }

            1 -> {
                isAiRealistic = false
                isAiGeneratedBg = true
                if (global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {
                    // Paid users skip the ad and open the cropping picker at once.
                    callOnAiGeneratedBgClick()
                } else {
                    checkForDynamicAd("Homepage_AI_Generated_Bg_Banner")
                }
            }

        }
    }

    /**
     * Clears the magazine, poster, edit and collage-bitmap flags before opening the background
     * remover.
     */
    private fun videoBannerClickCall() {
        isMagpipclicked = false
        isPoster = false
        isEdit = false
        isMposter = false
        FrameTransferData.isFrameMultiCollageBitmap = false
        clickOnPoster = false
        startActivity(Intent(this@HomePageActivity, NewRemoveBackgroundActivity::class.java))
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Gallery-only picker with cropping; its result returns to onActivityResult with request code
     * 145.
     */
    private fun callOnAiGeneratedBgClick() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .start(145)
    }
    /**
     * Read by the first supplier passed to FSADataManagerSticker.
     */
    var globalStickerString: String? = null
    /**
     * Thirteen names handed to FSADataManagerSticker through its second supplier.
     */
    var stkrName = arrayOf(
        "loveArray",
        "partyArray",
        "emojiArray",
        "flowerArray",
        "celebraionArray",
        "cartoonArray",
        "cristmasArray",
        "holiArray",
        "hallowbeenArray",
        "maskArray",
        "localArray",
        "wordArray",
        "stickerArray"
    )

    /**
     * Stores Controller's avalueStrMatch and runs FSADataManagerSticker with it; the three
     * suppliers give that class the string, the names and JSON reading through
     * JsonReaderUtil.readJsonFile.
     */
    fun findIds() {
        try {
            globalStickerString = Controller.getInstance().avalueStrMatch
            FSADataManagerSticker(
                { globalStickerString },
                { stkrName },
                { fileName, from ->
                    JsonReaderUtil.readJsonFile(
                        fileName,
                        from
                    )
                }
            )
                .execute(
                    Controller.getInstance().avalueStrMatch
                )
        } catch (e: UnsupportedEncodingException) {
            // An encoding failure is rethrown unchecked, so it propagates out of onCreate.
            throw RuntimeException(e)
        }
    }

    /**
     * The view argument is unused; search opens as its own activity.
     */
    fun showBottomSheet(view: View?) {
        startActivity(Intent(this, NewSearchActivity::class.java))
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }


    /**
     * Last "data" array parsed from the credentials config; jsonChecker reads it with !! only
     * after the parse succeeded.
     */
    var data: JSONArray? = null
    var android_package_name: JSONArray? = null

    /**
     * Rebuilt on each jsonChecker call from "data" entries that have both "api_key" and
     * "api_ip_link".
     */
    var dataList: MutableList<data_model_class>? = ArrayList()
    /**
     * Package names from "android_package_name"; checkAndSetApis writes links only if this app's
     * package is among them.
     */
    var packageList: MutableList<String>? = ArrayList()
    private var serverStatusList: JSONArray? = null
    private var isPackageMatched = false
    /**
     * Taken from app_settings.use_flux_engine, false when absent, and saved as "usedFlaskServer".
     */
    var useFluxEngine = false
    var editor: SharedPreferences.Editor? = null
    private fun apiToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }


    /**
     * Clears the shared pattern list, then fills it from every category's subcategories. A failed
     * or empty response from the first host retries on the AWS host.
     */
    private fun getPatternFromAPI(baseUrl: String) {
        // Cleared first so a new load does not append to the previous pattern list.
        HomeActivity.patternData?.clear()
        val api = Api.getPattern(baseUrl).pattern
        api.enqueue(object : retrofit2.Callback<PatternResponse> {
            override fun onResponse(
                call: Call<PatternResponse>,
                response: retrofit2.Response<PatternResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val patternResponse = response.body()
                    if (patternResponse?.patternCategory != null) {
                        // Subcategories of all categories are flattened into one shared list.
                        patternResponse.patternCategory.forEach { category ->
                            HomeActivity.patternData?.addAll(category.patternSubcategory)
                        }
                    } else {
                        // The Base_Url_Aws comparison ends the retry chain: failures of that call
                        // make no further request.
                        if (baseUrl != Api.Base_Url_Aws) setDefault()
                    }

                } else {
                    if (baseUrl != Api.Base_Url_Aws) setDefault()
                }

            }

            override fun onFailure(call: Call<PatternResponse>, t: Throwable) {
                if (baseUrl != Api.Base_Url_Aws) setDefault()
            }

        })
    }

    /**
     * Clears the list again and repeats the request on Api.Base_Url_Aws.
     */
    fun setDefault() {
        HomeActivity.patternData?.clear()
        val baseUrl = Api.Base_Url_Aws
        getPatternFromAPI(baseUrl)
    }

    /**
     * A blank mainFront means a plain frame: its category is moved into catList with the picked
     * frame first, for the gallery flow; a non-blank one goes to the magazine flow. Example:
     * picking the 3rd of 5 frames reorders that category to 3rd, 1st, 2nd, 4th, 5th.
     */
    fun onSelectedCategoryFrame(selected: TrendingRetrofitDataModel.Data) {
        AiGeneratedBgActivity.isAiGeneratedBg = false
        AiGeneratedBgActivity.serverResponseBitmap = null
        catList.clear()
        // trim { it <= ' ' } also drops control characters, so a value of only whitespace counts
        // as blank.
        if (selected.mainFront.trim { it <= ' ' }.isEmpty()) {
            fromCategories = true
            isAiRealistic = false
            for (key in categoryFrame.keys) {
                // The first category whose list contains the frame wins; if none does, catList
                // stays empty.
                if (categoryFrame[key]!!.contains(selected)) {

                    // Removing and reinserting at 0 reorders the shared categoryFrame list itself,
                    // so later reads of this category see the picked frame first.
                    categoryFrame[key]!!.remove(selected)
                    categoryFrame[key]!!.add(0, selected)
                    for (value in categoryFrame[key]!!) {
                        val data = BackgroundsDataModel.Data()
                        // Added before its fields are set; the list holds the same object, so the
                        // fields set below still appear in it.
                        catList.add(data)
                        data.frontlayerurl = value.mainFront
                        data.inapp = value.inApp
                        data.mainurl = value.MainBack
                        data.id = value.id
                        data.thumburl = value.thumbFront
                    }

                    break
                }
            }

            // Paid users go straight to the gallery; free users reach callGallery from
            // onAdDismissed, because fromCategories is now true.
            if (global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {

                callGallery(catList)
            } else {
                checkForDynamicAd("Homepage_All_Categories_Thumb_Click")
                binding.appbar.swipeRefreshLayout.isRefreshing = false
            }

        } else {
            goToMagazine(selected)
        }
    }

    /**
     * Hands the category list to ImageCompression, then starts a one-image picker with the
     * destination "replace".
     */
    private fun callGallery(catList: ArrayList<BackgroundsDataModel.Data>) {
        tag = "replace"
        val intent =
            Intent(this@HomePageActivity, MultiImagePickerActivity::class.java).apply {
                putExtra("KEY_LIMIT_MAX_IMAGE", 1)
                putExtra("KEY_LIMIT_MIN_IMAGE", 1)
                putExtra("KEY_ENABLE_IMPORT", true)
            }
        ImageCompression.setCatList(catList)
        startActivityForResult(intent, 1001)

    }

    /**
     * Copies the picked frame's links into AMagazineActivity's static fields and builds its list
     * with the picked frame first, using the same reorder as onSelectedCategoryFrame. The picker
     * opens at once for paid users or after the ad through the fromMagzine branch.
     */
    private fun goToMagazine(selected: TrendingRetrofitDataModel.Data) {
        fromCategories = false
        fromMagzine = true
        isAiRealistic = false
        AMagazineActivity.backlink = selected.MainBack
        AMagazineActivity.frontlink = selected.mainFront
        AMagazineActivity.inapp = selected.inApp
        AMagazineActivity.thumblink = selected.thumbFront

        val arrayList = ArrayList<Amagzine_data>()
        for (key in categoryFrame.keys) {
            if (categoryFrame[key]!!.contains(selected)) {

                categoryFrame[key]!!.remove(selected)
                categoryFrame[key]!!.add(0, selected)
                for (value in categoryFrame[key]!!) {
                    arrayList.add(
                        Amagzine_data(
                            value.id,
                            value.MainBack,
                            value.mainFront,
                            value.thumbFront,
                            value.inApp
                        )
                    )
                }
                break
            }
        }


        AMagazineActivity.arrayList = arrayList
        if (global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {


            GalleryCheck(1, "magazine")
        } else {
            checkForDynamicAd("Homepage_All_Categories_Thumb_Click")
        }
    }

    /**
     * Receives a position in AppConstant.bannerTypeDataList, which seeAll filled from
     * categoryFrame[seeAllCatName], and maps it back to a frame by thumbnail, compared
     * case-insensitively. Example: with 5 items, positions 0 to 4 are accepted and 5 shows the
     * toast.
     */
    override fun onSelectedFrame(pos: Int) {
        AiGeneratedBgActivity.isAiGeneratedBg = false
        PhotoFrameActivity.IsBanner = true
        PhotoFrameActivity.ISdashboard = false
        if (AppConstant.bannerTypeDataList != null && AppConstant.bannerTypeDataList.isNotEmpty() && AppConstant.bannerTypeDataList.size > pos) {
            val imageThumbnail = AppConstant.bannerTypeDataList[pos].imageThumbnail

            // Relies on seeAll having set seeAllCatName to a key present in categoryFrame.
            for (frame in categoryFrame.get(seeAllCatName)!!) {
                if (frame.thumbFront.equals(imageThumbnail, ignoreCase = true)) {
                    onSelectedCategoryFrame(frame)
                    return
                }
            }
            // No matching frame found
            binding.appbar.swipeRefreshLayout.isRefreshing = false
        } else
            Toast.makeText(
                this,
                "Data not found!Please try again later",
                Toast.LENGTH_SHORT
            ).show()
    }


    private var doubleBackToExitPressedOnce = false

    /**
     * Order: a seeAll fragment is popped first; otherwise the PhotoBgRemover folder is emptied,
     * then an open drawer is closed; with the drawer shut, two presses within 2000 ms clear the
     * cache and finish the task.
     */
    override fun onBackPressed() {
        if (isShowingFragment) {
            isShowingFragment = false
            supportFragmentManager.popBackStack()
        } else {
            val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val app_folder_path =
                storageDir.toString() + File.separator + "PhotoBgRemover"
            val fdelete = File(app_folder_path)
            // Only the folder's direct entries are deleted; the folder itself stays.
            if (fdelete.isDirectory) {
                val children = fdelete.list()
                val size = children?.size ?: 0
                // list() can return null, so the size falls back to 0 and the loop does not run.
                for (i in 0 until size) {
                    File(fdelete, children!![i]).delete()
                }
            }

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                if (doubleBackToExitPressedOnce) {
                    deleteCache()
                    finishAffinity()
                }
                doubleBackToExitPressedOnce = true
                Toast.makeText(
                    this,
                    "Please click Back again to exit",
                    Toast.LENGTH_SHORT
                ).show()

                // Resets the flag after 2000 ms, closing the window for the second press.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    doubleBackToExitPressedOnce = false
                }, 2000)
            }
        }
    }

    /**
     * Errors from DirDeleteUtil are printed and ignored, so the exit still goes ahead.
     */
    fun deleteCache() {
        try {
            DirDeleteUtil.deleteDir(cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * Empties seven named folders under the shared Pictures directory; only files directly inside
     * each folder are deleted, and missing folders are skipped.
     */
    private fun deleteUnusedUri() {
        val dirs = arrayOf(
            "AutoPro",
            "DetectedHair",
            "PhotoChangeddd",
            "trial",
            "PhotoBgRemover",
            "FaceExpression",
            "OrgImage"
        )
        for (dir in dirs) {
            val folder_main = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val manufoldr = File(folder_main, dir)
            if (manufoldr.isDirectory) {
                val files = manufoldr.listFiles()
                if (files != null) {
                    for (file in files) {
                        file.delete()
                    }
                }
            }
        }
    }

    lateinit var originalPhotoAdapter: OriginalPhotoAdapter
    private lateinit var wardrobeRepository: OriginalImageWardrobeRepository

    /**
     * Menu for a wardrobe photo placed next to its anchor. isMenuClick true starts on the action
     * card with reuse and delete, false on the reuse card. Each reuse option stores the entity and
     * an activityName key, then goes through checkForDynamicAd so callNextActivity opens the
     * feature.
     */
    private fun showOriginalMenuDialog(
        anchor: View,
        entity: OriginalWithMaskWardrobeEntity,
        isMenuClick: Boolean
    ) {

        // While the adapter is in selection mode, no menu opens.
        if (originalPhotoAdapter.isSelectionMode) return  // no menu while selecting

        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.wardrobe_original_dialog_menu_options)

            window?.apply {

                // Transparent background with a 40% dim behind the dialog.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.4f)

                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        val actionCard = dialog.findViewById<CardView>(R.id.actionCard)
        val reUseCard = dialog.findViewById<CardView>(R.id.reUseCard)
        dialog.findViewById<View>(R.id.rootDialogLayout).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(R.id.dialogSelectedImage).setOnClickListener {

        }
        // The two cards are shown one at a time; btnReUse below switches from the action card to
        // the reuse card.
        actionCard.visibility = if (isMenuClick) View.VISIBLE else View.GONE
        reUseCard.visibility = if (isMenuClick) View.GONE else View.VISIBLE
        // to open dialog near by option
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        Glide.with(this).load(File(entity.originalImageUri)).placeholder(R.drawable.svdb_img)
            .into(dialog.findViewById<ImageView>(R.id.dialogSelectedImage))

        // Shown before positioning, since the size is read from the window's decor view.
        dialog.show()

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        window?.let {

            val layoutParams = it.attributes

            layoutParams.gravity = Gravity.TOP or Gravity.START
            // The decor view may not be measured yet right after show(), so 220 dp wide and 50 dp
            // tall are used as fallbacks.
            var dialogWidth = it.decorView.width
            if (dialogWidth <= 0) {
                dialogWidth = dpToPx(220)
            }

            var dialogHeight = it.decorView.height
            if (dialogHeight <= 0) {
                dialogHeight = dpToPx(50)
            }

            // Aligns the dialog's right edge with the anchor's, clamped at 0. Example: an anchor
            // at x 900 with width 60 gives 960, so a 605 px dialog lands at x 355.
            val rightX = location[0] + anchor.width

            val x = (rightX - dialogWidth).coerceAtLeast(0)

            // Starts 4 dp above the anchor's bottom edge, so it slightly overlaps the anchor.
            var y = location[1] + anchor.height - dpToPx(4)

            val screenHeight = resources.displayMetrics.heightPixels

            // Show above the anchor when there is no room below it
            if (y + dialogHeight > screenHeight) {
                // Flipped above the anchor with a 4 dp gap, clamped at the top. Example at density
                // 2.75: screen 2000, anchor top 1900, height 60, dialog 150 gives y 1949, which
                // overflows, so y becomes 1900 - 150 - 11 = 1739.
                y = (location[1] - dialogHeight - dpToPx(4)).coerceAtLeast(0)
            }

            layoutParams.x = x
            layoutParams.y = y
            it.attributes = layoutParams

        }

        dialog.findViewById<View>(R.id.btnReUse).setOnClickListener {
            actionCard.visibility = View.GONE
            reUseCard.visibility = View.VISIBLE
        }

        // Clears three of the flags onAdDismissed checks before activityName, so an earlier
        // category, magazine or realistic-banner tap does not take over the wardrobe choice below.
        fromCategories = false
        fromMagzine = false
        isAiRealistic = false

        // Deletion asks for confirmation first, with only this entity passed.
        dialog.findViewById<View>(R.id.btnDelete).setOnClickListener {
            dialog.dismiss()
            showDeleteConfirmDialog(listOf(entity), emptyList())
        }

        // Every option below follows the same steps: dismiss, store the entity, set the wardrobe
        // key that callNextActivity matches, then run the ad check with its own placement name.
        dialog.findViewById<TextView>(R.id.optionPhotoFrames).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_photo_frames"
            checkForDynamicAd("Wardrobe_PhotoFrames_Click")

        }

        dialog.findViewById<TextView>(R.id.optionAiPhotoFrames).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_ai_photo_frames"
            checkForDynamicAd("Wardrobe_AiPhotoFrames_Click")
        }

        dialog.findViewById<TextView>(R.id.optionPfpCreators).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_pfp_creator"
            checkForDynamicAd("Wardrobe_PfpCreators_Click")

        }

        dialog.findViewById<TextView>(R.id.optionImageBorder).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_image_border"
            checkForDynamicAd("Wardrobe_ImageBorder_Click")

        }

        dialog.findViewById<TextView>(R.id.optionAiPolaroid).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_ai_polaroid"
            checkForDynamicAd("Wardrobe_AiPolaroid_Click")

        }

        dialog.findViewById<TextView>(R.id.optionAiRealisticBg).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_ai_realistic_bg"
            checkForDynamicAd("Wardrobe_AiRealisticBg_Click")

        }
        dialog.findViewById<TextView>(R.id.optionAiGeneratedBg).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_ai_generated_bg"
            checkForDynamicAd("Wardrobe_AiGeneratedBg_Click")

        }

        dialog.findViewById<TextView>(R.id.optionTrendingList).setOnClickListener {
            dialog.dismiss()
            pendingEntity = entity
            activityName = "wardrobe_reuse_trending"
            checkForDynamicAd("Wardrobe_Trending_Click")

        }
    }

    /**
     * Shows the wardrobe section when either list has items; the one caller here passes an empty
     * collections list.
     */
    fun updateWardrobeCardVisibility(
        originalList: List<OriginalWithMaskWardrobeEntity>,
        collectionsList: List<SavedResultImageEntity>
    ) {
        val hasData = originalList.isNotEmpty() || collectionsList.isNotEmpty()

        binding.appbar.wardrobeLayout.visibility =
            if (hasData) View.VISIBLE else View.GONE

        Log.d("HomeActivity", "Wardrobe visible: $hasData")
    }

    /**
     * The confirm button dismisses and deletes the originals; cancel only dismisses.
     */
    private fun showDeleteConfirmDialog(
        originals: List<OriginalWithMaskWardrobeEntity>,
        collections: List<SavedResultImageEntity>
    ) {

        val view = layoutInflater.inflate(R.layout.wardrobe_dialog_confirm_delete, null)

        view.findViewById<TextView>(R.id.dialogMessage).text = "Are you sure\nyou want to Delete?"

        val dialog = AlertDialog.Builder(this).setView(view).create()

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.8f)
        }
        view.findViewById<LinearLayout>(R.id.btnCancelDialog).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<LinearLayout>(R.id.btnConfirmDelete).setOnClickListener {
            dialog.dismiss()
            deleteSelected(originals)
        }

        dialog.show()

        // Width is 90% of the screen, e.g. 972 px on a 1080 px display, set after show() so it
        // applies to the shown window.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Runs on the IO dispatcher. For each entity the database row is removed first, then each
     * non-empty path that exists on disk. An exception stops the remaining entities and shows its
     * message on the main thread. The list on screen is not changed here; only the getAllImages
     * collectors update it.
     */
    private fun deleteSelected(
        originals: List<OriginalWithMaskWardrobeEntity>
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                val repo = OriginalImageWardrobeRepository(this@HomePageActivity)

                originals.forEach {
                    repo.deleteById(it.id)
                    listOf(it.originalImageUri, it.thumbnailPath, it.removedBgImageUri)
                        .forEach { path ->
                            if(path.isNotEmpty()){
                                // Paths checked are the original image, the thumbnail and the
                                // background-removed image.
                                File(path).takeIf{it.exists()}?.delete()
                            }
                        }
                }


            } catch (e: Exception) {

                // Toasts must run on the main thread, hence the switch from the IO dispatcher.
                withContext(Dispatchers.Main) {

                    Toast.makeText(
                        this@HomePageActivity,
                        "Delete failed: ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()

                }

            }
        }
    }

    /**
     * Truncates toward zero: 4 dp at density 2.75 gives 11 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    lateinit var savedWorkRepository: SavedResultRepository

    private fun setupOriginalRecyclerView() {

        // Vertical menu taps open the dialog on the reuse card, horizontal ones on the action
        // card.
        originalPhotoAdapter = OriginalPhotoAdapter(onMenuVertical = { view, item ->
            showOriginalMenuDialog(view, item, false)
        }, onMenuHorizontal = { view, item ->
            showOriginalMenuDialog(view, item, true)
        })

        binding.appbar.recentEditRecycler.apply {
            layoutManager = LinearLayoutManager(
                this@HomePageActivity, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = originalPhotoAdapter
        }

        // collectLatest on lifecycleScope updates the adapter on every emission until the activity
        // is destroyed; only originals are shown, the collections list is empty.
        lifecycleScope.launch {
            wardrobeRepository.getAllImages().collectLatest { items ->
                originalPhotoAdapter.updateItems(items, emptyList())
            }
        }
    }

    /**
     * A second, separate collector on the same Flow; it only decides whether the wardrobe section
     * is visible.
     */
    private fun observeWardrobeData() {
        lifecycleScope.launch {
            wardrobeRepository.getAllImages().collectLatest { items ->
                updateWardrobeCardVisibility(items, emptyList())
            }
        }
    }

    /**
     * Frames from the last successful frames-list response, read by the banner rotation and by
     * callOnAutoScrollFrameItemClick.
     */
    var allFrames: List<AiGeneratedFrameData>? = ArrayList()

    /**
     * Requests the AI frame list; an unsuccessful response or a failure retries once on the backup
     * base URL, and the URL comparison keeps the backup from retrying itself. A successful but
     * empty list starts no rotation.
     */
    private fun getFramesList(baseUrl: String) {
        RetrofitClientAiGeneratorFrames.getApiService(baseUrl).aiGeneratedFrames
            .enqueue(object : Callback<ApiResponse?> {
                override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        val apiResponse = response.body()
                        allFrames = apiResponse!!.all
                        if (allFrames != null && allFrames!!.isNotEmpty()) {
                            // Shows a random frame on the banner and repeats periodically
                            runnable1 = object : Runnable {
                                override fun run() {
                                    // Stops without reposting once the list is empty or the
                                    // activity is ending.
                                    val frames = allFrames ?: return
                                    if (frames.isEmpty() || isDestroyed || isFinishing) return
                                    // The random index is stored so a banner tap opens the frame
                                    // currently on screen.
                                    clickedRandomFramePos = frames.indices.random()
                                    Glide.with(this@HomePageActivity)
                                        .load(frames[clickedRandomFramePos].thumbnail)
                                        .into(binding.appbar.bannerImage)
                                    handler.postDelayed(this, DELAY_MS)
                                }
                            }
                            // The first frame shows at once; later ones follow every DELAY_MS.
                            handler.post(runnable1!!)
                        }
                    } else {
                        if (baseUrl != "https://frames-backup.example/photoframes/") getFramesList("https://frames-backup.example/photoframes/")
                    }
                }

                override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                    if (baseUrl != "https://frames-backup.example/photoframes/") getFramesList("https://frames-backup.example/photoframes/")
                }
            })
    }

    /**
     * Clears recent cache through Util.clearRecentCache, empties the temporary Pictures folders
     * and removes both pending runnables so neither runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        Util.clearRecentCache(this, 30L)
        deleteUnusedUri()
        runnable1?.let { handler.removeCallbacks(it) }
        runnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Index of the frame runnable1 last loaded; -1 until the first load.
     */
    var clickedRandomFramePos = -1
    /**
     * Copies the banner frame into PhotoFrameActivity's static fields, gathers every frame with
     * the same number of coordinate entries as candidates, and opens a picker sized to that
     * number.
     */
    private fun callOnAutoScrollFrameItemClick() {
        // Returns when no frames are loaded or the stored index is past the end of the list.
        if (allFrames == null || allFrames!!.isEmpty() || allFrames!!.size <= clickedRandomFramePos ) return

        if (allFrames!![clickedRandomFramePos] != null) {
            PhotoFrameActivity.isHomeImageClick = true
            val image: AiGeneratedFrameData = allFrames!![clickedRandomFramePos]
            PhotoFrameActivity.link = image.frontlayer
            PhotoFrameActivity.linkthumb = image.thumbnail
            PhotoFrameActivity.linkback = image.backlayer
            PhotoFrameActivity.coordinates = image.coordinates
            PhotoFrameActivity.inapp = image.inapp
            // Reuses the shared list when it exists, otherwise creates it.
            if (PhotoFrameActivity.frameImagedetailListCopy != null) {
                PhotoFrameActivity.frameImagedetailListCopy.clear()
            } else {
                PhotoFrameActivity.frameImagedetailListCopy = ArrayList<SingleFrameItem?>()
            }
            // Counts comma-separated entries with trailing empty pieces dropped: "a,b,c" gives 3
            // and "a,b," gives 2.
            val countCoordinatesPassed: Int = image.coordinates.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray().size
            for (image1 in allFrames!!) {
                val countCoordinates: Int = image1.coordinates.split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray().size
                // Only frames with the same count join the list, so every candidate takes the same
                // number of photos.
                if (countCoordinatesPassed == countCoordinates) PhotoFrameActivity.frameImagedetailListCopy.add(
                    SingleFrameItem(
                        image1.id,
                        image1.thumbnail,
                        image1.backlayer,
                        image1.frontlayer,
                        image1.coordinates,
                        image1.inapp
                    )
                )
            }
            // Both static indices start at 0 for this selection.
            PhotoFrameActivity.id = 0
            PhotoFrameActivity.id_thumb = 0
            val faces: Int = PhotoFrameActivity.coordinates.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray().size
            // An empty coordinates string splits to one empty piece, which is dropped, giving 0;
            // the picker then asks for one image. Import is allowed only when exactly one image is
            // needed.
            val endFaces: Int = if (faces == 0) 1 else faces
            tag = "FrameActivity"
            val intent =
                Intent(this, MultiImagePickerActivity::class.java).apply {
                    putExtra("KEY_LIMIT_MAX_IMAGE", endFaces)
                    putExtra("KEY_LIMIT_MIN_IMAGE", 1)
                    putExtra("KEY_ENABLE_IMPORT", endFaces == 1)
                }
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Read by request 101: isPIPclicked opens PIPActivity and isMagpipclicked opens
     * NewMagazineActivity, each cleared when used.
     */
    private var isMagpipclicked: Boolean = false
    private var isPIPclicked: Boolean = false
    private var isPoster: Boolean = false
    private var isMposter: Boolean = false
    private var isEdit: Boolean = false
    /**
     * Cancelled results are ignored. 145 is the cropped gallery pick for AI backgrounds, 101
     * routes by the picture-in-picture and magazine flags, and 1001 is the multi-image picker
     * whose paths go to ImageCompression with the current tag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            145 -> {
                val context = this
                val bitmap = ImagePickerUpdt.getImageResized(
                    context,
                    ImagePickerUpdt.getImageFromResult(context, requestCode, resultCode, data)
                )
                val uri = ImagePickerUpdt.getImageUriFromData(
                    context, requestCode, resultCode, data
                )
                // The resized bitmap and its URI are shared through Transfer and BitmapWork for
                // the next screen.
                Transfer.capturedUri = uri
                Transfer.capturedBmp = bitmap
                BitmapWork.takeBitmap = bitmap
                val intent = Intent(context, AiGeneratedBgActivity::class.java)
                startActivity(intent)
                binding.appbar.swipeRefreshLayout.isRefreshing = false
            }

            101 -> {
                val context = this
                var bitmap = ImagePickerUpdt.getImageFromResult(
                    context, requestCode, resultCode, data
                )

                bitmap = ImagePickerUpdt.getImageResized(context, bitmap)

                // The !! makes a missing URI throw here.
                val uri = ImagePickerUpdt.getImageUriFromData(
                    context, requestCode, resultCode, data
                )!!

                Transfer.capturedUri = uri
                Transfer.capturedBmp = bitmap
                UserObject.setImageURI(uri.toString())
                // If neither flag is set, the image is stored but no screen opens.
                if (isPIPclicked) {
                    isPIPclicked = false
                    val intent = Intent(context, PIPActivity::class.java)
                    startActivity(intent)
                    binding.appbar.swipeRefreshLayout.isRefreshing = false

                } else if (isMagpipclicked) {
                    isMagpipclicked = false
                    val intent = Intent(context, NewMagazineActivity::class.java)
                    startActivity(intent)
                    binding.appbar.swipeRefreshLayout.isRefreshing = false

                }
            }

            1001 -> {
                // A missing or empty result list shows a toast and stops.
                val list = data?.getStringArrayListExtra("KEY_DATA_RESULT")
                if (list.isNullOrEmpty()) {
                    Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show()
                    return
                }
                val listSize = list.size
                // The count and paths go to ImageCompression with the destination tag, which the
                // method that started this request must have set.
                ImageCompression.init(
                    this@HomePageActivity,
                    this.tag!!,
                    listSize,
                    1,
                    list
                )
            }
        }
    }

    /**
     * Main-thread handler shared by the banner auto-scroll and the random-frame rotation.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Random-frame rotation, created only after a non-empty frames response.
     */
    private var runnable1: Runnable? = null


    /**
     * Called from network callbacks, so it returns if the activity is already ending; a new
     * adapter is built each time with the current premium status, and the refresh spinner is
     * turned off.
     */
    private fun getBannerUpdate() {
        if (isDestroyed || isFinishing) return
        categoryAdapter =
            CategoryAdapter(
                categoryFrame,
                Glide.with(this@HomePageActivity),
                { item: TrendingRetrofitDataModel.Data -> this.onSelectedCategoryFrame(item) },
                { item: String -> this.seeAll(item) },
                PremiumUserUtil.getStatus(this@HomePageActivity),
                true
            )
        binding.appbar.categoryRecyclerView.adapter = categoryAdapter
        categoryAdapter!!.notifyDataSetChanged()
        binding.appbar.categoryRecyclerView.setHasFixedSize(true)
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Lists one category in FrameSubCatFragment: its frames are copied into
     * AppConstant.bannerTypeDataList and the name kept in seeAllCatName so onSelectedFrame can map
     * a position back. A key missing from categoryFrame throws at the !!.
     */
    fun seeAll(key: String?) {
        seeAllCatName = key
        AiGeneratedBgActivity.isAiGeneratedBg = false
        val data: ArrayList<TrendingRetrofitDataModel.Data> = categoryFrame[key]!!

        // Creates the shared list on first use, otherwise empties it so only this category's
        // frames remain.
        if (AppConstant.bannerTypeDataList == null) {
            AppConstant.bannerTypeDataList = ArrayList<Sticker_Photo?>(0)
        } else {
            AppConstant.bannerTypeDataList.clear()
        }

        for (objectFrame in data) {
            AppConstant.bannerTypeDataList.add(
                Sticker_Photo(
                    objectFrame.thumbFront,
                    objectFrame.mainFront,
                    objectFrame.MainBack,
                    null,
                    objectFrame.inApp
                )
            )
        }
        val fragment =
            FrameSubCatFragment()
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        // commitAllowingStateLoss followed by executePendingTransactions makes the fragment
        // present before isShowingFragment is set.
        fragmentTransaction.replace(binding.fragmentContainer.id, fragment).addToBackStack(null)
            .commitAllowingStateLoss()
        getSupportFragmentManager().executePendingTransactions()
        isShowingFragment = true
        binding.appbar.swipeRefreshLayout.isRefreshing = false
    }

    var seeAllCatName: String? = null


    private var navListener: NewNavigationItemSelectedListener? = null

    /**
     * Restores the home tab and removes any visible fragment in fragment_holder; the removal is
     * not added to the back stack.
     */
    fun callOnHomeClick(view: View?) {
        resetSelection()
        binding.appbar.ivHome.setImageResource(R.drawable.new_selected_home_icon)
        binding.appbar.tvHome.visibility = View.VISIBLE
        binding.appbar.tvHome.setTextColor(ContextCompat.getColor(this, com.dormemex.croppr.R.color.new_hover_color))
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentById(R.id.fragment_holder)
        if (fragment != null && fragment.isVisible) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
    }

    fun callOnFavouriteClick(view: View?) {
        binding.appbar.fragmentHolder.visibility = View.VISIBLE
        resetSelection()

        binding.appbar.ivFavourite.setImageResource(R.drawable.new_selected_fav_ic)
        binding.appbar.tvFavourite.visibility = View.VISIBLE
        binding.appbar.tvFavourite.setTextColor(ContextCompat.getColor(this, com.dormemex.croppr.R.color.new_hover_color))

        attachFragment(FavouriteActivity())
    }


    /**
     * Replaces fragmentHolder's content, tagged with the fragment's simple class name, and adds it
     * to the back stack; null is ignored.
     */
    fun attachFragment(fragment: Fragment?) {
        if (fragment == null) return
        val fragTag: String = fragment.javaClass.simpleName
        supportFragmentManager.beginTransaction().replace(
            binding.appbar.fragmentHolder.id,
            fragment,
            fragTag
        ).addToBackStack(null).commit()
    }

    override fun onClick(p0: View?) {
    }

    private lateinit var dbFav: FirebaseFirestore

    /**
     * Returns all three tab icons and labels to the unselected state; callers then highlight one
     * tab.
     */
    private fun resetSelection() {
        binding.appbar.tvTodaySpecial.setTextColor(ContextCompat.getColor(this, com.dormemex.croppr.R.color.Black))
        binding.appbar.tvHome.setTextColor(ContextCompat.getColor(this, com.dormemex.croppr.R.color.Black))
        binding.appbar.tvFavourite.setTextColor(ContextCompat.getColor(this, com.dormemex.croppr.R.color.Black))

        binding.appbar.tvTodaySpecial.visibility = View.VISIBLE
        binding.appbar.tvHome.visibility = View.VISIBLE
        binding.appbar.tvFavourite.visibility = View.VISIBLE

        binding.appbar.ivTodaySpecial.setImageResource(R.drawable.new_today_sepcial_icon)
        binding.appbar.ivHome.setImageResource(R.drawable.new_home_icon)
        binding.appbar.ivFavourite.setImageResource(R.drawable.new_favourite_icon)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    }


    /**
     * The nine drawer entries share one listener that forwards to navListener, assigned earlier in
     * onCreate and read at click time.
     */
    private fun setupDrawerClicks() {
        val listener = View.OnClickListener { view: View -> navListener!!.onNavigationItemSelected(view) }
        binding.navBugReport.setOnClickListener(listener)
        binding.navInviteFriend.setOnClickListener(listener)
        binding.navRateUs.setOnClickListener(listener)
        binding.navRestorePurchase.setOnClickListener(listener)
        binding.navMoreApps.setOnClickListener(listener)
        binding.navCheckUpdate.setOnClickListener(listener)
        binding.navPrivacyPolicy.setOnClickListener(listener)
        binding.navTermsCondition.setOnClickListener(listener)
        binding.navHelp.setOnClickListener(listener)

        // The version label comes from the installed package info.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName

        binding.tvVersionCode.text = "Version   $version"

        binding.navBackButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
            }
        })

    }

    /**
     * Loads today-special categories into the companion's categories; an unsuccessful response or
     * failure retries once on the backup base URL.
     */
    private fun callData(baseUrl: String) {
        val call =
            ApiClient.getClient1(baseUrl)!!.create(GetApiServices::class.java).todaySpecialData
        call.enqueue(object : Callback<RootCategory?> {
            override fun onResponse(call: Call<RootCategory?>, response: Response<RootCategory?>) {
                if (response.isSuccessful && response.body() != null) {
                    val rootCategory = response.body()
                    categories = rootCategory!!.getCategories()
                } else {
                    if (baseUrl != "https://frames-backup.example/photoframes/") callData("https://frames-backup.example/photoframes/")
                }
            }

            override fun onFailure(call: Call<RootCategory?>, t: Throwable) {
                if (baseUrl != "https://frames-backup.example/photoframes/") callData("https://frames-backup.example/photoframes/")
            }
        })
    }

    var clickOnPoster = false


    /**
     * Resumes the action waiting behind an ad. Flags are checked in the order fromCategories,
     * fromMagzine, isAiRealistic, isAiGeneratedBg, and only then activityName, so a stale true
     * flag wins; the click handlers clear them beforehand for that reason.
     */
    override fun onAdDismissed() {
        if (fromCategories) {
            callGallery(catList)
        } else if (fromMagzine) {
            GalleryCheck(1, "magazine")
        } else if (isAiRealistic) {
            videoBannerClickCall()
        } else if (isAiGeneratedBg) {
            callOnAiGeneratedBgClick()
        } else {
            callNextActivity(activityName)
        }

    }

    /**
     * Paid users get the action at once through onAdDismissed; others ask DynamicAd for this
     * placement's ad, passing this activity as its DismissAd listener.
     */
    private fun checkForDynamicAd(instance: String?) {
        if (global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed()
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(instance)
        }
    }


    companion object {
        /**
         * 10 seconds between banner page advances and between random-frame changes.
         */
        private const val DELAY_MS = 10000L
        /**
         * When true, onCreate skips the in-app screen that follows the open ad on later launches.
         */
        var isFromHome = false
        @JvmField
        var isFrame: Boolean = false
        @JvmField
        var categories: List<Category> = ArrayList()
        @JvmField
        var fromPersonalizedAd = false
        @JvmField
        var adsCountGoogle = 0
        @JvmField
        var adsCountPersonalized = 0
    }

    /**
     * Requests an interstitial only for free users and only when AdsHolder holds none yet.
     */
    private fun loadAdsIfNeeded() {
        if (!global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false) &&
            AdsHolder.interstitialAd == null
        ) {
            AdsHolder.loadInterAds(this, getString(R.string.interAds))
        }
    }

    /**
     * Downloads on the IO dispatcher and parses on the main thread. On an IOException a fixed text
     * that is not JSON is passed on, so jsonChecker's parse fails and triggerApiRetry runs.
     */
    fun fetchApiData(url: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val result: String? = try {
                downloadFromURL(url)
            } catch (e: IOException) {
                "This didn't work yo."
            }
            // Back on the main thread because jsonChecker may show toasts and change views.
            withContext(Dispatchers.Main) {
                result?.let { jsonChecker(it) } ?: apiToast("Please Re-click on Remove\n Background..")
            }
        }
    }

    @Throws(IOException::class)
    private fun downloadFromURL(address: String): String {
        // An empty address throws like a network error, which fetchApiData catches.
        if (address.isEmpty()) {
            throw IOException("Invalid URL")
        }

        // The address goes through ServerSetting.url before the connection opens.
        val url = URL(ServerSetting.url(address))
        val urlConnection = url.openConnection() as HttpURLConnection

        var inputStream: BufferedInputStream? = null
        try {
            inputStream = BufferedInputStream(urlConnection.inputStream)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val builder = StringBuilder()

            // Lines are joined without separators, which JSON parsing does not need.
            reader.forEachLine { line -> builder.append(line) }

            return builder.toString()
        } finally {
            // Runs even when reading throws, closing the stream and then the connection.
            inputStream?.close()
            urlConnection.disconnect()
        }
    }

    /**
     * "data", "android_package_name" and "Server_Status" are required; if any is missing or the
     * text is not JSON, it retries and returns. A bad entry inside an array is skipped and also
     * calls triggerApiRetry, which acts once per activity. The parsed lists then go to
     * checkAndSetApis.
     */
    fun jsonChecker(x: String) {
        // Cleared first so a repeated fetch does not append duplicates.
        dataList?.clear()
        packageList?.clear()

        try {
            val jsonObject = JSONObject(x)
            data = jsonObject.getJSONArray("data")
            android_package_name = jsonObject.getJSONArray("android_package_name")
            serverStatusList = jsonObject.getJSONArray("Server_Status")

            // Load additional feature flags from the JSON config.
            val appSettings = jsonObject.optJSONObject("app_settings")
            // A missing app_settings object or flag leaves useFluxEngine false.
            useFluxEngine = appSettings?.optBoolean("use_flux_engine", false) ?: false
        } catch (exception: JSONException) {
            triggerApiRetry()
            return // Exit early if the main JSON structure is unparsable.
        }

        // Parse the list of API keys.
        val apiDataArray = data!!
        for (i in 0 until apiDataArray.length()) {
            try {
                val dataObject = apiDataArray.getJSONObject(i)
                val apiKey = dataObject.getString("api_key")
                val apiIpLink = dataObject.getString("api_ip_link")
                val dataModel = data_model_class(apiKey, apiIpLink)
                dataList!!.add(dataModel)
            } catch (exception: JSONException) {
                triggerApiRetry()
            }
        }

        // Parse the list of package names.
        val packageArray = android_package_name!!
        for (i in 0 until packageArray.length()) {
            try {
                val packageObject = packageArray.getJSONObject(i)
                val packageName = packageObject.getString("package_name")
                packageList!!.add(packageName)
            } catch (exception: JSONException) {
                triggerApiRetry()
            }
        }

        checkAndSetApis()
    }

    /**
     * Server status is handled first, so the maintenance layout shows even when the lists are
     * empty. Links are saved only when the installed package name equals an entry of packageList;
     * otherwise nothing is written.
     */
    private fun checkAndSetApis() {
        processServerStatus(serverStatusList)
        val dataList = this.dataList
        val packageList = this.packageList
        // Ensure we have the necessary lists of data and package names.
        if (packageList.isNullOrEmpty() || dataList.isNullOrEmpty()) {
            triggerApiRetry()
            return
        }

        val currentPackageName = applicationContext.packageName
        // Exact, case-sensitive comparison with applicationContext.packageName.
        isPackageMatched = packageList.any { it == currentPackageName }

        // If the package matches, proceed to save the API keys and links.
        if (isPackageMatched) {
            val editor = prefs_for_json_api?.edit()
            if (editor != null) {
                editor.putBoolean("locked_bool_isPackageMatched", true)
                editor.putBoolean("usedFlaskServer", useFluxEngine)

                for (dataModel in dataList) {
                    val apiKey = dataModel.api_key
                    val apiIpLink = dataModel.api_ip_link
                    // Entries with a null key or link are skipped.
                    if (apiKey == null || apiIpLink == null) continue

                    // Known api_key names map to fixed preference keys; unknown names are ignored,
                    // and a name given twice keeps its last link.
                    when (apiKey) {
                        "Reports" -> editor.putString("locked_string_report_image", apiIpLink)
                        "Cre_Aws_Waifu2x_Model" -> editor.putString("locked_string_AiEnhancer", apiIpLink)
                        "Cre_Aws_Advance_Image_Segment_Anything_Dichotomous_Model" -> editor.putString("locked_string_backgroundRemoverApiLink", apiIpLink)
                        "Feedbacks" -> editor.putString("locked_string_feedback", apiIpLink)
                        "Polaroid_Effect" -> {
                                editor.putString("locked_string_AiPolaroid", apiIpLink)
                        }
                    }
                }
                // One apply saves all keys together.
                editor.apply()
            }
        }
    }

    /**
     * Never reset, so one activity instance retries at most once.
     */
    private var isApiRetried = false

    /**
     * Refetches the config once and asks the user to try again.
     */
    private fun triggerApiRetry() {
        if (isApiRetried) return
        isApiRetried = true
        fetchApiData("https://config.example/ai/credentials.json")
        apiToast("Please click once again!")
    }

    /**
     * Only the first status entry counts; a missing field is logged and no layout is shown, and a
     * working server leaves the layout as it was.
     */
    private fun processServerStatus(serverStatusList: JSONArray?) {
        if (serverStatusList == null || serverStatusList.length() == 0) {return}
        try {
            val firstStatus = serverStatusList.getJSONObject(0)
            val isServerWorking = firstStatus.getBoolean("isServerWorking")
            val title = firstStatus.getString("title")
            val message = firstStatus.getString("message")

            if (!isServerWorking) {
                showMaintenanceDialog(title, message)
            }
        } catch (e: JSONException) {
            Log.e("NewHomeActivity", "Error reading Server Status", e)
        }
    }

    /**
     * Shows the maintenance layout when the server is down.
     */
    private fun showMaintenanceDialog(title: String, message: String) {
        binding.appbar.serverMaintainenceLayout.visibility = View.VISIBLE
        binding.appbar.tvServerTitle.text = title
        binding.appbar.tvServerMessage.text = message
    }
}
