/*
 * Lets the user pick and crop a gallery photo, sends a reduced JPEG copy of it to a server, and
 * lists the image returned for each effect name so that one can be opened in PolaroidMainActivity.
 * onCreate prepares the HTTP SDK, the security key and the picker. The picker result then flows
 * through uriToBitmap, scaleDownAndUploadToServer, saveImageQ and uploadImageForPolaroidEffect,
 * and the request callback fills imageList for the adapter. The key, the wait dialog, the picked
 * bitmap and the saved Uri are fields shared by these steps, and deleteUriAfterUse empties the
 * staging folder after upload attempts.
 */
package com.rallabex.photoframe

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.oblalia.httppostsdk.HTTPPostSDK
import com.oblalia.httppostsdk.UnauthorizedAppException
import com.rallabex.photoframe.custom.Utils
import com.rallabex.photoframe.databinding.ActivityPolaroidListLayoutBinding
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove
import com.rallabex.photoframe.util.Util
import com.rallabex.photoframe.util.WaitDialogue_x
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Acts as the adapter's click listener, so clickEffects receives taps on the listed result images.
 */
class PolaroidEffectListActivity : AppCompatActivity(), PolaroidAdapter.OnClickEffect {
    private lateinit var binding: ActivityPolaroidListLayoutBinding
    /**
     * Holds the full-size picked bitmap. It is shown before the upload, passed to the adapter and
     * handed on to PolaroidMainActivity, while the upload itself uses a copy of at most 720 pixels
     * per side.
     */
    private var userImage: Bitmap? = null
    /**
     * Filled in the order of keys, so entry i is the server image for keys[i].
     */
    private var imageList = ArrayList<Bitmap>()
    private lateinit var prefs_for_json_api: SharedPreferences
    /**
     * Wait dialog opened by startLoading. Most exit paths below check that it exists and is
     * showing before dismissing it.
     */
    private var dialog: Dialog? = null
    private lateinit var secretSharedPref: SharedPreferences
    private var imageUri: Uri? = null
    /**
     * onCreate replaces this with the stored preference value, or an empty string if none is
     * stored. The upload only proceeds while it is non-empty.
     */
    private var secretKey = "abcdef"
    /**
     * The order matters twice: the JSON response is read in this order, and clickEffects maps an
     * adapter position back to a name by indexing this array.
     */
    val keys = arrayOf("cool", "warm", "purple", "neutral", "instax")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityPolaroidListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The SDK is initialised only once per process. An UnauthorizedAppException is printed and
        // onCreate carries on.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(this@PolaroidEffectListActivity)
            } catch (e: UnauthorizedAppException) {
                e.printStackTrace()
            }
        }
        prefs_for_json_api =
            getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE) // 0 - for private mode
        secretSharedPref = getSharedPreferences("secretKeyPref", MODE_PRIVATE)
        secretKey = secretSharedPref.getString("secretKey", "").toString()
        // With no stored key, Remote Config is fetched asynchronously. If an image reaches the
        // upload step before that fetch completes, secretKey is still empty and
        // uploadImageForPolaroidEffect takes its failure branch.
        if (secretKey=="")
        {
            RemoteConfiguration()
        }
        binding.polaroidListRecycler.layoutManager =
            LinearLayoutManager(this@PolaroidEffectListActivity, LinearLayoutManager.VERTICAL, false)
        // The picker opens as soon as the activity is created, so the screen starts out waiting
        // for a cropped gallery image.
        ImagePicker.with(this).crop()        //Crop image(Optional)
            .galleryOnly()  //User can only select image from Gallery



            .createIntent { intent ->
                imagePickerLauncher.launch(intent)
            }
        binding.ivBackPolaroidActivity.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // This local shadows the imageUri field. The field is set later, from the saved copy,
            // by scaleDownAndUploadToServer.
            var imageUri = result!!.data!!.data
            if (imageUri != null) {
                userImage =  uriToBitmap(imageUri)

                binding.userImage.setImageBitmap(userImage)
                scaleDownAndUploadToServer()

            }
        }
        else if (result.resultCode == RESULT_CANCELED) {
            // Cancelling the picker leaves nothing to process, so the activity closes.
            Toast.makeText(this, "Bitmap not found! Select any Image", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * On API 28 and above, ImageDecoder is asked for a mutable bitmap. Older versions fall back to
     * MediaStore.Images.Media.getBitmap.
     */
    fun uriToBitmap(uri: Uri): Bitmap {
        if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(this.getContentResolver(), uri)
            var bitmap: Bitmap
            bitmap = ImageDecoder.decodeBitmap(source
            ) { decoder, info, source ->
                decoder.isMutableRequired = true
            }
            return bitmap
        } else {
            var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
            return bitmap
        }

    }

    /**
     * Shows the wait dialog, limits the image to 720 pixels per side, saves it as a JPEG and
     * uploads that saved copy.
     */
    fun scaleDownAndUploadToServer() {
        startLoading()
        if (userImage==null || userImage!!.width==0 || userImage!!.height==0)
        {
            Toast.makeText(this, "Bitmap not found!", Toast.LENGTH_SHORT).show()
            return
        }

        var bm:Bitmap

        // Example: a 700×500 image is used as is, while 1080×720 exceeds the bound on width and
        // goes through ResponseProcessBgRemove.scaleBitmap with a 720×720 limit.
        if (userImage!!.width<= 720 && userImage!!.height<=720)
        {
            bm=userImage as Bitmap
        }
        else
        {
            bm=   ResponseProcessBgRemove.scaleBitmap(userImage!!,
                720,
                720)as Bitmap
        }


        try {
            // A save failure dismisses the dialog and ends the activity, so no upload is
            // attempted.
            imageUri = saveImageQ(this, bm ,"PolaroidFeature")
        } catch (e: IOException) {
            if (!(dialog == null) && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            Toast.makeText(this, "Failed to save image!", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        if (imageUri!=null)
        {
            uploadImageForPolaroidEffect(imageUri as Uri)
        }

    }

    private fun startLoading() {
        dialog = WaitDialogue_x.show(this@PolaroidEffectListActivity, "")
    }



    /**
     * Writes the bitmap as a quality-100 JPEG into Pictures/<folderName>. It returns a MediaStore
     * content Uri on Android Q and later, and a file Uri otherwise.
     */
    @Throws(IOException::class)
    fun saveImageQ(context: Context, bitmap: Bitmap, folderName: String):Uri
    {
        // The name has one-second resolution, so two saves within the same second get the same
        // display name. On the pre-Q path, FileOutputStream then overwrites the earlier file.
        val fileName = "${SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(
            Date()
        )}.jpg"

        var fos: OutputStream? = null
        var imageUri: Uri? = null
        var file: File? = null

        try {
            // From Q on, the row is inserted through the ContentResolver with RELATIVE_PATH, so no
            // direct file path is opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + folderName
                    )
                }

                val insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: throw IOException("Failed to create MediaStore record")
                imageUri = insertedUri
                fos = resolver.openOutputStream(insertedUri)
            } else {
                val directory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    folderName
                )

                // mkdirs is only attempted when the folder is missing, and its failure is turned
                // into an IOException.
                if (!directory.exists() && !directory.mkdirs()) {
                    throw IOException("Failed to create directory: ${directory.absolutePath}")
                }

                file = File(directory, fileName)
                fos = FileOutputStream(file)
            }

            // A null stream or a false result from compress both count as failure and go to the
            // catch block below.
            val success = fos?.let {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            } ?: false

            if (!success) {
                throw IOException("Failed to save bitmap")
            }
            fos?.flush()
        } catch (e: Throwable) {
            fos?.close()
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            imageUri?.let { contentResolver.delete(it, null, null) }
            throw e
        }
        fos?.close()

        // Only the pre-Q path sets file. Scanning makes the new file visible to the media index,
        // and the returned Uri becomes a file Uri.
        file?.let {
            MediaScannerConnection.scanFile(context, arrayOf(it.absolutePath), null, null)
            imageUri = Uri.fromFile(it)
        }
        return imageUri as Uri
    }
    /**
     * Checks connectivity, the key and the stored server address, then posts a cache copy of the
     * saved image. The callback either fills the list or shows a toast and closes the activity.
     */
    fun uploadImageForPolaroidEffect(uri: Uri)
    {
        if (!Util.isNetworkAvailable(this@PolaroidEffectListActivity)) {
            Toast.makeText(
                this@PolaroidEffectListActivity,
                "No internet connection!",
                Toast.LENGTH_SHORT
            ).show()
            deleteUriAfterUse()
            finish()
            return@uploadImageForPolaroidEffect
        }

        // The upload proceeds only when secretKey is non-empty. Otherwise the else branch at the
        // end shows a failure toast and finishes.
        if (!uri.equals("") && secretKey != "") {
            var copiedUriString =Utils.copyUriToCache(
                this@PolaroidEffectListActivity,
                uri,
                ".jpg"
            )

            val postHeadersss =
                ServerModel.uploadForPolaroidEffect(this, secretKey)
            // An absent or empty stored address stops here, before any request is built.
            var serverurl = prefs_for_json_api.getString("locked_string_AiPolaroid", "")
            if (serverurl.isNullOrEmpty()) {
                Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show()
                if (!(dialog == null) && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                deleteUriAfterUse()
                finish()
                return@uploadImageForPolaroidEffect
            }

            // The cached copy's path is sent under the form field name "image0".
            val imageFiles = ServerModel.getImagePath(
                "image0",  // the name of the parameter your server expects (e.g., 'image')
                copiedUriString!!
            )


            // The request goes to the address built by ServerModel.url from the stored base and
            // "image/", and the result arrives through PostCallback.
            HTTPPostSDK.sendPostRequestAsync(
                ServerModel.url(serverurl.toString(),
                    "image/")
                , postHeadersss, imageFiles
                , object : HTTPPostSDK.PostCallback {
                    override fun onSuccess(response: HTTPPostSDK.PostResponse) {
                        if (response.isSuccessful) {
                            try {
                                var jsonResponse = response.body
                                var jsonObject = JSONObject(jsonResponse)
                                // Every effect name must be present. getString throws
                                // JSONException for a missing key, and an undecodable image is
                                // also turned into JSONException, so one bad entry abandons the
                                // whole response.
                                for (key in keys) {
                                    var base64 = jsonObject.getString(key)

                                    val polaroidBitmap = base64ToBitmap(base64)
                                    imageList.add(polaroidBitmap ?: throw JSONException("Invalid image data for $key"))
                                }
                            } catch (e: IOException) {
                                if (!(dialog == null) && dialog!!.isShowing) {
                                    dialog!!.dismiss()
                                }
                                // Delete the URI and finish the activity
                                deleteUriAfterUse()
                                finish()
                                throw RuntimeException(e)

                            } catch (e: JSONException) {
                                if (!(dialog == null) && dialog!!.isShowing) {
                                    dialog!!.dismiss()
                                }
                                // Delete the URI and finish the activity
                                deleteUriAfterUse()
                                finish()
                                return
                            }
                            if (imageList!!.isEmpty()) {

                                if (!(dialog == null) && dialog!!.isShowing) {
                                    dialog!!.dismiss()
                                }
                                // Delete the URI and finish the activity
                                deleteUriAfterUse()
                                Toast.makeText(
                                    this@PolaroidEffectListActivity,
                                    "Server response failed! Try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                                finish()
                                return
                            }
                            // The RecyclerView replaces the preview only after all images have
                            // been decoded.
                            binding.polaroidListRecycler.visibility = View.VISIBLE
                            binding.userImage.visibility = View.GONE
                            val adapter = PolaroidAdapter(this@PolaroidEffectListActivity, imageList, userImage!!)
                            binding.polaroidListRecycler.adapter = adapter


                            if (!(dialog == null) && dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                            // Delete the URI
                            deleteUriAfterUse()
                        } else {
                            if (!(dialog == null) && dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                            Toast.makeText(
                                this@PolaroidEffectListActivity,
                                "Server response failed! Try again later",
                                Toast.LENGTH_SHORT).show()
                            // Delete the URI and finish the activity
                            deleteUriAfterUse()
                            finish()
                            return
                        }
                    }

                    // Transport-level errors are handled like an unsuccessful response: dismiss,
                    // toast, clear the folder and finish.
                    override fun onError(e: Exception) {
                        if (!(dialog == null) && dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                        Toast.makeText(
                            this@PolaroidEffectListActivity,
                            "Server response failed! Try again later",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Delete the URI and finish the activity
                        deleteUriAfterUse()
                        finish()
                        return
                    }

                })
        } else {
            Toast.makeText(this, "Server response failed! Try again later", Toast.LENGTH_SHORT)
                .show()
            // Delete the URI and finish the activity
            deleteUriAfterUse()
            finish()
            return
        }
    }

    /**
     * Fetched values are cached for at least 3600 seconds between fetches. Only a successful
     * fetchAndActivate updates secretKey.
     */
    fun RemoteConfiguration() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    applyRemoteConfigValues(firebaseRemoteConfig)
                }
            }
    }

    private fun applyRemoteConfigValues(mFirebaseRemoteConfig: FirebaseRemoteConfig) {

        // Only the in-memory field is updated here. The preference read in onCreate is not
        // written.
        secretKey = mFirebaseRemoteConfig.getString("PhotoFramesUnlimited_Server_Security_key")
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Removes the files directly inside Pictures/PolaroidFeature by path, including files not
     * written by this run. Subfolders that are not empty stay, because File.delete does not
     * recurse.
     */
    fun deleteUriAfterUse() {
        val path: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + File.separator + "PolaroidFeature"
        val f = File(path)
        if (f.isDirectory) {
            val children = f.list()
            // f.list() can return null, and a size of 0 then skips the loop.
            val size = children?.size ?: 0
            var i = 0
            while (i < size) {
                File(f, children!![i]).delete()
                i++
            }
        }
    }
    /**
     * Returns null when the text is not valid Base64 or when BitmapFactory cannot decode the
     * bytes.
     */
    fun base64ToBitmap(base64String: String): Bitmap? {
        var base64String = base64String
        return try {
            // Strips a data-URI style prefix. For example, "data:image/jpeg;base64,QUJD" splits
            // into two parts, and only "QUJD" is decoded.
            if (base64String.contains(",")) {
                val base64Image =
                    base64String.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                base64String = base64Image[1]

            }
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: IllegalArgumentException) {
            // Handle Base64 decoding error
            e.printStackTrace()
            null
        }
    }

    /**
     * The bitmaps and effect name are passed through PolaroidMainActivity's shared fields. They
     * must be set before startActivity so the new screen can read them.
     */
    override fun clickEffects(position: Int, refrenceBitmap: Bitmap?) {
        if (refrenceBitmap!=null)
        {
            PolaroidMainActivity.effectBitmap = refrenceBitmap!!
            PolaroidMainActivity.userBitmap = userImage
            // The position is used as an index into keys, which matches because imageList was
            // filled in the same order.
            PolaroidMainActivity.effectName = keys[position]
            startActivity(Intent(this, PolaroidMainActivity::class.java))
        }else{
            Toast.makeText(this, "Server result not found for this effect!", Toast.LENGTH_SHORT).show()
        }

    }
}
