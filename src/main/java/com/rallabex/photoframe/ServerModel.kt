/*
 * Builds request parameter maps and file maps for server calls. common() supplies shared
 * app-detail fields, which each upload, feedback and report builder copies and then extends.
 * getImagePath wraps paths in File objects keyed by part name. getReportImagePath decodes images
 * from file paths or content URIs, shrinks them to fit 750x750, and writes them as JPEGs into the
 * cache dir for upload.
 */
package com.rallabex.photoframe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.rallabex.photoframe.newNetworkFiles.ImageCompression
import com.rallabex.photoframe.util.AppDetails
import java.io.File
import kotlin.jvm.JvmStatic

object ServerModel {
    /**
     * Common parameters for server connections
     * Includes app details and other common information
     */
    private fun common(): MutableMap<String, String> {
        // A fresh map per call, so a builder adding keys never changes another caller's map.
        val map: MutableMap<String, String> = HashMap()
        map["app_name"] = AppDetails.getAppName()
        map["platform"] = AppDetails.getPlatform()
        map["version"] = AppDetails.getAppVersion()
        map["package_name"] = AppDetails.getPackageName()
        map["ispaiduser"] = AppDetails.getIsPaidUser()
        return map
    }


    fun uploadForPolaroidEffect(
        context: Context?,
        secretKey: String?,
    ): MutableMap<String, String?> = HashMap<String, String?>(common()).apply {
        // Values are nullable here, so a null secretKey is stored as a null entry rather than
        // dropped.
        put("secretKey", secretKey)
    }



    @JvmStatic
    fun uploadImageForBgRemove(
        context: Context?,
        secretKey: String?,
        scaleRatio: String?,
        quality: String?
    ): MutableMap<String, String?> = HashMap<String, String?>(common()).apply {
        // scale_ratio and quality travel as strings, with nulls kept as null values like
        // secretKey.
        put("secretKey", secretKey)
        put("scale_ratio", scaleRatio)
        put("quality", quality)
    }

    @JvmStatic
    fun getImagePath(key: String?, imagePath: String): MutableMap<String?, File> {
        // File only wraps the path; existence is not checked here.
        val file = File(imagePath)
        val fileMap: MutableMap<String?, File> = HashMap()
        fileMap[key] = file
        return fileMap
    }

    fun getImagePath(key1: String?, imagePath1: String, key2: String?, imagePath2: String): MutableMap<String?, File> {
        val file1 = File(imagePath1)
        val file2 = File(imagePath2)
        val fileMap: MutableMap<String?, File> = HashMap()
        fileMap[key1] = file1
        // If key1 equals key2, file2 replaces file1 and the map holds one entry.
        fileMap[key2] = file2
        return fileMap
    }



    @JvmStatic
    fun url(baseUrl: String, endpoint: String): String =
        if (baseUrl.endsWith("/")) baseUrl + endpoint else "$baseUrl/$endpoint"


    fun getFeedbackParams(feedbackMessage: String?, secretKey: String?, featureName: String?): HashMap<String, String> {
        val params = HashMap<String, String>()
        common().forEach { (k, v) -> if (k != null && v != null) params[k] = v }
        // Null inputs become empty strings so every value in the map is non-null.
        params["feedback"] = feedbackMessage ?: ""
        params["feature"] = featureName ?: ""
        params["secretKey"] = secretKey ?: ""
        return params
    }


    fun getReportParams(
        serverCompleteUrl: String,
        featureName: String,
        requestBodyPayload: String,
        userMessageDetails: String,
        devAccountName: String,
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        common().forEach { (k, v) -> if (k != null && v != null) params[k] = v }

        // The report fields go on top of the common fields and replace any common key with the
        // same name.
        params["api_url"] = serverCompleteUrl
        params["feature"] = featureName
        params["rqst_body"] = requestBodyPayload
        params["user_message"] = userMessageDetails
        params["dev_account"] = devAccountName

        return params
    }


    /**
     * Returns report image files keyed by "image_init" and/or "image_res".
     *
     * Any input may be:
     *  - null  → that image is omitted
     *  - "file://..." → decoded from the file path
     *  - "content://..." → decoded via ContentResolver
     *  - anything else → decoded as a plain file path
     *
     * Each image is resized to fit 750x750 and written as a JPEG into the cache dir.
     */
    fun getReportImagePath(
        context: Context,
        originalImageUriString: String?,
        processedImageUriString: String?,
    ): HashMap<String, File> {
        val fileMap = HashMap<String, File>()

        // Each image is handled independently; a failed one leaves its key out, so the map can be
        // empty.
        originalImageUriString?.let { s ->
            uriStringToResizedFile(context, "image_init", s)?.let { f -> fileMap["image_init"] = f }
        }

        processedImageUriString?.let { s ->
            uriStringToResizedFile(context, "image_res", s)?.let { f -> fileMap["image_res"] = f }
        }

        return fileMap
    }


    private fun uriStringToResizedFile(context: Context, label: String, uriString: String): File? {
        return try {
            val uri = Uri.parse(uriString)
            // A bare path such as "/sdcard/a.jpg" has no scheme and falls to the else branch,
            // decoded as a file path.
            val rawBitmap: Bitmap? = when (uri.scheme) {
                "file" -> {
                    // This return leaves the whole function with null, not just the when branch.
                    val path = uri.path ?: return null
                    BitmapFactory.decodeFile(path)
                }
                "content" -> {
                    // A null stream makes rawBitmap null, which is logged and rejected below.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        BitmapFactory.decodeStream(input)
                    }
                }
                else -> BitmapFactory.decodeFile(uriString)
            }
            if (rawBitmap == null) {
                Log.e("REPORT", "$label: bitmap decode failed from $uriString")
                return null
            }

            val bitmap: Bitmap = ImageCompression.resizeBitmap(rawBitmap,750,750)
            // The source is recycled only when the resize returned a new bitmap; recycling the
            // same instance would destroy the one about to be compressed.
            if (bitmap !== rawBitmap) rawBitmap.recycle()
            // The millisecond timestamp keeps repeated reports from overwriting each other's cache
            // files.
            val out = File(context.cacheDir, "report_${label}_${System.currentTimeMillis()}.jpg")
            out.outputStream().use { os ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            }
            bitmap.recycle()
            Log.d("REPORT", "$label → ${out.length() / 1024}KB (${bitmap.width}x${bitmap.height})")
            out
        } catch (e: Exception) {
            Log.e("REPORT", "$label prep failed: ${e.message}")
            null
        }
    }
}
