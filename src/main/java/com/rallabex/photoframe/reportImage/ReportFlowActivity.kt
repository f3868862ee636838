/*
 * Runs an image report flow inside one activity by swapping whole content views: a category
 * screen, a sub-reason screen reached only from the "Inappropriate or Dangerous" option, and a
 * success screen. The intent supplies a ReportPayload. The chosen category and details are joined
 * with that payload and posted, with image files, to a server value read from shared preferences.
 * Each screen builder clears primaryCategory and selectedSubReason, so moving back discards
 * earlier choices. While a post runs, a full-screen overlay and a flag block touches and back
 * presses. Leaving the activity for good deletes the payload's local image files.
 */
package com.rallabex.photoframe.reportImage

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import com.custom.frame.Util
import com.oblalia.httppostsdk.HTTPPostSDK
import com.rallabex.photoframe.R
import com.rallabex.photoframe.ServerModel
import com.rallabex.photoframe.databinding.ActivityReportMainBinding
import com.rallabex.photoframe.databinding.ActivityReportSubCategoryBinding
import com.rallabex.photoframe.databinding.ActivityReportSuccessBinding

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportFlowActivity : AppCompatActivity() {

    // --- State of the report flow ---
    private var reportPayload: ReportPayload? = null
    private var targetImageId: String = ""
    private var primaryCategory: String = ""
    /**
     * Filled only from the sub-reason screen's checked radio button text and sent as the details
     * for the "Inappropriate or Dangerous" path. Every inflate of either screen clears it.
     */
    private var selectedSubReason: String = ""

    // --- Network and overlay tracking properties ---
    private lateinit var prefs_for_json_api: SharedPreferences
    /**
     * True exactly while programmaticProgressOverlay is attached. showLoadingProgress and
     * hideLoadingProgress set the two together, and the back handler reads this flag.
     */
    private var isNetworkRequestRunning = false
    private var programmaticProgressOverlay: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // supportRequestWindowFeature has to run before any setContentView call. Every screen here
        // calls setContentView later, starting with showMainCategoriesScreen at the end of
        // onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Deserialize incoming data
        getIntentData()

        // Store the image ID from the intent (empty string if missing)
        targetImageId = intent.getStringExtra("target_image_id") ?: ""
        // This preferences file holds the report server value that submitFinalReportToApi reads.
        // It is assigned before any screen can reach a submit, so the lateinit access there is
        // already set.
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE)

        // Block back presses while a report is being sent, otherwise close the screen
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // While the overlay is up, back does nothing, so the activity cannot close
                // mid-upload from this path. Afterwards, back finishes from any step instead of
                // returning to the previous screen.
                if (isNetworkRequestRunning) {
                    return
                }

                finish()
            }
        })

        // Initialize with Main Options screen
        showMainCategoriesScreen()
    }

    /**
     * Uses the typed getParcelableExtra on API 33 and up, and the deprecated untyped form below
     * that. When the payload is missing, finish() only schedules closing: onCreate still continues
     * and builds the first screen. submitFinalReportToApi then returns early because reportPayload
     * is null.
     */
    private fun getIntentData() {
        reportPayload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_report_payload", ReportPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_report_payload")
        }

        if (reportPayload == null) {
            Toast.makeText(
                this,
                "Missing required operational parameters!",
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    /**
     * Step 1: choose the main report category
     */
    private fun showMainCategoriesScreen() {
        // Each call inflates a fresh binding and replaces the whole content view. Listeners
        // attached to an earlier binding, including the text watcher, go away with that view and
        // are not stacked.
        val binding = ActivityReportMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning from the sub-reason screen lands here, so any earlier selection is dropped and
        // the user starts over.
        primaryCategory = ""
        selectedSubReason = ""

        binding.ivCloseModal.setOnClickListener { finish() }

        // This option commits no selection on this screen. It only records the category and moves
        // to step 2, where the sub-reason becomes the details.
        binding.layoutOptionInappropriate.setOnClickListener {
            primaryCategory = "Inappropriate or Dangerous"
            showSubCategoriesScreen() // Intermediate sub-step transition
        }

        // These options are selected directly, without a sub-category screen
        binding.tvOptionSpam.setOnClickListener {

            // Every direct option first restores all options to the unselected look, hides the
            // custom text box and greys the submit button. Then it highlights itself, so at most
            // one option shows as chosen.
            resetMainOptionsUI(this, binding)

            primaryCategory = "Spam / Misleading Content"

            binding.tvOptionSpam.background = getDrawable(R.drawable.selected_panel_option)

            binding.tvOptionSpam.setTextColor(getColor(R.color.report_txt_dark))

            // Dynamically modify submit button to active visual layout
            binding.btnSubmitReportData.backgroundTintList = getColorStateList(R.color.report_btn_send_enabled)

            binding.btnSubmitReportData.setTextColor(getColor(R.color.report_txt_dark))
        }

        binding.tvOptionMinors.setOnClickListener {

            resetMainOptionsUI(this, binding)

            primaryCategory = "Risk to Minors"

            binding.tvOptionMinors.background =
                getDrawable(R.drawable.selected_panel_option)

            binding.tvOptionMinors.setTextColor(getColor(R.color.report_txt_dark))

            // Dynamically modify submit button to active visual layout
            binding.btnSubmitReportData.backgroundTintList = getColorStateList(R.color.report_btn_send_enabled)
            binding.btnSubmitReportData.setTextColor(getColor(R.color.report_txt_dark))
        }

        // --- Element Interactions for the "Other" Functional Layout ---
        binding.tvOptionOther.setOnClickListener {

            // "Other" works differently from Spam and Minors: the submit button's look then
            // follows the text box content, not the tap itself.
            resetMainOptionsUI(this, binding)

            primaryCategory = "Other"

            // Styling adjustments for the container header
            binding.tvOptionOther.background =
                getDrawable(R.drawable.selected_panel_option)

            binding.tvOptionOther.setTextColor(getColor(R.color.report_txt_dark))

            // Show the custom details input
            binding.etCustomDetailsBox.visibility = View.VISIBLE
            // Re-checks any text that is still in the box. If the user picks "Other" again after
            // typing, the button shows enabled at once.
            binding.etCustomDetailsBox.requestFocus()

            // Validate current value
            validateInputStringLength(binding.etCustomDetailsBox.text.toString(), binding)
        }

        // --- Real-time EditText Input Tracking Observer ---
        binding.etCustomDetailsBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The watcher is attached even while the box is hidden, but it only restyles the
            // button when "Other" is the current category, so typing leaves other selections'
            // styling alone.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (primaryCategory == "Other") {
                    validateInputStringLength(s.toString(), binding)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // --- Submit button ---
        binding.btnSubmitReportData.setOnClickListener {
            // The button only looks disabled; it never has isEnabled set to false. This handler is
            // the real gate for submission.
            if (primaryCategory.isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select an option first",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (primaryCategory == "Other") {
                // The text is trimmed before sending. For example, "  blurry  " under "Other" is
                // posted as "Category: Other | Comments: blurry". Spam or Minors send empty
                // details: "Category: Spam / Misleading Content | Comments: ".
                val customText = binding.etCustomDetailsBox.text.toString().trim()
                if (customText.isEmpty()) {
                    Toast.makeText(
                        this,
                        "Please provide a reason",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Passing an empty string forces the greyed button look after a rejected blank
                    // submit.
                    validateInputStringLength("", binding)
                    return@setOnClickListener
                }
                // Submit the report
                submitFinalReportToApi(
                    category = primaryCategory,
                    details = customText
                )
            } else {
                // Submit the report
                submitFinalReportToApi(
                    category = primaryCategory,
                    details = ""
                )
            }
        }

        // Validate button style baseline immediately on instantiation phase
        if (primaryCategory.isEmpty()) {
            // Both fields were just cleared above, so this branch always runs on inflate and the
            // screen opens with the submit button greyed.
            binding.btnSubmitReportData.backgroundTintList =
                getColorStateList(R.color.report_btn_send_disabled)

            binding.btnSubmitReportData.setTextColor(getColor(R.color.report_txt_muted))
        }
    }

    /**
     * The inappropriate option is styled through two views: its container takes the background and
     * tvTextInappropriate takes the text colour. Clearing backgroundTintList makes the border
     * drawable show untinted.
     */
    private fun resetMainOptionsUI(
        activity: ReportFlowActivity,
        binding: ActivityReportMainBinding
    ) {

        val defaultBg = activity.getDrawable(R.drawable.bg_report_item_border)

        binding.layoutOptionInappropriate.background = defaultBg
        binding.tvOptionSpam.background = activity.getDrawable(R.drawable.bg_report_item_border)
        binding.tvOptionMinors.background = activity.getDrawable(R.drawable.bg_report_item_border)
        binding.tvOptionOther.background = activity.getDrawable(R.drawable.bg_report_item_border)

        binding.layoutOptionInappropriate.backgroundTintList = null
        binding.tvOptionSpam.backgroundTintList = null
        binding.tvOptionMinors.backgroundTintList = null
        binding.tvOptionOther.backgroundTintList = null

        binding.tvTextInappropriate.setTextColor(activity.getColor(R.color.report_txt_white))
        binding.tvOptionSpam.setTextColor(activity.getColor(R.color.report_txt_white))
        binding.tvOptionMinors.setTextColor(activity.getColor(R.color.report_txt_white))
        binding.tvOptionOther.setTextColor(activity.getColor(R.color.report_txt_white))

        // Hiding the box does not clear its text, so typed details survive switching between
        // options on the same screen.
        binding.etCustomDetailsBox.visibility = View.GONE

        binding.btnSubmitReportData.backgroundTintList =
            activity.getColorStateList(R.color.report_btn_send_disabled)

        binding.btnSubmitReportData.setTextColor(activity.getColor(R.color.report_txt_muted))
    }

    /**
     * Controls only colours. Any string that is empty after trimming, such as "   ", gives the
     * disabled look; anything else gives the enabled look.
     */
    private fun validateInputStringLength(
        text: String,
        binding: ActivityReportMainBinding
    ) {
        if (text.trim().isNotEmpty()) {
            binding.btnSubmitReportData.backgroundTintList =
                getColorStateList(R.color.report_btn_send_enabled)

            binding.btnSubmitReportData.setTextColor(getColor(R.color.report_txt_dark))
        } else {
            binding.btnSubmitReportData.backgroundTintList =
                getColorStateList(R.color.report_btn_send_disabled)

            binding.btnSubmitReportData.setTextColor(getColor(R.color.report_txt_muted))
        }
    }

    /**
     * Step 2: choose a specific sub-reason
     */
    private fun showSubCategoriesScreen() {
        // The button starts greyed and selectedSubReason empty, so a fresh visit to step 2 never
        // carries over an old sub-reason.
        val binding = ActivityReportSubCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectedSubReason = ""
        binding.btnSubSend.backgroundTintList =
            getColorStateList(R.color.report_btn_send_disabled)

        binding.btnSubSend.setTextColor(getColor(R.color.report_txt_muted))

        binding.ivSubClose.setOnClickListener { finish() }

        // Back re-inflates step 1 instead of popping a stack, which also clears primaryCategory.
        binding.btnSubBack.setOnClickListener {
            // Return to the main category screen
            showMainCategoriesScreen()
        }

        // --- Interaction Logic: Monitor Radio State Transition Trigger ---
        binding.radioGroupSubCategories.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId != -1) {

                // An id of -1 means the group was cleared. In that case neither the styling nor
                // selectedSubReason changes, and the last value stays in place.
                binding.btnSubSend.backgroundTintList =
                    getColorStateList(R.color.report_btn_send_enabled)

                binding.btnSubSend.setTextColor(getColor(R.color.report_txt_dark))

                val selectedRadioButton =
                    binding.root.findViewById<RadioButton>(checkedId)

                // The visible label of the checked button is the exact details text that is
                // posted. A missing view or null text leaves it empty, which the send handler
                // rejects.
                selectedSubReason = selectedRadioButton?.text?.toString() ?: ""

            }
        }

        binding.btnSubSend.setOnClickListener {
            // Trimming means a button whose label is only whitespace counts as no choice.
            if (selectedSubReason.trim().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select a specific reason option",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // Submit the report with the chosen sub-reason
            submitFinalReportToApi(
                category = primaryCategory,
                details = selectedSubReason
            )
        }
    }

    // Called from the upload callback
    fun showSuccessScreen() {
        // Replaces the current screen, so no back step to the forms remains. Done calls finish(),
        // which leads to onDestroy deleting the payload's image files.
        val binding = ActivityReportSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSuccessDoneClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Sends the report and its images to the report server
     */
    private fun submitFinalReportToApi(category: String, details: String) {
        // Checks run in order and none of them shows the overlay: payload present, network
        // reachable, and a non-empty stored server value. A failure at any point leaves the
        // current screen usable for retrying.
        val payload = reportPayload ?: return

        // Check network availability
        if (!Util.isNetworkAvailable(this)) {
            Toast.makeText(this, "Internet connection missing!", Toast.LENGTH_SHORT).show()
            return
        }

        // Stored report server value
        val rawBaseUrl = prefs_for_json_api.getString("locked_string_report_image", "")

        // Covers both a missing key and a stored empty value. Either way, nothing is sent.
        if (rawBaseUrl.isNullOrEmpty()) {
            Toast.makeText(
                this,
                "Please try after some time.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The posted address is whatever ServerModel.url returns for the stored value plus the
        // "data/" segment.
        val finalBaseUrlTarget = ServerModel.url(rawBaseUrl, "data/")
        // The overlay goes up on the main thread before the background work starts, so taps and
        // back presses are blocked from the very start of the request.
        showLoadingProgress()

        CoroutineScope(Dispatchers.IO).launch {

            try {

                // The category and details are folded into one comment string. The other fields
                // are passed through from the payload the intent supplied.
                val reportPayloadMap = ServerModel.getReportParams(
                    payload.serverCompleteUrl,
                    payload.featureName,
                    payload.requestBodyPayload,
                    "Category: $category | Comments: $details",
                    payload.devAccountName
                )

                // Its values are treated as files: both callbacks call delete() on each one after
                // the post finishes, whether it succeeded or failed.
                val reportImagePathMap = ServerModel.getReportImagePath(
                    this@ReportFlowActivity,
                    payload.originalImageUriString,
                    payload.processedImageUriString
                )

                // The post reports through callbacks and not through this coroutine, so exceptions
                // it raises later arrive in onError and not in the catch below.
                HTTPPostSDK.sendPostRequestAsync(
                    finalBaseUrlTarget,
                    reportPayloadMap,
                    reportImagePathMap,

                    object : HTTPPostSDK.PostCallback {
                        override fun onSuccess(response: HTTPPostSDK.PostResponse) {

                            // Deletion happens on the callback's own thread, before switching to
                            // the UI thread. The UI work is posted with runOnUiThread because the
                            // callback thread is not assumed to be main.
                            reportImagePathMap.values.forEach { it.delete() }

                            runOnUiThread {

                                hideLoadingProgress()

                                // Only 200 and 201 count as delivered. Any other status still
                                // arrives through onSuccess, but the user stays on the current
                                // screen with a toast and can send again.
                                if (response.statusCode == 200 || response.statusCode == 201) {

                                    Log.d("REPORT_SUCCESS", "status=${response.statusCode}")

                                    showSuccessScreen()

                                } else {


                                    Toast.makeText(
                                        this@ReportFlowActivity,
                                        "Server communication failure.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        // The overlay is removed here as well, so isNetworkRequestRunning returns
                        // to false and back presses work again after a failure.
                        override fun onError(error: Exception) {

                            reportImagePathMap.values.forEach { it.delete() }

                            Log.e("REPORT_ERROR", error.message ?: "Unknown error")

                            runOnUiThread {
                                hideLoadingProgress()
                                Toast.makeText(
                                    this@ReportFlowActivity,
                                    error.message ?: "Network error",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                )

            } catch (e: Exception) {
                // Reached when building the parameters or file paths, or starting the post,
                // throws. In that case neither callback runs, so this block must hide the overlay
                // itself.
                Log.e("REPORT_ERROR", e.message ?: "Unknown error")

                runOnUiThread {
                    hideLoadingProgress()

                    Toast.makeText(
                        this@ReportFlowActivity,
                        e.message ?: "Unexpected error",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun showLoadingProgress() {

        // A second call while a request is pending adds no second overlay and does not touch the
        // flag.
        if (programmaticProgressOverlay != null) return

        // Toggle the tracker variable to true
        isNetworkRequestRunning = true

        val overlay = FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#80000000"))
            // A clickable, focusable full-size view consumes touches, so the buttons of the screen
            // beneath cannot be pressed during the upload.
            isClickable = true
            isFocusable = true
        }

        val progressBar = ProgressBar(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            indeterminateTintList =
                ColorStateList.valueOf(Color.parseColor("#FF3B93"))
        }

        overlay.addView(progressBar)

        // The overlay is attached to the window's decor view, not the content view. It therefore
        // stays above the screen even if the content view is replaced.
        val decorView = window.decorView as ViewGroup
        decorView.addView(overlay)

        programmaticProgressOverlay = overlay
    }

    fun hideLoadingProgress() {

        // When no overlay exists, this is a no-op and the flag is left unchanged.
        programmaticProgressOverlay?.let { overlay ->
            val decorView = window.decorView as ViewGroup
            decorView.removeView(overlay)
            programmaticProgressOverlay = null

            // Toggle tracker variable back to false when finished
            isNetworkRequestRunning = false
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        // On rotation and similar recreation, the files are kept because the recreated activity
        // receives the same intent payload.
        if (isChangingConfigurations) return

        try {

            // Deletes the payload's local image files whenever the activity is destroyed for good,
            // whichever step it reached.
            reportPayload?.originalImageUriString?.let {

                // Each stored value is parsed as a URI and only its path is used. The exists()
                // check skips anything not present as a file at that path.
                val file = File(Uri.parse(it).path ?: "")

                if (file.exists()) {
                    file.delete()
                }
            }

            // The processed image is handled the same way, independently. A failure on the first
            // file is caught below, which skips this second deletion.
            reportPayload?.processedImageUriString?.let {

                val file = File(Uri.parse(it).path ?: "")

                if (file.exists()) {
                    file.delete()
                }
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
