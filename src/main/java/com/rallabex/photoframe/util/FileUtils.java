package com.rallabex.photoframe.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FileUtils {

    /**
     * Every file in the app's "Favourites" folder, newest first; an empty list when the folder is
     * missing or empty.
     */
    public static ArrayList<Artwork> getArtworksforFavourites(Context context) {
        ArrayList<Artwork> artworks = new ArrayList<>();
        File[] files = new File(context.getFilesDir(), "Favourites").listFiles();
        if (files == null) {
            return artworks;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            if (file.isFile()) {
                artworks.add(new Artwork(file.getAbsolutePath()));
            }
        }
        return artworks;
    }
}
