package com.library.imagepicker

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import java.security.MessageDigest

/**
 * SDKValidator - Tracks the host app's validation state and provides
 * package name and signature helpers
 */
object SDKValidator {

    private const val TAG = "SDKValidator"

    private var isValidated = false
    private var cachedPackageName: String? = null

    /**
     * Verifies the host app's package name and signature and marks it as validated
     *
     * @param context Application context
     * @throws UnauthorizedAppException if the app is not authorized
     */
    @Synchronized
    @Throws(UnauthorizedAppException::class)
    fun validate(context: Context) {
        // Skip if already validated for this package
        if (isValidated && cachedPackageName == context.packageName) {
            return
        }

        val currentPackageName = context.packageName

        validatePackageName(currentPackageName)
        validateSignature(context, currentPackageName)

        // Mark as validated
        isValidated = true
        cachedPackageName = currentPackageName
        Log.d(TAG, "App validated successfully: $currentPackageName")
    }

    /**
     * Validates that the package name is in the whitelist
     *
     * @param packageName Current app's package name
     * @throws UnauthorizedAppException if package is not authorized
     */
    @Throws(UnauthorizedAppException::class)
    private fun validatePackageName(packageName: String) {
        if (!SDKConfig.ALLOWED_APPS.containsKey(packageName)) {
            throw UnauthorizedAppException(
                "Unauthorized application. " +
                "Package '$packageName' is not registered. " +
                "Contact the SDK provider to register your application."
            )
        }
        Log.d(TAG, "Package name verification passed: $packageName")
    }

    /**
     * Signature verification; skipped while DEBUG_MODE is enabled
     *
     * @param context Application context
     * @param packageName Current app's package name
     */
    @Throws(UnauthorizedAppException::class)
    private fun validateSignature(context: Context, packageName: String) {
        if (SDKConfig.DEBUG_MODE) {
            Log.w(TAG, "DEBUG_MODE enabled - signature verification skipped. Disable before production!")
            return
        }

        val expectedSignature = SDKConfig.ALLOWED_APPS[packageName]
        val currentSignature = getAppSignature(context)
        if (expectedSignature == null || currentSignature == null ||
            !currentSignature.equals(expectedSignature, ignoreCase = true)
        ) {
            throw UnauthorizedAppException(
                "Unauthorized application. " +
                "Signature of package '$packageName' does not match the registered signature. " +
                "Contact the SDK provider to register your application."
            )
        }
        Log.d(TAG, "Signature verification passed: $packageName")
    }

    /**
     * Gets the current app's signing certificate (SHA-256 signature)
     */
    private fun getAppSignature(context: Context): String? {
        try {
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            }

            val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            if (signatures.isNullOrEmpty()) {
                Log.e(TAG, "No signatures found")
                return null
            }

            val signatureBytes = signatures[0].toByteArray()

            //SHA-256 hex string
            return getSHA256(signatureBytes)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Package not found", e)
            return null
        }
    }

    /**
     * Generates SHA-256 fingerprint from signature bytes
     */
    private fun getSHA256(signatureBytes: ByteArray): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val fingerprint = digest.digest(signatureBytes)
            bytesToHex(fingerprint)
        } catch (e: Exception) {
            Log.e(TAG, "SHA-256 not available", e)
            null
        }
    }

    /**
     * Converts byte array to colon-separated hex string (00:11:22 format)
     */
    private fun bytesToHex(bytes: ByteArray): String {
        return bytes.joinToString(":") { "%02X".format(it) }
    }

    /**
     * Gets the current app's SHA-256 signature
     */
    fun getCurrentAppSignature(context: Context): String? {
        return getAppSignature(context)
    }

    /**
     * Resets validation state
     */
    @Synchronized
    fun reset() {
        isValidated = false
        cachedPackageName = null
    }
}
