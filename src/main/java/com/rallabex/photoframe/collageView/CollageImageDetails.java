/*
 * A static holder shared across the program for the current CollageTouchView, its drawable, and
 * spare image views and bitmaps.
 */
package com.rallabex.photoframe.collageView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class CollageImageDetails {

    public static CollageTouchView currentImageView;
    public static Drawable currentDrawable;
    public static ImageView duplicateImageView,temporaryimage;

    public static Bitmap duplicateBitmap,temporaryimageb;

    /**
     * Sets the four view and drawable references to null; the two Bitmap fields keep their values.
     */
    public static void clearImageInfo() {
        currentImageView = null;
        currentDrawable = null;
        duplicateImageView=null;
        temporaryimage=null;
    }
}
