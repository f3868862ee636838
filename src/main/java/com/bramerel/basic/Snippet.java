/*
 * Blurs an Android bitmap with a two-pass box blur. A horizontal pass averages each pixel with its
 * row neighbours into separate red, green and blue arrays. A vertical pass then averages those
 * values down each column and writes opaque pixels back. Each pass keeps a running sum over a
 * window of 2*radius+1 samples, adding the sample that enters and subtracting the one that leaves
 * as the window slides, so the work per pixel does not grow with the radius. Samples past an edge
 * are clamped to the nearest edge pixel.
 */
package com.bramerel.basic;

import android.graphics.Bitmap;

public class Snippet {
    /**
     * Returns a new ARGB_8888 bitmap of the same size and does not write to the input. The input's
     * alpha is dropped, so every output pixel is opaque. A null input yields a blank 200x200
     * bitmap instead of an exception.
     */
    public static Bitmap GetBlurredBitmap(final Bitmap original, int radius) {
        if (original != null) {
            final Bitmap blurred;
            final int wid = original.getWidth();
            final int hei = original.getHeight();
            final int widMinusOne = wid - 1;
            final int heiMinusOne = hei - 1;
            final int pixArea = wid * hei;
            // Window length; with radius 2 each average covers 5 samples.
            final int divsum = radius + radius + 1;
            final int[] reds = new int[pixArea];
            final int[] greens = new int[pixArea];
            final int[] blues = new int[pixArea];
            int x;
            int y;
            // Shared by both passes as a cache of the positions where a sample enters or leaves
            // the window, so it is sized for the longer of width and height.
            final int[] vmin = new int[Math.max(wid, hei)];


            int p0;
            int p1;

            int yp;
            int i;
            int yi;
            int yw;
            int p2;
            int p3;
            // Packed ARGB ints read row by row with stride wid; the same array later receives the
            // blurred output.
            final int[] pix = new int[wid * hei];
            original.getPixels(pix, 0, wid, 0, 0, wid, hei);

            final int[] vmax = new int[Math.max(wid, hei)];
            // Lookup table used in place of a division: a window sum of up to 255*divsum maps to
            // its average. For example, with divsum 5 a sum of 1020 reads dv[1020] = 204.
            final int[] dv = new int[256 * divsum];
            for (i = 0; i < 256 * divsum; i++) {
                dv[i] = (i / divsum);
            }
            // yi walks the channel arrays pixel by pixel, and yw is the start of the current row
            // in pix.
            yw = yi = 0;
            int rsum;
            int gsum;
            int bsum;
            for (y = 0; y < hei; y++) {
                rsum = gsum = bsum = 0;
                // Primes the window for x = 0. Indices below 0 are clamped, so with radius 2 the
                // sum is pixel 0 three times plus pixels 1 and 2.
                for (i = -radius; i <= radius; i++) {
                    p0 = pix[yi + Math.min(widMinusOne, Math.max(i, 0))];
                    rsum += (p0 & 0xff0000) >> 16;
                    gsum += (p0 & 0x00ff00) >> 8;
                    bsum += p0 & 0x0000ff;

                }
                for (x = 0; x < wid; x++) {
                    // The average is stored before the window slides, so each x gets the window
                    // centred on it.
                    reds[yi] = dv[rsum];
                    greens[yi] = dv[gsum];
                    blues[yi] = dv[bsum];
                    // These positions depend only on x, so they are computed during the first row
                    // and reused for every later row.
                    if (y == 0) {
                        // Despite the names, vmin holds the sample entering the window
                        // (x+radius+1) and vmax the one leaving it (x-radius), both clamped to the
                        // row.
                        vmin[x] = Math.min(x + radius + 1, widMinusOne);
                        vmax[x] = Math.max(x - radius, 0);
                    }
                    p0 = pix[yw + (vmin[x])];
                    p1 = pix[yw + (vmax[x])];

                    // Each channel is masked before subtracting, so the signed difference shifted
                    // down is the change in that channel's sum.
                    rsum += ((p0 & 0xff0000) - (p1 & 0xff0000)) >> 16;
                    gsum += ((p0 & 0x00ff00) - (p1 & 0x00ff00)) >> 8;
                    bsum += (p0 & 0x0000ff) - (p1 & 0x0000ff);
                    yi++;
                }
                yw += wid;
            }
            // The vertical pass reads the horizontal averages and writes the final pixels into
            // pix, one column at a time.
            for (x = 0; x < wid; x++) {
                rsum = gsum = bsum = 0;
                yp = -radius * wid;
                for (i = -radius; i <= radius; i++) {
                    // yp starts radius rows above the top and is clamped between the first and
                    // last row, so edge rows are replicated as in the horizontal pass.
                    yi = Math.min(heiMinusOne * wid, Math.max(0, yp)) + x;
                    rsum += reds[yi];
                    gsum += greens[yi];
                    bsum += blues[yi];
                    yp += wid;
                }
                yi = x;
                for (y = 0; y < hei; y++) {
                    // Alpha is forced to 0xff; the three channels are the averages of the current
                    // vertical window.
                    pix[yi] = 0xff000000 |
                            (dv[rsum] << 16) |
                            (dv[gsum] << 8) |
                            dv[bsum];

                    // vmin and vmax are overwritten here with row offsets (row index times wid),
                    // computed in the first column and reused for the other columns.
                    if (x == 0) {
                        vmin[y] = Math.min(y + radius + 1, heiMinusOne) * wid;
                        vmax[y] = Math.max(y - radius, 0) * wid;
                    }
                    p2 = x + vmin[y];
                    p3 = x + vmax[y];
                    rsum += (reds[p2] - reds[p3]);
                    gsum += (greens[p2] - greens[p3]);
                    bsum += (blues[p2] - blues[p3]);
                    yi += wid;
                }
            }

            blurred = Bitmap.createBitmap(wid, hei, Bitmap.Config.ARGB_8888);
            blurred.setPixels(pix, 0, wid, 0, 0, wid, hei);
            return blurred;
        } else {
            return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        }
    }

}
