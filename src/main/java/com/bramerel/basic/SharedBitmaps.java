package com.bramerel.basic;

import android.graphics.Bitmap;

/**
 * Static bitmaps shared across screens: the picture sent to be edited and the edited result.
 */
public class SharedBitmaps {
    public static Bitmap sourceBitmap = null;
    public static Bitmap resultBitmap = null;
}
