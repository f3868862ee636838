package com.oblalia.shapecollagesdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.InputStream;

/**
 * Utility class for bitmap operations.
 */
final class BitmapUtil {

    /**
     * Throwing here, rather than only keeping the constructor private, also stops instances being
     * created through reflection.
     */
    private BitmapUtil() {
        // Prevent instantiation
        throw new AssertionError("Cannot instantiate BitmapUtil");
    }

    /**
     * @param is Target InputStream represents a bitmap.
     * @param reqWidth The requested width.
     * @param reqHeight The requested height.
     * @return A sampled bitmap.
     */
    static Bitmap decodeSampledBitmapFromStream(InputStream is, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight and allocates no pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        
        try {
            // The bounds pass consumes the stream's header, so it must be rewound for the second
            // decode. A stream without mark support throws on reset and the method returns null.
            is.mark(Integer.MAX_VALUE);
            BitmapFactory.decodeStream(is, null, options);
            is.reset();
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // This reads the same stream again from the marked position, using the chosen sample size.
        return BitmapFactory.decodeStream(is, null, options);
    }

    /**
     * Largest power-of-two sample size that keeps both halved dimensions
     * at or above the requested ones.
     * @param options main options.
     * @param reqWidth final bitmap's requested width.
     * @param reqHeight final bitmap's requested height.
     * @return inSampleSize.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;

        // An image that already fits both requested dimensions is decoded at full size.
        if (height <= reqHeight && width <= reqWidth) return 1;

        int halfHeight = height / 2;
        int halfWidth = width / 2;

        int inSampleSize = 1;
        // For a 4000x3000 image with a 1000x750 request, the halves are 2000x1500. The size goes
        // 1, then 2, then 4 and stops because 1500/4 is below 750, which gives a 1000x750 bitmap.
        while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    /**
     * Convert any color to bitmap image.
     * @param color color string parsed by Color.parseColor, e.g. "#FF0000"; white if invalid
     * @param height bitmap height
     * @param width bitmap width
     * @return bitmap
     */
    static Bitmap getBitmapFromColor(String color, int height, int width) {
        // Bitmap.createBitmap takes width first, while this method takes height first.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect rect = new Rect(0, 0, width, height);
        Paint paint = new Paint();
        try {
            paint.setColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            paint.setColor(Color.WHITE);
        }
        canvas.drawRect(rect, paint);

        return bitmap;
    }

}
