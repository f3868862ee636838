package com.dormemex.croppr;

import android.graphics.Bitmap;

/**
 * Static hand-off between the editors, the pickers and the save screens. frameMultiCollageBitmap
 * is the finished picture a save screen shows; galleryimport is a picture picked for use as a
 * background; userimagewidth/userimageheight are the size of the picture the user picked.
 * isShowCount starts true so the rate prompt after a save appears once.
 */
public class FrameTransferData {
    public static Bitmap frameMultiCollageBitmap = null;
    public static boolean isFrameMultiCollageBitmap = false;
    public static Bitmap galleryimport = null;
    public static int userimagewidth = 0;
    public static int userimageheight = 0;
    public static boolean isShowCount = true;
}
