package com.custom.frame.collage;

/**
 * A template picked in a template grid: its position in data (the template drawables) and the
 * photo-count code of the list.
 */
public interface CallbackImage {
    void onSelectedImage(int position, int[] data, int templateType);
}
