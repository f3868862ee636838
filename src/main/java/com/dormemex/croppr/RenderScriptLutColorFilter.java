package com.dormemex.croppr;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Applies a colour look-up table to a bitmap, the job RenderScript's 3D LUT intrinsic did, in plain
 * Java. The LUT image holds an N x N x N cube as N tiles of N x N pixels (red across a tile, green
 * down it, blue from tile to tile), laid out left to right and then row by row: a 256x16 strip is
 * N = 16, a 512x512 square is N = 64. Colours between cube points are interpolated trilinearly;
 * alpha is kept.
 */
public class RenderScriptLutColorFilter {

    public RenderScriptLutColorFilter(Context context) {
    }

    public Bitmap renderImage(Bitmap source, Bitmap lutBitmap) {
        if (source == null || lutBitmap == null) {
            return source;
        }
        int lw = lutBitmap.getWidth();
        int lh = lutBitmap.getHeight();
        int n = (int) Math.round(Math.cbrt((double) lw * lh));
        if (n < 1) {
            return source;
        }
        int tilesPerRow = Math.max(1, lw / n);
        int[] lutPixels = new int[lw * lh];
        lutBitmap.getPixels(lutPixels, 0, lw, 0, 0, lw, lh);
        int[] cube = new int[n * n * n];
        for (int b = 0; b < n; b++) {
            int tileX = (b % tilesPerRow) * n;
            int tileY = (b / tilesPerRow) * n;
            for (int g = 0; g < n; g++) {
                for (int r = 0; r < n; r++) {
                    int x = Math.min(lw - 1, tileX + r);
                    int y = Math.min(lh - 1, tileY + g);
                    cube[(b * n + g) * n + r] = lutPixels[y * lw + x];
                }
            }
        }

        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        float scale = (n - 1) / 255f;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float fr = ((p >> 16) & 0xff) * scale;
            float fg = ((p >> 8) & 0xff) * scale;
            float fb = (p & 0xff) * scale;
            int r0 = (int) fr, g0 = (int) fg, b0 = (int) fb;
            int r1 = Math.min(r0 + 1, n - 1), g1 = Math.min(g0 + 1, n - 1), b1 = Math.min(b0 + 1, n - 1);
            float dr = fr - r0, dg = fg - g0, db = fb - b0;
            int out = p & 0xff000000;
            for (int shift = 16; shift >= 0; shift -= 8) {
                float c00 = lerp(channel(cube, n, r0, g0, b0, shift), channel(cube, n, r1, g0, b0, shift), dr);
                float c10 = lerp(channel(cube, n, r0, g1, b0, shift), channel(cube, n, r1, g1, b0, shift), dr);
                float c01 = lerp(channel(cube, n, r0, g0, b1, shift), channel(cube, n, r1, g0, b1, shift), dr);
                float c11 = lerp(channel(cube, n, r0, g1, b1, shift), channel(cube, n, r1, g1, b1, shift), dr);
                float c = lerp(lerp(c00, c10, dg), lerp(c01, c11, dg), db);
                out |= (Math.min(255, Math.round(c)) & 0xff) << shift;
            }
            pixels[i] = out;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static int channel(int[] cube, int n, int r, int g, int b, int shift) {
        return (cube[(b * n + g) * n + r] >> shift) & 0xff;
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
