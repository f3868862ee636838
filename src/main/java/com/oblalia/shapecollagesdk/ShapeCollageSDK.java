package com.oblalia.shapecollagesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;

/**
 * Main entry point for the ShapeCollageSDK.
 * 
 * <p>This SDK can only be used by apps that have been registered
 * with the SDK provider.</p>
 * 
 * <h2>Usage:</h2>
 * <pre>
 * // 1. Initialize the SDK
 * try {
 *     ShapeCollageSDK.init(context);
 * } catch (UnauthorizedException e) {
 *     // App is not authorized
 * }
 * 
 * // 2. Create a collage asynchronously
 * ShapeCollageSDK.createCollageAsync(shapeData, images, new CollageCallback() {
 *     &#64;Override
 *     public void onSuccess(Bitmap collage) {
 *         // Handle success
 *     }
 *     
 *     &#64;Override
 *     public void onFailure(String error) {
 *         // Handle failure
 *     }
 * });
 * 
 * // 3. Or create a collage synchronously
 * Bitmap collage = ShapeCollageSDK.createCollageSync(shapeData, images, config);
 * </pre>
 * 
 * @see CollageCallback
 * @see CollageConfig
 * @see ShapeCollageDataModel
 */
public final class ShapeCollageSDK {
    
    /**
     * Same tag as SDKValidator, so all SDK logs can be filtered together.
     */
    private static final String TAG = "ShapeCollageSDK";
    /**
     * Logged on init and returned by getVersion.
     */
    private static final String VERSION = "1.0.0";
    
    /**
     * Stays false until validation and engine creation both succeed.
     */
    private static boolean isInitialized = false;
    private static Context appContext;
    private static CollageEngine collageEngine;
    
    /**
     * Callback interface for asynchronous collage creation.
     */
    public interface CollageCallback {
        /**
         * Called when collage is created successfully.
         * @param collageBitmap The resulting collage bitmap
         */
        void onSuccess(Bitmap collageBitmap);
        
        /**
         * Called when collage creation fails.
         * @param errorMessage Description of what went wrong
         */
        void onFailure(String errorMessage);
    }
    
    /**
     * Initializes the ShapeCollageSDK.
     * 
     * <p>This MUST be called before any other SDK methods.</p>
     * 
     * @param context Application context
     * @throws UnauthorizedException if the app is not authorized to use this SDK
     */
    public static void init(Context context) throws UnauthorizedException {
        // Checked before the early return, so null is rejected even after a successful init.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        
        // Later calls return here, so a different context passed later is ignored and the first
        // application context is kept.
        if (isInitialized) {
            Log.d(TAG, "SDK already initialized");
            return;
        }
        
        // Store application context
        appContext = context.getApplicationContext();
        
        // Validate the app
        SDKValidator.validate(appContext);
        
        // Initialize the engine
        collageEngine = new CollageEngine();
        
        // Set last, so if validation throws, the SDK stays uninitialized and init can be retried.
        // appContext is already stored by then, but collageEngine is not created.
        isInitialized = true;
        Log.i(TAG, "ShapeCollageSDK v" + VERSION + " initialized successfully");
    }
    
    /**
     * Checks if the SDK has been initialized.
     * 
     * @return true if initialized, false otherwise
     */
    public static boolean isInitialized() {
        return isInitialized;
    }
    
    /**
     * Gets the SDK version string.
     * 
     * @return Version string (e.g., "1.0.0")
     */
    public static String getVersion() {
        return VERSION;
    }
    
    /**
     * Creates a collage synchronously.
     * 
     * <p><strong>Warning:</strong> This method blocks the calling thread.
     * Use {@link #createCollageAsync} for UI-thread safe operations.</p>
     * 
     * @param shapeData Shape configuration
     * @param images List of images to fill the shapes
     * @param config Collage configuration options
     * @return The resulting collage bitmap, or null if failed
     */
    public static Bitmap createCollageSync(ShapeCollageDataModel shapeData, 
                                            ArrayList<Bitmap> images,
                                            CollageConfig config) {
        // The initialization check comes before argument checks, so an uninitialized SDK always
        // throws IllegalStateException first.
        ensureInitialized();
        
        if (shapeData == null) {
            throw new IllegalArgumentException("Shape data cannot be null");
        }
        // An empty list is rejected just like null.
        if (images == null || images.isEmpty()) {
            throw new IllegalArgumentException("Images list cannot be null or empty");
        }
        if (config == null) {
            throw new IllegalArgumentException("Config cannot be null");
        }
        
        Log.d(TAG, "Creating collage synchronously");
        
        // Runs entirely on the calling thread.
        CollageResult result = collageEngine.createCollage(shapeData, images, config);
        
        // A failure is not thrown; the caller only gets null, and the reason goes to the log.
        if (result.isSuccess()) {
            Log.d(TAG, "Collage created successfully");
            return result.getCollageBitmap();
        } else {
            Log.e(TAG, "Failed to create collage: " + result.getError());
            return null;
        }
    }
    
    /**
     * Creates a collage synchronously with default configuration.
     * 
     * <p><strong>Warning:</strong> This method blocks the calling thread.
     * Use {@link #createCollageAsync} for UI-thread safe operations.</p>
     * 
     * @param shapeData Shape configuration
     * @param images List of images to fill the shapes
     * @return The resulting collage bitmap, or null if failed
     */
    public static Bitmap createCollageSync(ShapeCollageDataModel shapeData, 
                                            ArrayList<Bitmap> images) {
        // Uses CollageConfig.getDefault() for every option.
        return createCollageSync(shapeData, images, CollageConfig.getDefault());
    }
    
    /**
     * Creates a collage asynchronously (recommended).
     * 
     * @param shapeData Shape configuration
     * @param images List of images to fill the shapes
     * @param config Collage configuration options
     * @param callback Callback to receive the result
     */
    public static void createCollageAsync(ShapeCollageDataModel shapeData, 
                                           ArrayList<Bitmap> images,
                                           CollageConfig config,
                                           CollageCallback callback) {
        // Every check below throws on the calling thread before any work is handed to the engine.
        ensureInitialized();
        
        if (shapeData == null) {
            throw new IllegalArgumentException("Shape data cannot be null");
        }
        if (images == null || images.isEmpty()) {
            throw new IllegalArgumentException("Images list cannot be null or empty");
        }
        if (config == null) {
            throw new IllegalArgumentException("Config cannot be null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback cannot be null");
        }
        
        Log.d(TAG, "Creating collage asynchronously");
        collageEngine.createCollageAsync(shapeData, images, config, callback);
    }
    
    /**
     * Creates a collage asynchronously with default configuration.
     * 
     * @param shapeData Shape configuration
     * @param images List of images to fill the shapes
     * @param callback Callback to receive the result
     */
    public static void createCollageAsync(ShapeCollageDataModel shapeData, 
                                           ArrayList<Bitmap> images,
                                           CollageCallback callback) {
        createCollageAsync(shapeData, images, CollageConfig.getDefault(), callback);
    }
    
    /**
     * Gets the application context used by the SDK.
     * Useful for advanced integrations.
     * 
     * @return Application context
     * @throws IllegalStateException if the SDK is not initialized
     */
    public static Context getContext() {
        // Throws if init was never called or its validation failed.
        ensureInitialized();
        return appContext;
    }
    
    /**
     * Gets the current app's signature fingerprint.
     * This can be used to verify your app's signature and
     * for whitelisting in the SDK's SDKConfig.
     * 
     * @param context Any Context (Application or Activity)
     * @return SHA-256 fingerprint in format "AB:CD:EF:...", or
     *         "Unable to retrieve signature" if it cannot be read
     */
    public static String getAppSignature(Context context) {
        // Does not require init, so the fingerprint can be read for registration before init
        // succeeds.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return SDKValidator.getCurrentAppSignature(context);
    }
    
    /**
     * Ensures the SDK is initialized before any API call.
     */
    private static void ensureInitialized() {
        // Guards every collage call and getContext.
        if (!isInitialized) {
            throw new IllegalStateException(
                "ShapeCollageSDK is not initialized. " +
                "Call ShapeCollageSDK.init(context) first."
            );
        }
    }
    
    // Private constructor
    private ShapeCollageSDK() {
        // Also stops instantiation through reflection.
        throw new AssertionError("Cannot instantiate ShapeCollageSDK");
    }
}
