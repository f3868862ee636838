/*
 * Mutable record of one picked image: its Uri, path and selection flag.
 */
package com.custom.frame;

import android.net.Uri;

public class CustomGallery{
    public Uri sdCardUri;
    public boolean isSeleted = false;
    public String sdcardPath;
}
