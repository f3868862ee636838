/*
 * Shows a two-column, staggered grid of frames taken from the shared list in AppConstant, lets the
 * user filter it by category from the options menu, and sends a tapped frame on to editing or to a
 * multi-image picker. On start it also downloads a credentials JSON on the IO dispatcher, falling
 * back once to a second address, and fills dataList and packageList, which onSelectedFrame later
 * reads. frameImagedetailListCopy is the list the adapter shows, and positions from the adapter
 * index into it, so filterData replaces its contents in the same order it hands to the adapter.
 * Choices are passed on through static fields of PhotoFrameActivity and of this class's companion
 * object.
 */
package com.rallabex.photoframe.new_frame

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.custom.frame.ConstantData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.library.imagepicker.MultiImagePickerActivity
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant
import com.rallabex.photoframe.Frame_Module.checkForMLmodels.checkChangedKey.data_model_class
import com.rallabex.photoframe.NetConnection
import com.rallabex.photoframe.NewCode.NewPhotoFragment
import com.rallabex.photoframe.PhotoFrameActivity
import com.rallabex.photoframe.R
import com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem
import com.rallabex.photoframe.util.Util

import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject
import com.rallabex.photoframe.util.ServerSetting

/**
 * Receives frame taps from the adapter through CallbackFrameImage.onSelectedFrame.
 */
class FrameApiCatActivity : AppCompatActivity(), CallbackFrameImage {
    private lateinit var ivBack: ImageView
    var title_2: TextView? = null
    var PKG_NAME: String? = null
    var metrics: DisplayMetrics? = null
    var isLoadingAds: Boolean = false
    /**
     * Filled by jsonChecker with key and link pairs from the credentials file; onSelectedFrame
     * looks up the waifu2x entry here.
     */
    var dataList: MutableList<data_model_class?> = ArrayList()
    /**
     * Package names from the credentials file; a tapped frame opens the picker only if this app's
     * package is among them.
     */
    var packageList: MutableList<String> = ArrayList()

    private var rewardedInterstitialAd: RewardedInterstitialAd? = null

    private var rvFrame: RecyclerView? = null
    var adapter: AllFrameImageAdapter? = null
    var gifdialog: ProgressDialog? = null
    private var height = 0
    /**
     * Set only when the rewarded interstitial fails to load.
     */
    private var isLoadingAdsProblm = false
    private var tagValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Context = this
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.new_activity_frame_api_cat)
        // The copy lives in the companion object, so it is replaced on each create to drop what a
        // previous instance left in it.
        frameImagedetailListCopy = ArrayList()

        myRequestCode = 1001

        gifdialog = ProgressDialog(activity).apply {
            setCancelable(false)
            setMessage("Loading..")
        }

        // The credentials fetch and the ad load start only when NetConnection reports a
        // connection; otherwise the network dialog is shown.
        if (NetConnection.isInternetOn(activity)) {
            fetchCredentials("https://frames-data.example/Data/JsonFilesAll/AIModel/IP_Key/credentials.json")
            if (!ConstantData.isAdshow) {
                loadRewardedInterstitialAd()
            }
        } else {
            Util.showNetworkDialog(this)
        }

        if (Util.isNetworkAvailable(activity)) {
            // The grid shows a copy of the shared list, so shuffling and filtering never reorder
            // AppConstant.frameImagedetailList itself; with no frames the user gets a toast and
            // the screen is left.
            if (AppConstant.frameImagedetailList != null && !AppConstant.frameImagedetailList.isEmpty()) {
                frameImagedetailListCopy!!.addAll(AppConstant.frameImagedetailList)
            } else {
                Toast.makeText(activity, getString(R.string.framenot), Toast.LENGTH_SHORT).show()
                onBackPressed()
            }
        }
        findView()
    }

    private fun findView() {
        rvFrame = findViewById(R.id.pic_recylerview)
        // Two vertical columns; moving items between spans fills the gaps left by images of
        // different heights.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        rvFrame!!.layoutManager = staggeredGridLayoutManager
        ivBack = findViewById(R.id.iv_back)
        title_2 = findViewById(R.id.title)
        // Screen metrics must be read before showList, which passes the height in pixels to the
        // adapter.
        metrics = DisplayMetrics().also { displayMetrics ->
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        showList()

        // Empties the list held by NewPhotoFragment, after this screen has taken its own copy from
        // AppConstant.
        if (NewPhotoFragment.frameImagedetailList != null && !NewPhotoFragment.frameImagedetailList.isEmpty()) {
            NewPhotoFragment.frameImagedetailList.clear()
        }
        ivBack.setOnClickListener { onBackPressed() }
    }

    private fun showList() {
        // With an empty copy no adapter is attached, and later filter results go nowhere because
        // adapter stays null.
        if (frameImagedetailListCopy != null && !frameImagedetailListCopy.isNullOrEmpty()) {
            height = metrics?.heightPixels!!
            // The shuffle happens before the adapter is built, so the order differs each time the
            // screen opens, and tap positions still match the copy.
            Collections.shuffle(frameImagedetailListCopy)
            adapter = AllFrameImageAdapter(this, frameImagedetailListCopy, height)
            rvFrame!!.adapter = adapter
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is rebuilt each time it is prepared, with one entry per category of
        // AppConstant.frameImageCategory. Item ids are position plus one; a repeated category gets
        // the id of its first occurrence. Only the item title is used on selection.
        menu.clear()
        val category = AppConstant.frameImageCategory
        category?.forEach {
            menu.add(0, category.indexOf(it) + 1, 0, it)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The chosen title goes into the shared filter field; filterData gets the same string.
        filter = item.title.toString()
        gifdialog?.setMessage("Filtering...")
        // Showing a dialog on a finishing activity would fail, so it is skipped then.
        if (!isFinishing) {
            gifdialog?.show()
        }
        filterData(filter)
        return false
    }

    private fun filterData(filter: String) {
        // Filtering and shuffling run off the main thread; only the view updates switch back to
        // Main.
        lifecycleScope.launch(Dispatchers.Default) {

            val tempList = ArrayList<SingleFrameItem>()

            // Any title other than "all", in any case, keeps the items whose id equals it ignoring
            // case, so a title "Love" matches an id "love". "all" brings back the whole shared
            // list. Both cases start from AppConstant.frameImagedetailList, not from the last
            // filtered result.
            if (!filter.equals("all", ignoreCase = true)) {
                if (AppConstant.frameImagedetailList != null && !AppConstant.frameImagedetailList.isEmpty()) {
                    val filteredList = AppConstant.frameImagedetailList.filter {
                        it.id.equals(filter, ignoreCase = true)
                    }
                    tempList.addAll(filteredList)
                }
            } else {
                if (AppConstant.frameImagedetailList != null && !AppConstant.frameImagedetailList.isEmpty()) {
                    tempList.addAll(AppConstant.frameImagedetailList)
                }
            }

            // Shuffle in background thread
            if (tempList.isNotEmpty()) {
                Collections.shuffle(tempList)
            }

            // Update UI on Main thread
            withContext(Dispatchers.Main) {
                if (!filter.equals("all", ignoreCase = true)) {
                    // An empty result keeps the old title, shows a toast, and still empties the
                    // grid below.
                    if (tempList.isEmpty()) {
                        Toast.makeText(this@FrameApiCatActivity, "SomeThings Went Wrong", Toast.LENGTH_SHORT).show()
                    }else
                    {
                        title_2?.text = filter
                    }
                } else {
                    title_2?.text = getString(R.string.explore)
                }
                gifdialog?.dismiss()
                // The copy is refilled with the same list given to the adapter, so a tap position
                // from the adapter picks the matching frame in onSelectedFrame.
                frameImagedetailListCopy?.clear()
                frameImagedetailListCopy?.addAll(tempList)
                adapter?.updateData(tempList)
            }
        }
    }

    override fun onSelectedFrame(pos: Int) {
        PhotoFrameActivity.IsBanner = false
        PhotoFrameActivity.ISdashboard = false
        // getOrNull turns a position outside the copy into the toast branch instead of an
        // exception.
        val frameImageDetails = frameImagedetailListCopy?.getOrNull(pos)

        frameImageDetails?.let {
            // The frame's links, coordinates and in-app flag are handed to PhotoFrameActivity
            // through its static fields, which the later screens read.
            PhotoFrameActivity.link = it.front
            PhotoFrameActivity.linkthumb = it.thumb
            PhotoFrameActivity.linkback = it.background
            PhotoFrameActivity.coordinates = it.coordinate
            PhotoFrameActivity.inapp = it.inapp
            PhotoFrameActivity.id_thumb = 0
            PhotoFrameActivity.id = PhotoFrameActivity.id_thumb
            // The coordinate string sets how many photos the frame holds: the count of non-empty
            // comma-separated pieces. A string with four non-empty pieces gives maximage 4; a
            // string with none still gives 1.
            val coordinatesList = PhotoFrameActivity.coordinates.split(",")
            val size = coordinatesList.filter { it.isNotEmpty() }.size

            maximage = if (size > 0) size else 1

            // With isnogallery set, the picker is skipped and editing opens at once.
            if (isnogallery) {
                startActivity(Intent(this, NewFrameEditActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                return
            }

            PKG_NAME = applicationContext.packageName
            isPackageMatched = PKG_NAME in packageList

            // packageList is filled only after the credentials download completes, so until then,
            // or if this app's package is not listed, the tap opens nothing.
            if (isPackageMatched) {
                // When the waifu2x entry exists in the credentials, its link and an availability
                // flag are published in the companion object.
                val data = dataList.find { it?.api_key == "Cre_Aws_Waifu2x_Model" }
                if (data != null) {
                    isWaifu2xBoolAvailable = true
                    waifu2xApiLink = data.api_ip_link
                }

                // The tag is stored because onActivityResult passes it to ImageCompression after
                // the picker returns.
                tagValue = "FrameActivity"
                val intent = Intent(this, MultiImagePickerActivity::class.java)
                intent.putExtra(
                    "KEY_LIMIT_MAX_IMAGE",
                    maximage
                )
                intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
                // Importing is enabled in the picker only for frames that take exactly one photo.
                intent.putExtra("KEY_ENABLE_IMPORT", maximage == 1)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(intent, myRequestCode)
            }

        } ?: run {
            Toast.makeText(this, "SomeThings Went Wrong", Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadRewardedInterstitialAd() {
        // A new load starts only when no ad is held; isLoadingAds is true while the request is
        // pending.
        if (rewardedInterstitialAd == null) {
            isLoadingAds = true
            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(
                this,
                "AD_UNIT_ID",
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        rewardedInterstitialAd = ad
                        isLoadingAds = false
                        // The first loaded ad goes through lockimages and later ones notify the
                        // adapter directly; either way the grid is rebound.
                        if (isOnce) {
                            isOnce = false
                            lockimages()
                        } else
                            adapter?.notifyDataSetChanged()
                    }

                    // A failed load leaves no ad and records the problem in isLoadingAdsProblm.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedInterstitialAd = null
                        isLoadingAds = false
                        isLoadingAdsProblm = true
                    }
                }
            )
        }
    }

    private fun lockimages() {
        adapter?.notifyDataSetChanged()
    }

    private var isOnce = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 999 result from a screen started with code 999 is passed up with setResult and this
        // screen closes.
        if (requestCode == 999) {
            if (resultCode == 999) {
                setResult(999)
                finish()
            }
        }

        // Selected image paths come back under KEY_DATA_RESULT. ImageCompression gets the tag from
        // onSelectedFrame, the number of images, 1 and the path list; an empty or missing list
        // only shows a toast.
        if (requestCode == myRequestCode && resultCode == Activity.RESULT_OK) {

            val mResults = data?.getStringArrayListExtra("KEY_DATA_RESULT")
            if (!mResults.isNullOrEmpty()) {
                ImageCompression.init(this, tagValue!!, mResults.size, 1, mResults)
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Static state shared with other screens; it outlives any one instance of this activity.
     */
    companion object {
        private const val TAG = "MainActivity"
        @JvmField
        var maximage: Int = 0
        var isPackageMatched: Boolean = false
        @JvmField
        var isnogallery: Boolean = false
        var isWaifu2xBoolAvailable = false
        @JvmField
        var frameImagedetailListCopy: ArrayList<SingleFrameItem>? = null
        @JvmField
        var waifu2xApiLink: String? = null
        /**
         * Whether the cut-out uploads are repeated after the server's "not ready yet" answer
         * (170), and the wait in milliseconds before each repeat.
         */
        @JvmField
        var allow_looping: String = "no"
        @JvmField
        var delay: String = "0"
        var filter = "Load"
    }

    private var myRequestCode = 0

    /**
     * On failure of the first address, isCredFromAWS is set and the backup address is fetched
     * once. If that also fails, the flag is reset and a toast is shown, so a later call starts
     * again from the first address.
     */
    internal fun fetchCredentials(urlStr: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = URL(ServerSetting.url(urlStr))
                val connection = url.openConnection() as HttpURLConnection

                // The connection is closed whether or not reading the body throws.
                val response = try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }

                withContext(Dispatchers.Main) {
                    // Any response clears the flag. A parse error is only logged, so dataList and
                    // packageList stay as they were.
                    isCredFromAWS = false
                    try {
                        val jsonObject = JSONObject(response)
                        jsonChecker(jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (!isCredFromAWS) {
                        isCredFromAWS = true
                        fetchCredentials("https://frames-backup.example/AIModel/IP_Key/credentials.json")
                    } else {
                        isCredFromAWS = false
                        Toast.makeText(
                            this@FrameApiCatActivity,
                            "Net connectivity issue! Try again!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Expects "data" as an array of objects with api_key and api_ip_link, and
     * "android_package_name" as an array of objects with package_name. Both lists are appended to,
     * not cleared. A missing key throws JSONException, which ends parsing and keeps the entries
     * added before it.
     */
    internal fun jsonChecker(jsonObject: JSONObject?) {
        var i: Int
        try {
            val fullArray = jsonObject!!.getJSONArray("data")
            val pkgArray = jsonObject.getJSONArray("android_package_name")
            i = 0
            val len = fullArray.length()
            while (i < len) {
                val innerObj = fullArray.getJSONObject(i)
                val api_key = innerObj.getString("api_key")
                val api_ip_link = innerObj.getString("api_ip_link")

                dataList.add(
                    data_model_class(
                        api_key,
                        api_ip_link,
                    )
                )
                i++
            }
            i = 0
            val pkgLen = pkgArray.length()
            while (i < pkgLen) {
                val innerObj = pkgArray.getJSONObject(i)
                val packageName = innerObj.getString("package_name")

                packageList.add(packageName)
                i++
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records whether the backup credentials address is in use; fetchCredentials reads it to allow
     * just one fallback.
     */
    var isCredFromAWS : Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (gifdialog != null && gifdialog!!.isShowing) {
            gifdialog!!.dismiss()
        }
    }

}
