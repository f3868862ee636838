package com.NortaNex.collage.shapeCollageEditActivity.businessLogic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers of the collage editors: render a view, fill a colour, download an image.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Renders the view at its current on-screen size; the view must have been laid out.
     */
    public static Bitmap getFinalBitmap(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        return b;
    }

    /**
     * A height x width bitmap filled with color ("#RRGGBB"); null when a side is 0 or the colour
     * does not parse.
     */
    public static Bitmap getBitmapfromColor(String color, int height, int width) {
        if (height <= 0 || width <= 0) {
            return null;
        }
        Paint paint = new Paint();
        try {
            paint.setColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawRect(new Rect(0, 0, width, height), paint);
        return bitmap;
    }

    /**
     * Downloads and decodes the image at src, sampled down to about the screen size. Blocks, so
     * call it off the main thread; null on any failure.
     */
    public static Bitmap getBitmapFromURL(String src, Context context) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            try (InputStream input = connection.getInputStream()) {
                byte[] data = readAll(input);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int sample = 1;
                while (options.outWidth / (sample * 2) >= metrics.widthPixels
                        && options.outHeight / (sample * 2) >= metrics.heightPixels) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
