/*
 * Shows an original photo and its effect version in one image view, with both bitmaps taken from
 * companion fields that other code sets before this screen opens. Pressing and holding the zoom
 * icon swaps in the original, and releasing it restores the effect. Each onResume reads a billing
 * flag to choose between the save button and the premium entry. Reporting saves both bitmaps as
 * cached PNGs on an IO coroutine, turns them into FileProvider URIs and starts the report screen.
 * The binding and preferences are lateinit, so onCreate must run before onResume or
 * callReportActivity.
 */
package com.rallabex.photoframe

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.dormemex.croppr.FrameTransferData
import com.google.gson.Gson
import com.rallabex.photoframe.databinding.ActivityPolaroidMainLayoutBinding
import com.rallabex.photoframe.reportImage.OptionsPanelPopup
import com.rallabex.photoframe.reportImage.ReportFlowActivity
import com.rallabex.photoframe.reportImage.ReportPayload

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PolaroidMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPolaroidMainLayoutBinding
    private lateinit var global_billing_prefs: SharedPreferences
    private lateinit var prefs_for_json_api: SharedPreferences
    private lateinit var secretSharedPref: SharedPreferences
    /**
     * Loaded once in onCreate and sent as the "secretKey" entry of the report JSON.
     */
    private var secretKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityPolaroidMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        global_billing_prefs = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE)
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE)
        secretSharedPref = getSharedPreferences("secretKeyPref", MODE_PRIVATE)
        secretKey = secretSharedPref.getString("secretKey", "").toString()

        // Only when both bitmaps exist is the effect shown and the original handed to
        // SaveActivity; otherwise the view keeps whatever the layout gives it.
        if (userBitmap != null && effectBitmap != null) {
            SaveActivity.actualBitmap = userBitmap!!
            binding.userImage.setImageBitmap(effectBitmap)
            binding.userImage.invalidate()
        }

        // Show the original while pressed, the effect again on release
        binding.ivZoomImage.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (userBitmap != null) {
                        binding.userImage.setImageBitmap(userBitmap)
                        binding.userImage.invalidate()
                    }
                }

                // CANCEL is handled too, so the effect comes back when a parent takes over the
                // gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (effectBitmap != null) {
                        binding.userImage.setImageBitmap(effectBitmap)
                        binding.userImage.invalidate()
                    }
                }
            }
            // Returning true claims the gesture at ACTION_DOWN, which is what lets the later UP or
            // CANCEL reach this listener and restore the effect.
            true
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The effect bitmap goes to the next screen through a static field, not intent extras, and
        // may be null here.
        binding.saveBtnFrame.setOnClickListener {
            FrameTransferData.frameMultiCollageBitmap = effectBitmap
            startActivity(Intent(this, SaveActivity::class.java))
        }
        binding.premiumLayout.setOnClickListener {
            startActivity(Intent(this, NewInAppActivity::class.java))
        }
        binding.btnMoreOptions.setOnClickListener {

            val optionsPanel = OptionsPanelPopup(this,"AI_Polaroid")
            optionsPanel.showAnchorAbove(binding.btnMoreOptions) { action ->
                if (action == OptionsPanelPopup.ActionType.REPORT) {
                    callReportActivity()
                }
            }
        }
    }

    /**
     * Only calls super, so back behaves as the default.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, so a purchase made on NewInAppActivity shows up on return:
        // true shows save and hides premium, and a missing key counts as false.
        if (global_billing_prefs.getBoolean("global_billing_lock_bool", false)) {
            binding.premiumLayout.visibility = View.GONE
            binding.saveBtnFrame.visibility = View.VISIBLE
        } else {
            binding.premiumLayout.visibility = View.VISIBLE
            binding.saveBtnFrame.visibility = View.GONE
        }
    }

    /**
     * A view with zero width or height is measured and laid out at the origin first, because
     * createBitmap rejects zero dimensions.
     */
    private fun getFinalBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1350 view needs 1080*1350*4 = 5,832,000
        // bytes.
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)

        // Clip drawing to the view's own bounds
        view.clipBounds = Rect(0, 0, view.width, view.height)

        view.draw(canvas)
        return returnedBitmap
    }

    fun callReportActivity() {
        // The companion fields are copied into locals so the coroutine works on the bitmaps as
        // they were at tap time.
        val effectBitmaptoReport = effectBitmap
        val userBitmaptoReport = userBitmap
        val ApiUrl = prefs_for_json_api.getString("locked_string_AiPolaroid", "")
        // With no stored API string, the user gets a toast and no report screen opens.
        if (ApiUrl.isNullOrEmpty()) {
            Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show()
            return
        }
        // The resolution comes from the original bitmap, for example "1024x768", and is "Unknown"
        // when that bitmap is null or recycled.
        val resolution =
            if (userBitmaptoReport != null && !userBitmaptoReport.isRecycled) {
                "${userBitmaptoReport.width}x${userBitmaptoReport.height}"
            } else {
                "Unknown"
            }

        val map = mapOf(
            "secretKey" to secretKey, "resolution" to "${resolution.toString()}",
            "effectName" to effectName
        )
        val jsonString = Gson().toJson(map)


        // PNG encoding and file writes run on the IO dispatcher; a bitmap that is null, recycled
        // or fails to save leaves its URI null, and the payload carries null for that image.
        CoroutineScope(Dispatchers.IO).launch {

            val originalUri = userBitmaptoReport?.let {
                if (!it.isRecycled) bitmapToUri(this@PolaroidMainActivity, it) else null
            }

            val outputUri = effectBitmaptoReport?.let {
                if (!it.isRecycled) bitmapToUri(this@PolaroidMainActivity, it) else null
            }


            // startActivity is called back on the main dispatcher.
            withContext(Dispatchers.Main) {


                val reportPayload = ReportPayload(
                    serverCompleteUrl = ServerModel.url(ApiUrl.toString(), "image/"),
                    featureName = "AI_Polaroid",
                    requestBodyPayload = jsonString,
                    devAccountName = "DormemexWorld",
                    originalImageUriString = originalUri?.toString(),
                    processedImageUriString = outputUri?.toString()
                )

                val intent = Intent(this@PolaroidMainActivity, ReportFlowActivity::class.java)
                intent.putExtra("extra_report_payload", reportPayload)
                startActivity(intent)
            }
        }
    }

    /**
     * Writes the bitmap to cacheDir/images under a millisecond timestamp name and returns a
     * content URI for it, or null after logging any exception.
     */
    suspend fun bitmapToUri(context: Context, bitmap: Bitmap): Uri? {
        return withContext(Dispatchers.IO) {
            try {
                // Create cache directory if not exists
                val imagesDir = File(context.cacheDir, "images")
                imagesDir.mkdirs()

                // Create a temp file
                val file = File(imagesDir, "image_${System.currentTimeMillis()}.png")
                // PNG is lossless, so the quality value 100 has no effect; use closes the stream
                // even if compress throws.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }

                // Get authority (must match manifest)
                val authority = context.packageName + ".provider"
                // getUriForFile throws if the file lies outside the paths configured for this
                // authority, and the catch below turns that into null.
                FileProvider.getUriForFile(context, authority, file)
            } catch (e: Exception) {
                Log.e("bitmapToUri", "Failed: ${e.message}")
                null
            }
        }
    }

    /**
     * Process-wide state shared with the screens that fill it, so the values outlive a recreation
     * of this activity but not the process.
     */
    companion object {
        var userBitmap: Bitmap? = null
        var effectBitmap: Bitmap? = null
        /**
         * Sent as "effectName" in the report JSON.
         */
        var effectName: String? = null
    }
}
