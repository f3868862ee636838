/*
 * Callback that hands a loaded Bitmap to the implementing code.
 */
package com.rallabex.photoframe.Interface;

import android.graphics.Bitmap;

public interface OnBitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap);
}
