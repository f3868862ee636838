/*
 * Holds bitmaps and a flag in static fields shared across screens; AutoBgSelection2, for one,
 * writes finalfore and finalback here.
 */
package com.custom.frame.RemoveBgWork;

import android.graphics.Bitmap;

public class BitmapWork {
    public static  boolean isFromRecent=false;
   public static Bitmap erasedBitmap;
    public static Bitmap takeBitmap;
    public static Bitmap userDetected;
    public static Bitmap finalBitmap;
    public static Bitmap finalCropbitmap;
    public static Bitmap finalfore;
    public static Bitmap finalback;

}
