/*
 * Shows AI-generated photo frames in a two-column staggered grid, with two flows chosen by the
 * "NewVsOldFramesFlow" preference. The new flow loads through FramesViewModel and shows frames
 * with the user's images, followed by a loader footer. The old flow fetches JSON with Retrofit and
 * keeps one list per aspect ratio, switched by the ratio buttons. Item taps and back presses first
 * record the pending action in clickedAction and go through checkForDynamicAd. onAdDismissed then
 * runs that action, either after an ad or straight away when the billing lock is set. Item actions
 * fill static fields on PhotoFrameActivity before opening the image picker (old flow) or
 * NewFrameEditActivity (new flow).
 */
package com.rallabex.AiGeneratedFrames

import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.library.imagepicker.MultiImagePickerActivity
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData
import com.rallabex.HomePageActivity
import com.rallabex.newAbTestingClasses.FrameDataHolder
import com.rallabex.newAbTestingClasses.FramesViewModel
import com.rallabex.newAbTestingClasses.LoaderAdapter
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.AiTextToFrame.TextToAIFrameActivity
import com.rallabex.photoframe.PhotoFrameActivity
import com.rallabex.photoframe.R
import com.rallabex.photoframe.collageView.Collage_MainActivity
import com.rallabex.photoframe.databinding.NewActivityAiGeneratedFramesListBinding
import com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem
import com.rallabex.photoframe.util.MySharedPref

import java.util.Collections

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class  NewAiGeneratedFrameListActivity : AppCompatActivity(), DynamicAd.DismissAd, AiGeneratedFrameAdapterWithUserImage.ClickOnData,
    AiGeneratedFrameAdapter.clickOnData {

    private lateinit var binding: NewActivityAiGeneratedFramesListBinding
    /**
     * List the old flow is showing now; clickedPos indexes into it, and it is null while no
     * category has data.
     */
    private var dataList: List<AiGeneratedFrameData>? = null
    lateinit var sharedPref: MySharedPref
    private lateinit var viewModel: FramesViewModel
    private var tagValue: String? = null
    /**
     * Pending action for onAdDismissed: "itemClick" opens the frame and "backPress" closes the
     * screen; any other value does nothing.
     */
    private var clickedAction = "itemClick"

    // Adapters for Frames and Loading State
    private var adapter: AiGeneratedFrameAdapterWithUserImage? = null
    private lateinit var loaderAdapter: LoaderAdapter
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Old-flow lists filled by getFramesList. The ratio lists are flattened from keyed groups,
     * while allFrames is taken as sent.
     */
    private var allFrames: List<AiGeneratedFrameData>? = ArrayList()
    private var oneToOneFrames: List<AiGeneratedFrameData>? = ArrayList()
    private var sixteenNineFrames: List<AiGeneratedFrameData>? = ArrayList()
    private var nineSixteenFrames: List<AiGeneratedFrameData>? = ArrayList()
    /**
     * Taken from Collage_MainActivity.ImageList in onCreate and passed to the view model each time
     * a category is switched.
     */
    var userSelectedImages:List<String> = emptyList()

    /**
     * Frame tapped in the new flow, read later by callOnItemClickWithUser after the ad step.
     */
    private var singleData: AiGeneratedFrameData? = null

    var hyperspaceJumpAnimation: Animation? = null

    private var clickedPos = 0
    private lateinit var frameAdapter: AiGeneratedFrameAdapter

    /**
     * Category list of the new flow; callOnItemClickWithUser picks matching frames from it.
     */
    var currentDataList: List<AiGeneratedFrameData> = emptyList()
    /**
     * Holds "global_billing_lock_bool"; when true, ads are skipped and the premium banner is
     * hidden.
     */
    private var global_billing_lock_bool_pref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = NewActivityAiGeneratedFramesListBinding.inflate(layoutInflater)
        // Binding must be inflated before any view access below and in onResume.
        setContentView(binding.root)

        // Initializations
        hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely)
        sharedPref = MySharedPref(this)
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE)

        // ViewModel Init
        viewModel = ViewModelProvider(this).get(FramesViewModel::class.java)
         userSelectedImages = Collage_MainActivity.ImageList

        // Setup RecyclerView (New Logic vs Old Logic)
        if (sharedPref.getPreferenceValue("NewVsOldFramesFlow", false)) {
            // Observers are registered before checkAbAndFetchData starts the fetch, so the first
            // results reach the adapter.
            observeViewModel()
            setupRecyclerView()
        } else {
            // Old flow sets only the layout manager here; getFramesList attaches the adapter once
            // data arrives.
            val stgv1 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            stgv1.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            binding.templateDataRecycler.layoutManager = stgv1
        }

        checkAbAndFetchData()

        // Ad Init
        if (!global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this)
        }

        // --- UI & Click Listeners ---

        binding.backButton.setOnClickListener { onBackPressed() }

        val uri = "android.resource://$packageName/${R.raw.ai_video}".toUri()

        // Plays the bundled clip in a loop without playback controls; onResume restarts it.
        binding.aiVideoView.apply {
            setVideoURI(uri)
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
            }
            setMediaController(null)
            start()
        }

        Glide.with(this).asGif().load(R.raw.ai_text_to_frame_gif).into(binding.aiVideoFrameView)
        binding.aiVideoFrameCard.visibility = View.VISIBLE

        binding.premiumLayout.setOnClickListener {
            DynamicAd.callInAppActivity(this)

        }



        binding.aiVideoFrameCard.setOnClickListener {
            val intent = Intent(this , TextToAIFrameActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setupRecyclerView() {
        adapter = AiGeneratedFrameAdapterWithUserImage(this, emptyList(), emptyList(), this)
        loaderAdapter = LoaderAdapter()

        concatAdapter = ConcatAdapter(adapter!!, loaderAdapter)

        val stgv1 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        stgv1.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS

        binding.templateDataRecycler.layoutManager = stgv1
        binding.templateDataRecycler.adapter = concatAdapter
    }

    /**
     * Ties view-model state to the grid and the loader views.
     */
    private fun observeViewModel() {
        viewModel.uiState.observe(this) { state ->
            if (!state.isLoading && state.allFrames.isNotEmpty()) {
                val existingList = viewModel.processedFrames.value
                if (existingList.isNullOrEmpty()) {
                    viewModel.switchCategory("All", this, userSelectedImages)
                    currentDataList = viewModel.getListForTag("All")
                }
            }
        }

        viewModel.processedFrames.observe(this) { list ->
            val images = viewModel.currentFocusedUserImages
            // Gives the adapter the frames and the user images focused by the view model, so each
            // tile can show them together.
            adapter?.updateData(list, images)
            if (!list.isNullOrEmpty()) {
                binding.loader.clearAnimation()
                binding.loader.visibility = View.GONE
            }
        }

        // Shows or hides the loader footer of the concat adapter while more chunks are processed.
        viewModel.isProcessingChunks.observe(this) { isLoading ->
            loaderAdapter.setLoadingState(isLoading)
        }
    }

    /**
     * Resets every ratio icon, highlights the one whose tag matches the view, then reloads the
     * list for that tag.
     */
    fun changeClickedImage(view: View) {
        updateIcon()
        when (view.tag) {
            "All" -> binding.allsizeImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.all_ic_selected))
            "sixteenRatioNine" -> binding.sixteenNine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_16_9))
            "nineRatioSixteen" -> binding.nineSixteen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_9_16))
            "oneHtoOne" -> binding.oneToOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_1_1))
        }
        checkAbAndUpdateList(view)
    }

    /**
     * Skips the ad when the billing lock is set and runs the pending action at once; otherwise the
     * button name goes to DynamicAd, with this activity as its dismiss listener.
     */
    private fun checkForDynamicAd(buttonName: String) {
      if( global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)){
         onAdDismissed()
      }else{
          DynamicAd.getInstance(this, this).checkAndShowAd(buttonName)
      }
    }

    /**
     * Fetches frames from the given base URL. A non-success reply, an empty body or a network
     * failure repeats the call with the backup base URL.
     */
    private fun getFramesList(baseUrl: String) {
        val retrofit = RetrofitClientAiGeneratorFrames.getApiService(baseUrl)
        retrofit.aiGeneratedFrames.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body()!!
                    allFrames = res.all
                    oneToOneFrames = flatten(res.oneToOne)
                    sixteenNineFrames = flatten(res.sixteenNine)
                    nineSixteenFrames = flatten(res.nineSixteen)

                    // When "all" is null or empty, the grid gets no adapter and the loader keeps
                    // spinning.
                    if (allFrames != null && allFrames!!.isNotEmpty()) {
                        dataList = allFrames
                        Collections.shuffle(allFrames!!)
                        // A new adapter is built on each success, and later category switches go
                        // through its updateData.
                        frameAdapter = AiGeneratedFrameAdapter(this@NewAiGeneratedFrameListActivity, allFrames!!)
                        binding.templateDataRecycler.adapter = frameAdapter
                        frameAdapter.notifyDataSetChanged()
                        binding.loader.clearAnimation()
                        binding.loader.visibility = View.GONE
                    }
                } else {
                    getFramesList("https://frames-backup.example/Android/Photo+Frames+Unlimited/")
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                getFramesList("https://frames-backup.example/Android/Photo+Frames+Unlimited/")
            }
        })
    }

    /**
     * Joins all group lists in the map's iteration order and drops null entries. For example,
     * {"a": [x, null], "b": [y]} gives [x, y].
     */
    private fun flatten(map: Map<String, List<AiGeneratedFrameData>>): List<AiGeneratedFrameData> {
        val result = ArrayList<AiGeneratedFrameData>()
        for (list in map.values) {
            result.addAll(list.filterNotNull())
        }
        return result
    }

    /**
     * Returns false when there is no active network; otherwise reports whether it is connected or
     * connecting.
     */
    private fun isInternetConnectionAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun updateIcon() {
        binding.allsizeImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_allsizes))
        binding.nineSixteen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ratio_9_16))
        binding.oneToOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ratio_1_1))
        binding.sixteenNine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ratio_16_9))
    }

    /**
     * Old-flow item action: copies the tapped frame into PhotoFrameActivity, collects similar
     * frames, then opens the picker. It does nothing when clickedPos lies outside dataList.
     */
    private fun callOnItemClick() {
        if (dataList != null && dataList!!.isNotEmpty() && dataList!!.size > clickedPos && dataList!![clickedPos] != null) {
            val singleData = dataList!![clickedPos]

            // relevent data set krna
            PhotoFrameActivity.link = singleData.frontlayer
            PhotoFrameActivity.linkthumb = singleData.thumbnail
            PhotoFrameActivity.linkback = singleData.backlayer
            PhotoFrameActivity.coordinates = singleData.coordinates
            PhotoFrameActivity.inapp = singleData.inapp

            // Reuses the shared list when it exists and creates it otherwise, so leftovers from an
            // earlier frame are removed.
            if (PhotoFrameActivity.frameImagedetailListCopy != null) PhotoFrameActivity.frameImagedetailListCopy.clear() else PhotoFrameActivity.frameImagedetailListCopy =
                java.util.ArrayList<SingleFrameItem>()
            // Counts photo slots by comma-separated parts, ignoring trailing empties. "1,2,3,4,"
            // splits into five parts and leaves 4.
            val setCoordinatesNew = singleData.coordinates.split(",").dropLastWhile { it.isEmpty() }
            val valueTotal = setCoordinatesNew.size

            // Keeps every frame in the current list with the same slot count, the tapped frame
            // included, as alternatives for the editor.
            for (datum in dataList!!) {
                val setCoordinates = datum.coordinates.split(",").dropLastWhile { it.isEmpty() }
                val valueSame = setCoordinates.size

                if (valueTotal == valueSame) {
                    PhotoFrameActivity.frameImagedetailListCopy.add(
                        SingleFrameItem(datum.id, datum.thumbnail, datum.backlayer, datum.frontlayer, datum.coordinates, datum.inapp)
                    )
                }
            }

            //main data set krna
            PhotoFrameActivity.id = 0
            PhotoFrameActivity.id_thumb = 0
            val str = PhotoFrameActivity.coordinates.split(",").dropLastWhile { it.isEmpty() }
            var picTaken = str.size
            // An empty coordinates string leaves no parts, so at least one image is still asked
            // for. Otherwise the count equals the slot count, e.g. 4 for "1,2,3,4,".
            if (picTaken == 0) picTaken = 1 else {
                val list = PhotoFrameActivity.coordinates.split(",").dropLastWhile { it.isEmpty() }
                picTaken = list.size
            }
            // onActivityResult hands this tag to ImageCompression.
            tagValue = "FrameActivity"
            val intent = Intent(this, MultiImagePickerActivity::class.java)
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", picTaken)
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            // Import is enabled only for single-slot frames.
            intent.putExtra("KEY_ENABLE_IMPORT", picTaken == 1)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * New-flow item action: stores the "All" list and the focused user images in FrameDataHolder,
     * copies singleData into PhotoFrameActivity and opens the editor.
     */
    private fun callOnItemClickWithUser() {
        FrameDataHolder.aiExploreList = viewModel.getListForTag("All")
        FrameDataHolder.userImagesList = viewModel.currentFocusedUserImages
        FrameDataHolder.userImageCount = viewModel.currentFocusedUserImages.size

        PhotoFrameActivity.IsBanner = false
        PhotoFrameActivity.ISdashboard = false


        // single frame ka data set krna
        PhotoFrameActivity.link = singleData?.frontlayer
        PhotoFrameActivity.linkthumb = singleData?.thumbnail
        PhotoFrameActivity.linkback = singleData?.backlayer
        PhotoFrameActivity.coordinates = singleData?.coordinates
        PhotoFrameActivity.inapp = singleData?.inapp

        // Counts the parts of a plain split, trailing empties included, so "a,b," gives 3. When
        // singleData is null the count is null and no frame matches below.
        val totalCoords = singleData?.coordinates?.split(",")?.size

        // Prepare list copy
        PhotoFrameActivity.frameImagedetailListCopy?.clear()

        // Only frames in the selected category with the same part count go to the editor's list.
        val filteredList = currentDataList.filter {
            it.coordinates.split(",").size == totalCoords
        }

        PhotoFrameActivity.frameImagedetailListCopy = ArrayList(
            filteredList.map {
                SingleFrameItem(it.id, it.thumbnail, it.backlayer, it.frontlayer, it.coordinates, it.inapp)
            }
        )

        PhotoFrameActivity.id = 0
        PhotoFrameActivity.id_thumb = 0

        startActivity(Intent(this, NewFrameEditActivity::class.java))

    }

    override fun onAiFramesClickWithUser(position: Int, singleData: AiGeneratedFrameData) {
        this.singleData = singleData
        clickedAction = "itemClick"
        checkForDynamicAd("AiGeneratedFramesListActivity_Thumb_Click")
    }

    /**
     * Called by the ad helper after an ad, directly by checkForDynamicAd when ads are skipped, and
     * from onResume after a personalized ad.
     */
    override fun onAdDismissed() {
        if (clickedAction.equals("itemClick", ignoreCase = true)) {
            if (sharedPref.getPreferenceValue("NewVsOldFramesFlow", false)) {
                callOnItemClickWithUser()
            } else {
                callOnItemClick()
            }
        } else if (clickedAction.equals("backPress", ignoreCase = true)) {
            // Shared frame data is cleared only while the activity is not already finishing.
            if (!isFinishing) {
                FrameDataHolder.clearData() // Memory khali krna
            }
            // Calls the superclass because this class's onBackPressed only starts the ad step
            // again.
            super.onBackPressed()
        }
    }

    override fun onAiFramesClick(position: Int) {
        clickedPos = position
        clickedAction = "itemClick"
        checkForDynamicAd("AiGeneratedFramesListActivity_Thumb_Click")
    }

    /**
     * Back navigation is postponed: the action is recorded, and the activity closes in
     * onAdDismissed.
     */
    override fun onBackPressed() {
        clickedAction = "backPress"
        checkForDynamicAd("AiGeneratedFramesListActivity_Back_Button_Click")
    }

    override fun onResume() {
        super.onResume()
        // 1. Premium Layout ki visibility set karna
        if (global_billing_lock_bool_pref != null && ::binding.isInitialized) {
            if (global_billing_lock_bool_pref!!.getBoolean("global_billing_lock_bool", false)) {
                binding.premiumLayout.visibility = View.GONE
            } else {
                binding.premiumLayout.visibility = View.VISIBLE
            }
        }

        // 2. Video wapas start krna
        binding.aiVideoView.start()

        // The flag is reset after the pending action runs, so it fires once per return.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed()
            HomePageActivity.fromPersonalizedAd = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes the picker result started in callOnItemClick. tagValue is set there before the
        // picker opens.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val images = data?.getStringArrayListExtra("KEY_DATA_RESULT")
            if (!images.isNullOrEmpty()) {
                // Passes the selected paths and their count to ImageCompression with the
                // "FrameActivity" tag.
                ImageCompression.init(this , tagValue!! , images.size , 1 , images)
            } else Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * New flow asks the view model to fetch. Old flow starts the spinner and calls getFramesList
     * with the primary base URL. Both show a toast when offline.
     */
    fun checkAbAndFetchData(){
        if (sharedPref.getPreferenceValue("NewVsOldFramesFlow", false)){
            if (isInternetConnectionAvailable()) viewModel.fetchFrames()
            else Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show()
        }else{
            if (isInternetConnectionAvailable()) {
                binding.loader.startAnimation(hyperspaceJumpAnimation)
                binding.loader.visibility = View.VISIBLE
                getFramesList("http://frames-data.example/Data/JsonFilesAll/Android/PhotoFramesUnlimited/")
            } else {
                Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * In the new flow the view tag names the category, and currentDataList is refreshed so later
     * taps filter within it.
     */
    fun checkAbAndUpdateList(view: View){
        if(sharedPref.getPreferenceValue("NewVsOldFramesFlow", false)){
            val category = view.tag.toString()
            viewModel.switchCategory(category, this, userSelectedImages)
            currentDataList = viewModel.getListForTag(category)
        }else{
            // Cleared first, so a missing or empty category leaves the adapter unchanged and
            // callOnItemClick ignores taps.
            dataList = null

            if (view.tag == "All") {
                binding.allsizeImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.all_ic_selected))
                if (allFrames != null) {
                    if (allFrames!!.isNotEmpty()) {
                        dataList = allFrames
                        // The chosen list is shuffled again on each selection, so the tile order
                        // changes every time.
                        Collections.shuffle(dataList)
                    } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
            } else if (view.tag == "sixteenRatioNine") {
                binding.sixteenNine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_16_9))
                if (sixteenNineFrames != null) {
                    if (sixteenNineFrames!!.isNotEmpty()) {
                        dataList = sixteenNineFrames
                        Collections.shuffle(dataList)
                    } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
            } else if (view.tag == "nineRatioSixteen") {
                binding.nineSixteen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_9_16))
                if (nineSixteenFrames != null) {
                    if (nineSixteenFrames!!.isNotEmpty()) {
                        dataList = nineSixteenFrames
                        Collections.shuffle(dataList)
                    } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
            } else if (view.tag == "oneHtoOne") {
                binding.oneToOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_1_1))
                if (oneToOneFrames != null) {
                    if (oneToOneFrames!!.isNotEmpty()) {
                        dataList = oneToOneFrames
                        Collections.shuffle(dataList)
                    } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show()
            }
            // The adapter gets the new list only when a category was found and it has frames.
            if (dataList != null) if (dataList!!.isNotEmpty()) frameAdapter.updateData(dataList!!)
        }
    }

    
}
