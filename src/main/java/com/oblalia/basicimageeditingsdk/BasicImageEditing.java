package com.oblalia.basicimageeditingsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Basic image edits for the editor tools. Every adjust call takes a value from -100 to 100, where
 * 0 leaves the image unchanged, and returns a new ARGB_8888 bitmap; the input is not modified.
 */
public final class BasicImageEditing {

    private static boolean isInitialized = false;

    private BasicImageEditing() {
    }

    public static void init(Activity activity) throws UnauthorizedAppException {
        isInitialized = true;
    }

    public static boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Adds the value to every channel: 100 gives +100 of 255.
     */
    public static Bitmap adjustBrightness(Bitmap src, int value) {
        return apply(src, new float[]{1, 1, 1}, new float[]{value, value, value});
    }

    /**
     * Stretches the channels around mid grey: 100 doubles the distance from 128, -100 flattens it.
     */
    public static Bitmap adjustContrast(Bitmap src, int value) {
        float scale = (100f + value) / 100f;
        float offset = 128f * (1f - scale);
        return apply(src, new float[]{scale, scale, scale}, new float[]{offset, offset, offset});
    }

    /**
     * Multiplies the channels by 2 to the power value / 100, one photographic stop at 100.
     */
    public static Bitmap adjustExposure(Bitmap src, int value) {
        float scale = (float) Math.pow(2, value / 100f);
        return apply(src, new float[]{scale, scale, scale}, new float[]{0, 0, 0});
    }

    /**
     * Positive values warm the image (more red, less blue), negative values cool it.
     */
    public static Bitmap adjustWarmth(Bitmap src, int value) {
        float shift = value * 0.5f;
        return apply(src, new float[]{1, 1, 1}, new float[]{shift, 0, -shift});
    }

    /**
     * 100 doubles the saturation and -100 gives greyscale.
     */
    public static Bitmap adjustSaturation(Bitmap src, int value) {
        float s = 1f + value / 100f;
        int[] pixels = pixels(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            pixels[i] = argb(p >>> 24, grey + (r - grey) * s, grey + (g - grey) * s, grey + (b - grey) * s);
        }
        return result(src, pixels);
    }

    public static Bitmap adjustRedChannel(Bitmap src, int value) {
        return apply(src, new float[]{1, 1, 1}, new float[]{value * 1.27f, 0, 0});
    }

    public static Bitmap adjustGreenChannel(Bitmap src, int value) {
        return apply(src, new float[]{1, 1, 1}, new float[]{0, value * 1.27f, 0});
    }

    public static Bitmap adjustBlueChannel(Bitmap src, int value) {
        return apply(src, new float[]{1, 1, 1}, new float[]{0, 0, value * 1.27f});
    }

    /**
     * Shifts between green (negative) and magenta (positive).
     */
    public static Bitmap applyTint(Bitmap src, int value) {
        float shift = value * 0.5f;
        return apply(src, new float[]{1, 1, 1}, new float[]{shift, -shift, shift});
    }

    /**
     * Draws the frame stretched over the whole image; the result has the image's size.
     */
    public static Bitmap applyFrame(Bitmap src, Bitmap frame) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(frame, null, new Rect(0, 0, out.getWidth(), out.getHeight()),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /**
     * Blends the overlay, stretched to the image, in screen mode at the given opacity (0 to 100),
     * so dark parts of the overlay leave the photo as it is and light parts brighten it.
     */
    public static Bitmap applyOverlay(Bitmap src, Bitmap overlay, int opacity) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.max(0, Math.min(255, opacity * 255 / 100)));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        canvas.drawBitmap(overlay, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        return out;
    }

    private static Bitmap apply(Bitmap src, float[] scale, float[] offset) {
        int[] pixels = pixels(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = argb(p >>> 24,
                    ((p >> 16) & 0xff) * scale[0] + offset[0],
                    ((p >> 8) & 0xff) * scale[1] + offset[1],
                    (p & 0xff) * scale[2] + offset[2]);
        }
        return result(src, pixels);
    }

    private static int[] pixels(Bitmap src) {
        int[] pixels = new int[src.getWidth() * src.getHeight()];
        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return pixels;
    }

    private static Bitmap result(Bitmap src, int[] pixels) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return out;
    }

    private static int argb(int a, float r, float g, float b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
