/*
 * Loads frames for the first image in Collage_MainActivity.ImageList through FramesViewModel. Once
 * a non-empty list of category names arrives, it stops the loader, builds a category pager and one
 * chip per category, and keeps the chip and page selection in sync in both directions. Clicking a
 * frame copies that frame's URLs and flags into PhotoFrameActivity's static fields. It also stores
 * the frames from the clicked list that have the same coordinate count, then opens
 * NewFrameEditActivity. Going back clears FrameDataHolder when the activity is finishing and
 * empties the shared copy list.
 */
package com.rallabex.newAbTestingClasses

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.chip.Chip
import com.rallabex.photoframe.PhotoFrameActivity
import com.rallabex.photoframe.R
import com.rallabex.photoframe.collageView.Collage_MainActivity
import com.rallabex.photoframe.databinding.FramesTestingActivityLayoutBinding
import com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem

class FramesTestingActivity : AppCompatActivity() {

    lateinit var binding: FramesTestingActivityLayoutBinding
    var singleUserImage : String? = null
    var hyperspaceJumpAnimation: Animation? = null


    private lateinit var viewModel: FramesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FramesTestingActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loader keeps spinning until the first non-empty category list stops it inside the
        // observer.
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely)
        binding.loader.startAnimation(hyperspaceJumpAnimation)

        viewModel = ViewModelProvider(this).get(FramesViewModel::class.java)
        // With no image this becomes an empty string, so the let block further down still calls
        // loadFrames.
        singleUserImage = Collage_MainActivity.ImageList.firstOrNull() ?: ""

        // An empty list changes nothing, so the loader keeps spinning. Each non-empty emission
        // rebuilds the adapter and the chips.
        viewModel.categoryNames.observe(this) { categoryNames ->
            if (categoryNames.isNotEmpty()) {
                binding.loader.clearAnimation()
                binding.loader.visibility = View.GONE
                val pagerAdapter = CategoryPagerAdapter(
                    this,
                    categoryNames,
                    viewModel
                ) { clickedFrame, currentCategoryList ->
                    callOnItemClick(clickedFrame, currentCategoryList)
                }
                binding.viewPager.adapter = pagerAdapter
                // Removing the old chips keeps a repeated emission from adding a second set.
                binding.categoryChipGroup.removeAllViews()

                // Chips are added in the order of categoryNames, so a chip's child index equals
                // its pager page index. Both listeners below rely on this.
                for (categoryName in categoryNames) {
                    val chip = layoutInflater.inflate(
                        R.layout.custom_layout_chip,
                        binding.categoryChipGroup,
                        false
                    ) as Chip
                    // A generated id lets the checked-state listener find the chip again from
                    // checkedIds with findViewById.
                    chip.id = View.generateViewId()
                    chip.text = categoryName
                    binding.categoryChipGroup.addView(chip)
                }
                binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val chipToCheck = binding.categoryChipGroup.getChildAt(position) as? Chip
                        // This guard, together with the currentItem check in the chip listener,
                        // stops the two listeners from setting each other again after the first
                        // sync.
                        if (chipToCheck != null && !chipToCheck.isChecked) {
                            chipToCheck.isChecked = true
                        }
                    }
                })

                binding.categoryChipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
                    if (checkedIds.isNotEmpty()) {
                        // Only the first checked id is used.
                        val checkedChip = group.findViewById<View>(checkedIds.first()) as? Chip

                        if (checkedChip != null) {

                            // Centres the chip. For example, a chip at left 300 with width 100 has
                            // its centre at 350, and in a 400-wide scroll view the scroll target
                            // is 350 - 200 = 150.
                            val chipLeft = checkedChip.left + (checkedChip.width / 2)
                            val scrollViewWidth = binding.categoryHorizontalView.width
                            val scrollTo = chipLeft - (scrollViewWidth / 2)
                            binding.categoryHorizontalView.smoothScrollTo(scrollTo, 0)

                            val index = group.indexOfChild(checkedChip)
                            if (binding.viewPager.currentItem != index) {
                                binding.viewPager.currentItem = index
                            }
                        }
                    }
                }

                // Checking the first chip fires the listener above, which selects page 0 and
                // scrolls the chip row.
                if (binding.categoryChipGroup.childCount > 0) {
                    (binding.categoryChipGroup.getChildAt(0) as Chip).isChecked = true
                }
            }
        }


        singleUserImage?.let {
            viewModel.loadFrames(this, it)
        }


        binding.ivBackFrameList.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The shared frame data is dropped only when the activity is really finishing.
        if (isFinishing) FrameDataHolder.clearData()
        if (PhotoFrameActivity.frameImagedetailListCopy != null && PhotoFrameActivity.frameImagedetailListCopy.isNotEmpty()){
            PhotoFrameActivity.frameImagedetailListCopy.clear()
        }

    }

    fun callOnItemClick(selectedItem: FrameUIModel, dataList: List<FrameUIModel>) {
        // The Explore category is stored no matter which category the clicked frame came from.
        FrameDataHolder.exploreList = viewModel.getFramesForCategory("Explore")
        PhotoFrameActivity.IsBanner = false
        PhotoFrameActivity.ISdashboard = false
        val data = selectedItem.data
        PhotoFrameActivity.link = data?.frontlayerurl
        PhotoFrameActivity.linkthumb = data?.thumburl
        PhotoFrameActivity.linkback = data?.backlayerurl
        PhotoFrameActivity.coordinates = data?.cordinateurl
        PhotoFrameActivity.inapp = data?.inapp

        // This counts comma-separated parts, not commas; "10,20,30,40" gives 4. When the clicked
        // frame has no data or no coordinates, the count is null and no item passes the filter
        // below.
        val commaCountInClickedItem = data?.cordinateurl?.split(",")?.size

        // Keep only frames with as many coordinates as the clicked one
        PhotoFrameActivity.frameImagedetailListCopy?.clear()

        // Items without data are skipped. Items with null or blank coordinates are dropped, and
        // the remaining ones are copied into SingleFrameItem in list order.
        val filterListNew = ArrayList<SingleFrameItem>().apply {
            addAll(
                dataList
                    .mapNotNull { it.data }
                    .filter { item ->
                        val cord = item.cordinateurl
                        !cord.isNullOrBlank() && cord.split(",").size == commaCountInClickedItem
                    }.map { item ->
                        SingleFrameItem(
                            item.id,
                            item.thumburl,
                            item.backlayerurl,
                            item.frontlayerurl,
                            item.cordinateurl,
                            item.inapp
                        )
                    }
            )
        }

        // Assigns a new list object rather than refilling the cleared one.
        PhotoFrameActivity.frameImagedetailListCopy = filterListNew
        // Both indices are reset to 0 before the editor starts.
        PhotoFrameActivity.id = 0
        PhotoFrameActivity.id_thumb = 0
        startActivity(Intent(this, NewFrameEditActivity::class.java))


    }

}
