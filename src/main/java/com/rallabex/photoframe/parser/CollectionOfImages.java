package com.rallabex.photoframe.parser;

import java.util.ArrayList;

/**
 * Background (mask) and user-photo urls of the loaded templates, kept at the position of their
 * template in the grid.
 */
public class CollectionOfImages {
    public static ArrayList<String> BACKGROUND = new ArrayList<>();
    public static ArrayList<String> USER_PHOTO = new ArrayList<>();

    public static void setImageBackground(String url, int position) {
        put(BACKGROUND, url, position);
    }

    public static void setImageUserPhoto(String url, int position) {
        put(USER_PHOTO, url, position);
    }

    private static void put(ArrayList<String> list, String url, int position) {
        while (list.size() <= position) {
            list.add(null);
        }
        list.set(position, url);
    }
}
