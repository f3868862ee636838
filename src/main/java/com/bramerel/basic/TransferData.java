/*
 * Holds three bitmaps in process-wide static fields, each null until assigned.
 */
package com.bramerel.basic;

import android.graphics.Bitmap;

public class TransferData {
    public static Bitmap inputData= null;
    public static Bitmap outputData= null;
    public static Bitmap backData= null;
}
