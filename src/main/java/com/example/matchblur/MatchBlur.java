package com.example.matchblur;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Helpers that the auto background selection (AutoBgSelection, AutoBgSelection2) and the frame API
 * interceptor (RetroInterceptor) call.
 */
public class MatchBlur {

    /**
     * Turns a segmentation category mask (one label per pixel, row by row, 0 = background) into a
     * w x h mask bitmap: opaque white where a label is set, transparent where it is background.
     * The callers scale it to the photo and draw it with DST_IN, so only its alpha counts.
     */
    public Bitmap getRawPixelToBmp(int[] pixels, int h, int w) {
        int[] colors = new int[w * h];
        for (int i = 0; i < colors.length && i < pixels.length; i++) {
            colors[i] = pixels[i] != 0 ? Color.WHITE : Color.TRANSPARENT;
        }
        return Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * The Bearer token RetroInterceptor sends. The token is not part of this checkout and none is
     * supplied here, so the header carries an empty token.
     */
    public String getAvalueMatch() {
        return "";
    }

    /**
     * The signature header RetroInterceptor sends; like the token, it is not part of this checkout
     * and is left empty.
     */
    public String getsignature() {
        return "";
    }
}
