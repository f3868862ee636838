package com.rallabex.photoframe.poster.utils;

import android.graphics.Path;

/**
 * One erase stroke kept for undo/redo: its path, the brush width it was drawn with and the paint
 * alpha.
 */
public class PaintModel {
    private final Path path;
    private final int width;
    private final int alpha;

    public PaintModel(Path path, int width, int alpha) {
        this.path = path;
        this.width = width;
        this.alpha = alpha;
    }

    public Path getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getAlpha() {
        return alpha;
    }
}
