package com.rallabex.photoframe.custom;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * This class defines a color filter which can adjust various
 * parameters like: contrast, brightness, exposure, etc.
 * <p/>
 * Each adjustment value is clamped to its own limit, where
 * 0 is neutral.
 */
public class ColorFilterFile {

    /**
     * Simplified access to the color adjustment.
     *
     * @param brightness brightness amount
     * @param contrast   contrast amount
     * @param warmth     warmth amount
     * @param saturation saturation amount
     * @param tint       tint amount
     * @return the adjusted color filter
     */
    public static ColorFilter getAdjustColorFilter(int brightness,
                                                   int contrast,
                                                   int warmth,
                                                   int saturation,
                                                   int tint) {
        // Starts from identity. Each step post-concatenates, so it acts on the previous step's
        // output in this order. Zero inputs add nothing.
        ColorMatrix cm = new ColorMatrix();
        // Integer division truncates, so 101 becomes 50. At 200 or more the result hits the ±100
        // clamp; for example 250 gives 125, clamped to 100.
        adjustBrightness(cm, brightness / 2);
        // 100 maps to 0.5, the clamp limit, so inputs beyond ±100 add nothing.
        adjustContrast(cm, contrast / 200f);
        // 100 gives 0.2857, clamped to 0.285, so the effective limit is about ±99.75.
        adjustWarmth(cm, warmth / 350f);
        adjustSaturation(cm, saturation / 100f);
        adjustTint(cm, tint / 350f);
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Make the entire image lighter or darker.
     *
     * @param cm    the color matrix to adjust
     * @param value the brightness amount, -100 to 100
     */
    public static void adjustBrightness(ColorMatrix cm, float value) {
        // The offset is on the 0–255 channel scale and is added to R, G and B. 50 adds 50 to each,
        // and alpha is left unchanged.
        value = cleanValue(value, 100);
        if (value == 0) {
            return;
        }
        float[] mat = new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0,
                0, 0, 0, 0, 1};
        cm.postConcat(new ColorMatrix(mat));
    }

    /**
     * Scales the RGB values of the entire image, 0 is normal.
     *
     * @param cm    the color matrix to adjust
     * @param value the contrast value, -0.5 to 0.5
     */
    public static void adjustContrast(ColorMatrix cm, float value) {
        value = cleanValue(value, 0.5f);
        if (value == 0) {
            return;
        }
        ColorMatrix temp = new ColorMatrix();
        // 0.5 gives a scale of 1.5 and -0.5 gives 0.5. The scale is applied around zero, not mid
        // grey.
        value += 1;
        temp.setScale(value, value, value, 1);
        cm.postConcat(temp);
    }

    /**
     * Adjust the exposure of the image. This linearly scales the RGB values,
     * leaving the alpha scale the same and resulting in either a brighter
     * or darker image.
     *
     * @param cm    the color matrix to adjust
     * @param value the exposure in stops, -1 to 1
     */
    public static void adjustExposure(ColorMatrix cm, float value) {
        value = cleanValue(value, 1f);
        if (value == 0) {
            return;
        }
        // 1 doubles RGB and -1 halves it.
        float x = (float) Math.pow(2, value);
        // this is a matrix that will provide the desired scaling on the RGB colors but not on the alpha value
        float[] mat = new float[]{
                x, 0, 0, 0, 0,
                0, x, 0, 0, 0,
                0, 0, x, 0, 0,
                0, 0, 0, 1, 0,
                0, 0, 0, 0, 1};
        cm.postConcat(new ColorMatrix(mat));
    }

    /**
     * Adjust the warmth of the photo
     *
     * @param cm    the ColorMatrix to be changed
     * @param value the value of the warmth, -0.285 to 0.285
     */
    public static void adjustWarmth(ColorMatrix cm, float value) {
        value = cleanValue(value, 0.285f);
        if (value == 0) {
            return;
        }
        // Negated so positive warmth raises red and green and lowers blue. For example 0.2 gives R
        // and G ×1.2 and B ×0.8.
        value *= -1;
        cm.postConcat(new ColorMatrix(new float[]
                {1 - value, 0, 0, 0, 0,
                        0, 1 - value, 0, 0, 0,
                        0, 0, 1 + value, 0, 0,
                        0, 0, 0, 1, 0,
                        0, 0, 0, 0, 1}));
    }

    /**
     * Adjusts the saturation of the matrix so as to saturate a grayscale
     * set the value to -1 and color is 0 and positive values scales the
     * color past it's regular setting
     *
     * @param cm    the color matrix to adjust
     * @param value the saturation amount, -1 to 1
     */
    public static void adjustSaturation(ColorMatrix cm, float value) {
        value = cleanValue(value, 1);
        if (value == 0) {
            return;
        }
        ColorMatrix tmp = new ColorMatrix();
        // setSaturation treats 1 as unchanged and 0 as grey. So -1 gives greyscale and 1 doubles
        // saturation.
        tmp.setSaturation(value + 1);
        cm.postConcat(tmp);
    }

    /**
     * Adjust the red component of the image.
     *
     * @param cm    the color matrix to adjust
     * @param value the red amount, -1 to 1
     */
    public static void adjustRed(ColorMatrix cm, float value) {
        value = cleanValue(value, 1);
        if (value == 0) {
            return;
        }
        // -1 removes red entirely and 1 doubles it. The green and blue variants follow the same
        // rule.
        cm.postConcat(new ColorMatrix(new float[]{
                1 + value, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0,
                0, 0, 0, 0, 1})
        );
    }

    /**
     * Adjust the green component of the image.
     *
     * @param cm    the color matrix to adjust
     * @param value the green amount, -1 to 1
     */
    public static void adjustGreen(ColorMatrix cm, float value) {
        value = cleanValue(value, 1);
        if (value == 0) {
            return;
        }
        cm.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, 0,
                0, 1 + value, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0,
                0, 0, 0, 0, 1})
        );
    }

    /**
     * Adjust the blue component of the image.
     *
     * @param cm    the color matrix to adjust
     * @param value the blue amount, -1 to 1
     */
    public static void adjustBlue(ColorMatrix cm, float value) {
        value = cleanValue(value, 1);
        if (value == 0) {
            return;
        }
        cm.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1 + value, 0, 0,
                0, 0, 0, 1, 0,
                0, 0, 0, 0, 1})
        );
    }

    /**
     * Adjust the tint of the photo
     *
     * @param cm    the ColorMatrix to be changed
     * @param value the value of tint, -0.285 to 0.285
     */
    public static void adjustTint(ColorMatrix cm, float value) {
        value = cleanValue(value, 0.285f);
        if (value == 0) {
            return;
        }
        // Positive tint raises red and blue and lowers green. For example 0.2 gives R and B ×1.2
        // and G ×0.8.
        value *= -1;
        cm.postConcat(new ColorMatrix(new float[]
                {1 - value, 0, 0, 0, 0,
                        0, 1 + value, 0, 0, 0,
                        0, 0, 1 - value, 0, 0,
                        0, 0, 0, 1, 0,
                        0, 0, 0, 0, 1}));
    }

    /**
     * Clean the adjust value.
     *
     * @param p_val the value to test
     * @param limit the limit value
     * @return cleaned value
     */
    private static float cleanValue(float p_val, float limit) {
        // Clamps to [-limit, limit]. The callers' zero checks rely on this returning 0 for 0.
        return Math.min(limit, Math.max(-limit, p_val));
    }


}
