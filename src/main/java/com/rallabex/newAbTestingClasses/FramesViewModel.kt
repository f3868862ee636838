/*
 * Loads frame catalogs from remote sources and pairs frames with a user photo whose face position
 * is found by ML Kit face detection, publishing the results through LiveData. One path runs
 * loadFrames, then processFrames, which groups plain frames into category tabs and adds a shuffled
 * "Explore" tab. A second path runs fetchFrames, then handleFallback if needed, to fill uiState
 * with aspect-ratio lists; switchCategory then feeds one list to processAiFrames, which keeps
 * frames matching the number of user images and caches detected faces. Background work runs on
 * Dispatchers.Default and switches to Main before writing LiveData. processAiFrames and
 * processSeeAllFrames share processingJob, so starting either one cancels the other.
 */
package com.rallabex.newAbTestingClasses

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.NortaNex.frames.dataModel.Data
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel
import com.NortaNex.frames.retrofitClasses.RetrofitClient
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.rallabex.AiGeneratedFrames.ApiResponse
import com.rallabex.AiGeneratedFrames.RetrofitClientAiGeneratorFrames
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData
import com.rallabex.AiGeneratedFrames.models.FramesUiState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FramesViewModel : ViewModel() {

    private val _frames = MutableLiveData<List<FrameUIModel>>()
    val frames: LiveData<List<FrameUIModel>> = _frames

    /**
     * A single job shared by processAiFrames and processSeeAllFrames. Starting either one cancels
     * whatever is running, so only the newest request publishes results.
     */
    private var processingJob: Job? = null


    private val _uiState = MutableLiveData<FramesUiState>(FramesUiState())
    val uiState: LiveData<FramesUiState> = _uiState


    private val _processedFrames = MutableLiveData<List<AiGeneratedFrameData>>()
    val processedFrames: LiveData<List<AiGeneratedFrameData>> = _processedFrames

    private val allItems = mutableListOf<FrameUIModel>()

    private val _seeAllFrames = MutableLiveData<List<FrameUIModel>>()
    val seeAllFrames: LiveData<List<FrameUIModel>>
        get() = _seeAllFrames

    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean>
        get() = _isLoadingMore

    private val _isProcessingChunks = MutableLiveData<Boolean>()
    val isProcessingChunks: LiveData<Boolean>
        get() = _isProcessingChunks

    var allProcessedAiFrames: List<FrameUIModel> = emptyList()

    /**
     * Maps a tab name to its frames and is filled on Main by processFrames. Keys are capitalized
     * id prefixes, plus "Explore" when at least one frame matched.
     */
    val masterProcessedFramesMap = mutableMapOf<String, List<FrameUIModel>>()
    /**
     * Face data for each user image from the last AI run. It is reused while lastUsedImagePaths
     * equals the new path list, which is compared element by element in order, so the same paths
     * in a different order force recomputation.
     */
    private var cachedUserFaces: List<FocusedBitmap>? = null

    private val _categoryNames = MutableLiveData<List<String>>()
    val categoryNames: LiveData<List<String>>
        get() = _categoryNames

    /**
     * Frames of the selected tab. It is set to the first tab when processFrames finishes, and
     * again by selectCategory.
     */
    private val _currentCategoryFrames = MutableLiveData<List<FrameUIModel>>()

    private var lastUsedImagePaths: List<String> = emptyList() // Tracks which images generated the cache

    // Focused user images from the last AI frame processing run
    var currentFocusedUserImages: List<FocusedBitmap> = emptyList()

    /**
     * Requests the frame catalog from the first source and falls back once to the second source on
     * a network failure.
     */
    fun loadFrames(context: Context,userImage:String) {
        val go = RetrofitClient.getRetrofitInstanceFramesGoDaddy(context)

        go.getNewUIFrames().enqueue(object : Callback<FramesRetrofitDataModel> {
            // This flag lives on the callback object itself, so it survives the re-enqueue below
            // and caps the chain at two requests.
            private var triedSecondSource = false

            override fun onResponse(
                call: Call<FramesRetrofitDataModel>,
                response: Response<FramesRetrofitDataModel>
            ) {
                // An HTTP error also returns here, because Retrofit gives a null body for
                // non-success responses. Only onFailure tries the second source, and nothing tells
                // the UI.
                val response = response.body() ?: return
                processFrames(context,response.ImageArray,userImage)
            }

            override fun onFailure(call: Call<FramesRetrofitDataModel>, t: Throwable) {
                // This passes the same callback object; the flag keeps a failure from the second
                // source from enqueueing another request.
                if (triedSecondSource) return
                triedSecondSource = true
                RetrofitClient.getRetrofitInstanceFramesAWS(context).getNewUIFrames().enqueue(this)
            }
        })
    }

    /**
     * Loads and scales the single user photo and locates the face. It then builds one FrameUIModel
     * per frame, and all of them share that bitmap and face centre. Example: ids "food1", "food2"
     * and "love3" give the tabs Explore, Food and Love.
     */
    fun processFrames(context: Context,frames: List<Data>,userImage:String) {
        viewModelScope.launch(Dispatchers.Default) {
            val prettyImg = try {
                val bmp = loadUserBitmap(context, userImage)
                scaleDownBitmap(bmp,600)
            } catch (e: Exception) { e.printStackTrace(); null }
            val user = prettyImg ?: return@launch
            // Yields (0.5, 0.5) when no face is found or detection fails, so a photo without a
            // face still produces frames.
            val userFaces = detectFaceFocus(user)
            val bitmapDetail= FocusedBitmap(user,userFaces.first,userFaces.second)


            // Extract prefix (e.g., "food1" -> "food")
            // Regex breakdown: capture the letters that precede the digits
            val prefixRegex = Regex("([a-zA-Z]+)([0-9]+)")

            // A linked map keeps frames in first-seen order within each category; the tab order is
            // decided later.
            val grouped = linkedMapOf<String, MutableList<Data>>()
            frames.forEach { item ->
                // Frames whose id does not match are skipped
                val matchResult = prefixRegex.find(item.id) ?: return@forEach
                // Only the first letters-then-digits run counts, so "2food1" gives "food". Ids
                // such as "food1" and "Food1" end up in the same tab after capitalizing.
                val rawPrefix = matchResult.groupValues[1]

                // Capitalize the first letter (e.g., "food" -> "Food")
                val prefix = rawPrefix.replaceFirstChar { char -> char.uppercase() }
                grouped.getOrPut(prefix) { mutableListOf() }.add(item)
            }

            // STEP 2: Clear and Process
            val builtFramesMap = linkedMapOf<String, List<FrameUIModel>>()
            // Every frame lands in two places: its own category and the Explore list.
            val exploreList = mutableListOf<FrameUIModel>()

            grouped.forEach { (category, rawFrames) ->
                val categoryFrames = rawFrames.map { rawItem ->
                    FrameUIModel(
                        data = rawItem,
                        userBitmap = bitmapDetail.bitmap,
                        originalWidth = bitmapDetail.bitmap.width,
                        originalHeight = bitmapDetail.bitmap.height,
                        faceCenterX = bitmapDetail.focusX,
                        faceCenterY = bitmapDetail.focusY
                    )
                }
               
                builtFramesMap[category] = categoryFrames
                exploreList.addAll(categoryFrames)
            }

            // STEP 3: Shuffle the Explore list
            exploreList.shuffle()

            // Add "Explore" to the map so it shows up in your tabs!
            if (exploreList.isNotEmpty()) {
                builtFramesMap["Explore"] = exploreList.toList()
            }

            // STEP 4: Prepare Tabs List (Explore first, then others)
            val finalCategoryList = grouped.keys.sorted().toMutableList()
            if (builtFramesMap.containsKey("Explore")) {
                finalCategoryList.add(0, "Explore")
            }

            // The map and LiveData are swapped together on Main, so main-thread readers such as
            // getFramesForCategory never see a half-built map.
            withContext(Dispatchers.Main) {
                masterProcessedFramesMap.clear()
                masterProcessedFramesMap.putAll(builtFramesMap)
                _categoryNames.value = finalCategoryList
                val first = finalCategoryList.firstOrNull()
                if (first != null) {
                    _currentCategoryFrames.value = masterProcessedFramesMap[first]
                }
            }
        }
    }

    /**
     * Returns an empty list for unknown names, or when called before processFrames has finished.
     */
    fun getFramesForCategory(categoryName: String): List<FrameUIModel> {
        val frames = masterProcessedFramesMap[categoryName] ?: emptyList()
        return frames
    }

    fun selectCategory(categoryName: String) {
        _currentCategoryFrames.value = masterProcessedFramesMap[categoryName] ?: emptyList()
    }
    /**
     * Keeps the aspect ratio. Example: 1200x800 with a limit of 600 gives a ratio of 0.5 and a
     * 600x400 result. Images already within the limit are returned as they are, not copied.
     */
    private fun scaleDownBitmap(bitmap: Bitmap, maxDimension: Int): Bitmap {
        val maxSide = maxOf(bitmap.width, bitmap.height)

        if (maxSide <= maxDimension) {
            return bitmap
        }

        val ratio = maxDimension.toFloat() / maxSide
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * ratio).toInt(),
            (bitmap.height * ratio).toInt(),
            true
        )
    }

    // ----------------------------------------------------------------
    // API CALLS
    // ----------------------------------------------------------------
    fun fetchFrames(baseUrl: String = "http://frames-primary.example/Data/JsonFilesAll/Android/PhotoFrames/") {
        // _uiState starts with a FramesUiState, so this copy applies. isLoading stays true until
        // one of the callbacks below clears it.
        _uiState.value = _uiState.value?.copy(isLoading = true, errorMessage = null)
        val api = RetrofitClientAiGeneratorFrames.getApiService(baseUrl)

        api.getAiGeneratedFrames().enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                // A non-success status, a null body or a network failure all go to the fixed
                // fallback URL once, and the fallback never retries further.
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    // Only the combined list is shuffled, on each successful load; the ratio lists
                    // keep the order the server sent.
                    val all = data.all ?: emptyList()
                    val one = flatten(data.oneToOne)
                    val sixteenNine = flatten(data.sixteenNine)
                    val nineSixteen = flatten(data.nineSixteen)

                    val uiState = _uiState.value
                    _uiState.value = uiState?.copy(
                        isLoading = false,
                        allFrames = all.shuffled(),
                        oneToOneFrames = one,
                        sixteenNineFrames = sixteenNine,
                        nineSixteenFrames = nineSixteen
                    )
                } else {
                    handleFallback()
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                handleFallback()
            }
        })
    }

    /**
     * The second and last attempt. It always ends loading, with different error text for an HTTP
     * failure and a network failure.
     */
    private fun handleFallback() {
        val fallbackApi = "https://frames-fallback.example/Android/PhotoFrames/"
        RetrofitClientAiGeneratorFrames.getApiService(fallbackApi)
            .getAiGeneratedFrames()
            .enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()!!
                        val uiState = _uiState.value
                        _uiState.value = uiState?.copy(
                            isLoading = false,
                            allFrames = data.all?.shuffled() ?: emptyList(),
                            oneToOneFrames = flatten(data.oneToOne),
                            sixteenNineFrames = flatten(data.sixteenNine),
                            nineSixteenFrames = flatten(data.nineSixteen)
                        )
                    } else {
                        val uiState = _uiState.value
                        _uiState.value = uiState?.copy(isLoading = false, errorMessage = "Failed to load frames")
                    }
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    val uiState = _uiState.value
                    _uiState.value = uiState?.copy(isLoading = false, errorMessage = "Network error occurred")
                }
            })
    }

    /**
     * Merges all groups of one ratio map into a single list, in map iteration order, dropping null
     * entries. A missing map gives an empty list.
     */
    private fun flatten(map: Map<String, List<AiGeneratedFrameData>>?): List<AiGeneratedFrameData> {
        return map?.values?.flatten()?.filterNotNull() ?: emptyList()
    }

    /**
     * Replaces any earlier run: it cancels it, clears the published frames, filters the frames,
     * recomputes user faces only when the image paths changed, and then publishes.
     */
    private fun processAiFrames(
        tag: String,
        context: Context,
        frames: List<AiGeneratedFrameData>,
        userImages: List<String>
    ) {
        processingJob?.cancel()
        _isProcessingChunks.value = true
        _processedFrames.value = emptyList()

        processingJob = viewModelScope.launch(Dispatchers.Default) {
            // OPTIMIZATION 1: Filter Obvious Mismatches FIRST
            // Keep only frames whose coordinate count matches the number of user images.
            val validFrames = filterAiFrames(frames, userImages.size)

            // OPTIMIZATION 2: Cache Face Data (Runs only once per User Set)
            if (cachedUserFaces == null || lastUsedImagePaths != userImages) {
                // Images that fail to load are dropped, so the cache can hold fewer faces than
                // there are paths.
                val calculatedFaces = userImages.mapNotNull { userImage ->
                    try {
                        // Load the User image
                        val userBmp = loadUserBitmap(context, userImage)
                        if (userBmp != null) {
                            val scaledUserBmp = scaleDownBitmap(userBmp,600)
                            val userFaces = detectFaceFocus(scaledUserBmp)
                             FocusedBitmap(scaledUserBmp, userFaces.first, userFaces.second)
                        } else null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                cachedUserFaces = calculatedFaces
                lastUsedImagePaths = userImages
            }


            // Get faces from Cache
            val userFaces = cachedUserFaces ?: emptyList()
            // When no image loaded, only the progress flag is cleared, and _processedFrames stays
            // at the empty list set at the start.
            if (userFaces.isEmpty()) {
                withContext(Dispatchers.Main) { _isProcessingChunks.value = false }
                return@launch
            }
            // Remember the currently active set
            currentFocusedUserImages = userFaces
            // ----------------------------------------------------------------
            // OPTIMIZATION 3: Set Final List
            // ----------------------------------------------------------------
            if (isActive) {
                withContext(Dispatchers.Main) {
                    // Update the LiveData
                    _processedFrames.value = ArrayList(validFrames)
                    _isProcessingChunks.value = false
                }
            }
        }
    }

    private fun filterAiFrames(
        frames: List<AiGeneratedFrameData>,
        userCount: Int
    ): List<AiGeneratedFrameData> {
        // Splits on commas and compares the count of parts only; the values themselves are not
        // checked here.
        return frames.filter {
            it.coordinates?.split(",")?.size == userCount
        }
    }

    /**
     * Loads at full resolution on an IO thread. submit().get() blocks that thread until Glide
     * finishes, and throws if the load fails.
     */
    private suspend fun loadBitmap(context: Context, url: String): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide.with(context).asBitmap().load(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        }
    }

    /**
     * Asks Glide for a 512 by 512 target and blocks an IO thread until it is done. Failures throw,
     * which is why every caller wraps this call in try/catch.
     */
    private suspend fun loadUserBitmap(context: Context, path: String): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide.with(context).asBitmap().load(path).submit(512,512).get()
        }
    }

    /**
     * Drops the shared explore list and the cached maps once the ViewModel is discarded; jobs in
     * viewModelScope are cancelled by the framework at this point.
     */
    override fun onCleared() {
        super.onCleared()
        FrameDataHolder.exploreList = null
        masterProcessedFramesMap.clear()
        allItems.clear()
    }

    /**
     * The cancel and reset here are repeated inside processAiFrames. Which frame list gets
     * processed depends on getListForTag.
     */
    fun switchCategory(tag: String, context: Context, userImages: List<String>) {
        processingJob?.cancel()
        _processedFrames.value = emptyList()
        _isProcessingChunks.value = true
        processAiFrames(tag, context, getListForTag(tag), userImages)
    }

    /**
     * Unknown tags fall back to allFrames, the same as "All". Returns an empty list when no state
     * exists yet.
     */
    fun getListForTag(tag: String): List<AiGeneratedFrameData> {
        val state = _uiState.value ?: return emptyList()
        return when (tag) {
            "nineRatioSixteen" -> state.nineSixteenFrames
            "oneHtoOne" -> state.oneToOneFrames
            "sixteenRatioNine" -> state.sixteenNineFrames
            "All" -> state.allFrames
            else -> state.allFrames
        }
    }

    /**
     * Like processFrames, but works on a single list with no grouping. It shares processingJob, so
     * it cancels an AI run in progress, and an AI run cancels it.
     */
    fun processSeeAllFrames(context: Context, rawFrames: List<Data>,userImage:String) {
        processingJob?.cancel() // Cancel any existing work
        _seeAllFrames.value = emptyList() // Clear old data
        _isLoadingMore.value = true

        processingJob = viewModelScope.launch(Dispatchers.Default) {
            val prettyImg = try { scaleDownBitmap(loadUserBitmap(context, userImage), 600) } catch (e: Exception) { e.printStackTrace(); null }

            // On a load failure the progress flag is cleared, and seeAllFrames stays empty.
            val user = prettyImg ?: run {
                withContext(Dispatchers.Main) { _isLoadingMore.value = false }
                return@launch
            }

            val userFaces = detectFaceFocus(user)
            val userDetail = FocusedBitmap(user, userFaces.first,userFaces.second)

            // STEP 2: Map the raw frames.
            val processedList = rawFrames.map { rawItem ->
                FrameUIModel(
                    data = rawItem,
                    userBitmap = userDetail.bitmap,
                    originalWidth = userDetail.bitmap.width,
                    originalHeight = userDetail.bitmap.height,
                    faceCenterX = userDetail.focusX,
                    faceCenterY = userDetail.focusY
                )
            }

            // STEP 3: Update UI
            if (isActive) {
                withContext(Dispatchers.Main) {
                    _seeAllFrames.value = processedList
                    _isLoadingMore.value = false
                }
            }
        }
    }

    // --- Face Detection (Cancellable) ---
    private suspend fun detectFaceFocus(bitmap: Bitmap): Pair<Float, Float> = suspendCancellableCoroutine { continuation ->
        val detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .build()
        )
        // Rotation 0 tells the detector the bitmap is already upright. The result is the centre of
        // the first detected face's box as a fraction of the width and height. Example: a box
        // centred at (150, 100) in a 600x400 image gives (0.25, 0.25).
        val image = InputImage.fromBitmap(bitmap, 0)
        detector.process(image)
            .addOnSuccessListener { faces ->
                if (faces.isNotEmpty()) {
                    val f = faces[0].boundingBox
                    val xRatio = f.exactCenterX() / bitmap.width
                    val yRatio = f.exactCenterY() / bitmap.height
                    continuation.resume(Pair(xRatio, yRatio))
                } else {
                    // No face found: use the image center
                    continuation.resume(Pair(0.5f,0.5f))
                }
            }
            .addOnFailureListener {
                // Detection errors give the image centre instead of being thrown to the caller.
                continuation.resume(Pair(0.5f,0.5f))
            }
            .addOnCompleteListener {
                // Runs after both success and failure. Each call creates its own detector, so each
                // call closes it here.
                detector.close()
            }
    }

}
