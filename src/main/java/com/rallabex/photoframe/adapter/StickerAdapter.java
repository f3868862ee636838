package com.rallabex.photoframe.adapter;

import com.rallabex.photoframe.stickerapihhitter.ImageValues;

import java.util.ArrayList;

/**
 * Holds the stickers of the category the user last chose from (set by GridFrag when a sticker is
 * picked), for the screen that places it.
 */
public class StickerAdapter {
    public static ArrayList<ImageValues> pic = new ArrayList<>();
}
