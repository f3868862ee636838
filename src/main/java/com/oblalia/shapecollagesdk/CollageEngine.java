package com.oblalia.shapecollagesdk;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;

/**
 * Core engine for collage creation.
 * Handles a single collage creation request.
 * Package-private for internal use only.
 */
final class CollageEngine {

    private static final String TAG = "ShapeCollageSDK";

    /**
     * Create a collage from shape data and images.
     * 
     * @param shapeData Shape data model with coordinates
     * @param images List of bitmap images to use
     * @param config Collage configuration
     * @return CollageResult with success/error
     */
    CollageResult createCollage(ShapeCollageDataModel shapeData, ArrayList<Bitmap> images, CollageConfig config) {
        // Every validation failure and exception becomes a failure result, so callers never see a
        // thrown exception. A new processor is created per call because each one owns its own
        // thread pool.
        try {
            // Validate inputs
            if (shapeData == null) {
                return CollageResult.failure("Shape data cannot be null");
            }

            // The coordinates are used as supplied and are not derived from a shape bitmap here.
            if (shapeData.coordinates == null || shapeData.coordinates.isEmpty()) {
                return CollageResult.failure("Shape coordinates are missing or empty");
            }

            if (images == null || images.isEmpty()) {
                return CollageResult.failure("Image list cannot be null or empty");
            }

            if (config == null) {
                return CollageResult.failure("Configuration cannot be null");
            }

            Log.d(TAG, "Creating collage with " + images.size() + " images");

            // Create coordinate system processor
            CollageCoordinateSystem processor = new CollageCoordinateSystem();

            // Compose collage
            Bitmap collageBitmap = processor.composeImages(
                    shapeData.coordinates,
                    images,
                    config.getAccuracy(),
                    config.getMaxSizeIndex(),
                    config.getPadding()
            );

            if (collageBitmap == null) {
                return CollageResult.failure("Failed to create collage bitmap");
            }

            Log.d(TAG, "Collage created successfully");
            // A success result can still carry a partly drawn collage, since tile task errors are
            // only logged during composition.
            return CollageResult.success(collageBitmap);

        } catch (Exception e) {
            Log.e(TAG, "Error creating collage: " + e.getMessage(), e);
            return CollageResult.failure("Collage creation failed: " + e.getMessage());
        }
    }

    /**
     * Create a collage asynchronously.
     * 
     * @param shapeData Shape data model
     * @param images List of bitmap images
     * @param config Collage configuration
     * @param callback Callback for result
     */
    void createCollageAsync(ShapeCollageDataModel shapeData, ArrayList<Bitmap> images, CollageConfig config, ShapeCollageSDK.CollageCallback callback) {
        // Run collage creation in background thread
        new Thread(() -> {
            // The callback runs on this background thread. Each call starts its own thread.
            CollageResult result = createCollage(shapeData, images, config);
            
            if (result.isSuccess()) {
                callback.onSuccess(result.getCollageBitmap());
            } else {
                callback.onFailure(result.getError());
            }
        }).start();
    }
}
