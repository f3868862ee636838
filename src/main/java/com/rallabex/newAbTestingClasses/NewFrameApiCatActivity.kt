/*
 * Shows a two-column staggered grid of frames taken from FrameDataHolder, in one of two modes
 * picked by HomePageActivity.isFrame: API frames through FrameAdapter, or generated frames through
 * AiGeneratedFrameAdapterWithUserImage followed by a LoaderAdapter inside a ConcatAdapter. If the
 * chosen list is null or empty, the screen shows a toast and finishes. In both modes a tap narrows
 * the shown list to frames whose coordinate count matches the tapped frame and maps them to
 * SingleFrameItem. It then writes the selection into PhotoFrameActivity's static fields and starts
 * NewFrameEditActivity.
 */
package com.rallabex.newAbTestingClasses

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.NortaNex.frames.dataModel.Data
import com.rallabex.AiGeneratedFrames.AiGeneratedFrameAdapterWithUserImage
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData
import com.rallabex.HomePageActivity
import com.rallabex.photoframe.PhotoFrameActivity
import com.rallabex.photoframe.databinding.NewActivityFrameApiCatBinding
import com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem

/**
 * Implements ClickOnData so the activity can be passed as the AI adapter's listener;
 * onAiFramesClickWithUser is that callback.
 */
class NewFrameApiCatActivity : AppCompatActivity(),AiGeneratedFrameAdapterWithUserImage.ClickOnData {

    private lateinit var binding: NewActivityFrameApiCatBinding
    /**
     * Set only by setDataOnRecyclerFrame; the FrameAdapter click lambda reads it, so a tap while
     * it is null does nothing.
     */
    private var exploreList: List<FrameUIModel>? = null
    private lateinit var frameAdapter: FrameAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = NewActivityFrameApiCatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The mode is read once, from a static flag, each time the activity is created.
        if (HomePageActivity.isFrame){
            setDataOnRecyclerFrame()
        }else{
            setDataOnAiRecyclerFrame()
        }

    }



    override fun onBackPressed() {
        super.onBackPressed()

    }
    /**
     * Null until setupAiRecyclerView runs, and only used in the generated-frame mode.
     */
    private var adapter : AiGeneratedFrameAdapterWithUserImage? = null
    private var aiExploreList: List<AiGeneratedFrameData>? = null
    private lateinit var loaderAdapter: LoaderAdapter
    private lateinit var concatAdapter :ConcatAdapter
    fun setUpRecyclerViewFrame(){
        frameAdapter = FrameAdapter(
            onItemClick = { clickedItem ->
                exploreList?.let {
                    callOnItemClick(clickedItem, it)
                }
            },this
        )
        // Submits the list that setDataOnRecyclerFrame already checked is non-empty.
        exploreList?.let { frameAdapter.submitList(it) }
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Lets the layout manager move items between the two columns to close gaps left by items
        // of different heights.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.picRecylerview.layoutManager = staggeredGridLayoutManager
        binding.picRecylerview.adapter = frameAdapter
    }
    fun setDataOnRecyclerFrame(){
        val frameData = FrameDataHolder.exploreList
        // A null or empty list ends the screen at once, so setUpRecyclerViewFrame only ever sees
        // data.
        if (frameData != null && frameData.isNotEmpty()) {
           exploreList = frameData
            setUpRecyclerViewFrame()

        } else {
            Toast.makeText(this, "Error loading image. Please try again.", Toast.LENGTH_LONG).show()
            finish()

        }

    }
    private fun setupAiRecyclerView() {
        // Missing user images become an empty list rather than stopping the setup.
        val userList = FrameDataHolder.userImagesList ?: emptyList()

        // Non-null here because setDataOnAiRecyclerFrame sets aiExploreList to a non-empty list
        // before calling this.
        adapter = aiExploreList?.let {
            AiGeneratedFrameAdapterWithUserImage(this,
                it, userList,this
            )
        }
        loaderAdapter = LoaderAdapter()
        // The loader item is placed after every generated frame, as the last cell of the grid.
        concatAdapter = ConcatAdapter(adapter, loaderAdapter)

        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.picRecylerview.layoutManager = staggeredGridLayoutManager
        binding.picRecylerview.adapter = concatAdapter
    }
    fun setDataOnAiRecyclerFrame(){
        val frameData = FrameDataHolder.aiExploreList
        if (frameData != null && frameData.isNotEmpty()) {
            aiExploreList = frameData
            setupAiRecyclerView()

        } else {
            Toast.makeText(this, "Error loading image. Please try again.", Toast.LENGTH_LONG).show()
            finish()
        }

    }
    fun callOnItemClick(selectedItem: FrameUIModel, dataList: List<FrameUIModel>) {
        // A tapped item without data is ignored, and items without data are also left out of the
        // mapped list.
        val data: Data = selectedItem.data ?: return
        val selectedGridType = getCoordinateCount(data.cordinateurl)

        // Keep only frames with the same number of coordinates as the selected one
        val mappedList = dataList.mapNotNull { it.data }
            .filter { getCoordinateCount(it.cordinateurl) == selectedGridType }
            .map {
                SingleFrameItem(
                    it.id,
                    it.thumburl,
                    it.backlayerurl,
                    it.frontlayerurl,
                    it.cordinateurl,
                    it.inapp
                )
            }

        setupAndLaunchEditActivity(
            data.frontlayerurl,
            data.thumburl,
            data.backlayerurl,
            data.cordinateurl,
            data.inapp,
            mappedList
        )

    }

    override fun onAiFramesClickWithUser(position: Int, singleData: AiGeneratedFrameData) {
        val selectedGridType = getCoordinateCount(singleData.coordinates)

        // Keep only frames with the same number of coordinates as the selected one
        val mappedList = (aiExploreList ?: emptyList())
            .filter { getCoordinateCount(it.coordinates) == selectedGridType }
            .map {
                SingleFrameItem(
                    it.id,
                    it.thumbnail,
                    it.backlayer,
                    it.frontlayer,
                    it.coordinates,
                     it.inapp
                )
            }

        setupAndLaunchEditActivity(
            singleData.frontlayer,
            singleData.thumbnail,
            singleData.backlayer,
            singleData.coordinates,
            singleData.inapp,
            mappedList
        )

    }

    // Number of comma-separated entries, 0 for a missing or blank value
    private fun getCoordinateCount(coordinates: String?): Int {
        // Examples: "a,b,c" gives 3, and "a,,b" also gives 3 because split keeps empty pieces;
        // null, "" and "  " give 0.
        return if (coordinates != null && !coordinates.isBlank()) coordinates.split(",").size else 0
    }

    private fun setupAndLaunchEditActivity(
        frontUrl: String?,
        thumbUrl: String?,
        backUrl: String?,
        coordsUrl: String?,
        inAppStatus: String?,
        mappedList: List<SingleFrameItem>
    ) {
        PhotoFrameActivity.IsBanner = false
        PhotoFrameActivity.ISdashboard = false
        PhotoFrameActivity.link = frontUrl
        PhotoFrameActivity.linkthumb = thumbUrl
        PhotoFrameActivity.linkback = backUrl
        PhotoFrameActivity.coordinates = coordsUrl
        PhotoFrameActivity.inapp = inAppStatus

        // Clears the old list before a new ArrayList copied from mappedList replaces it.
        PhotoFrameActivity.frameImagedetailListCopy?.clear()
        PhotoFrameActivity.frameImagedetailListCopy = ArrayList(mappedList)
        // Both indexes are reset to 0 for each launch.
        PhotoFrameActivity.id = 0
        PhotoFrameActivity.id_thumb = 0

        val intent = Intent(this, NewFrameEditActivity::class.java).apply {
            // With CLEAR_TOP, if NewFrameEditActivity is already in the task, the activities above
            // it are closed and it receives this intent.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)

    }

}
