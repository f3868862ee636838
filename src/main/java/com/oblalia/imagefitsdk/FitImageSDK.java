/*
 * Entry points for opening FitActivity on an image. init must be called first: it runs
 * SignatureValidator.verifyApp once and sets sdkInitialized, and both launch methods throw
 * UnauthorizedAppException until that has happened. Each launch puts the image path and the
 * in-app-purchase flag into the intent under IMAGE_PATH and IS_IN_APP_PURCHASED. The plain launch
 * starts from any context, and the for-result launch starts from the given activity with a request
 * code.
 */
package com.oblalia.imagefitsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.oblalia.imagefitsdk.internal.SignatureValidator;

public final class FitImageSDK {

    public static boolean sdkInitialized = false;



    /**
     * Synchronized so that concurrent first calls run verifyApp only once; if verifyApp throws,
     * the flag stays false and a later call tries again.
     */
    public static synchronized void init(Context context) {
        if (sdkInitialized) return;
        SignatureValidator.verifyApp(context.getApplicationContext());
        sdkInitialized = true;
    }


    /**
     * isInAppPurchased defaults to false.
     */
    public static void launchFitActivity(Context context, String imageUri) {
        launchFitActivity(context, imageUri, false);
    }

    public static void launchFitActivity(Context context, String imageUri, boolean isInAppPurchased) {
        if (!sdkInitialized) {
            throw new UnauthorizedAppException("SDK not initialized. Call FitImageSDK.init(context) first.");
        }
        if (imageUri == null || imageUri.isEmpty()) {
            throw new IllegalArgumentException("Image path cannot be null or empty");
        }
        Intent intent = new Intent(context, FitActivity.class);
        intent.putExtra("IMAGE_PATH", imageUri);
        intent.putExtra("IS_IN_APP_PURCHASED", isInAppPurchased);
        // Required when the context passed in is not an activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchFitActivityForResult(Activity activity, String imageUri, int requestCode) {
        launchFitActivityForResult(activity, imageUri, false, requestCode);
    }

    public static void launchFitActivityForResult(Activity activity, String imageUri, boolean isInAppPurchased, int requestCode) {
        if (!sdkInitialized) {
            throw new UnauthorizedAppException("SDK not initialized. Call FitImageSDK.init(context) first.");
        }
        if (imageUri == null || imageUri.isEmpty()) {
            throw new IllegalArgumentException("Image path cannot be null or empty");
        }
        Intent intent = new Intent(activity, FitActivity.class);
        intent.putExtra("IMAGE_PATH", imageUri);
        intent.putExtra("IS_IN_APP_PURCHASED", isInAppPurchased);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isInitialized() {
        return sdkInitialized;
    }

    /**
     * Returns this app's signature as computed by SignatureValidator.
     */
    public static String getAppSignature(Context context) {
        return SignatureValidator.getAppSignature(context);
    }
}
