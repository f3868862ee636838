package com.rallabex.photoframe.custom;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Photos picked for the freestyle and shape collages. The pickers clear the list before a new
 * pick and the image router appends each decoded photo.
 */
public class Blend_Fragment {
    public static ArrayList<Bitmap> SelectedBlendImageList = new ArrayList<>();
}
