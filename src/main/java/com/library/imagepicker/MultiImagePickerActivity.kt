/*
 * Reads the launch limits, checks the host with SDKValidator and asks for the read permission if
 * it is missing. It then loads MediaStore ids off the main thread into pictures. Taps from the
 * grid and from the system picker both go through onPictureTapped, which toggles the selection,
 * enforces the maximum and refreshes the screen. done enforces the minimum and returns a copy of
 * the selection.
 */
package com.library.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallabex.photoframe.R
import com.rallabex.photoframe.databinding.ActivityMultiImagePickerBinding
import com.rallabex.photoframe.databinding.MultiGalleryListitemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gallery picker of the SDK. Started for result with KEY_LIMIT_MAX_IMAGE / KEY_LIMIT_MIN_IMAGE
 * (ints) and KEY_ENABLE_IMPORT (boolean), it lists the device's pictures from MediaStore, newest
 * first, and returns the chosen ones as content Uri strings in KEY_DATA_RESULT (RESULT_OK).
 * With a maximum of one, the first tap returns at once; otherwise Done returns the selection once
 * it holds at least the minimum. With import enabled, the first tile opens the system picker and
 * the picture chosen there counts as a tap. The host app must pass SDKValidator, or the screen
 * shows the refusal and closes with RESULT_CANCELED.
 */
class MultiImagePickerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMultiImagePickerBinding
    private var limitMax = DEFAULT_MAX
    private var limitMin = 1
    private var enableImport = false
    /**
     * Holds content Uri strings; adapter positions index this list after the optional import tile.
     */
    private val pictures = ArrayList<String>()
    private val selected = ArrayList<String>()
    private val adapter = PictureAdapter()

    /**
     * Registered as a property initialiser because a result launcher must be registered before the
     * activity starts.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val picked = uri.toString()
            // An imported picture already in the grid is not added again; a new one goes to the
            // front, just after the import tile.
            if (!pictures.contains(picked)) {
                pictures.add(0, picked)
                adapter.notifyDataSetChanged()
            }
            onPictureTapped(picked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiImagePickerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The check runs before any extra is read or permission asked, so a refused host never
        // sees the gallery.
        try {
            SDKValidator.validate(this)
        } catch (e: UnauthorizedAppException) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // Extras of max 0 and min 5 become max 1 and min 1; max 3 and min 5 become min 3, so the
        // minimum can always be reached.
        limitMax = intent.getIntExtra(KEY_LIMIT_MAX_IMAGE, DEFAULT_MAX).coerceAtLeast(1)
        limitMin = intent.getIntExtra(KEY_LIMIT_MIN_IMAGE, 1).coerceIn(1, limitMax)
        enableImport = intent.getBooleanExtra(KEY_ENABLE_IMPORT, false)

        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = adapter
        binding.ivBack.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.tvDone.setOnClickListener { done() }
        updateToolbar()

        // Until the permission is granted, the grid shows only the import tile, if it is enabled.
        if (hasReadPermission()) {
            loadPictures()
        } else {
            requestPermissions(arrayOf(readPermission()), PERMISSION_REQUEST)
        }
    }

    /**
     * From Android 13 (API 33), reading images needs READ_MEDIA_IMAGES; older versions need
     * READ_EXTERNAL_STORAGE.
     */
    private fun readPermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun hasReadPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, readPermission()) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST) return
        // Only one permission is requested, so only the first result is checked. A denial, or an
        // empty result from an interrupted request, closes the picker as cancelled.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPictures()
        } else {
            Toast.makeText(this, "Permission Required to Fetch Gallery.", Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun loadPictures() {
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The query runs on the IO dispatcher, while the list and adapter are touched only
            // back on the main thread. lifecycleScope drops the work if the activity is destroyed
            // first.
            val found = withContext(Dispatchers.IO) { queryPictures() }
            pictures.clear()
            pictures.addAll(found)
            adapter.notifyDataSetChanged()
            binding.progressBar.visibility = View.GONE
            // With import enabled, an empty gallery is not reported, because the import tile still
            // offers pictures.
            if (found.isEmpty() && !enableImport) {
                Toast.makeText(this@MultiImagePickerActivity, "No Images Found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun queryPictures(): List<String> {
        val result = ArrayList<String>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only the id column is fetched, and each id is appended to the collection Uri. A null
        // cursor leaves the result empty.
        contentResolver.query(
            collection,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                result.add(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)).toString())
            }
        }
        return result
    }

    private fun onPictureTapped(picture: String) {
        // remove returns true only when the picture was already selected, so a second tap
        // deselects it and never counts against the limit.
        if (selected.remove(picture)) {
            adapter.notifyDataSetChanged()
            updateToolbar()
            return
        }
        // At the limit new picks are refused, but deselecting still works because that case
        // returned above.
        if (selected.size >= limitMax) {
            Toast.makeText(this, "You can select up to $limitMax images", Toast.LENGTH_SHORT).show()
            return
        }
        selected.add(picture)
        adapter.notifyDataSetChanged()
        updateToolbar()
        // With a maximum of one there is no Done button, so the single pick returns at once;
        // limitMin is then 1, so done succeeds.
        if (limitMax == 1) done()
    }

    private fun done() {
        if (selected.size < limitMin) {
            Toast.makeText(this, "Please select at least $limitMin images", Toast.LENGTH_SHORT).show()
            return
        }
        // A copy is sent so the result does not share the live selected list.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(KEY_DATA_RESULT, ArrayList(selected)))
        finish()
    }

    private fun updateToolbar() {
        if (limitMax == 1) {
            binding.tvTitle.text = "GALLERY"
            binding.tvDone.visibility = View.GONE
        } else {
            binding.tvTitle.text = "${selected.size}/$limitMax ${getString(R.string.image_selected)}"
            // Done appears once anything is picked, but done still checks the minimum; with a
            // minimum of 3, two picks only get the toast.
            binding.tvDone.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private inner class PictureAdapter : RecyclerView.Adapter<PictureAdapter.Holder>() {
        /**
         * When import is enabled, position 0 is the import tile, so picture i sits at adapter
         * position i + 1.
         */
        private val importOffset get() = if (enableImport) 1 else 0

        inner class Holder(val item: MultiGalleryListitemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MultiGalleryListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = pictures.size + importOffset

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = holder.item
            if (position < importOffset) {
                item.importLayout.visibility = View.VISIBLE
                item.ivImg.visibility = View.GONE
                item.vSelected.visibility = View.GONE
                // Listeners and visibilities are set on every bind because a recycled holder can
                // switch between the import tile and a picture tile.
                item.container.setOnClickListener { importLauncher.launch("image/*") }
                return
            }
            val picture = pictures[position - importOffset]
            item.importLayout.visibility = View.GONE
            item.ivImg.visibility = View.VISIBLE
            Glide.with(item.ivImg).load(picture).centerCrop().into(item.ivImg)
            // The selection mark is worked out from selected on each bind, which is why taps call
            // notifyDataSetChanged.
            item.vSelected.visibility = if (selected.contains(picture)) View.VISIBLE else View.GONE
            item.container.setOnClickListener { onPictureTapped(picture) }
        }
    }

    companion object {
        const val KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE"
        const val KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE"
        const val KEY_ENABLE_IMPORT = "KEY_ENABLE_IMPORT"
        const val KEY_DATA_RESULT = "KEY_DATA_RESULT"
        private const val DEFAULT_MAX = 30
        private const val PERMISSION_REQUEST = 1100
    }
}
