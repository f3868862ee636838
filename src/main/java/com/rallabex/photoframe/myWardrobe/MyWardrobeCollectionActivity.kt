/*
 * Shows the user's stored wardrobe originals and saved result images from two Room-backed
 * repositories, and lets the user open, share, or delete them. Both repositories are read as
 * flows: observeWardrobeImages and observeSavedWorkBySource push every emission into two
 * horizontal adapters. Tapping a collection group calls onCollectionClicked, which fills a
 * three-column grid and remembers that list in shownCategoryList. Deletions run on the IO
 * dispatcher, removing database rows first and then files, then return to the main thread to
 * refresh visibility and close the screen once both tables are empty. onCreate must build the
 * adapters before the observers and buttons use them.
 */
package com.rallabex.photoframe.myWardrobe

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.rallabex.HomePageActivity
import com.rallabex.photoframe.AdController.DynamicAd
import com.rallabex.photoframe.AdController.MainAdsController
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RoomDB.OriginalImageWardrobeRepository
import com.rallabex.photoframe.RoomDB.SavedResultImageEntity
import com.rallabex.photoframe.RoomDB.SavedResultRepository
import com.rallabex.photoframe.databinding.MyWardrobeCollectionActivityLayoutBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

/**
 * Implements DynamicAd.DismissAd so the ad helper can call back into onAdDismissed. That callback
 * has an empty body here, so an ad closing leaves this screen's state unchanged.
 */
class MyWardrobeCollectionActivity : AppCompatActivity(), DynamicAd.DismissAd {

    /**
     * These lateinit fields are assigned in onCreate and the setup methods it calls. Touching any
     * of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MyWardrobeCollectionActivityLayoutBinding
    lateinit var originalPhotoAdapter: OriginalPhotoAdapter
    lateinit var collectionAdapter: CollectionAdapter
    lateinit var wardrobeCollectionAdapter: WardrobeCollectionAdapter

    private var mainAdsController: MainAdsController? = null
    /**
     * Holds the group currently shown in the grid. deleteItem filters it to redraw the grid
     * without querying the repository again.
     */
    private var shownCategoryList: List<SavedResultImageEntity> = emptyList()
    /**
     * Stores the billing flag. When global_billing_lock_bool is true, every ad path on this screen
     * is skipped.
     */
    private lateinit var global_billing_lock_bool_pref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyWardrobeCollectionActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        global_billing_lock_bool_pref =
            getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)

        mainAdsController = MainAdsController.getInstance(this)

        // The flag defaults to false when missing, so the DynamicAd instance is created unless the
        // flag was explicitly stored as true.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this)
        }

        binding.backButton.setOnClickListener { finish() }

        // The three setup calls create the adapters, so they must run before the two observe calls
        // and setupSelectionButtons, which all dereference the adapters.
        setupOriginalRecyclerView()
        setupCollectionsRecyclerView()
        setupshowCollectionRecyclerView()
        observeWardrobeImages()
        observeSavedWorkBySource()
        setupHideShowToggle()
        setupSelectionButtons()
    }

    override fun onAdDismissed() {
    }

    /**
     * Falls straight back to onAdDismissed when the controller has no variants or the billing flag
     * is set. Otherwise it asks DynamicAd to decide, for the given button name, whether to show an
     * ad.
     */
    private fun checkForDynamicAd(nameOfButton: String) {
        val adSource = mainAdsController?.variantList
        if (adSource.isNullOrEmpty()) {
            onAdDismissed()
            return
        }

        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed()
        } else {
            val dynamicAd = DynamicAd.getInstance(this, this)
            dynamicAd.checkAndShowAd(nameOfButton)
        }
    }

    /**
     * Back closes the activity directly instead of going through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This is a one-shot signal shared through HomePageActivity. It is reset after use so
        // returning to this screen later does not repeat the callback.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed()
            HomePageActivity.fromPersonalizedAd = false
        }
    }

    // =============================================
    // SELECTION MODE
    // =============================================

    private fun setupSelectionButtons() {
        // Starts with only the Select button visible. Cancel, Select all, Delete and the hint stay
        // hidden until selection mode is entered.
        showNormalMode()

        binding.selectButton.setOnClickListener {
            enterSelectionMode()
        }

        binding.cancelButton.setOnClickListener {
            exitSelectionMode()
        }

        // Select all reaches only the two horizontal adapters. Items in the category grid are
        // never part of a bulk selection.
        binding.selectAllButton.setOnClickListener {
            originalPhotoAdapter.selectAll()
            collectionAdapter.selectAll()
        }

        binding.deleteButton.setOnClickListener {
            val selectedOriginals = originalPhotoAdapter.getSelectedEntities()
            val selectedCollections = collectionAdapter.getSelectedEntities()
            // Delete needs at least one item from either row. Only when both selections are empty
            // is a toast shown and the dialog skipped.
            if (selectedOriginals.isEmpty() && selectedCollections.isEmpty()) {
                android.widget.Toast.makeText(
                    this,
                    "Please select items first",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            showDeleteConfirmDialog(selectedOriginals, selectedCollections)
        }
    }

    private fun enterSelectionMode() {
        binding.selectButton.visibility = View.GONE
        binding.cancelButton.visibility = View.VISIBLE
        binding.selectAllButton.visibility = View.VISIBLE
        binding.deleteButton.visibility = View.VISIBLE
        binding.selectionHintText.visibility = View.VISIBLE
        originalPhotoAdapter.enterSelectionMode()
        collectionAdapter.enterSelectionMode()
    }

    /**
     * After both adapters leave selection mode, updateCollectionViewsVisibility re-reads the saved
     * results so the collections section disappears if the delete emptied it.
     */
    fun exitSelectionMode() {
        showNormalMode()
        originalPhotoAdapter.exitSelectionMode()
        collectionAdapter.exitSelectionMode()
        updateCollectionViewsVisibility()
    }

    private fun showNormalMode() {
        binding.selectButton.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.GONE
        binding.selectAllButton.visibility = View.GONE
        binding.deleteButton.visibility = View.GONE
        binding.selectionHintText.visibility = View.GONE
    }

    /**
     * Nothing is removed until the confirm button is pressed. The dialog is dismissed before
     * deleteSelected starts its background work.
     */
    private fun showDeleteConfirmDialog(
        originals: List<com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity>,
        collections: List<SavedResultImageEntity>
    ) {
        val dialogView = layoutInflater.inflate(R.layout.wardrobe_dialog_confirm_delete, null)

        val dialogMessage = dialogView.findViewById<TextView>(R.id.dialogMessage)
        dialogMessage.text = "Are you sure\nyou want to Delete?"

        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        // The transparent window background lets the layout's own shape show. A dim of 0.8 darkens
        // most of the screen behind it.
        dialog.window?.apply {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            setDimAmount(0.8f)
        }

        dialogView.findViewById<android.widget.LinearLayout>(R.id.btnCancelDialog)
            .setOnClickListener { dialog.dismiss() }

        dialogView.findViewById<android.widget.LinearLayout>(R.id.btnConfirmDelete)
            .setOnClickListener {
                dialog.dismiss()
                deleteSelected(originals, collections)
            }

        dialog.show()
            // Sized after show() so the dialog's own layout pass does not replace this width. For
            // example, a 1080 px wide screen gives 972 px, with the height wrapping the content.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            dialog.window?.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun deleteSelected(
        originals: List<com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity>,
        collections: List<SavedResultImageEntity>
    ) {
        // Runs on IO inside lifecycleScope, so the work is cancelled if the activity is destroyed
        // part way through.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val originalRepo = OriginalImageWardrobeRepository(this@MyWardrobeCollectionActivity)
                val savedRepo = SavedResultRepository(this@MyWardrobeCollectionActivity)

                // For each original, the row is deleted by id, then up to three files. Empty paths
                // are skipped, missing files are ignored, and the result of File.delete is not
                // checked.
                for (entity in originals) {
                    originalRepo.deleteById(entity.id)
                    for (filePath in listOf(entity.originalImageUri, entity.thumbnailPath, entity.removedBgImageUri)) {
                        if (filePath.isNotEmpty()) {
                            val file = File(filePath)
                            if (file.exists()) file.delete()
                        }
                    }
                }

                // The saved image path is non-null and always attempted. The original and mask
                // paths are nullable and only deleted when present and non-empty.
                for (entity in collections) {
                    savedRepo.deleteById(entity.id)
                    File(entity.savedImagePath).also { if (it.exists()) it.delete() }

                    entity.originalImagePath?.let { path ->
                        if (path.isNotEmpty()) {
                            File(path).also { if (it.exists()) it.delete() }
                        }
                    }
                    // ── Delete maskImagePath ──
                    entity.maskImagePath?.let { path ->
                        if (path.isNotEmpty()) {
                            File(path).also { if (it.exists()) it.delete() }
                        }
                    }
                }

                // UI changes must happen on the main thread. The empty check here may finish the
                // activity once nothing is left.
                withContext(Dispatchers.Main) {
                    exitSelectionMode()
                    checkAndFinishIfEmpty()
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    android.widget.Toast.makeText(
                        this@MyWardrobeCollectionActivity,
                        "Failed to delete: ${e.message}",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Takes only the first emission of each repository flow as a snapshot. When both lists are
     * empty, it wipes the app's internal files directory and closes the screen.
     */
    fun checkAndFinishIfEmpty() {
        lifecycleScope.launch(Dispatchers.IO) {
            val originalRepo = OriginalImageWardrobeRepository(this@MyWardrobeCollectionActivity)
            val savedRepo = SavedResultRepository(this@MyWardrobeCollectionActivity)

            val originals = originalRepo.getAllImages().firstOrNull() ?: emptyList()
            val savedResults = savedRepo.getAll().firstOrNull() ?: emptyList()

            if (originals.isEmpty() && savedResults.isEmpty()) {
                clearFilesDir(this@MyWardrobeCollectionActivity)
                withContext(Dispatchers.Main) { finish() }
            }
        }
    }

    /**
     * Recursively deletes every file and subdirectory directly under filesDir. Failures are only
     * printed and never reach the caller.
     */
    private fun clearFilesDir(context: Context) {
        try {
            context.filesDir?.listFiles()?.forEach { it.deleteRecursively() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * lifecycleScope.launch defaults to the main dispatcher, so the views can be touched directly.
     * An empty result hides the whole collections section and the hint. A non-empty result
     * re-shows only the title, the row and the divider, leaving the grid's state as it was.
     */
    fun updateCollectionViewsVisibility() {
        lifecycleScope.launch {
            val savedRepo = SavedResultRepository(this@MyWardrobeCollectionActivity)
            val savedResults = savedRepo.getAll().firstOrNull() ?: emptyList()

            if (savedResults.isEmpty()) {
                binding.collectionsTitle.visibility = View.GONE
                binding.collectionsRecyclerView.visibility = View.GONE
                binding.divider2.visibility = View.GONE
                binding.allCollectionCategoryLayout.visibility = View.GONE
                binding.showCollectionRecyclerView.visibility = View.GONE
                binding.selectionHintText.visibility = View.GONE
            } else {
                binding.collectionsTitle.visibility = View.VISIBLE
                binding.collectionsRecyclerView.visibility = View.VISIBLE
                binding.divider2.visibility = View.VISIBLE
            }
        }
    }

    // =============================================
    // RECYCLERVIEW SETUP
    // =============================================

    private fun setupOriginalRecyclerView() {
        // Both callbacks open the same dialog. The vertical one passes isMenuClick false and the
        // horizontal one passes true, which decides which action card is shown.
        originalPhotoAdapter = OriginalPhotoAdapter(
            onMenuVertical = { view, entity -> showOriginalMenuDialog(view, entity, false) },
            onMenuHorizontal = { view, entity -> showOriginalMenuDialog(view, entity, true) }
        )

        binding.originalRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.originalRecyclerView.adapter = originalPhotoAdapter
    }

    private fun observeWardrobeImages() {
        val repo = OriginalImageWardrobeRepository(this)
        lifecycleScope.launch {
            // collectLatest replaces the adapter's items on each emission. The second argument is
            // always an empty list here.
            repo.getAllImages().collectLatest { list ->
                originalPhotoAdapter.updateItems(list, emptyList())
            }
        }
    }

    private fun showOriginalMenuDialog(
        anchor: View,
        entity: com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity,
        isMenuClick: Boolean
    ) {
        // Menus are suppressed while selecting, so taps in selection mode only toggle selection in
        // the adapter.
        if (originalPhotoAdapter.isSelectionMode) return

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.wardrobe_original_dialog_menu_options)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.4f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        val actionCard = dialog.findViewById<CardView>(R.id.actionCard)
        val reUseCard = dialog.findViewById<CardView>(R.id.reUseCard)
        val root = dialog.findViewById<View>(R.id.rootDialogLayout)
        val previewImageView = dialog.findViewById<ImageView>(R.id.dialogSelectedImage)

        // Tapping the full-screen root dismisses the dialog. The empty listener makes the preview
        // image consume its own clicks so they do not reach the root and close the dialog.
        root.setOnClickListener { dialog.dismiss() }
        previewImageView.setOnClickListener { }

        // isMenuClick true shows actionCard only; false shows reUseCard only.
        actionCard.visibility = if (isMenuClick) View.VISIBLE else View.GONE
        reUseCard.visibility = if (!isMenuClick) View.VISIBLE else View.GONE

        // The anchor's screen position is captured once, before the dialog is shown.
        val anchorPos = IntArray(2)
        anchor.getLocationOnScreen(anchorPos)

        Glide.with(this)
            .load(java.io.File(entity.originalImageUri))
            .placeholder(R.drawable.svdb_img)
            .into(previewImageView)

        dialog.show()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // START|TOP makes x and y offsets from the screen's top-left. The dialog's right edge
        // lines up with the anchor's right edge, and its top sits 44 dp above the anchor's bottom.
        // The decor view may still be 0 right after show(), hence the 220x500 dp fallback.
        dialog.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.START or Gravity.TOP
            val decorView = window.decorView
            val dialogWidth  = if (decorView.width  > 0) decorView.width  else dpToPx(220)
            val dialogHeight = if (decorView.height > 0) decorView.height else dpToPx(500)
            var x = anchorPos[0] + anchor.width - dialogWidth
            var y = anchorPos[1] + anchor.height - dpToPx(44)
            if (x < 0) x = 0
            val screenHeight = resources.displayMetrics.heightPixels
            // Flips the dialog above the anchor when it would run off the bottom. For example, at
            // density 3 with an anchor at (600,1800) sized 300x300, a 660x1500 px fallback and a
            // 2400 px screen: x=240 and y=1968, which overflows, so y=1800-1500-12=288.
            if (y + dialogHeight > screenHeight) {
                y = anchorPos[1] - dialogHeight - dpToPx(4)
                if (y < 0) y = 0
            }
            params.x = x
            params.y = y
            window.attributes = params
        }
    }

    private fun setupCollectionsRecyclerView() {
        // The first callback argument is ignored. The clicked group's list goes to
        // onCollectionClicked, which fills the grid.
        collectionAdapter = CollectionAdapter { _, list ->
            onCollectionClicked(list)
        }
        binding.collectionsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.collectionsRecyclerView.adapter = collectionAdapter
    }

    private fun setupshowCollectionRecyclerView() {
        wardrobeCollectionAdapter = WardrobeCollectionAdapter(emptyList()) { anchorView, entity, _ ->
            showOptionsDialog(anchorView, entity)
        }
        // The category grid uses three columns, filled later by onCollectionClicked through
        // updateData.
        binding.showCollectionRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.showCollectionRecyclerView.adapter = wardrobeCollectionAdapter
    }

    /**
     * Starts with the grid and its header hidden. Hiding also hides the header itself, so
     * reopening always goes through onCollectionClicked.
     */
    private fun setupHideShowToggle() {
        binding.allCollectionCategoryLayout.visibility = View.GONE
        binding.showCollectionRecyclerView.visibility = View.GONE
        binding.selectButton.visibility = View.VISIBLE

        binding.allCollectionCategoryLayout.setOnClickListener {
            if (binding.showCollectionRecyclerView.visibility == View.VISIBLE) {
                binding.showCollectionRecyclerView.visibility = View.GONE
                binding.allCollectionCategoryLayout.visibility = View.GONE
                binding.selectButton.visibility = View.VISIBLE
                binding.hideText.text = "Show"
                binding.expandIcon.rotation = 180f
                // Collapsing the grid also clears any selection held in the collections row.
                collectionAdapter.clearSelection()
            } else {
                binding.showCollectionRecyclerView.visibility = View.VISIBLE
                binding.selectButton.visibility = View.GONE
                binding.hideText.text = "Hide"
                binding.expandIcon.rotation = 0f
            }
        }
    }

    /**
     * Opens a small options popup centred over the tapped grid cell, offering share and delete for
     * one saved result.
     */
    private fun showOptionsDialog(view: View, entity: SavedResultImageEntity) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_item_options)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.4f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        dialog.show()

        // The popup centre matches the cell centre, clamped to the screen's top-left, with a 40 dp
        // fallback while the decor view is unmeasured. For example, a 300x300 cell at (100,500)
        // with a 600x600 dialog gives x=-50, clamped to 0, and y=350.
        dialog.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.START or Gravity.TOP
            val decorView = window.decorView
            val dialogWidth  = if (decorView.width  > 0) decorView.width  else dpToPx(40)
            val dialogHeight = if (decorView.height > 0) decorView.height else dpToPx(40)
            var x = location[0] + view.width / 2 - dialogWidth  / 2
            var y = location[1] + view.height / 2 - dialogHeight / 2
            if (x < 0) x = 0
            if (y < 0) y = 0
            params.x = x
            params.y = y
            window.attributes = params
        }

        val imageModel: Any = when {
            entity.savedImagePath.startsWith("content://") -> Uri.parse(entity.savedImagePath)
            entity.savedImagePath.startsWith("file://")    -> Uri.parse(entity.savedImagePath)
            else                                           -> File(entity.savedImagePath)
        }

        Glide.with(this)
            .load(imageModel)
            .placeholder(R.drawable.svdb_img)
            .into(dialog.findViewById<ImageView>(R.id.dialogImage))

        // Each action dismisses the popup before starting its own work.
        dialog.findViewById<View>(R.id.btnShare).setOnClickListener {
            dialog.dismiss()
            shareImage(view, entity)
        }
        dialog.findViewById<View>(R.id.btnDelete).setOnClickListener {
            dialog.dismiss()
            deleteItem(view, entity)
        }
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Copies the saved file into the shared image collection as a PNG under its own file name. A
     * missing source returns silently. If no output stream opens, the inserted row is deleted; on
     * an exception it is deleted and the error rethrown. This scope is not tied to the activity
     * lifecycle.
     */
    private fun downloadImage(view: View, entity: SavedResultImageEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            val source = File(entity.savedImagePath)
            if (!source.exists()) return@launch
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, source.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let { target ->
                try {
                    contentResolver.openOutputStream(target)?.use { out ->
                        source.inputStream().use { it.copyTo(out) }
                    } ?: contentResolver.delete(target, null, null)
                } catch (e: Exception) {
                    contentResolver.delete(target, null, null)
                    throw e
                }
            }
            // Reached whenever the source exists and no exception escaped, including when insert
            // returned a null Uri.
            withContext(Dispatchers.Main) {
                android.widget.Toast.makeText(
                    this@MyWardrobeCollectionActivity,
                    "Image saved",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun shareImage(view: View, entity: SavedResultImageEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            val path = entity.savedImagePath
            val shareUri: Uri = if (path.startsWith("content://") || path.startsWith("file://")) {
                Uri.parse(path)
            } else {
                FileProvider.getUriForFile(
                    this@MyWardrobeCollectionActivity,
                    "$packageName.provider",
                    File(path)
                )
            }
            withContext(Dispatchers.Main) {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, shareUri)
                    // Grants the receiving app temporary read access to the shared Uri.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent, "Share Image"))
            }
        }
    }

    /**
     * Removes only the database row and the saved image file. Unlike deleteSelected, the original
     * and mask paths of this entity are left on disk.
     */
    private fun deleteItem(view: View, entity: SavedResultImageEntity) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val savedRepo = SavedResultRepository(this@MyWardrobeCollectionActivity)
                savedRepo.deleteById(entity.id)
                File(entity.savedImagePath).also { if (it.exists()) it.delete() }
                withContext(Dispatchers.Main) {
                    android.widget.Toast.makeText(
                        this@MyWardrobeCollectionActivity,
                        "Deleted",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                    // Redraws the grid from the remembered group minus this id. If that empties
                    // it, onCollectionClicked hides the grid and shows Select again.
                    onCollectionClicked(shownCategoryList.filter { it.id != entity.id })
                    checkAndFinishIfEmpty()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    android.widget.Toast.makeText(
                        this@MyWardrobeCollectionActivity,
                        "Failed to delete",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Stores the list first so later single-item deletes filter the same group. An empty list
     * collapses the grid section.
     */
    private fun onCollectionClicked(list: List<SavedResultImageEntity>) {
        shownCategoryList = list
        if (list.isEmpty()) {
            binding.allCollectionCategoryLayout.visibility = View.GONE
            binding.showCollectionRecyclerView.visibility = View.GONE
            binding.selectButton.visibility = View.VISIBLE
        } else {
            // The title comes from the first item's source only. ai_dress and popular_dress share
            // a title, and unknown sources fall back to "Collections".
            binding.allCollectionCategoryTitle.text = when (list[0].source) {
                "ai_dress"     -> "AI Dress Collections"
                "ai_pattern"   -> "AI Pattern Collections"
                "ai_headshot"  -> "Headshot Collections"
                "popular_dress"-> "AI Dress Collections"
                "edit_image"   -> "Dress Color Collections"
                else           -> "Collections"
            }
            binding.selectButton.visibility = View.GONE
            binding.allCollectionCategoryLayout.visibility = View.VISIBLE
            binding.showCollectionRecyclerView.visibility = View.VISIBLE
            binding.hideText.text = "Hide"
            binding.expandIcon.rotation = 0f
            wardrobeCollectionAdapter.updateData(list)
        }
    }

    private fun observeSavedWorkBySource() {
        val repo = SavedResultRepository(this)
        lifecycleScope.launch {
            // Each emission resubmits the grouped row. An empty list hides the section, but a
            // non-empty one does not re-show it; that is left to updateCollectionViewsVisibility.
            repo.getAll().collectLatest { list ->
                collectionAdapter.submitList(list)
                if (list.isEmpty()) {
                    binding.collectionsTitle.visibility = View.GONE
                    binding.collectionsRecyclerView.visibility = View.GONE
                    binding.divider2.visibility = View.GONE
                    binding.allCollectionCategoryLayout.visibility = View.GONE
                    binding.showCollectionRecyclerView.visibility = View.GONE
                    binding.selectionHintText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Truncates toward zero. For example, 44 dp at density 2.75 gives 121 px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()
}
