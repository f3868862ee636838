package com.rallabex.photoframe.util;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Hue rotation as a colour filter, for the hue sliders of the editors.
 */
public class ApplyHue {

    /**
     * Rotates the hue by hue degrees (clamped to -180..180); a hue of 0 leaves the colours as they
     * are, which the reset buttons rely on. The first value (7 at every caller) does not change
     * the filter.
     */
    public static ColorFilter adjustColor(int level, int hue) {
        ColorMatrix cm = new ColorMatrix();
        adjustHue(cm, hue);
        return new ColorMatrixColorFilter(cm);
    }

    private static void adjustHue(ColorMatrix cm, float value) {
        value = Math.min(180f, Math.max(-180f, value)) / 180f * (float) Math.PI;
        if (value == 0) {
            return;
        }
        float cosVal = (float) Math.cos(value);
        float sinVal = (float) Math.sin(value);
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;
        float[] mat = new float[]{
                lumR + cosVal * (1 - lumR) + sinVal * (-lumR), lumG + cosVal * (-lumG) + sinVal * (-lumG), lumB + cosVal * (-lumB) + sinVal * (1 - lumB), 0, 0,
                lumR + cosVal * (-lumR) + sinVal * (0.143f), lumG + cosVal * (1 - lumG) + sinVal * (0.140f), lumB + cosVal * (-lumB) + sinVal * (-0.283f), 0, 0,
                lumR + cosVal * (-lumR) + sinVal * (-(1 - lumR)), lumG + cosVal * (-lumG) + sinVal * (lumG), lumB + cosVal * (1 - lumB) + sinVal * (lumB), 0, 0,
                0f, 0f, 0f, 1f, 0f};
        cm.postConcat(new ColorMatrix(mat));
    }
}
