/*
 * Static slots holding one bitmap and one string shared across screens.
 */
package com.rallabex.photoframe.collageView;

import android.graphics.Bitmap;

public class TransferUtilPhoto {

    public static Bitmap bitmap1;
    public static String string;
}
