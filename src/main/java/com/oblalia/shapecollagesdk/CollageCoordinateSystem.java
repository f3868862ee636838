/*
 * Turns a black-on-transparent shape mask into square blocks and later paints images into such
 * blocks. getCoordinates scales the mask to 4096×4096 and splits it into quadrants again and
 * again; a fully transparent quadrant is dropped, a fully black one is recorded by side length and
 * top-left corner, and splitting stops at 4 px. composeImages takes block lists in parsed-JSON
 * form (string size keys, number maps). It drops blocks below the accuracy threshold and submits
 * one task per size to the pool. Each task draws the next image in round-robin order into its
 * blocks on a shared 4096 canvas, cutting oversized blocks into tiles. The black and transparent
 * reference bitmaps are static and shared by every instance.
 */
package com.oblalia.shapecollagesdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Processor commissioned by CollageEngine.
 * Extracts coordinates from shape and composes collage.
 * Package-private for internal use only.
 */
final class CollageCoordinateSystem {

    private static final String TAG = "ShapeCollageSDK";
    /**
     * Solid opaque-black square for each side length, made on first use; a quadrant counts as
     * fully black only if its pixels exactly match this reference.
     */
    private static final ConcurrentHashMap<Integer, Bitmap> BlackBitmaps = new ConcurrentHashMap<>();
    /**
     * Square for each side length that is never painted, used as the reference for a quadrant with
     * nothing in it.
     */
    private static final ConcurrentHashMap<Integer, Bitmap> TransparentBitmaps = new ConcurrentHashMap<>();
    /**
     * Side length mapped to the top-left corners ({'x','y'}) of blocks of that size, in 4096-pixel
     * space; it gathers entries over every getCoordinates call on this instance and is returned
     * live, not copied.
     */
    private final ConcurrentHashMap<Integer, ArrayList<HashMap<Character, Integer>>> coordinates = new ConcurrentHashMap<>(0);

    /**
     * Recursion floor: a 4 px quadrant is recorded only if fully black, and any partly covered 4
     * px quadrant is dropped.
     */
    private final static int minSize = 4;
    /**
     * Both the size the mask is scaled to and the collage canvas size; as a power of two it halves
     * exactly, 4096, 2048, … 4, so every block side and corner fits this grid.
     */
    private final static int maxSize = 4096;

    /**
     * Smallest block size drawn, indexed by accuracy (higher accuracy allows smaller blocks).
     */
    private final static int[] minSizeList = new int[]{64, 32, 16, 8, 4};
    /**
     * Largest tile size, indexed by maxSizeIndex. Larger blocks are split into tiles of this size.
     */
    private final static int[] maxSizeList = new int[]{64, 128, 256, 512, 1024};

    /**
     * freeMemory shuts this pool down, so once getCoordinates has run, composeImages cannot submit
     * work on the same instance. Its threads end after a second without work, so an instance that
     * is never shut down keeps none alive.
     */
    private final ThreadPoolExecutor executorService = new ThreadPoolExecutor(8, 8, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    {
        // Lets even the 8 core threads exit after the 1-second keep-alive.
        executorService.allowCoreThreadTimeOut(true);
    }

    /**
     * Returns null if any step throws; on success the same map is returned after the static caches
     * are freed and the pool is shut down.
     */
    ConcurrentHashMap<Integer, ArrayList<HashMap<Character, Integer>>> getCoordinates(Bitmap image) {
        try {
            Log.d(TAG, "Processing shape coordinates");
            // Forces a square, so a non-square mask is stretched. Filtered scaling can blend edge
            // pixels so they no longer match pure black, which pushes edges down into smaller
            // blocks.
            image = Bitmap.createScaledBitmap(image, maxSize, maxSize, true);
            recursiveProcessImage(image, 0, 0);
            Log.d(TAG, "Coordinates extracted: " + coordinates.toString());

            freeMemory();
            return coordinates;
        } catch (Exception e) {
            Log.e(TAG, "Error processing coordinates: " + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: a mask whose left half is black and right half empty is neither at 4096, so it
     * splits; quadrants 0 and 2 match black and are stored as 2048 at (0,0) and (0,2048), while
     * quadrants 1 and 3 match transparent and add nothing.
     */
    private void recursiveProcessImage(Bitmap image, int startX, int startY) {
        // Only the width is read, which holds because the input is square and each split halves
        // both sides.
        final int dimension = image.getWidth();
        final boolean isBlack, shouldProcess;

        final Bitmap blackBitmap = getBlack(dimension);
        final Bitmap transparentBitmap = getTransparent(dimension);
        shouldProcess = !isBitmapEqual(image, transparentBitmap);
        isBlack = isBitmapEqual(image, blackBitmap);

        // A floor-sized block is never split further, whether or not it is transparent.
        if (dimension <= minSize) {
            if (isBlack) {
                if (coordinates.containsKey(dimension)) {
                    coordinates.get(dimension).add(new HashMap<Character, Integer>(2) {{
                        put('x', startX);
                        put('y', startY);
                    }});
                } else {
                    coordinates.put(dimension, new ArrayList<HashMap<Character, Integer>>(1) {{
                        add(new HashMap<Character, Integer>(2) {{
                            put('x', startX);
                            put('y', startY);
                        }});
                    }});
                }
            }
        } else {
            if (!shouldProcess) {
                return;
            }
            // A solid black block is stored whole and recursion stops, so a large filled area
            // becomes one entry rather than many small ones.
            if (isBlack) {
                if (coordinates.containsKey(dimension)) {
                    coordinates.get(dimension).add(new HashMap<Character, Integer>(2) {{
                        put('x', startX);
                        put('y', startY);
                    }});
                } else {
                    coordinates.put(dimension, new ArrayList<HashMap<Character, Integer>>(1) {{
                        add(new HashMap<Character, Integer>(2) {{
                            put('x', startX);
                            put('y', startY);
                        }});
                    }});
                }

                return;
            }

            // Quadrant order is top-left, top-right, bottom-left, bottom-right, matching the
            // offsets added in the four calls below.
            Bitmap[] images = split(image);

            recursiveProcessImage(images[0], startX, startY);

            recursiveProcessImage(images[1], startX + (dimension / 2), startY);

            recursiveProcessImage(images[2], startX, startY + (dimension / 2));

            recursiveProcessImage(images[3], startX + (dimension / 2), startY + (dimension / 2));
        }
    }

    private Bitmap getTransparent(int size) {
        Bitmap transparent = TransparentBitmaps.get(size);
        if (transparent == null) {
            transparent = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            TransparentBitmaps.put(size, transparent);
        }
        return transparent;
    }

    /**
     * Created once per size and then reused; eraseColor fills it with opaque black so sameAs has
     * an exact target.
     */
    private Bitmap getBlack(int size) {
        Bitmap black = BlackBitmaps.get(size);
        if (black == null) {
            black = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            black.eraseColor(Color.BLACK);
            BlackBitmaps.put(size, black);
        }
        return black;
    }

    private boolean isBitmapEqual(Bitmap image1, Bitmap image2) {
        // sameAs needs the same dimensions, config and pixel data, so a single differing pixel
        // makes the block mixed.
        return image1.sameAs(image2);
    }

    /**
     * Out-of-range indices are clamped, not rejected. Example: accuracy 3 means minSizeList gives
     * 8, so 4 px blocks are skipped; maxSizeIndex 3 means tiles of 512, so a 2048 block is drawn
     * as 4×4 = 16 tiles.
     */
    Bitmap composeImages(final LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> coordinates, ArrayList<Bitmap> imageList, int accuracy, int maxSizeIndex, int pad) {
        {
            /* Validate maxSize index. */
            if (maxSizeIndex >= maxSizeList.length) {
                maxSizeIndex = maxSizeList.length - 1;
            } else if (maxSizeIndex < 0) {
                maxSizeIndex = 0;
            }

            /* Validate accuracy index. */
            if (accuracy >= minSizeList.length) {
                accuracy = minSizeList.length - 1;
            } else if (accuracy < 0) {
                accuracy = 0;
            }
        }
        // Shared round-robin position across all tasks, guarded by its own monitor so the
        // increment and the wrap happen as one step.
        final AtomicInteger index = new AtomicInteger(0);
        final CopyOnWriteArrayList<Bitmap> images = new CopyOnWriteArrayList<>(imageList);
        Bitmap collage = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(collage);
        final Paint paint = new Paint();

        ArrayList<Future<Void>> threadList = new ArrayList<>(0);

        for (final String key : coordinates.keySet()) {
            // A non-numeric key throws NumberFormatException here, which leaves composeImages
            // before any task is waited on.
            int size = Integer.parseInt(key);
            // Each size at or above the accuracy threshold gets its own pool task, so different
            // sizes draw in parallel.
            if (size >= minSizeList[accuracy]) {
                // Effectively final copy for use inside the task
                final int sizeIndex = maxSizeIndex;
                threadList.add(executorService.submit(() -> {
                    for (LinkedTreeMap<String, Integer> c : new CopyOnWriteArrayList<>(coordinates.get(key))) {
                        // Values typed Integer can hold any Number at run time because of erasure,
                        // so they are read through convertToInt; a missing value becomes 0.
                        final int x = convertToInt(c.get("x")), y = convertToInt(c.get("y"));

                        if (size <= maxSizeList[sizeIndex]) {

                            int imageIndex;
                            synchronized (index) {
                                // The counter is incremented before use, so the first block gets
                                // image 1. With 3 images the order is 1, 2, 0, 1, …; with 1 image
                                // 1 ≥ 1 wraps to 0 every time.
                                index.set(index.incrementAndGet() >= images.size() ? 0 : index.get());
                                imageIndex = index.get();
                            }
                            /* Condition for not getting crash. */
                            Bitmap imageBitmap;
                            // Keeps the scaled side at least 1 px: with size 8 and pad 15,
                            // blockPad is 7, so a 1×1 image is padded back to 8×8.
                            final int blockPad = Math.min(pad, size - 1);
                            try {
                                // If scaling the chosen image throws, the first image is used
                                // instead; a failure there ends this task.
                                imageBitmap = Bitmap.createScaledBitmap(images.get(imageIndex), size - blockPad, size - blockPad, true);
                            } catch (Exception e) {
                                imageBitmap = Bitmap.createScaledBitmap(images.get(0), size - blockPad, size - blockPad, true);
                            }
                            final Bitmap padded = pad(imageBitmap, blockPad);
                            // A Canvas is not safe for concurrent drawing, so all tasks take turns
                            // on it.
                            synchronized (canvas) {
                                canvas.drawBitmap(padded, x, y, paint);
                            }

                        } else {
                            if (size > maxSizeList[sizeIndex]) {

                                Log.d(TAG, "maxSize: " + maxSizeList[sizeIndex]);

                                // Both size and tile are powers of two from the 4096 halving, so
                                // tiles cover the block exactly: a 2048 block at x=0 with 512
                                // tiles gives i = 0, 512, 1024, 1536, the last one ending at 2048.
                                for (int i = x; i <= (x + size) - maxSizeList[sizeIndex]; i += maxSizeList[sizeIndex]) {
                                    for (int j = y; j <= (y + size) - maxSizeList[sizeIndex]; j += maxSizeList[sizeIndex]) {
                                        int imageIndex;
                                        synchronized (index) {
                                            index.set(index.incrementAndGet() >= images.size() ? 0 : index.get());
                                            imageIndex = index.get();
                                        }
                                        /* Condition for not getting crash. */
                                        Bitmap imageBitmap;
                                        try {
                                            imageBitmap = Bitmap.createScaledBitmap(images.get(imageIndex), maxSizeList[sizeIndex] - pad, maxSizeList[sizeIndex] - pad, true);
                                        } catch (Exception e) {
                                            imageBitmap = Bitmap.createScaledBitmap(images.get(0), maxSizeList[sizeIndex] - pad, maxSizeList[sizeIndex] - pad, true);
                                        }
                                        // Scaled to tile minus pad and then padded back, so each
                                        // tile fills its 512-style cell with a gap on its top and
                                        // left.
                                        final Bitmap padded = pad(imageBitmap, pad);
                                        synchronized (canvas) {
                                            canvas.drawBitmap(padded, i, j, paint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }));
            }
        }

        // Waits for every task; a failing task is only logged, so the collage comes back without
        // that size's blocks.
        for (Future<Void> t : threadList) {
            try {
                t.get();
            } catch (Exception e) {
                Log.e(TAG, "Thread Error " + e.toString());
                e.printStackTrace();
            }
        }

        return collage;
    }

    /**
     * Adds transparent padding on the top and left of finalImage.
     */
    private Bitmap pad(Bitmap finalImage, int pad) {
        // Zero or negative padding returns the input itself, with no new bitmap.
        if (pad <= 0) {
            return finalImage;
        }
        // Grows each side by pad, so a (size − pad) image comes back exactly size square.
        Bitmap padImage = Bitmap.createBitmap((finalImage.getWidth() + pad), (finalImage.getHeight() + pad), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(padImage);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawBitmap(finalImage, pad, pad, null);
        return padImage;
    }

    /**
     * Fractional values are truncated by intValue, e.g. 512.0 becomes 512; non-numbers and null
     * become 0.
     */
    private int convertToInt(Object object) {
        if (object instanceof Number) {
            return ((Number) object).intValue();
        }
        return 0;
    }

    private Bitmap[] split(Bitmap image) {
        // Integer halving would drop an odd last row or column, which the power-of-two sizes never
        // produce.
        int chunkWidth = image.getWidth() / 2;
        int chunkHeight = image.getHeight() / 2;
        Bitmap[] chunkImages = new Bitmap[4];
        chunkImages[0] = Bitmap.createBitmap(image, 0, 0, chunkWidth, chunkHeight);
        chunkImages[1] = Bitmap.createBitmap(image, chunkWidth, 0, chunkWidth, chunkHeight);
        chunkImages[2] = Bitmap.createBitmap(image, 0, chunkHeight, chunkWidth, chunkHeight);
        chunkImages[3] = Bitmap.createBitmap(image, chunkWidth, chunkHeight, chunkWidth, chunkHeight);
        return chunkImages;
    }

    /**
     * Recycles the static references, which every instance shares, then empties both maps so later
     * calls build new ones.
     */
    private void freeMemory() {
        // Recycle and clear cached bitmaps
        for (Integer key : BlackBitmaps.keySet()) {
            BlackBitmaps.get(key).recycle();
        }
        for (Integer key : TransparentBitmaps.keySet()) {
            TransparentBitmaps.get(key).recycle();
        }
        BlackBitmaps.clear();
        TransparentBitmaps.clear();
        
        // shutdown lets queued tasks finish but refuses new submissions.
        executorService.shutdown();
    }

}
