/*
 * Holds the drag source as static fields, so one collage cell can hand its image view, drawable
 * and duplicate bitmap to the cell it is dropped on. clearImageInfo resets the view and drawable
 * references.
 */
package com.rallabex.photoframe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.rallabex.photoframe.templatemodule.CollageTouchView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class CollageImageDetails {
    static public ImageViewTouch currentImageView;
    static public CollageTouchView currentImageViewTouch;
    static public Drawable currentDrawable;
    static public ImageView duplicateImageView;
    static public Bitmap duplicateBitmap;

    static public void clearImageInfo() {
        currentImageView = null;
        currentDrawable = null;
        duplicateImageView = null;
    }

}
