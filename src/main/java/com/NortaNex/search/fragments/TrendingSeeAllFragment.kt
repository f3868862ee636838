/*
 * Shows one trending category as a two-column grid, built from a title and a serialized list
 * passed in the fragment arguments. Tapping an item opens an image picker along one of two paths.
 * Items with no front layer start the "replace" flow, which hands every item to ImageCompression
 * as backgrounds. Other items fill AMagazineActivity's static fields and start the "magazine"
 * flow. tagValue records which flow opened the picker and survives recreation through the saved
 * state, because the picker result arrives in the shared launcher callback, which passes it to
 * ImageCompression.init.
 */
package com.NortaNex.search.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.NortaNex.PremiumUserUtil
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel
import com.NortaNex.search.adapters.TrendingSeeAllAdapter
import com.bumptech.glide.Glide
import com.library.imagepicker.MultiImagePickerActivity
import com.smart.room.R
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity
import com.rallabex.photoframe.Amagzine_module.parser.Amagzine_data
import com.rallabex.photoframe.GridSpacingItemDecoration
import com.rallabex.photoframe.databinding.NewSeeAllCategoryCiewBinding
import com.rallabex.photoframe.newNetworkFiles.ImageCompression

class TrendingSeeAllFragment : Fragment() {
    private lateinit var adapter: TrendingSeeAllAdapter


    private var currentDataList: List<TrendingRetrofitDataModel.Data> = listOf()
    private var tagValue: String? = null

    /**
     * The binding is valid only between onCreateView and onDestroyView. Reading it outside that
     * window throws, because _binding is null.
     */
    private val binding: NewSeeAllCategoryCiewBinding
        get() {
            return _binding!!
        }

    private var _binding: NewSeeAllCategoryCiewBinding? = null

    /**
     * The launcher is registered as a property initializer, since AndroidX requires registration
     * before the fragment reaches STARTED. A cancelled picker does nothing, because only RESULT_OK
     * is handled.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val imageUris = data?.getStringArrayListExtra("KEY_DATA_RESULT")
            // A null extra and an empty list are handled alike and only show the toast.
            if (imageUris != null && !imageUris.isEmpty()) {
                // tagValue decides what ImageCompression does with the picks. It is kept in the
                // saved instance state across recreation; if it is null here, it falls back to
                // "replace".
                ImageCompression.init(requireActivity(),
                    tagValue ?: "replace", imageUris.size,1,imageUris
                )
            } else {
                Toast.makeText(requireContext(), "No Image Selected!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tagValue is null on first creation and restored after recreation, so a picker result
        // that arrives after a restart still reaches the right flow.
        tagValue = savedInstanceState?.getString("tagValue")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tagValue", tagValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewSeeAllCategoryCiewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.isVisible=false
            // A missing "catName" argument gives an empty title.
            binding.title.text=arguments?.getString("catName")?:""

        // extractData has to run before setupRecyclerView, because submitList hands over whatever
        // currentDataList holds at that moment.
        extractData()
        setupRecyclerView()
    }

    private fun extractData() {
        val serializable = arguments?.getSerializable("catList")
        // The safe cast turns a missing argument or a value of any other type into an empty grid
        // instead of a crash.
        val data=(serializable as? TrendingRetrofitDataModel.TrendingCategoryWiseDataModel)?.Data
        currentDataList = data ?: listOf()
    }
    private fun setupRecyclerView() {
        val glide = Glide.with(this)

        // Premium status is read once, here, and passed to the adapter, which fixes the crown
        // badges for the life of this view.
        val isPremium = PremiumUserUtil.getStatus(requireContext())
        adapter = TrendingSeeAllAdapter(glide,isPremium){data->
            onFrameSelected(data)

        }
        val recyclerView=binding.seeAllRemoveBackgroundRecyclerView
        val spacingPx = resources.getDimensionPixelSize(R.dimen.size4)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // The span count of 2 matches the GridLayoutManager columns above.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(2, spacingPx, true))
        recyclerView.adapter = adapter
        adapter.submitList(currentDataList)
    }

    private fun onFrameSelected(selected: TrendingRetrofitDataModel.Data) {
        // No front layer: pick a photo to place on the background instead of opening the magazine
        if (selected.mainFront.trim().isEmpty()) {
            tagValue = "replace"
            val backgroundsList: java.util.ArrayList<BackgroundsDataModel.Data> = java.util.ArrayList()

            // The whole category is converted, not just the tapped item, and handed to
            // ImageCompression before the picker opens.
            for (gridMenuList: TrendingRetrofitDataModel.Data in currentDataList) {
                val data: BackgroundsDataModel.Data = BackgroundsDataModel.Data()
                data.id = gridMenuList.id
                data.thumburl = gridMenuList.thumbFront
                data.frontlayerurl = gridMenuList.mainFront
                data.mainurl = gridMenuList.MainBack
                data.inapp = gridMenuList.inApp
                backgroundsList.add(data)
            }
            val intent = Intent(requireActivity(), MultiImagePickerActivity::class.java)
            // A minimum and maximum of 1 mean exactly one photo must be chosen.
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1)
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            intent.putExtra("KEY_ENABLE_IMPORT", true)
            ImageCompression.setCatList(backgroundsList)

            imagePickerLauncher.launch(intent)
        } else {
            goToMagazine(selected)
        }
    }

    private fun goToMagazine(selected: TrendingRetrofitDataModel.Data) {
        AMagazineActivity.backlink =selected.MainBack
        AMagazineActivity.frontlink =selected.mainFront
        AMagazineActivity.inapp =selected.inApp
        AMagazineActivity.thumblink =selected.thumbFront

        // Selected item goes first in the magazine list
        val newList = currentDataList.toMutableList()
        // remove drops the first element equal to selected. For example, [A, B, C] with B tapped
        // becomes [B, A, C].
        newList.remove(selected)
        newList.add(0, selected)

        val dataList: MutableList<Amagzine_data> = mutableListOf()
        for (item in newList) {
            val amagazineData = Amagzine_data(
                item.id,
                item.MainBack,
                item.mainFront,
                item.thumbFront,
                item.inApp
            )
            dataList.add(amagazineData)
        }
        // The list reaches AMagazineActivity through a static field, not through the intent.
        AMagazineActivity.arrayList =
            ArrayList(dataList)
        // Exactly one photo is picked, tagged "magazine" so the result callback routes it to that
        // flow.
        GalleryCheck(1, "magazine")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the old view hierarchy after it is
        // destroyed.
        _binding = null
    }


    /**
     * value is used as both the minimum and maximum photo count, and import is enabled only when
     * it is 1. tagValue is set before the launch so the result callback can read it.
     */
    fun GalleryCheck(value: Int,dest:String) {
        this.tagValue = dest
        val intent = Intent(requireActivity(), MultiImagePickerActivity::class.java)
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", value)
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", value)
        intent.putExtra(
            "KEY_ENABLE_IMPORT",
            if (value == 1) true else false
        )
        imagePickerLauncher.launch(intent)
    }
}
