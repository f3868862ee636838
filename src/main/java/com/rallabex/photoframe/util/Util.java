package com.rallabex.photoframe.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.databinding.DialogNetworkBinding;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.model.Template_Icon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Static helpers shared by the editors: network state, bitmap flips and captures, device
 * performance figures and the urls of catalogue items.
 */
public class Util {

    public static final int FLIP_VERTICAL = 1;
    public static final int FLIP_HORIZONTAL = 2;

    /**
     * Only the active network's connected-or-connecting state counts.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Tells the user there is no connection; OK closes the dialog.
     */
    public static void showNetworkDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogNetworkBinding binding = DialogNetworkBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * FLIP_HORIZONTAL (2) mirrors left to right, FLIP_VERTICAL (1) top to bottom; any other type
     * gives null.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == FLIP_VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FLIP_HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Draws the view as it is laid out now into a new bitmap of its size.
     */
    public static Bitmap getFinalBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Contrast scales every colour channel and brightness is added after it; alpha is kept.
     */
    public static Bitmap enhanceImage(Bitmap src, float contrast, float brightness) {
        ColorMatrix cm = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(src, 0, 0, paint);
        return result;
    }

    /**
     * The same sizing as the croppr Utils: quality 4 or more caps at 3000, 3 at 2500, lower
     * values rescale to 2000.
     */
    public static Bitmap compareBitmap(Bitmap bitmap, int quality) {
        return com.dormemex.croppr.Utils.Utils.compareBitmap(bitmap, quality);
    }

    /**
     * The longer side becomes its maximum and the other keeps the ratio (height before width).
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxHeight, int maxWidth) {
        return com.dormemex.croppr.Utils.Utils.scaleBitmap(bitmap, maxHeight, maxWidth);
    }

    /**
     * The cpu's top clock in GHz (cpuinfo_max_freq is in kHz); 0 when it cannot be read.
     */
    public static double getCpuClockSpeed() {
        double cpuClockSpeed = 0.0;
        try (BufferedReader reader = new BufferedReader(
                    new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            if (line != null) {
                cpuClockSpeed = Double.parseDouble(line.trim()) / 1000000.0;
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return cpuClockSpeed;
    }

    /**
     * The total RAM of the device, in GiB, as ImageCompression reads it; 0 before the app starts.
     */
    public static double getRamSize() {
        Controller app = Controller.getInstance();
        if (app == null) {
            return 0.0;
        }
        android.app.ActivityManager.MemoryInfo memInfo = new android.app.ActivityManager.MemoryInfo();
        ((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memInfo);
        return memInfo.totalMem / (1024.0 * 1024.0 * 1024.0);
    }

    public static float dpTopx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Deletes the files in the cache folder that are older than the given number of days.
     */
    public static void clearRecentCache(Context context, long days) {
        File[] files = context.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        long limit = System.currentTimeMillis() - days * 24L * 60L * 60L * 1000L;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < limit) {
                file.delete();
            }
        }
    }

    public static Uri getFavPhotoThumbnail(Artwork artwork) {
        return Uri.fromFile(new File(artwork.getOriginalImagePath()));
    }

    public static String getJson(Template_Icon icon) {
        return icon.getJson();
    }

    public static String getStickerPhotoThumbnailTemp(Template_Icon icon) {
        return icon.getImageThumbnail();
    }

    public static String getStickerPhotoThumbnail(Sticker_Photo photo) {
        return photo.getImageThumbnail();
    }

    /**
     * The big picture of a frame is its front image.
     */
    public static String getStickerPhotoUrlBig(Sticker_Photo photo) {
        return photo.getFront();
    }
}
