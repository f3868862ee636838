package com.dormemex.croppr;

/**
 * Whether a crop is in progress; reset when a save screen opens.
 */
public class CropState {
    public static boolean cropMode = false;
}
