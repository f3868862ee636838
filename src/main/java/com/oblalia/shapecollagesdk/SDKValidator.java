package com.oblalia.shapecollagesdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Internal validator for SDK signature and package verification.
 * This class is responsible for ensuring only authorized apps can use the SDK.
 */
final class SDKValidator {
    
    private static final String TAG = "ShapeCollageSDK";
    /**
     * Set only after both checks pass, so a failed validation is run again on the next call; once
     * set, it holds for the life of the process.
     */
    private static boolean isValidated = false;
    
    /**
     * Validates the current app to ensure it's authorized to use the SDK.
     * This method checks both the package name and signature hash.
     * 
     * @param context The application context
     * @throws UnauthorizedException if validation fails
     */
    static synchronized void validate(Context context) throws UnauthorizedException {
        // Skip if already validated
        if (isValidated) {
            return;
        }
        
        // Both checks use this same package name.
        String packageName = context.getPackageName();
        Log.d(TAG, "Validating app: " + packageName);
        
        // Step 1: Validate package name
        validatePackageName(packageName);
        
        // Step 2: Validate signature
        validateSignature(context, packageName);
        
        // Mark as validated
        isValidated = true;
        Log.d(TAG, "Validation successful for: " + packageName);
    }
    
    /**
     * Validates that the package name is in the allowed list.
     */
    private static void validatePackageName(String packageName) throws UnauthorizedException {
        // Runs before the signature check, so validateSignature only looks up packages already
        // known to be registered.
        if (!SDKConfig.ALLOWED_APPS.containsKey(packageName)) {
            throw new UnauthorizedException(
                "Unauthorized application. Package '" + packageName + "' is not registered. " +
                "Contact the SDK provider to register your application."
            );
        }
    }
    
    /**
     * Validates that the app's signature matches the expected signature.
     */
    private static void validateSignature(Context context, String packageName) 
            throws UnauthorizedException {
        String expectedSignature = SDKConfig.ALLOWED_APPS.get(packageName);
        String actualSignature = getAppSignature(context);
        
        // Null covers a missing package, no signers, or SHA-256 being unavailable.
        if (actualSignature == null) {
            throw new UnauthorizedException(
                "Unable to verify app signature. Ensure the app is properly signed."
            );
        }
        
        // Exact, case-sensitive match, so registered values must use the uppercase colon-separated
        // form that computeSHA256 produces.
        if (!actualSignature.equals(expectedSignature)) {
            Log.e(TAG, "Signature mismatch!");
            Log.e(TAG, "Expected: " + expectedSignature);
            Log.e(TAG, "Actual: " + actualSignature);
            
            throw new UnauthorizedException(
                "Invalid app signature. This SDK is not authorized for this build. " +
                "Ensure you are using the correct signing key."
            );
        }
    }
    
    /**
     * Calculates the SHA-256 fingerprint of the app's signing certificate.
     */
    @SuppressWarnings("deprecation")
    private static String getAppSignature(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            Signature[] signatures;
            
            // API 28+ reads SigningInfo; older versions read the deprecated signatures field,
            // which is why the deprecation warning is suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // API 28+
                PackageInfo packageInfo = pm.getPackageInfo(
                    packageName, 
                    PackageManager.GET_SIGNING_CERTIFICATES
                );
                SigningInfo signingInfo = packageInfo.signingInfo;
                
                // After key rotation, the certificate history lists the original certificate at
                // index 0 and the current one last.
                if (signingInfo.hasMultipleSigners()) {
                    signatures = signingInfo.getApkContentsSigners();
                } else {
                    signatures = signingInfo.getSigningCertificateHistory();
                }
            } else {
                // Before API 28
                PackageInfo packageInfo = pm.getPackageInfo(
                    packageName, 
                    PackageManager.GET_SIGNATURES
                );
                signatures = packageInfo.signatures;
            }
            
            // No signers is reported as null, which validateSignature turns into "Unable to
            // verify".
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            
            // Get the first signature
            Signature signature = signatures[0];
            // Only the first entry is hashed; any other signers are ignored.
            return computeSHA256(signature.toByteArray());
            
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found: " + e.getMessage());
            return null;
        }
    }
    
    /**
     * Computes SHA-256 hash of the given byte array and returns it as
     * a colon-separated uppercase hex string.
     * 
     * @param dataBytes The data to hash
     * @return SHA-256 fingerprint in format "XX:XX:XX:..." (32 pairs)
     */
    private static String computeSHA256(byte[] dataBytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digestBytes = md.digest(dataBytes);
            
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
                // The 0xFF mask maps a signed byte to 0..255, so -1 becomes "FF" and not
                // "FFFFFFFF".
                String hex = Integer.toHexString(0xFF & digestBytes[i]).toUpperCase();
                // Pads single digits, for example 0x0A gives "A", which becomes "0A".
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
                // Colons go only between pairs, so 32 digest bytes give 64 hex digits plus 31
                // colons, 95 characters.
                if (i < digestBytes.length - 1) {
                    hexString.append(':');
                }
            }
            return hexString.toString();
            
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "SHA-256 algorithm not available: " + e.getMessage());
            return null;
        }
    }
    
    /**
     * Gets the current app's signature fingerprint.
     * Useful for debugging and for adding new apps to the whitelist.
     * 
     * @param context The application context
     * @return The SHA-256 fingerprint of the app's signing certificate
     */
    static String getCurrentAppSignature(Context context) {
        String signature = getAppSignature(context);
        // Never returns null; a failure becomes fixed text.
        return signature != null ? signature : "Unable to retrieve signature";
    }
    
    /**
     * Private constructor to prevent instantiation.
     */
    private SDKValidator() {
        // Also stops instantiation through reflection.
        throw new AssertionError("Cannot instantiate SDKValidator");
    }
}
