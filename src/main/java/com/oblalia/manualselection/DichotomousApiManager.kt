/*
 * Sends a bitmap to a remote segmentation endpoint and turns the image it returns into a cut-out
 * at the bitmap's own size. configure() sets mutable fields that callDichotomousApi reads on every
 * call, so a non-empty secret key has to be supplied before any request goes out. A call shrinks
 * the image, writes it to a cache JPEG, posts it with the text fields as a multipart request
 * through a freshly built Retrofit client, and reports back asynchronously through
 * DichotomousCallback. On success, processResultBitmap rescales the returned image to the original
 * size and runs it through BitmapUtils masking and feathering.
 */
package com.oblalia.manualselection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.util.Log

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.rallabex.photoframe.util.ServerSetting
import com.rallabex.photoframe.appcheck.AppCheckInterceptor

class DichotomousApiManager(private val context: Context) {
    
    private val TAG = "DichotomousApiManager"
    
    /**
     * onError carries a readable message naming the failing step; it can arrive on the caller's
     * thread (missing key or setup failure) or later from the network callback.
     */
    interface DichotomousCallback {
        fun onSuccess(detectedBitmap: Bitmap)
        fun onError(error: String)
    }
     
    private var apiUrl: String = "http://203.0.113.12:8000/advance_image_segment_anything_dichotomous/"
    /**
     * Stays null until configured, and callDichotomousApi refuses to run while it is null or
     * empty.
     */
    private var secretKey: String? = null
    private var appName: String = "ManualSelectionSDK"
    /**
     * Empty means the host app's own package name is sent at request time.
     */
    private var packageName: String = ""
    private var appVersion: String = "1.0.0"
    private var platform: String = "Android"
    /**
     * Sent verbatim as a text field, so it is kept as a String; ConfigBuilder supplies "true" or
     * "false".
     */
    private var isPaidUser: String = "false"
    
    /**  
     * Configure API with the given values; null values keep the current ones
     */
    fun configure(
        apiUrl: String? = null,
        secretKey: String? = null,
        appName: String? = null,
        packageName: String? = null,
        appVersion: String? = null,
        platform: String? = null,
        isPaidUser: String? = null
    ) {
        // A null argument leaves its field unchanged, but an empty string does overwrite it; an
        // empty secretKey makes every later call fail with "Secret key is required".
        apiUrl?.let { this.apiUrl = it }
        secretKey?.let { this@DichotomousApiManager.secretKey = it }
        appName?.let { this.appName = it }
        packageName?.let { this.packageName = it }
        appVersion?.let { this.appVersion = it }
        platform?.let { this.platform = it }
        isPaidUser?.let { this.isPaidUser = it }
    }
    
    /**
     * Call the dichotomous API with the given bitmap
     */
    fun callDichotomousApi(
        originalBitmap: Bitmap,
        callback: DichotomousCallback
    ) {
        // Checked before any file or network work, so this error reaches the callback
        // synchronously on the calling thread.
        if (secretKey.isNullOrEmpty()) {
            callback.onError("Secret key is required")
            return
        }
        
        // Anything thrown while resizing, writing the file or building the client is caught at the
        // end and reported through onError instead of propagating.
        try {
            // Resize bitmap to 750x750
            val resizedBitmap = BitmapUtils.scaleBitmap(originalBitmap, 750, 750)
            
            // Save bitmap to temporary file
            val tempFile = File(context.cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
            // Written as a JPEG at quality 90 under a timestamped name in the cache directory; the
            // response and failure callbacks below each delete it.
            BitmapUtils.saveBitmapToFile(resizedBitmap, tempFile, 90)
            
            // Create multipart request
            val multipartBodyList = ArrayList<MultipartBody.Part>()
            val requestFile = tempFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            multipartBodyList.add(
                MultipartBody.Part.createFormData("image0", tempFile.name, requestFile)
            )
            
            // Create request body parts
            val secretKeyBody = createPartFromString(secretKey ?: "")
            val appNameBody = createPartFromString(appName)
            // Because packageName starts empty, by default the request carries the host
            // application's package name.
            val packageNameBody = createPartFromString(
                if (packageName.isEmpty()) context.packageName else packageName
            )
            val appVersionBody = createPartFromString(appVersion)
            val platformBody = createPartFromString(platform)
            val isPaidUserBody = createPartFromString(isPaidUser)
            
            // Create Retrofit client with app check interceptor
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(AppCheckInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            
            // Client and Retrofit instance are rebuilt on every call, so values changed through
            // configure() apply to the next request. Retrofit's baseUrl throws for a URL it cannot
            // parse or whose path lacks a trailing slash, which ends in the outer catch.
            val retrofit = Retrofit.Builder()
                .baseUrl(ServerSetting.url(apiUrl))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            
            val apiService = retrofit.create(DichotomousApi::class.java)
            val call = apiService.uploadImage(
                secretKey = secretKeyBody,
                appName = appNameBody,
                platform = platformBody,
                appVersion = appVersionBody,
                packageName = packageNameBody,
                isPaidUser = isPaidUserBody,
                imageParts = multipartBodyList
            )
            
            // Store original dimensions for post-processing
            val originalWidth = originalBitmap.width
            // Captured before the request because the server only sees the 750x750 copy; the
            // result is scaled back to these, so a 1200x900 original yields a 1200x900 result.
            val originalHeight = originalBitmap.height
            
            // Retrofit on Android delivers these callbacks on the main thread by default, so
            // decoding and post-processing below run there.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // Get the detected bitmap
                                val detected = responseBody.use { BitmapFactory.decodeStream(it.byteStream()) }
                                // decodeStream returns null when the body is not a decodable
                                // image.
                                if (detected != null) {
                                    // Apply post-processing
                                    val processedBitmap = processResultBitmap(
                                        detected,
                                        originalBitmap,
                                        originalWidth,
                                        originalHeight
                                    )
                                    
                                    callback.onSuccess(processedBitmap)
                                } else {
                                    callback.onError("Failed to decode response bitmap")
                                }
                            } else {
                                callback.onError("Response body is null")
                            }
                        } else {
                            // Non-2xx statuses end here with the HTTP code and message; the body
                            // is not read.
                            callback.onError("API call failed: ${response.code()} ${response.message()}")
                        }
                    } catch (e: Exception) {
                        // Failures in decoding, post-processing or in the caller's own onSuccess
                        // are turned into onError, and the finally block still removes the temp
                        // file.
                        Log.e(TAG, "Error processing response", e)
                        callback.onError("Error processing response: ${e.message}")
                    } finally {
                        // Clean up temp file
                        tempFile.delete()
                    }
                }
                
                // Covers connection errors, timeouts past the 60-second connect and read limits,
                // and cancellation.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.e(TAG, "API call failed", t)
                    callback.onError("Network error: ${t.message}")
                    tempFile.delete()
                }
            })
            
        } catch (e: Exception) {
            Log.e(TAG, "Error calling API", e)
            callback.onError("Error calling API: ${e.message}")
        }
    }
    
    /**
     * Process the result bitmap with post-processing operations
     */
    private fun processResultBitmap(
        responseBitmap: Bitmap,
        originalBitmap: Bitmap,
        originalWidth: Int,
        originalHeight: Int
    ): Bitmap {
        // Make foreground transparent and scale up
        val fgBitmap = BitmapUtils.makeTransparent(responseBitmap)
        // For a 1200x900 original the transparent mask is stretched to 1201x901 here, and the next
        // line brings a copy back to 1200x900; both versions are combined below.
        val scaledFgBitmap = Bitmap.createScaledBitmap(fgBitmap, originalWidth + 1, originalHeight + 1, true)
        
        // Scale down to original size
        val resultBitmap = Bitmap.createScaledBitmap(scaledFgBitmap, originalWidth, originalHeight, true)
        
        // Apply mask operations
        val maskedBitmap = BitmapUtils.maskImage(scaledFgBitmap, resultBitmap, PorterDuff.Mode.SRC_OVER)
        // The combined layer is masked against the original with SRC_IN, then passed to
        // getFeatherBitmap with an argument of 2.
        val finalBitmap = BitmapUtils.maskImage(maskedBitmap, originalBitmap, PorterDuff.Mode.SRC_IN)
        
        // Apply feather effect
        return BitmapUtils.getFeatherBitmap(finalBitmap, 2)
    }
    
    private fun createPartFromString(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
