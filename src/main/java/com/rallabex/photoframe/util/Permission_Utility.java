package com.rallabex.photoframe.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The permission the gallery screens need to read the user's pictures: READ_MEDIA_IMAGES from
 * Android 13, READ_EXTERNAL_STORAGE before.
 */
public class Permission_Utility {

    public static final int REQUEST_CODE = 100;

    private static String galleryPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, galleryPermission())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the gallery permission; the answer comes to the activity's
     * onRequestPermissionsResult. Only an activity can ask.
     */
    public static void anaylyze(Context context) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{galleryPermission()}, REQUEST_CODE);
        }
    }
}
