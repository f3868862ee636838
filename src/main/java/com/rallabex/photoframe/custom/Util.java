/*
 * Holds one static bitmap slot, shared by every class that reads it.
 */
package com.rallabex.photoframe.custom;

import android.graphics.Bitmap;

public class Util {
	public static Bitmap finalSaveBitmap;

}
