package com.rallabex.photoframe.magzine_module.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the magazine screens: a sampled decode of a downloaded image, and the position of the
 * last chosen magazine cover, kept across launches.
 */
public class Utils {

    private static final String PREFS = "MagazinePrefs";
    private static final String KEY_POSITION = "position";

    /**
     * Decodes the stream at the largest power-of-two reduction that still covers reqWidth x
     * reqHeight; for example 4000x3000 for 1080x1920 is decoded at half size. The stream is read
     * once into memory, since it is decoded twice (bounds, then pixels). Null when it is not an
     * image or cannot be read.
     */
    public static Bitmap decodeSampledBitmapFromStream(InputStream input, int reqWidth, int reqHeight) {
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static void Saveposition(Context context, int position) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_POSITION, position).apply();
    }

    /** The position saved by Saveposition, 0 before the first choice. */
    public static int getsavevalue(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_POSITION, 0);
    }
}
