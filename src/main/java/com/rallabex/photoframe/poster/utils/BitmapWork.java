/*
 * Process-wide static slots for bitmaps and bitmap lists, plus one selected index and one flag.
 * Any code that uses them reads and writes the same objects. Nothing here creates, copies or
 * recycles a bitmap, so the last assignment wins.
 */
package com.rallabex.photoframe.poster.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class BitmapWork {
    public static ArrayList<Bitmap> frameOriginal = new ArrayList<Bitmap>();
    public static ArrayList<Bitmap> BgLastEditBitmap = new ArrayList<Bitmap>();
    public static ArrayList<Bitmap> ServerResponseBitmap = new ArrayList<Bitmap>();
    public static Bitmap ServerBgResponse = null;
    public static ArrayList<Bitmap> BgArraylist = new ArrayList<Bitmap>();
    public static Bitmap sessionBitmap = null;
    public static ArrayList<Bitmap> localserver = new ArrayList<Bitmap>();
    /**
     * Starts at 0 and is not checked against the size of any list.
     */
    public static int Selectedposition = 0;

    public static Bitmap FrameSaveBitmap = null;

    public static Bitmap takeBitmap = null;
    public static Bitmap userDetected = null;
    public static Bitmap finalBitmap = null;
    public static Bitmap finalback = null;
    public static Bitmap finalfore = null;
    public static Bitmap finalCropbitmap = null;
    public static Bitmap BitForErase = null;
    public static Bitmap erasedBitmap = null;
    public static boolean isFromRecent = false;

}
