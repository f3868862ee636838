package com.oblalia.shapecollagesdk;

import android.graphics.Bitmap;

/**
 * Result of a collage creation operation.
 * Contains either the success bitmap or error message.
 */
public final class CollageResult {

    private final Bitmap collageBitmap;
    private final String error;
    private final boolean success;

    /**
     * The factories set either the bitmap or the error, and success tells which one applies.
     */
    private CollageResult(Bitmap bitmap, String error, boolean success) {
        this.collageBitmap = bitmap;
        this.error = error;
        this.success = success;
    }

    /**
     * Create a success result with the collage bitmap.
     * 
     * @param bitmap The generated collage bitmap
     * @return CollageResult with success status
     */
    public static CollageResult success(Bitmap bitmap) {
        // Null is not rejected here.
        return new CollageResult(bitmap, null, true);
    }

    /**
     * Create a failure result with an error message.
     * 
     * @param error Error description
     * @return CollageResult with failure status
     */
    public static CollageResult failure(String error) {
        return new CollageResult(null, error, false);
    }

    /**
     * Check if the collage creation was successful.
     * 
     * @return true if successful, false otherwise
     */
    public boolean isSuccess() {
        // Check this before reading the bitmap or the error, since the field that does not apply
        // is null.
        return success;
    }

    /**
     * Get the generated collage bitmap.
     * 
     * @return Collage bitmap, or null if failed
     */
    public Bitmap getCollageBitmap() {
        return collageBitmap;
    }

    /**
     * Get the error message if creation failed.
     * 
     * @return Error message, or null if successful
     */
    public String getError() {
        return error;
    }
}
