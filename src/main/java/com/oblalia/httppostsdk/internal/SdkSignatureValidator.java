/*
 * Computes the SHA-256 fingerprint of the running app's first signing certificate as
 * colon-separated uppercase hex. getSigningCertHash fetches the signers through PackageManager,
 * choosing the API by SDK level, and passes their bytes to sha256Hex. Any failure (no signing
 * info, no signers, unknown package, no SHA-256) is logged and returns null instead of throwing.
 */
package com.oblalia.httppostsdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class SdkSignatureValidator {




    public static String getSigningCertHash(Context context) {
        try {
            Signature[] signatures;

            // Android 9 (API 28) and later expose SigningInfo; older versions only offer the flat
            // signatures array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES
                );

                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo == null) {
                    android.util.Log.e("SDKValidator", "SigningInfo is null");
                    return null;
                }

                signatures = signingInfo.getApkContentsSigners();
            } else {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNATURES
                );
                signatures = packageInfo.signatures;
                if (signatures == null || signatures.length == 0) {
                    android.util.Log.e("SDKValidator", "No signatures found (legacy)");
                    return null;
                }
            }

            // Catches an empty signer list on the API 28+ path; the legacy branch has already
            // returned in that case.
            if (signatures == null || signatures.length == 0) {
                android.util.Log.e("SDKValidator", "No signatures found");
                return null;
            }

            // Only the first signer is hashed, so with several signers the result depends on their
            // order.
            Signature signature = signatures[0];
            byte[] signatureBytes = signature.toByteArray();


            return sha256Hex(signatureBytes);

        } catch (PackageManager.NameNotFoundException e) {
            android.util.Log.e("SDKValidator", "Package not found", e);
            return null;
        }
    }

    // Returns the SHA-256 digest as colon-separated uppercase hex
    public static String sha256Hex(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(data);

            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // %02X keeps leading zeros and prints a negative byte as its unsigned value, so -1
                // becomes FF.
                hex.append(String.format("%02X", hash[i]));
                // No colon follows the last byte: a 32-byte digest gives 32 pairs and 31 colons,
                // 95 characters in all.
                if (i < hash.length - 1) hex.append(":");
            }

            return hex.toString();

        } catch (NoSuchAlgorithmException e) {
            android.util.Log.e("SDKValidator", "SHA-256 not available", e);
            return null;
        }
    }
}
