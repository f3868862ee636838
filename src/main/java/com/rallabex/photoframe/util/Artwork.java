package com.rallabex.photoframe.util;

/**
 * One saved picture on disk, known by its path.
 */
public class Artwork {
    private final String originalImagePath;

    public Artwork(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    public String getOriginalImagePath() {
        return originalImagePath;
    }
}
