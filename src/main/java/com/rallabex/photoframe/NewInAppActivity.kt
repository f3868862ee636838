/*
 * A paywall screen for a single one-time in-app product: it plays a looping video, shows the
 * product's price, and lets the user buy or restore the product through the Play Billing client.
 * Every billing call goes through runOnBillingReady, which connects on demand. Purchases from the
 * update listener and from the restore query all pass to handlePurchase, which unlocks and closes
 * the screen once a purchase is acknowledged. The wait dialog is shown before each long step and
 * dismissed on the callback paths. Two preference files hold the cached price and the unlock flag.
 */
package com.rallabex.photoframe

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.rallabex.photoframe.util.AppDetails
import com.rallabex.photoframe.util.WaitDialogue_x

class NewInAppActivity : AppCompatActivity() {

    private lateinit var rootLayout: ConstraintLayout
    private lateinit var videoView: VideoView
    private lateinit var priceText: TextView
    private lateinit var clContinueBtn: ConstraintLayout
    private lateinit var tvPrivacyPolicy: TextView
    private lateinit var tvTermCondition: TextView
    private lateinit var tvPurchaseRestore: TextView
    private lateinit var crossBtnEnh: ConstraintLayout
    /**
     * Holds "inAppPriceString" and "inAppPriceBool"; fetchPrice writes the bool only together with
     * a real formatted price, so a true bool means the string is usable.
     */
    private lateinit var inAppPricePref: SharedPreferences
    /**
     * Written true by unlockAppAndFinish and false when a purchase is pending or in any other
     * non-purchased state.
     */
    private var globalBillingLockBoolPref: SharedPreferences? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Stays null until setupBillingClient runs; while it is null, runOnBillingReady returns
     * without running its action.
     */
    private var billingClient: BillingClient? = null
    /**
     * fetchPrice and launchPurchaseFlow both query this id, so the price shown and the item sold
     * come from the same product.
     */
    private val productId = "adfree_in_app_photoframesunlimited"
    /**
     * Shared by the whole screen: opened in onCreate and before purchase and restore, then
     * dismissed from billing callbacks through runOnUiThread so the dialog is only touched on the
     * main thread.
     */
    var waitDialogX: Dialog? = null

    /**
     * Carries the delayed reveal; onDestroy clears its queue so the reveal cannot run against a
     * destroyed activity.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_in_app)

        rootLayout = findViewById(R.id.rootLayout)
        videoView = findViewById(R.id.videoView)
        priceText = findViewById(R.id.price)
        clContinueBtn = findViewById(R.id.cl_continueBtn)
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy)
        tvTermCondition = findViewById(R.id.tv_term_condition)
        tvPurchaseRestore = findViewById(R.id.tvPurchaseRestore)
        crossBtnEnh = findViewById(R.id.cross_btn_enh)

        inAppPricePref = getSharedPreferences("PricePrefs", MODE_PRIVATE)
        globalBillingLockBoolPref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        waitDialogX = WaitDialogue_x.show(this, "Loading...")
        waitDialogX?.show()

        setupVideoView()
        setupBillingClient()

        crossBtnEnh.setOnClickListener {
            onBackPressed()
            finish()
        }

        // The dialog stays up until the product query in launchPurchaseFlow answers, or until a
        // failed connection dismisses it in runOnBillingReady.
        clContinueBtn.setOnClickListener {
            waitDialogX?.show()
            launchPurchaseFlow()
        }

        tvPurchaseRestore.setOnClickListener {
            restorePurchases()
        }

        tvPrivacyPolicy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://policy-site.example/")))
        }

        tvTermCondition.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://policy-site.example/")))
        }

        // Reveal the layout after a short delay
        mainHandler.postDelayed({
            rootLayout.visibility = View.VISIBLE
            waitDialogX?.dismiss()
            videoView.start()

            // Runs after 2000 ms and may overlap with fetchPrice. If a live fetch has already set
            // the text, the cached value replaces it, and that value is the same one the live
            // fetch stored. A cached price from an earlier run also replaces "N.A." from a failed
            // fetch that finished first.
            if (inAppPricePref.getBoolean("inAppPriceBool", false)) {
                inAppPricePref.getString("inAppPriceString", null)?.let {
                    priceText.text = it
                }
            }
        }, 2000)
    }

    /**
     * Registers a prepared listener that loops the clip and resizes the VideoView to fit inside
     * the card view. It then points the view at a raw resource.
     */
    private fun setupVideoView() {
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true

            val videoWidth = mp.videoWidth
            val videoHeight = mp.videoHeight

            // Sizing is skipped if the layout has no card view; playback still loops.
            val cardView = findViewById<View>(R.id.cardview) ?: return@setOnPreparedListener

            val cardWidth = cardView.width
            val cardHeight = cardView.height

            // A zero video dimension would make the aspect ratio infinite or NaN, so sizing stops
            // here.
            if (videoWidth <= 0 || videoHeight <= 0) return@setOnPreparedListener

            // Fit the video inside the card while keeping its aspect ratio
            val videoRatio = videoWidth.toFloat() / videoHeight
            val cardRatio = cardWidth.toFloat() / cardHeight
            val layoutParams = videoView.layoutParams

            // Example: a 1920x1080 video (ratio 1.778) in a 600x800 card (ratio 0.75) is wider, so
            // it becomes 600 wide and 600 / 1.778 = 337 high. A 720x1280 video (0.5625) in the
            // same card takes the else branch: 800 * 0.5625 = 450 wide and 800 high.
            if (videoRatio > cardRatio) {
                layoutParams.width = cardWidth
                layoutParams.height = (cardWidth / videoRatio).toInt()
            } else {
                layoutParams.width = (cardHeight * videoRatio).toInt()
                layoutParams.height = cardHeight
            }
            videoView.layoutParams = layoutParams
        }

        val videoPath = "android.resource://$packageName/${R.raw.page_ani}"
        videoView.setVideoURI(Uri.parse(videoPath))
        // Null leaves the view with no playback controls.
        videoView.setMediaController(null)
    }

    /**
     * Starts playback whenever the screen comes back to the foreground; the delayed reveal in
     * onCreate also calls start.
     */
    override fun onResume() {
        super.onResume()
        videoView.start()
    }

    /**
     * Removes the pending reveal, closes the dialog so it is not left on a destroyed activity, and
     * releases the billing connection.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        waitDialogX?.dismiss()
        billingClient?.endConnection()
    }

    /**
     * Builds the client with one-time pending purchases enabled and a purchases-updated listener.
     * Building does not connect; the first connection comes from fetchPrice through
     * runOnBillingReady.
     */
    private fun setupBillingClient() {
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .build()

        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener { billingResult, purchases ->
                runOnUiThread { waitDialogX?.dismiss() }

                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // A null purchase list with OK does nothing beyond dismissing the dialog.
                        purchases?.forEach { handlePurchase(it) }
                    }
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        Toast.makeText(this, "Purchase Cancelled", Toast.LENGTH_SHORT).show()
                    }
                    // An owned item is unlocked directly, without handlePurchase, so no
                    // acknowledgment or analytics event happens here.
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        Toast.makeText(this, "Purchase Restored!", Toast.LENGTH_SHORT).show()
                        unlockAppAndFinish()
                    }
                    else -> {
                        Toast.makeText(this, "Billing Error: ${billingResult.responseCode}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .build()

        fetchPrice()
    }

    /**
     * Runs the action at once if the client is connected. Otherwise it starts a connection and
     * runs the action only when setup reports OK. A disconnect only dismisses the dialog and does
     * not retry the action; the next call sees isReady false and connects again. Each call made
     * while disconnected starts its own connection attempt.
     */
    private fun runOnBillingReady(action: () -> Unit) {
        val client = billingClient ?: return
        if (client.isReady) {
            action()
        } else {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        action()
                    } else {
                        runOnUiThread {
                            waitDialogX?.dismiss()
                            Toast.makeText(this@NewInAppActivity, "Billing Unavailable", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                override fun onBillingServiceDisconnected() {
                    runOnUiThread {
                        waitDialogX?.dismiss()
                    }
                }
            })
        }
    }

    /**
     * Asks for the product's details and takes the first entry's one-time formatted price. The
     * price is cached in inAppPricePref and shown.
     */
    private fun fetchPrice() {
        runOnBillingReady {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.productDetailsList.isNotEmpty()) {
                    val priceAmount = productDetailsList.productDetailsList[0].oneTimePurchaseOfferDetails?.formattedPrice

                    priceAmount?.let {
                        inAppPricePref.edit {
                            putString("inAppPriceString", it)
                            putBoolean("inAppPriceBool", true)
                        }
                        runOnUiThread { priceText.text = it }
                    }
                } else {
                    runOnUiThread { priceText.text = "N.A." }
                }
            }
        }
    }

    /**
     * Queries the product details again instead of reusing fetchPrice's result, then opens the
     * billing sheet for the first entry. The outcome arrives later in the listener set up in
     * setupBillingClient.
     */
    private fun launchPurchaseFlow() {
        runOnBillingReady {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                runOnUiThread { waitDialogX?.dismiss() }

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList.productDetailsList.isNotEmpty()) {
                        val productDetails = productDetailsList.productDetailsList[0]
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()
                                )
                            )
                            .build()
                        billingClient?.launchBillingFlow(this, billingFlowParams)
                    } else {
                        runOnUiThread {
                            Toast.makeText(this, "Product unavailable", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    runOnUiThread {
                        Toast.makeText(this, "Failed to load product", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Asks for the user's owned one-time purchases and sends each one through handlePurchase. A
     * restore can therefore acknowledge an older purchase, log analytics if none was logged, and
     * unlock the app.
     */
    private fun restorePurchases() {
        waitDialogX?.show()
        runOnBillingReady {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            billingClient?.queryPurchasesAsync(queryPurchasesParams) { result, purchases ->
                runOnUiThread { waitDialogX?.dismiss() }

                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchases.isNotEmpty()) {
                        purchases.forEach { handlePurchase(it) }
                    } else {
                        runOnUiThread {
                            Toast.makeText(this, "No previous purchases found.", Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    runOnUiThread {
                        Toast.makeText(this, "Restore failed: ${result.debugMessage}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Handles one purchase by its state. A purchased item is logged once to analytics,
     * acknowledged if needed, and then unlocks the app. A pending or other state marks the user
     * free and clears the lock flag.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                val sp = PreferenceManager.getDefaultSharedPreferences(this)
                // The flag lives in the default preferences, not per order, so after one logged
                // purchase no later purchase is logged.
                val isFirstTime = sp.getBoolean("isFirstTime", true)

                // Log the purchase to analytics only once
                if (isFirstTime) {
                    try {
                        val priceStr = inAppPricePref.getString("inAppPriceString", "0") ?: "0"
                        // Example: "₹1,299.00" loses everything except digits and dots, giving
                        // "1299.00" and then 1299.0. A result with two dots, or an empty result,
                        // fails to parse and gives 0.0.
                        val cleanPrice = priceStr.replace(Regex("[^\\d.]"), "").toDoubleOrNull() ?: 0.0

                        val bundle = Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_ID, purchase.orderId ?: "unknown")
                            putString(FirebaseAnalytics.Param.ITEM_NAME, "PhotoFrameUnlimited_InAppPurchase")
                            putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                            putDouble(FirebaseAnalytics.Param.VALUE, cleanPrice)
                        }
                        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
                        // This line is reached only after logEvent returns inside the try. An
                        // exception raised earlier leaves the flag true, so the next handled
                        // purchase tries logging again.
                        sp.edit().putBoolean("isFirstTime", false).apply()
                    } catch (e: Exception) {
                        Log.e("Billing", "Analytics error: ${e.message}")
                    }
                }

                // An unacknowledged purchase unlocks only after the acknowledgment returns OK; a
                // failed acknowledgment leaves the screen open.
                if (!purchase.isAcknowledged) {
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    billingClient?.acknowledgePurchase(acknowledgeParams) { billingResult ->
                        runOnUiThread {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                Toast.makeText(this, "Purchase Successful!", Toast.LENGTH_SHORT).show()
                                unlockAppAndFinish()
                            } else {
                                Toast.makeText(this, "Purchase Not Acknowledged", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    runOnUiThread { unlockAppAndFinish() }
                }
            }

            // A pending purchase can be completed later with Restore, which sends it through
            // handlePurchase again.
            Purchase.PurchaseState.PENDING -> {
                AppDetails.setIsPaidUser("Free")
                globalBillingLockBoolPref?.edit()?.putBoolean("global_billing_lock_bool", false)?.apply()
                runOnUiThread {
                    Toast.makeText(this, "Purchase Pending...", Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                AppDetails.setIsPaidUser("Free")
                globalBillingLockBoolPref?.edit()?.putBoolean("global_billing_lock_bool", false)?.apply()
                runOnUiThread {
                    Toast.makeText(this, "Purchase Failed...", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Sets the lock flag and the paid status before finishing. It is reached from
     * ITEM_ALREADY_OWNED, from an OK acknowledgment, and from an already acknowledged purchase.
     */
    private fun unlockAppAndFinish() {
        globalBillingLockBoolPref?.edit {
            putBoolean("global_billing_lock_bool", true)
        }
        AppDetails.setIsPaidUser("Paid")
        finish()
    }
}
