/*
 * Builds a blurred copy of a bitmap with a box filter of width 2*radius+1, using running sums so
 * each step adds one entering pixel and drops one leaving pixel. A horizontal pass averages each
 * row into the r/g/b arrays, then a vertical pass averages those columns back into pix. Edge
 * pixels are repeated past the borders, output alpha is forced opaque, and a null source yields a
 * blank 200x200 bitmap.
 */
package com.dormemex.croppr;

import android.graphics.Bitmap;

public class Snippet {
    // Box blur: a horizontal pass into r/g/b, then a vertical pass back into pix.
    public static Bitmap GetBlurredBitmap(Bitmap source, int radius) {
        if (source != null) {
            int w = source.getWidth();
            int h = source.getHeight();
            int wm = w - 1;
            int hm = h - 1;
            int wh = w * h;
            int div = radius + radius + 1;
            int[] r = new int[wh];
            int[] g = new int[wh];
            int[] b = new int[wh];
            int[] vmin = new int[Math.max(w, h)];
            int[] vmax = new int[Math.max(w, h)];
            // Lookup table where dv[sum] = sum / div; a window sum is at most div*255, so it
            // always fits. For example, with radius 2, div is 5 and a sum of 1000 maps to 200.
            int[] dv = new int[div * 256];
            for (int i2 = 0; i2 < dv.length; i2++) {
                dv[i2] = i2 / div;
            }
            int[] pix = new int[wh];
            source.getPixels(pix, 0, w, 0, 0, w, h);
            int yi = 0;
            int yw = 0;
            for (int y = 0; y < h; y++) {
                int rsum = 0;
                int gsum = 0;
                int bsum = 0;
                // Indices are clamped to [0, wm], so border pixels count repeatedly: with radius 2
                // at x=0, pixel 0 is summed three times.
                for (int j = -radius; j <= radius; j++) {
                    int p = pix[Math.min(wm, Math.max(j, 0)) + yi];
                    rsum += (p & 0xff0000) >> 16;
                    gsum += (p & 65280) >> 8;
                    bsum += p & 255;
                }
                for (int x = 0; x < w; x++) {
                    r[yi] = dv[rsum];
                    g[yi] = dv[gsum];
                    b[yi] = dv[bsum];
                    // Entering and leaving indices depend only on x, so they are filled on the
                    // first row and reused for every later row.
                    if (y == 0) {
                        vmin[x] = Math.min(x + radius + 1, wm);
                        vmax[x] = Math.max(x - radius, 0);
                    }
                    int p2 = pix[vmin[x] + yw];
                    int p3 = pix[yw + vmax[x]];
                    rsum += ((p2 & 0xff0000) - (p3 & 0xff0000)) >> 16;
                    gsum += ((p2 & 65280) - (p3 & 65280)) >> 8;
                    bsum += (p2 & 255) - (p3 & 255);
                    yi++;
                }
                yw += w;
            }
            // vmin/vmax are reused here to hold row offsets already multiplied by w, filled while
            // x is 0.
            for (int x = 0; x < w; x++) {
                int i5 = -radius;
                int yp = i5 * w;
                int rsum2 = 0;
                int gsum2 = 0;
                int bsum2 = 0;
                for (; i5 <= radius; i5++) {
                    // Clamping yp to [0, hm*w] repeats the top and bottom rows past the edges.
                    int index = Math.max(0, Math.min(yp, hm * w)) + x;
                    rsum2 += r[index];
                    gsum2 += g[index];
                    bsum2 += b[index];
                    yp += w;
                }
                int x3 = x;
                for (int y2 = 0; y2 < h; y2++) {
                    pix[x3] = (dv[rsum2] << 16) | 0xff000000 | (dv[gsum2] << 8) | dv[bsum2];
                    if (x == 0) {
                        vmin[y2] = Math.min(y2 + radius + 1, hm) * w;
                        vmax[y2] = Math.max(y2 - radius, 0) * w;
                    }
                    int p1 = vmin[y2] + x;
                    int p22 = x + vmax[y2];
                    rsum2 += r[p1] - r[p22];
                    gsum2 += g[p1] - g[p22];
                    bsum2 += b[p1] - b[p22];
                    x3 += w;
                }
            }
            Bitmap bmp_blured = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bmp_blured.setPixels(pix, 0, w, 0, 0, w, h);
            return bmp_blured;
        }
        return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    }
}
