/*
 * Decides whether the host app may use this library. Its package name must be a key of
 * SDKConfig.ALLOWED_APPS, and the SHA-256 digest of its first signing certificate must equal the
 * listed value. validate runs the device bypass check first, then validatePackageName, then
 * validateSignature, which builds a colon-separated uppercase hex string through getAppSignature,
 * getSHA256 and bytesToHex. A pass is recorded in isValidated and cachedPackageName; both are
 * guarded by @Synchronized on validate and reset. A failure is thrown as UnauthorizedAppException,
 * which is unchecked and reaches the caller.
 */
package com.oblalia.manualselection

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object SDKValidator {

    private const val TAG = "SDKValidator"

    /**
     * Becomes true only after a bypass or after both checks pass; a thrown exception leaves this
     * and cachedPackageName unchanged.
     */
    private var isValidated = false

    private var cachedPackageName: String? = null

    @Synchronized
    @Throws(UnauthorizedAppException::class)
    fun validate(context: Context) {
        // Skip validation if this package was already validated
        val currentPackageName = context.packageName
        // The early return needs both the flag and a matching package name, so a Context from
        // another package re-runs every check.
        if (isValidated && cachedPackageName != null && cachedPackageName == currentPackageName) {
            return
        }

        val packageName = context.packageName


        // The bypass runs before the package check, so a matched device passes even for a package
        // absent from ALLOWED_APPS.
        if (isBypassDevice(context)) {
            isValidated = true
            cachedPackageName = packageName
            Log.d(TAG, "Trusted test device recognized — skipping package/signature verification for: $packageName")
            return
        }

        // 1. Package Validation
        validatePackageName(packageName)

        // 2. Signature Validation
        validateSignature(context, packageName)

        isValidated = true
        cachedPackageName = packageName
        Log.d(TAG, "App validated successfully: $packageName")
    }

    /**
     * Returns true if this device should bypass strict signature and package name verification.
     *
     * Checks two identifiers:
     *   1. Android ID
     *   2. GAID, only when any bypass GAIDs are configured.
     */
    private fun isBypassDevice(context: Context): Boolean {
        // Check 1: Android ID
        val androidId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
        // ANDROID_ID is lowercased with Locale.US before lookup, so only lowercase list entries
        // can match; a null ID falls through to the GAID check.
        if (androidId != null && DeviceBypassConfig.BYPASS_ANDROID_IDS
                .contains(androidId.lowercase(Locale.US))) {
            Log.d(TAG, "Bypass matched via Android ID")
            return true
        }

        // Check 2: GAID Match
        if (DeviceBypassConfig.BYPASS_GAIDS.isNotEmpty()) {
            // The GAID is fetched only when bypass GAIDs are configured, and a null result counts
            // as no match.
            val gaid = GaidBypassChecker.fetchGaidOrNull(context)
            if (gaid != null && DeviceBypassConfig.BYPASS_GAIDS
                    .contains(gaid.lowercase(Locale.US))) {
                Log.d(TAG, "Bypass matched via GAID")
                return true
            }
        }

        return false
    }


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

    @Throws(UnauthorizedAppException::class)
    private fun validateSignature(context: Context, packageName: String) {
        // Runs after validatePackageName, which has already thrown if this key is missing.
        val expectedSignature = SDKConfig.ALLOWED_APPS[packageName]
        val currentSignature = getAppSignature(context)

        if (currentSignature == null) {
            throw UnauthorizedAppException(
                "Unable to verify app signature. Ensure the app is properly signed."
            )
        }

        // The case-insensitive compare lets a lowercase registry entry match the uppercase output
        // of bytesToHex.
        if (!expectedSignature.equals(currentSignature, ignoreCase = true)) {
            throw UnauthorizedAppException(
                "Invalid app signature. " +
                        "This SDK is not authorized for this build. " +
                        "Ensure you are using the correct signing key."
            )
        }
        Log.d(TAG, "Signature verification passed")
    }

    private fun getAppSignature(context: Context): String? {
        return try {
            // On API 28 (P) and above, certificates are requested with GET_SIGNING_CERTIFICATES;
            // older versions use GET_SIGNATURES. The same version test below picks the matching
            // field to read.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
            }

            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = packageInfo.signingInfo
                if (signingInfo == null) {
                    Log.e(TAG, "SigningInfo is null")
                    return null
                }
                signingInfo.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            if (signatures.isNullOrEmpty()) {
                Log.e(TAG, "No signatures found")
                return null
            }

            // Only the certificate at index 0 is hashed and compared.
            getSHA256(signatures[0].toByteArray())

        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Package not found", e)
            null
        }
    }

    private fun getSHA256(signatureBytes: ByteArray): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256").digest(signatureBytes)
            bytesToHex(digest)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "SHA-256 not available", e)
            null
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        return buildString {
            // For bytes 0x0A and 0xFF the result is "0A:FF". A negative Byte formats as its
            // unsigned value, and a colon goes only between pairs.
            bytes.forEachIndexed { index, byte ->
                append("%02X".format(byte))
                if (index < bytes.size - 1) append(":")
            }
        }
    }

    /**
     * Returns the same string that validateSignature compares, in the format ALLOWED_APPS values
     * use, without touching the cached state.
     */
    fun getCurrentAppSignature(context: Context): String? {
        return getAppSignature(context)
    }

    @Synchronized
    fun reset() {
        // After this, the next validate call repeats the bypass check and both verifications.
        isValidated = false
        cachedPackageName = null
    }
}
