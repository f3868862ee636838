/*
 * Turns a bitmap into a polaroid-style picture. It first copies the pixels into a flat array, then
 * shifts their colour toward blue, then darkens them toward the edges. Finally it draws the result
 * onto a larger white canvas with a thick bottom margin. The steps share one pixel array and run
 * in a fixed order inside applyEffect.
 */
package com.rallabex.photoframe.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class PolaroidEffect {

    public static Bitmap applyEffect(Bitmap original) {
        // Works on a mutable ARGB_8888 copy, so the caller's bitmap is never changed and getPixels
        // and setPixels get a writable 32-bit buffer.
        Bitmap bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Pixels are stored row by row, so index i is at x = i % width and y = i / width; the
        // vignette relies on this.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // The tone shift runs before the vignette, so the edge darkening scales the
        // already-shifted colours.
        applyCoolTone(pixels, width, height);
        applyVignette(pixels, width, height);

        // Set filtered pixels back
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        bitmap = addBorder(bitmap); // Apply polaroid border

        return bitmap;
    }

    private static void applyCoolTone(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];

            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);

            // Pixels with average brightness from 110 to 140 stay unchanged. For example,
            // r=g=b=100 counts as dark and becomes 85, 110, 115.
            int brightness = (r + g + b) / 3;
            boolean isDark = brightness < 110;
            boolean isBright = brightness > 140;

            // Cool down shadows more strongly than highlights
            if (isDark) {
                r -= 15;
                g += 10;
                b += 15;
            }
            if (isBright) {
                r -= 10;
                g += 5;
                b += 10;
            }

            // Color.rgb gives an alpha of 255, so any transparency in the source is lost here.
            pixels[i] = Color.rgb(clamp(r), clamp(g), clamp(b));
        }
    }

    private static void applyVignette(int[] pixels, int width, int height) {
        float centerX = width / 2f;
        float centerY = height / 2f;
        // Half the diagonal is the distance from the centre to a corner, so distance / maxDistance
        // runs from 0 at the centre to 1 at the corners.
        float maxDistance = (float) Math.sqrt(centerX * centerX + centerY * centerY);

        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            int y = i / width;

            float dx = x - centerX;
            float dy = y - centerY;
            float distance = (float) Math.sqrt(dx * dx + dy * dy);

            // The factor falls from 1 at the centre to 1 - 0.8 = 0.2 at a corner. At half the
            // corner distance it is about 1 - 0.435 * 0.8 ≈ 0.65.
            float vignetteFactor = 1f - (float) Math.pow(distance / maxDistance, 1.2) * 0.8f;

            int color = pixels[i];
            int r = (int) (Color.red(color) * vignetteFactor);
            int g = (int) (Color.green(color) * vignetteFactor);
            int b = (int) (Color.blue(color) * vignetteFactor);

            pixels[i] = Color.rgb(clamp(r), clamp(g), clamp(b));
        }
    }

    /**
     * The output is 80 px wider and 180 px taller than the input. The image sits 40 px from the
     * left and 30 px from the top, leaving a 150 px white strip below.
     */
    private static Bitmap addBorder(Bitmap original) {
        int borderLeftRight = 40;
        int borderTop = 30;
        int borderBottom = 150;

        int newWidth = original.getWidth() + borderLeftRight * 2;
        int newHeight = original.getHeight() + borderTop + borderBottom;

        Bitmap newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(original, borderLeftRight, borderTop, new Paint(Paint.ANTI_ALIAS_FLAG));

        return newBitmap;
    }

    private static int clamp(int val) {
        return Math.max(0, Math.min(255, val));
    }

    private static float clamp(float val) {
        return Math.max(0, Math.min(255, val));
    }
}
