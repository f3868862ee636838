/*
 * Loads native library apilib and exposes its Context-based getValues string.
 */
package com.rallabex.photoframe.util;

import android.content.Context;

public class GetValues {

    static{
        System.loadLibrary("apilib");
    }

    public native static String getValues(Context ctx);

}
