package com.oblalia.imagefitsdk;

import android.graphics.Bitmap;

/**
 * Static hand-off of the fit screen: finalCaricature carries the picture in and the fitted picture
 * back; isFromHome marks an exit through the home button; isShowCount lets the rate prompt after
 * a save appear once.
 */
public class Utility {
    public static Bitmap finalCaricature = null;
    public static boolean isFromHome = false;
    public static boolean isShowCount = true;
}
