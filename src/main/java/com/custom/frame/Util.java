package com.custom.frame;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The frame screens' name for the shared helpers in com.rallabex.photoframe.util.Util.
 */
public class Util {

    public static Bitmap flip(Bitmap src, int type) {
        return com.rallabex.photoframe.util.Util.flip(src, type);
    }

    public static boolean isNetworkAvailable(Context context) {
        return com.rallabex.photoframe.util.Util.isNetworkAvailable(context);
    }
}
