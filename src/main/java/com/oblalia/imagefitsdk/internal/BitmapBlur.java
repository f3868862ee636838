/*
 * Produces an opaque box-blurred copy of a bitmap in two separable passes: each row is averaged
 * over a sliding window of 2·radius+1 pixels into per-channel arrays, then each column of those
 * arrays is averaged the same way and written back as packed pixels. Running sums add the pixel
 * entering the window and subtract the one leaving, so the cost per pixel does not grow with the
 * radius; edges repeat the border pixel.
 */
package com.oblalia.imagefitsdk.internal;

import android.graphics.Bitmap;

/**
 * BitmapBlur:
 * Provides blurred versions of a given bitmap.
 */
public abstract class BitmapBlur {

    /**
     * Apply a blur effect to a bitmap.
     * @param source  Original bitmap
     * @param radius  Blur radius: higher = more blur
     * @return New bitmap with blur effect
     */
    public static Bitmap blur(Bitmap source, int radius) {

        // Fallback if source is null: return a default bitmap
        if (source == null) {
            // A null source yields a blank 200×200 bitmap whose pixels are all zero rather than an
            // exception.
            return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        }

        int width = source.getWidth();
        int height = source.getHeight();

        int widthMinusOne = width - 1;
        int heightMinusOne = height - 1;
        int size = width * height;
        int blurKernelSize = radius + radius + 1;

        int[] redSum = new int[size];
        int[] greenSum = new int[size];
        int[] blueSum = new int[size];

        int[] vMin = new int[Math.max(width, height)];
        int[] vMax = new int[Math.max(width, height)];

        // Maps a window sum to its average by integer division; the largest possible sum is 255 ×
        // kernel size, so 256 × kernel entries suffice. With radius 2, kernel 5, a sum of 1000
        // maps to 200.
        int[] blurLookup = new int[blurKernelSize * 256];
        for (int i = 0; i < blurLookup.length; i++) {
            blurLookup[i] = i / blurKernelSize;
        }

        int[] pixels = new int[size];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        int readPixelIndex = 0;
        int rowStart = 0;
        int x, y, sumR, sumG, sumB, offset;

        // Horizontal blur pass
        for (y = 0; y < height; y++) {
            sumR = sumG = sumB = 0;
            for (int i = -radius; i <= radius; i++) {
                // Indexes below 0 clamp to the row's first pixel, so for radius 2 the starting
                // window counts pixel 0 three times.
                int pixel = pixels[readPixelIndex + Math.min(widthMinusOne, Math.max(i, 0))];
                sumR += (pixel & 0x00FF0000) >> 16;
                sumG += (pixel & 0x0000FF00) >> 8;
                sumB += (pixel & 0x000000FF);
            }

            for (x = 0; x < width; x++) {
                redSum[readPixelIndex] = blurLookup[sumR];
                greenSum[readPixelIndex] = blurLookup[sumG];
                blueSum[readPixelIndex] = blurLookup[sumB];

                if (y == 0) {
                    // Filled only on the first row and reused for every row: vMin holds the column
                    // entering the window at x and vMax the column leaving it, both clamped to the
                    // row.
                    vMin[x] = Math.min(x + radius + 1, widthMinusOne);
                    vMax[x] = Math.max(x - radius, 0);
                }

                int nextPixel = pixels[rowStart + vMin[x]];
                int prevPixel = pixels[rowStart + vMax[x]];

                sumR += ((nextPixel & 0x00FF0000) - (prevPixel & 0x00FF0000)) >> 16;
                sumG += ((nextPixel & 0x0000FF00) - (prevPixel & 0x0000FF00)) >> 8;
                sumB += (nextPixel & 0x000000FF) - (prevPixel & 0x000000FF);

                readPixelIndex++;
            }
            rowStart += width;
        }

        // Vertical blur pass
        for (x = 0; x < width; x++) {
            sumR = sumG = sumB = 0;
            // Starts radius rows above the top; Math.max clamps those reads to row 0, repeating
            // the first row as the horizontal pass repeats edge pixels.
            offset = -radius * width;
            for (y = -radius; y <= radius; y++) {
                int idx = x + Math.max(0, offset);
                sumR += redSum[idx];
                sumG += greenSum[idx];
                sumB += blueSum[idx];
                // clamp to the last row for radii beyond the bitmap height
                if (y < heightMinusOne) offset += width;
            }

            int writeIdx = x;
            for (y = 0; y < height; y++) {
                // Alpha is forced to 0xFF, so any transparency in the source is lost; pixels can
                // be overwritten here because the horizontal results live in the sum arrays.
                pixels[writeIdx] =
                        0xFF000000 |
                                (blurLookup[sumR] << 16) |
                                (blurLookup[sumG] << 8) |
                                blurLookup[sumB];

                if (x == 0) {
                    // Stored as whole-row offsets, already multiplied by width, so adding x gives
                    // the array index directly.
                    vMin[y] = Math.min(y + radius + 1, heightMinusOne) * width;
                    vMax[y] = Math.max(y - radius, 0) * width;
                }

                int nextPixel = x + vMin[y];
                int prevPixel = x + vMax[y];

                sumR += redSum[nextPixel] - redSum[prevPixel];
                sumG += greenSum[nextPixel] - greenSum[prevPixel];
                sumB += blueSum[nextPixel] - blueSum[prevPixel];

                writeIdx += width;
            }
        }

        // Create and return blurred bitmap
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }
}
