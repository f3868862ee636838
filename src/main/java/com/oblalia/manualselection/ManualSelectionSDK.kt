/*
 * Process-wide entry point that guards access to a single DichotomousApiManager. init validates
 * the app through SDKValidator, which may throw UnauthorizedAppException, then stores the
 * application context and creates a fresh manager. configure, getInitialSelection and getContext
 * throw IllegalStateException until that has happened. release clears the AppCheckManager cache
 * and drops the state, so init must run again before further use. ConfigBuilder gathers settings
 * and applies them with init followed by configure.
 */
package com.oblalia.manualselection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

import kotlin.jvm.JvmStatic

/**
 * Main SDK class for Manual Selection functionality.
 */
object ManualSelectionSDK {

    private const val TAG = "ManualSelectionSDK"

    /**
     * Set and cleared together with apiManager and isInitialized.
     */
    private var context: Context? = null
    private var apiManager: DichotomousApiManager? = null
    private var isInitialized = false
    
    /**
     * Callback interface for selection operations
     */
    interface SelectionCallback {
        /**
         * Called when the selection is successful
         * @param detectedBitmap The detected/processed bitmap
         */
        fun onSuccess(detectedBitmap: Bitmap)

        /**
         * Called when an error occurs
         * @param error Error message
         */
        fun onError(error: String)
    }

    /**
     * Validation runs before any state changes, so a rejected app leaves the SDK uninitialized.
     * Calling init again replaces the manager and discards values set earlier through configure.
     */
    @JvmStatic
    @Throws(UnauthorizedAppException::class)
    fun init(context: Context) {
        // Verify app signature first
        SDKValidator.validate(context)

        // The application context is kept so this singleton never holds on to an Activity.
        this.context = context.applicationContext
        apiManager = DichotomousApiManager(context.applicationContext)
        isInitialized = true

        Log.d(TAG, "ManualSelectionSDK initialized")
    }

    @JvmStatic
    fun isInitialized(): Boolean = isInitialized

    @JvmStatic
    fun getAppSignature(context: Context): String? {
        return SDKValidator.getCurrentAppSignature(context)
    }

    @JvmStatic
    fun configure(
        apiUrl: String? = null,
        secretKey: String? = null,
        appName: String? = null,
        packageName: String? = null,
        appVersion: String? = null,
        platform: String? = null,
        isPaidUser: String? = null
    ) {
        // Throws before touching the manager if init has not run; null arguments keep the
        // manager's current values.
        requireInitialized()
        apiManager?.configure(
            apiUrl = apiUrl,
            secretKey = secretKey,
            appName = appName,
            packageName = packageName,
            appVersion = appVersion,
            platform = platform,
            isPaidUser = isPaidUser
        )
        Log.d(TAG, "SDK configured")
    }

    @JvmStatic
    fun getInitialSelection(bitmap: Bitmap, callback: SelectionCallback) {
        requireInitialized()
        // Adapts the manager's callback to SelectionCallback; a missing secret key or setup
        // failure is reported synchronously, network results later.
        apiManager?.callDichotomousApi(bitmap, object : DichotomousApiManager.DichotomousCallback {
            override fun onSuccess(detectedBitmap: Bitmap) {
                callback.onSuccess(detectedBitmap)
            }

            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    /**
     * Only the input's width and height are used: the result is a blank ARGB_8888 bitmap of the
     * same size, and init is not required.
     */
    @JvmStatic
    fun createTransparentBitmap(bitmap: Bitmap): Bitmap {
        val transparentBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        transparentBitmap.eraseColor(Color.TRANSPARENT)
        return transparentBitmap
    }

    internal fun getContext(): Context {
        requireInitialized()
        // The non-null assertion relies on init setting context in the same step as isInitialized.
        return context!!
    }

    /**
     * Callable whether or not init ran; afterwards any configuration is gone along with the
     * discarded manager.
     */
    @JvmStatic
    fun release() {
        // Clear authentication data
        AppCheckManager.clearCache()

        context = null
        apiManager = null
        isInitialized = false
        Log.d(TAG, "SDK released")
    }

    private fun requireInitialized() {
        if (!isInitialized) {
            throw IllegalStateException("ManualSelectionSDK must be initialized before use. Call ManualSelectionSDK.init(context) first.")
        }
    }
    
    /**
     * Configuration builder for easier setup
     */
    class ConfigBuilder(private val context: Context) {
        /**
         * Null means the setter was never called, so configure leaves the manager's value for that
         * field.
         */
        private var apiUrl: String? = null
        private var secretKey: String? = null
        private var appName: String? = null
        private var packageName: String? = null
        private var appVersion: String? = null
        private var platform: String? = null
        private var isPaidUser: String? = null
        
        fun setApiUrl(url: String) = apply { this.apiUrl = url }
        fun setSecretKey(key: String) = apply { this.secretKey = key }
        fun setAppName(name: String) = apply { this.appName = name }
        fun setPackageName(pkg: String) = apply { this.packageName = pkg }
        fun setAppVersion(version: String) = apply { this.appVersion = version }
        fun setPlatform(platform: String) = apply { this.platform = platform }
        /**
         * Stored as "true" or "false", the text form the request sends.
         */
        fun setIsPaidUser(isPaid: Boolean) = apply { this.isPaidUser = isPaid.toString() }
        
        /**
         * Runs init first, so it may throw UnauthorizedAppException and it resets any earlier
         * configuration before these values are applied.
         */
        fun build() {
            // Initialize SDK
            ManualSelectionSDK.init(context)
            
            // Apply configuration
            ManualSelectionSDK.configure(
                apiUrl = apiUrl,
                secretKey = secretKey,
                appName = appName,
                packageName = packageName,
                appVersion = appVersion,
                platform = platform,
                isPaidUser = isPaidUser
            )
        }
    }

}
