/*
 * Shows the saved favourite artworks as a two-column grid inside a fragment. A tap reopens an
 * artwork with newly picked photos, and a long press deletes it. onViewCreated creates the
 * favourites database helper, builds the grid and adapter, then loads the list once. The adapter
 * holds the same artworks list that the delete path edits. A tap sets static fields on
 * PhotoFrameActivity and launches the multi-image picker with a limit taken from the stored
 * coordinate string. The picker's result is handed to ImageCompression. The view binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.rallabex.photoframe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.library.imagepicker.MultiImagePickerActivity
import com.rallabex.photoframe.database.FavDatabaseHelper
import com.rallabex.photoframe.databinding.NewActivityFavouritesBinding
import com.rallabex.photoframe.databinding.SeeAllGridListItemBinding
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.util.Artwork
import com.rallabex.photoframe.util.FileUtils
import com.rallabex.photoframe.util.Util
import java.io.File

class FavouriteActivity : Fragment() {

    private var _binding: NewActivityFavouritesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller must run while
     * the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var dbHelper: FavDatabaseHelper
    private lateinit var adapter: FavAdapter
    /**
     * The same instance is passed to the adapter in loadData, so removing from it here also
     * removes the item from the adapter's data.
     */
    private var artworks: ArrayList<Artwork> = ArrayList()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created, not from a click handler.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Null when the picker returned no data or no list under this key; both null and
                // empty fall to the toast.
                val listNew: ArrayList<String>? = result.data?.getStringArrayListExtra("KEY_DATA_RESULT")
                if (!listNew.isNullOrEmpty()) {
                    ImageCompression.init(requireActivity(), "FrameActivity", listNew.size, 1, listNew)
                } else {
                    Toast.makeText(requireContext(), "No Image Selected!", Toast.LENGTH_SHORT).show()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NewActivityFavouritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dbHelper = FavDatabaseHelper(requireActivity())
        setupUI()
        loadData()
    }

    private fun setupUI() {
        // When the billing lock flag is true, both the pro button and the info text are hidden;
        // otherwise both are shown.
        val sharedPref = requireContext().getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
        val globalLock = sharedPref.getBoolean("global_billing_lock_bool", false)

        val animationRotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_indefinitely)
        binding.imageLoader.startAnimation(animationRotate)

        binding.proBtnContainer.visibility = if (globalLock) View.GONE else View.VISIBLE
        binding.proBtnContainer.setOnClickListener {
            startActivity(Intent(requireContext(), NewInAppActivity::class.java))
        }

        binding.tvInfo.visibility = if (globalLock) View.GONE else View.VISIBLE

        adapter = FavAdapter(
            onItemClick = { artwork -> onArtworkClicked(artwork) },
            onItemLongClick = { artwork -> showDeleteDialog(artwork) }
        )

        val spacing = resources.getDimensionPixelSize(R.dimen.size4)

        binding.favGrid.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The spacing decoration uses the same column count as the layout manager, and true
            // adds spacing on the outer edges as well.
            addItemDecoration(GridSpacingItemDecoration(2, spacing, true))
            this.adapter = this@FavouriteActivity.adapter
        }
    }

    private fun loadData() {
        // A null result becomes an empty list, so the empty-state image shows instead of crashing.
        artworks = FileUtils.getArtworksforFavourites(requireContext()) ?: arrayListOf()
        updateEmptyState()
        adapter.submitList(artworks)
        // The loader spins from setupUI until this synchronous load finishes, then it is stopped
        // and hidden.
        binding.imageLoader.clearAnimation()
        binding.imageLoader.visibility = View.GONE
    }

    private fun updateEmptyState() {
        binding.imageNosaved.visibility = if (artworks.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onArtworkClicked(artwork: Artwork) {
        val favImagePath = artwork.originalImagePath
        // Keeps the text after the last slash, so "/x/fav/a1.png" gives "a1.png"; with no slash,
        // lastIndexOf is -1 and the whole path is kept.
        val imageName = favImagePath.substring(favImagePath.lastIndexOf("/") + 1)
        val cordinateForImage = dbHelper.getfavouriteCordinate(imageName) ?: ""
        // The picker limit is the number of comma-separated parts, so a stored "p,q,r" gives 3 and
        // a missing or empty value gives 1.
        val frameCount = if (cordinateForImage.isEmpty()) 1 else cordinateForImage.split(",").size

        // These statics are reset and the favourite path is recorded before launching, so they are
        // in place when the picker result comes back.
        PhotoFrameActivity.link = null
        PhotoFrameActivity.id = 0
        PhotoFrameActivity.id_thumb = 0
        PhotoFrameActivity.favImagePath = favImagePath

        val intent = Intent(requireContext(), MultiImagePickerActivity::class.java).apply {
            putExtra("KEY_LIMIT_MAX_IMAGE", frameCount)
            putExtra("KEY_LIMIT_MIN_IMAGE", 1)
            // Import is enabled only when a single image is allowed.
            putExtra("KEY_ENABLE_IMPORT", frameCount == 1)
        }
        imagePickerLauncher.launch(intent)
    }

    private fun showDeleteDialog(artwork: Artwork) {
        val dialogLayout = LayoutInflater.from(requireContext()).inflate(R.layout.wardrobe_dialog_confirm_delete, null)
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        builder.setView(dialogLayout)
        builder.setCancelable(true)

        val dialog = builder.create()
        // A transparent window background lets the custom dialog layout's own background show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnConfirm = dialogLayout.findViewById<LinearLayout>(R.id.btnConfirmDelete)
        val btnCancel = dialogLayout.findViewById<LinearLayout>(R.id.btnCancelDialog)

        btnConfirm.setOnClickListener {
            val imagePath = artwork.originalImagePath
            val imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1)

            // A failed delete is only logged; the database row is still removed below.
            val file = File(artwork.originalImagePath)
            if (file.exists()) {
                val deleted = file.delete()
                if (deleted) Log.d("DeleteLogic", "File deleted from storage: $imageName")
                else Log.e("DeleteLogic", "Failed to delete file from storage")
            }

            dbHelper.deleteFavourite(imageName)

            // indexOf relies on Artwork equality. If the artwork is not found, the file and row
            // are still gone but the grid and toast are not updated.
            val position = artworks.indexOf(artwork)
            if (position != -1) {
                artworks.removeAt(position)
                // A targeted removal works because the adapter shares this list, so its size
                // already matches.
                adapter.notifyItemRemoved(position)
                updateEmptyState()
                Toast.makeText(requireContext(), "Deleted Successfully!", Toast.LENGTH_SHORT).show()
            }

            dialog.dismiss()
        }

        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * An inner class, so binding can use the fragment's requireContext for Glide.
     */
    inner class FavAdapter(
        private val onItemClick: (Artwork) -> Unit,
        private val onItemLongClick: (Artwork) -> Unit
    ) : RecyclerView.Adapter<FavAdapter.ViewHolder>() {

        private var list: ArrayList<Artwork> = ArrayList()

        fun submitList(newList: ArrayList<Artwork>) {
            list = newList
            // Redraws every row; used only for the initial load, while deletions use
            // notifyItemRemoved.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = SeeAllGridListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            Glide.with(requireContext()).load(Util.getFavPhotoThumbnail(item).toString()).into(holder.binding.imageView)
            holder.itemView.setOnClickListener { onItemClick(item) }
            holder.itemView.setOnLongClickListener {
                onItemLongClick(item)
                // Returning true consumes the long press so the click listener does not also fire.
                true
            }
        }

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(val binding: SeeAllGridListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
