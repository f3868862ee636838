/*
 * Turns a black-on-transparent shape mask into a quadtree of square blocks and later fills such
 * blocks with photos. getCoordinates scales the mask to 4096 pixels square and splits it
 * recursively into quadrants until each block is fully transparent (dropped), fully opaque black
 * (recorded) or 4 pixels wide. It returns a map from block width to top-left positions.
 * composeImages takes a map in the string-keyed form that ShapeCollageDataModel.coordinates holds
 * and draws scaled photos into each block on a new 4096 square bitmap, using one pool task per
 * block size. The black and transparent reference bitmaps are cached per width and shared by every
 * instance until freeMemory recycles them.
 */
package com.NortaNex.collage.shapeCollageEditActivity.businessLogic;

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

public class CollageCoordinateSystem {
    //Global Constants - shapes are processed and collages composed on a 4096 x 4096 (1:1) canvas
    private static final int maxSize = 4096;
    /**
     * Smallest block width: recursion stops here, and a 4-pixel block is recorded only when it is
     * fully black.
     */
    private static final int minSize = 4;
    // Constants

    private static final ConcurrentHashMap<Integer, Bitmap> BlackBitmaps = new ConcurrentHashMap<>();
    /**
     * Reference bitmaps keyed by block width and shared by all instances; with the black cache
     * above, sameAs can classify a block by comparing it against them.
     */
    private static final ConcurrentHashMap<Integer, Bitmap> TransparentBitmaps = new ConcurrentHashMap<>();

    // Local Variables
    private final ConcurrentHashMap<Integer, ArrayList<HashMap<Character, Integer>>> coordinates = new ConcurrentHashMap<>(0);
    /**
     * getCoordinates shuts this pool down, so composeImages must run on an instance that has not
     * called getCoordinates. Its threads end after a second without work, so an instance that is
     * never shut down keeps none alive.
     */
    private final ThreadPoolExecutor executorService = new ThreadPoolExecutor(8, 8, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    {
        executorService.allowCoreThreadTimeOut(true);
    }

    /**
     * Quadtree step: x and y are the block's top-left in the 4096 canvas, and the width serves as
     * the size because every block is square. Example: a mask with a black left half and a
     * transparent right half is mixed at 4096, so it splits into four 2048 blocks; the two left
     * blocks are black and give {2048: [(0,0), (0,2048)]}, and the two right blocks are dropped.
     */
    private void recursiveProcessImage(Bitmap image, int x, int y) {
        int blockSize = image.getWidth();

        Bitmap black = getBlack(blockSize);

        // sameAs matches only when every pixel equals the reference, so a block with even one
        // softened edge pixel counts as neither transparent nor black and is split further.
        boolean isTransparent = isBitmapEqual(image, getTransparent(blockSize));
        boolean isBlack = isBitmapEqual(image, black);

        // At the smallest size there is no further split, so any block that is not fully black,
        // including a partly covered one, is dropped.
        if (blockSize <= minSize) {
            if (isBlack) {
                if (coordinates.containsKey(blockSize)) {
                    ArrayList<HashMap<Character, Integer>> entry = coordinates.get(blockSize);
                    entry.add(new HashMap<Character, Integer>(2) {{
                        put('x', x);
                        put('y', y);
                    }});
                } else {
                    coordinates.put(blockSize, new ArrayList<HashMap<Character, Integer>>(1) {{
                        add(new HashMap<Character, Integer>(2) {{
                            put('x', x);
                            put('y', y);
                        }});
                    }});
                }
            }
        } else if (isTransparent) {
            // fully transparent block: nothing to record
        } else if (isBlack) {
            // A fully black block above the minimum is recorded whole, so a large solid region
            // yields a few big entries instead of many small ones.
            if (coordinates.containsKey(blockSize)) {
                ArrayList<HashMap<Character, Integer>> entry = coordinates.get(blockSize);
                entry.add(new HashMap<Character, Integer>(2) {{
                    put('x', x);
                    put('y', y);
                }});
            } else {
                coordinates.put(blockSize, new ArrayList<HashMap<Character, Integer>>(1) {{
                    add(new HashMap<Character, Integer>(2) {{
                        put('x', x);
                        put('y', y);
                    }});
                }});
            }
        } else {
            // Mixed block: recurse into the quadrants in the order split returns them (top-left,
            // top-right, bottom-left, bottom-right), offsetting the position by half the width.
            Bitmap[] subBlocks = split(image);
            recursiveProcessImage(subBlocks[0], x, y);
            recursiveProcessImage(subBlocks[1], x + blockSize / 2, y);
            recursiveProcessImage(subBlocks[2], x, y + blockSize / 2);
            recursiveProcessImage(subBlocks[3], x + blockSize / 2, y + blockSize / 2);
        }
    }

    /**
     * Lazily creates a blank ARGB_8888 bitmap of the given width; a newly created bitmap starts
     * fully transparent.
     */
    private Bitmap getTransparent(int blockSize) {
        Bitmap b = TransparentBitmaps.get(blockSize);
        if (b != null)
            return b;
        else {
            b = Bitmap.createBitmap(blockSize, blockSize, Bitmap.Config.ARGB_8888);
            TransparentBitmaps.put(blockSize, b);
            return b;
        }
    }

    private Bitmap getBlack(int blockSize) {
        Bitmap b = BlackBitmaps.get(blockSize);
        if (b != null)
            return b;
        else {
            b = Bitmap.createBitmap(blockSize, blockSize, Bitmap.Config.ARGB_8888);
            // Opaque black, the exact pixel value a block must match to be recorded.
            b.eraseColor(Color.BLACK);
            BlackBitmaps.put(blockSize, b);
            return b;
        }
    }

    private boolean isBitmapEqual(Bitmap image, Bitmap level) {
        return image.sameAs(level);
    }

    /**
     * Runs the whole decomposition synchronously on the calling thread, then recycles the shared
     * reference bitmaps and shuts down this instance's pool. Returns the live coordinates map, or
     * null if any step throws.
     */
    public ConcurrentHashMap<Integer, ArrayList<HashMap<Character, Integer>>> getCoordinates(Bitmap bitmap) {
        try {
            Log.d("testing", "Processing");
            // Scaling to 4096 square makes the block sizes independent of the mask's own size;
            // filtered scaling softens edges, which the recursion then splits down to 4-pixel
            // blocks.
            recursiveProcessImage(Bitmap.createScaledBitmap(bitmap, maxSize, maxSize, true), 0, 0);
            Log.d("testing", "Result - " + coordinates);
            freeMemory();
            return this.coordinates;
        } catch (Exception e) {
            Log.e("testing",  "Error : "+e.toString());
            e.printStackTrace();
        }
        return null;
    }


    // sizeStartIndex is min allowed size of collages images
    // sizeEndIndex is max allowed size
    // sizeStartIndex and sizeEndIndex are indexes (see minSizeList and maxSizeList)
    public Bitmap composeImages(LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> coordinates, ArrayList<Bitmap> images, int sizeStartIndex, int sizeEndIndex, int margin) {

        // Clamps both indices into 0..4. Example: a sizeEndIndex of 7 becomes 4, a cap of 1024,
        // and a sizeStartIndex of -1 becomes 0, a floor of 64.
        if (sizeEndIndex >= maxSizeList.length) {
            sizeEndIndex = maxSizeList.length - 1;
        } else if (sizeEndIndex < 0) {
            sizeEndIndex = 0;
        }

        if (sizeStartIndex >= minSizeList.length) {
            sizeStartIndex = minSizeList.length - 1;
        } else if (sizeStartIndex < 0) {
            sizeStartIndex = 0;
        }

        // Round-robin cursor over the photos, shared by all tasks.
        final AtomicInteger counter = new AtomicInteger(0);
        // Inside this method maxSize is the clamped cap index, not the 4096 class constant, so the
        // canvas below names CollageCoordinateSystem.maxSize explicitly.
        final int maxSize = sizeEndIndex;

        // Snapshot of the caller's list, so tasks read a fixed copy while they run concurrently.
        final CopyOnWriteArrayList<Bitmap> sharedBitmaps = new CopyOnWriteArrayList<>(images);

        // Output bitmap starts fully transparent, so positions absent from the map stay empty.
        final Bitmap b = Bitmap.createBitmap(CollageCoordinateSystem.maxSize, CollageCoordinateSystem.maxSize, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = new Paint();

        ArrayList<Future> arr = new ArrayList<>(0);

        // One task per block size. Sizes are parsed from the string keys, and a non-numeric key
        // throws NumberFormatException out of this method.
        for (String size : coordinates.keySet()) {
            final int parseInt = Integer.parseInt(size);
            // Blocks below the floor are skipped and left empty. Example: with sizeStartIndex 0
            // the floor is 64, so blocks of 32, 16, 8 and 4 are not drawn.
            if (parseInt < minSizeList[sizeStartIndex]) {
                continue;
            }
            arr.add(
                    executorService.submit(() -> {
                        for (LinkedTreeMap<String, Integer> subSample : new CopyOnWriteArrayList<>(coordinates.get(size))) {
                            int xStart = convertToInt(subSample.get("x"));
                            int yStart = convertToInt(subSample.get("y"));
                            // Blocks up to the cap get one photo scaled to their width minus the
                            // margin; larger blocks are tiled with cap-sized photos in the else
                            // branch.
                            if (parseInt <= maxSizeList[maxSize]) {
                                Bitmap img;
                                int index;
                                synchronized (counter) {
                                    // Advances the cursor and wraps it at the list size, so photos
                                    // are used in the order 1, 2, ..., n-1, 0, 1 and so on. With
                                    // three photos the order is 1, 2, 0, 1; with one photo the
                                    // index is always 0.
                                    counter.set(counter.incrementAndGet() >= sharedBitmaps.size() ? 0 : counter.get());
                                    index = counter.get();
                                }
                                try {
                                    // If scaling the chosen photo throws, the first photo is used
                                    // instead; if that also throws, this task ends and the rest of
                                    // its blocks are not drawn.
                                    img = Bitmap.createScaledBitmap(sharedBitmaps.get(index), parseInt - margin, parseInt - margin, true);
                                } catch (Exception e) {
                                    img = Bitmap.createScaledBitmap(sharedBitmaps.get(0), parseInt - margin, parseInt - margin, true);
                                }
                                // Padding restores the full block width, leaving a margin-wide
                                // transparent strip on the top and left. Example: block 64 with
                                // margin 4 gives a 60-pixel photo drawn at offset 4 inside a
                                // 64-pixel tile.
                                Bitmap padded = pad(img, margin);
                                // All tasks share one Canvas, so drawing is serialized on it.
                                synchronized (c) {
                                    c.drawBitmap(padded, xStart, yStart, p);
                                }
                            } else if (parseInt > maxSizeList[maxSize]) {
                                Log.d("testing", " maxSize : " + maxSizeList[maxSize]);
                                // Tiles the block with cap-sized squares. Example: block 512 with
                                // cap 128 runs x and y over offsets 0, 128, 256 and 384, drawing
                                // 16 tiles.
                                for (int x = xStart; x <= xStart + parseInt - maxSizeList[maxSize]; x += maxSizeList[maxSize]) {
                                    for (int y = yStart; y <= yStart + parseInt - maxSizeList[maxSize]; y += maxSizeList[maxSize]) {
                                        Bitmap img;
                                        int index;
                                        synchronized (counter) {
                                            counter.set(counter.incrementAndGet() >= sharedBitmaps.size() ? 0 : counter.get());
                                            index = counter.get();
                                        }

                                        try {
                                            img = Bitmap.createScaledBitmap(sharedBitmaps.get(index), maxSizeList[maxSize] - margin, maxSizeList[maxSize] - margin, true);
                                        } catch (Exception e) {
                                            img = Bitmap.createScaledBitmap(sharedBitmaps.get(0), maxSizeList[maxSize] - margin, maxSizeList[maxSize] - margin, true);
                                        }
                                        Bitmap padded = pad(img, margin);
                                        synchronized (c) {
                                            c.drawBitmap(padded, x, y, p);
                                        }
                                    }
                                }
                            }
                        }
                        return null;
                    })
            );
        }

        // Waits for every task. A failed task is only logged, so the bitmap is returned with
        // whatever was drawn.
        for (Future f : arr) {
            try {
                f.get();
            } catch (Exception e) {
                Log.e("testing", "Thread Error " + e.toString());
                e.printStackTrace();
            }
        }

        return b;
    }

    /**
     * Grows the bitmap by margin on each axis and draws it offset by margin, leaving the top and
     * left edges transparent; a margin of zero or less returns the input unchanged.
     */
    private Bitmap pad(Bitmap bitmap, int margin) {
        if (margin <= 0) {
            return bitmap;
        }
        Bitmap img = Bitmap.createBitmap(bitmap.getWidth() + margin, bitmap.getHeight() + margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(img);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawBitmap(bitmap, margin, margin, null);
        return img;
    }

    /**
     * Any Number is truncated to int; null or any other type becomes 0, which places the block at
     * the canvas edge.
     */
    private int convertToInt(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        } else {
            return 0;
        }
    }


    /**
     * Cuts the block into four quadrants in top-left, top-right, bottom-left, bottom-right order;
     * halving is exact because widths start at 4096 and stop at 4.
     */
    private Bitmap[] split(Bitmap image) {
        Bitmap[] subBtmps = new Bitmap[4];

        int width = image.getWidth();
        int height = image.getHeight();
        int ch = height / 2;
        int cw = width / 2;

        subBtmps[0] = Bitmap.createBitmap(image, 0, 0, cw, ch);
        subBtmps[1] = Bitmap.createBitmap(image, cw, 0, cw, ch);
        subBtmps[2] = Bitmap.createBitmap(image, 0, ch, cw, ch);
        subBtmps[3] = Bitmap.createBitmap(image, cw, ch, cw, ch);

        return subBtmps;
    }

    /**
     * Recycles and clears the static caches shared by every instance, then shuts down this
     * instance's pool; the caches are rebuilt on their next use.
     */
    private void freeMemory() {
        for (Integer s : BlackBitmaps.keySet()) {
            BlackBitmaps.get(s).recycle();
        }
        for (Integer s : TransparentBitmaps.keySet()) {
            TransparentBitmaps.get(s).recycle();
        }
        BlackBitmaps.clear();
        TransparentBitmaps.clear();
        executorService.shutdown();
    }


    /**
     * Index tables for composeImages: minSizeList gives the smallest block drawn, and maxSizeList
     * gives the largest block drawn whole before tiling. Every entry is a quadtree block width.
     */
    private static final int[] minSizeList = {64, 32, 16, 8, 4};
    private static final int[] maxSizeList = {64, 128, 256, 512, 1024};

}
