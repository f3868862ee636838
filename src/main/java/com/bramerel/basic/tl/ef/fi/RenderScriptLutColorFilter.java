package com.bramerel.basic.tl.ef.fi;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Colour grading through a 3D lookup table given as an image. Two layouts are read: square tiles
 * (a size-N cube as N tiles of N x N, tiles laid in rows, e.g. 512x512 for N = 64 or 64x64 for
 * N = 16) and a strip (N tiles side by side, N*N x N). Each colour is looked up at the nearest
 * table entry. Done in plain Java; the result is a new bitmap of the source's size.
 */
public class RenderScriptLutColorFilter {

    public RenderScriptLutColorFilter(Context context) {
    }

    public Bitmap renderImage(Bitmap source, Bitmap lut) {
        int lutWidth = lut.getWidth(), lutHeight = lut.getHeight();
        int size;
        if (lutWidth == lutHeight * lutHeight) {
            size = lutHeight;
        } else {
            size = (int) Math.round(Math.cbrt((double) lutWidth * lutHeight));
        }
        int tilesPerRow = lutWidth / size;
        int[] table = new int[lutWidth * lutHeight];
        lut.getPixels(table, 0, lutWidth, 0, 0, lutWidth, lutHeight);

        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float step = (size - 1) / 255f;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = Math.round(((p >> 16) & 0xff) * step);
            int g = Math.round(((p >> 8) & 0xff) * step);
            int b = Math.round((p & 0xff) * step);
            int x = (b % tilesPerRow) * size + r;
            int y = (b / tilesPerRow) * size + g;
            pixels[i] = (p & 0xff000000) | (table[y * lutWidth + x] & 0x00ffffff);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
