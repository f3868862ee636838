package com.oblalia.imagefitsdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.oblalia.imagefitsdk.UnauthorizedAppException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Two-stage verification:
 *
 *   1. Device exemption — if the device's Android ID or GAID is on the allowlist,
 *      return early.
 *   2. Signature check — match the current build's SHA-256 against the publisher
 *      registry. If absent or different, throws UnauthorizedAppException.
 */
public abstract class SignatureValidator {

    private static final String TAG = "SDKValidator";
    /**
     * Cache of the last successful check. A repeat verifyApp for the same package returns at once.
     * A different package re-runs every stage.
     */
    public static boolean verified;
    public static String verifiedPackage;

    /**
     * Collects identifiers, runs the device-allowlist check, then the signature
     * check. Throws UnauthorizedAppException on failure.
     */
    public static synchronized void verifyApp(Context context) {
        if (verified && verifiedPackage != null && verifiedPackage.equals(context.getPackageName())) {
            return;
        }

        String packageName = context.getPackageName();

        // Stage 1 — device exemption (Android ID).
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android ID skips this stage and falls through to the advertising-ID check.
        if (androidId != null && DeviceAllowlist.androidIdAllowlist.contains(androidId.toLowerCase(Locale.US))) {
            verified = true;
            verifiedPackage = packageName;
            return;
        }

        // Stage 1b — device exemption (GAID). Only fetched when the GAID allowlist
        // has at least one entry so we don't pay the cost otherwise.
        if (!DeviceAllowlist.advertisingIdAllowlist.isEmpty()) {
            String gaid = null;

            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Synchronously blocking the main thread on a task that Play Services
                // schedules on the main thread too will hang the app. Skip the check
                // instead; callers wanting GAID matching should invoke init() from a
                // background thread.
                Log.w("GaidBypassChecker", "Skipping GAID bypass check: called from the main thread. "
                        + "Waiting here would deadlock, since Play Services delivers its connection "
                        + "callback on the main thread too. Call init() from a background thread "
                        + "if you need GAID bypass matching to work.");
            } else {
                // A fresh executor per call lets a stalled fetch be abandoned after 30 s. The task
                // itself may take two attempts plus a 1 s pause. shutdownNow interrupts it, and
                // the task then stops retrying.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                try {
                    Future<String> future = executor.submit(new AdvertisingIdTask(context));
                    gaid = future.get(30L, TimeUnit.SECONDS);
                } catch (Throwable t) {
                    // GMS unavailable, future timed out, etc. Treat as if the GAID
                    // bypass didn't apply and continue to stage 2.
                    t.getMessage();
                } finally {
                    executor.shutdownNow();
                }
            }
            // A null ID falls through to the signature stage. This covers the main thread, limited
            // tracking, timeout and fetch failure.
            if (gaid != null && DeviceAllowlist.advertisingIdAllowlist.contains(gaid.toLowerCase(Locale.US))) {
                verified = true;
                verifiedPackage = packageName;
                return;
            }
        }

        // Stage 2 — publisher signature check.
        if (!PackageSignatures.signatures.containsKey(packageName)) {
            throw new UnauthorizedAppException(
                    "Unauthorized application. Package '" + packageName +
                            "' is not registered. Contact the SDK provider to register your application.");
        }
        // Not null here, because containsKey passed and no entry is stored with a null value.
        String registeredSignature = PackageSignatures.signatures.get(packageName);
        String currentSignature = getAppSignature(context);

        // Null means the package info, signer list or SHA-256 digest was unavailable.
        if (currentSignature == null) {
            throw new UnauthorizedAppException(
                    "Unable to verify app signature. Ensure the app is properly signed.");
        }
        // Case-insensitive, because sha256Hex emits uppercase while registry entries may use
        // either case.
        if (!registeredSignature.equalsIgnoreCase(currentSignature)) {
            throw new UnauthorizedAppException(
                    "Invalid app signature. This SDK is not authorized for this build. " +
                            "Ensure you are using the correct signing key.");
        }

        // Reached only when every check passes. Any exception above leaves the cached state as it
        // was.
        verified = true;
        verifiedPackage = packageName;
    }

    /**
     * Returns the colon-separated SHA-256 of the first signer certificate, or null. API 28+ reads
     * getApkContentsSigners. Older releases read the legacy signatures array. Only index 0 is
     * hashed, so with several signers the registry must hold that one.
     */
    public static String getAppSignature(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);

                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo == null) {
                    Log.e(TAG, "SigningInfo is null");
                    return null;
                }

                Signature[] signatures = signingInfo.getApkContentsSigners();
                if (signatures == null || signatures.length == 0) {
                    Log.e(TAG, "No signatures found");
                    return null;
                }

                return sha256Hex(signatures[0].toByteArray());

            } else {

                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

                Signature[] signatures = packageInfo.signatures;
                if (signatures == null || signatures.length == 0) {
                    Log.e(TAG, "No signatures found (legacy)");
                    return null;
                }

                return sha256Hex(signatures[0].toByteArray());
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found", e);
            return null;
        }
    }

    /**
     * Example: digest bytes 0x0A, 0xFF give "0A:FF". %02X prints negative bytes as two unsigned
     * digits. A full SHA-256 digest gives 95 characters.
     */
    public static String sha256Hex(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(data);

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02X", digest[i]));
                if (i < digest.length - 1) sb.append(":");
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "SHA-256 not available", e);
            return null;
        }
    }
}
