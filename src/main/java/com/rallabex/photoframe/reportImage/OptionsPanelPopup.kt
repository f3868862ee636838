/*
 * Shows a small Like, Dislike and Report popup placed above or below an anchor view, and posts
 * Like or Dislike feedback to a server. showAnchorAbove resolves an Activity from the context,
 * loads the preferences the upload reads, and measures the layout so the popup can be positioned
 * before it is shown. Like and Dislike start executeFeedbackUploadPipeline, then call the caller's
 * callback and dismiss. The upload sends an async POST and covers the screen with a progress
 * overlay until either callback removes it on the UI thread. Report only notifies the caller.
 */
package com.rallabex.photoframe.reportImage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.Toast
import com.custom.frame.Util
import com.oblalia.httppostsdk.HTTPPostSDK
import com.rallabex.photoframe.R
import com.rallabex.photoframe.ServerModel
import java.io.File
import java.util.HashMap

class OptionsPanelPopup(
    private val context: Context,
    private val featureName: String // Sent with the feedback to identify the feature
) {

    enum class ActionType { LIKE, DISLIKE, REPORT }

    /**
     * Assigned in showAnchorAbove, which is the only place that wires up the buttons that read it.
     */
    private lateinit var prefs_for_json_api: SharedPreferences
    private var secretSharedPref: SharedPreferences? = null
    /**
     * Sent as the device id with feedback; when null, the upload falls back to a fixed string.
     */
    private var secretKey: String? = null
    /**
     * Non-null while an overlay is recorded; showLoadingProgress skips when set and
     * hideLoadingProgress clears it.
     */
    private var programmaticProgressOverlay: View? = null

    fun showAnchorAbove(anchorView: View, onActionSelected: (ActionType) -> Unit) {

        // Activity is itself a ContextWrapper, so it is tested first; a wrapper is unwrapped only
        // one level, and no Activity means no popup.
        val activity: Activity = when (context) {
            is Activity -> context
            is ContextWrapper -> (context.baseContext as? Activity) ?: return
            else -> return
        }
        if (activity.isFinishing || activity.isDestroyed) return

        // These prefs are loaded before any button can start an upload.
        prefs_for_json_api = context.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE)
        secretSharedPref = context.getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE)
        secretKey = secretSharedPref?.getString("secretKey", null)

        try {
            val inflater = LayoutInflater.from(activity)
            val popupView = inflater.inflate(R.layout.more_icon_option_for_report_image_layout, null)

            // UNSPECIFIED specs give the layout's natural size before the window exists, which the
            // position maths below needs.
            popupView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val popupHeight = popupView.measuredHeight
            val popupWidth = popupView.measuredWidth

            val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, /* focusable= */ true).apply {
                isOutsideTouchable = true
                isFocusable = true
                elevation = 12f
                // A background drawable is set so touches outside dismiss the window, and
                // transparency keeps the layout's own look.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // findViewById can return null here, so a missing button id simply leaves that action
            // unwired.
            val btnLike = popupView.findViewById<LinearLayout>(R.id.btnPanelLike)
            btnLike?.setOnClickListener {
                // The upload starts before dismissal and puts its overlay on the activity, not on
                // this popup.
                executeFeedbackUploadPipeline("Like")
                onActionSelected(ActionType.LIKE)
                popupWindow.dismiss()
            }

            val btnDislike = popupView.findViewById<LinearLayout>(R.id.btnPanelDislike)
            btnDislike?.setOnClickListener {
                executeFeedbackUploadPipeline("Dislike")
                onActionSelected(ActionType.DISLIKE)
                popupWindow.dismiss()
            }

            val btnReport = popupView.findViewById<LinearLayout>(R.id.btnPanelReport)
            // Report sends nothing itself and leaves the handling to the caller.
            btnReport?.setOnClickListener {
                onActionSelected(ActionType.REPORT)
                popupWindow.dismiss()
            }

            val anchorLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorLocation)
            val anchorX = anchorLocation[0]
            val anchorY = anchorLocation[1]

            val displayMetrics = activity.resources.displayMetrics
            val density = displayMetrics.density
            // 18dp gap: at density 2.0 this is 36px.
            val gapPx = (18 * density).toInt()

            // Right-align with the anchor; place above it when there is room, otherwise below
            val targetX = anchorX + anchorView.width - popupWidth
            // Example: anchorY 500, popupHeight 300, gap 36 gives 500 >= 336, so y = 164; with
            // anchorY 200 and a 48px anchor, y = 200 + 48 + 36 = 284. For targetX, anchorX 900,
            // width 48 and popupWidth 400 give 548.
            val y = if (anchorY >= (popupHeight + gapPx)) {
                anchorY - popupHeight - gapPx
            } else {
                anchorY + anchorView.height + gapPx
            }

            // NO_GRAVITY makes x and y plain screen offsets from the top-left corner.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, targetX, y)

        } catch (e: Exception) {
            // Any inflation or show failure is only printed, and no popup appears.
            e.printStackTrace()
        }
    }

    private fun executeFeedbackUploadPipeline(feedbackStatus: String) {
        // Without a network, it returns with a toast before the overlay or request.
        if (!Util.isNetworkAvailable(context)) {
            Toast.makeText(context, "Internet link missing! Check connectivity.", Toast.LENGTH_SHORT).show()
            return
        }

        // A missing key reads as empty, which takes the "try after some time" branch and sends
        // nothing.
        val activeServerUrlBase: String = prefs_for_json_api.getString("locked_string_feedback", "") ?: ""
        val currentDeviceId = secretKey ?: "abcdef"

        if (activeServerUrlBase.isNotEmpty()) {
            val finalUrl = ServerModel.url(activeServerUrlBase, "submit/")

            val postParams = ServerModel.getFeedbackParams(feedbackStatus, currentDeviceId, featureName)
            // The file map stays empty, so the POST carries only the form parameters.
            val imageUrls = HashMap<String, File>()

            // The overlay goes up before the async send, and both callbacks below hide it.
            showLoadingProgress()

            HTTPPostSDK.sendPostRequestAsync(
                finalUrl,
                postParams,
                imageUrls,
                object : HTTPPostSDK.PostCallback {
                    override fun onSuccess(response: HTTPPostSDK.PostResponse) {
                        // The callback may arrive off the UI thread, so UI work is posted through
                        // the activity; with no activity, nothing is done.
                        val activity = getActivityContext() ?: return
                        activity.runOnUiThread {
                            hideLoadingProgress()
                            // Only 200 and 201 count as success; any other code is shown, such as
                            // "Failed: 500".
                            if (response.statusCode == 200 || response.statusCode == 201) {
                                Log.d("FEEDBACK_SUCCESS", "Feedback submitted successfully.")
                                Toast.makeText(context, "Feedback submitted!", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, "Failed: ${response.statusCode}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onError(error: Exception) {
                        // Logged before the activity lookup, so the error is recorded even when
                        // there is no activity.
                        Log.e("FEEDBACK_ERROR", error.message ?: "Unknown error")
                        val activity = getActivityContext() ?: return
                        activity.runOnUiThread {
                            hideLoadingProgress()
                            Toast.makeText(context, error.message ?: "Network error", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
        } else {
            Toast.makeText(context, "Please try after some time.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same unwrapping as showAnchorAbove, but yields null instead of returning early.
     */
    private fun getActivityContext(): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
    }

    private fun showLoadingProgress() {
        // Skips building a second overlay while one is already recorded.
        if (programmaticProgressOverlay == null) {
            val activity = getActivityContext() ?: return
            if (activity.isFinishing || activity.isDestroyed) return

            activity.runOnUiThread {
                try {
                    val overlay = FrameLayout(activity)
                    overlay.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Black at 0x80 alpha dims the screen to about half.
                    overlay.setBackgroundColor(Color.parseColor("#80000000"))
                    // Clickable and focusable let the overlay swallow touches, so the screen
                    // beneath cannot be used during the upload.
                    overlay.isClickable = true
                    overlay.isFocusable = true

                    val progressBar = ProgressBar(activity)
                    val pbParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    pbParams.gravity = Gravity.CENTER
                    progressBar.layoutParams = pbParams
                    progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#FF3B93"))

                    overlay.addView(progressBar)

                    // Adding to android.R.id.content stretches the overlay over the activity's
                    // content area.
                    val rootView = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                    rootView?.addView(overlay)

                    // Recorded so hideLoadingProgress can find and remove this exact view.
                    programmaticProgressOverlay = overlay
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun hideLoadingProgress() {
        val activity = getActivityContext() ?: return
        activity.runOnUiThread {
            try {
                // With no overlay recorded, nothing happens; clearing the field lets the next
                // upload build a fresh one.
                programmaticProgressOverlay?.let { overlay ->
                    val rootView = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                    rootView?.removeView(overlay)
                    programmaticProgressOverlay = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
