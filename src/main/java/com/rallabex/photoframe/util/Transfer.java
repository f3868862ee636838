/*
 * Two static slots for a captured image's Uri and Bitmap, null until assigned.
 */
package com.rallabex.photoframe.util;

import android.graphics.Bitmap;
import android.net.Uri;

public class Transfer {
    public static Uri capturedUri;
    public static Bitmap capturedBmp;
}
