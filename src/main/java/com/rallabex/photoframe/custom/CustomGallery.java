/*
 * Holds one gallery entry's location and whether it is selected.
 */
package com.rallabex.photoframe.custom;

import android.net.Uri;

public class CustomGallery {
	public boolean isSeleted;
	public Uri sdCardUri;
	public String sdcardPath;

	public CustomGallery() {
		isSeleted = false;
	}
}
