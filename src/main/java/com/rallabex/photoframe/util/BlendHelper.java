package com.rallabex.photoframe.util;

import android.content.Context;

/**
 * Made by the blend screen on start for its context; the screen calls nothing on it.
 */
public class BlendHelper {

    private final Context context;

    public BlendHelper(Context context) {
        this.context = context;
    }
}
