/*
 * Image helpers for background-removal results. process turns the server's mask into a cut-out of
 * the original; saveImageQ writes a PNG to the public Pictures folder (through MediaStore on
 * Android 10 and later, through a direct file before that); saveImageToPrivateCache writes a PNG
 * into the app's cache; and scaleBitmap fits a bitmap to a box while keeping its aspect ratio.
 */
package com.rallabex.photoframe.newNetworkFiles;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.rallabex.photoframe.ImageProcessor;
import com.rallabex.photoframe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResponseProcessBgRemove {

    public static Bitmap process(Bitmap mask, Bitmap original) {
        mask = ImageProcessor.increaseWhiteIntensity(mask);
        mask = ImageProcessor.makeTransparent(mask);
        // The mask is stretched one pixel past the original in each direction, so an 800x600 photo
        // gives an 801x601 mask, and that size carries through to the returned bitmap.
        mask = Bitmap.createScaledBitmap(mask, original.getWidth() + 1, original.getHeight() + 1, true);
        // The stretched mask is drawn over a copy of itself scaled to the exact original size, and
        // the result keeps the 801x601 canvas size of the first argument.
        mask = maskImage(mask, Bitmap.createScaledBitmap(mask, original.getWidth(), original.getHeight(), true), PorterDuff.Mode.SRC_OVER);
        // With SRC_IN the original is drawn onto the mask and keeps only the pixels where the mask
        // has alpha, which cuts the subject out of its background.
        mask = maskImage(mask, original, PorterDuff.Mode.SRC_IN);
        // The copy hands back a mutable ARGB_8888 bitmap that callers can keep drawing on.
        return mask.copy(Bitmap.Config.ARGB_8888, true);
    }
    /**
     * Makes a canvas the size of the first bitmap, draws that bitmap plainly, then draws the
     * second one at the origin with the given Porter-Duff mode.
     */
    private static Bitmap maskImage(Bitmap original, Bitmap mask, PorterDuff.Mode mode) {
        Bitmap canvasBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(original, 0, 0, null);
        canvas.drawBitmap(mask, 0, 0, paint);
        return canvasBitmap;
    }

    // Save bitmap into the gallery's Pictures folder
    public static Uri saveImageQ(Context context, Bitmap bitmap, String folder) throws IOException {
        Uri imageUri = null;
        OutputStream fos = null;
        String imagePath = null;
        String fileName = null;
        try {
            // Names have one-second resolution, so two saves within the same second get the same
            // file name.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            Date now = new Date();
            fileName = formatter.format(now) + ".png";
        } catch (Exception e) {
        }

        try {
            // On Android 10+ the gallery record is made first and then written through a stream,
            // so imagePath stays null and the media scan below is skipped; the returned Uri is
            // then the content Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null)
                    throw new IOException("Failed to create new MediaStore record.");
                fos = resolver.openOutputStream(imageUri);
            } else {
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + folder);
                // mkdir creates only the last folder level, under the public Pictures directory.
                if (!imagesDir.exists())
                    imagesDir.mkdir();
                File image = new File(imagesDir, fileName);
                imagePath = image.toString();
                fos = new FileOutputStream(image);
            }
            // PNG is lossless, so quality 100 has no effect; a false return is turned into an
            // IOException so the catch below handles it.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            fos.flush();
        } catch (IOException | RuntimeException e) {
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            if (imageUri != null) context.getContentResolver().delete(imageUri, null, null);
            throw e;
        } finally {
            // The stream is closed whether the write succeeds or fails, and closing happens after
            // any MediaStore record has been deleted.
            if (fos != null) {
                fos.close();
            }
        }
        // Only the direct-file branch reaches this: the file is announced to the media scanner,
        // and a file Uri is returned instead of null.
        if (imagePath != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), new File(imagePath))
            ));
            MediaScannerConnection.scanFile(context, new String[]{imagePath}, null, null);
            File imgFile = new File(imagePath);
            imageUri = Uri.fromFile(imgFile);
        }
        return imageUri;
    }

    public static Uri saveImageToPrivateCache(Context context, Bitmap bitmap) throws IOException {
        // A null context or bitmap returns null without touching disk.
        if (context == null || bitmap == null) return null;

        File cacheDir = new File(context.getCacheDir(), "TemporaryUploads");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Millisecond time stamps keep quick uploads apart, e.g. upload_20240101_120000_123.png
        // style names.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
        String fileName = "upload_" + timestamp + ".png";
        File imageFile = new File(cacheDir, fileName);

        // try-with-resources closes the stream even when compress fails and the IOException is
        // thrown.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            if (!success) {
                throw new IOException("Failed to compress bitmap stream to private app cache.");
            }
            fos.flush();
        }

        return Uri.fromFile(imageFile);
    }

    /**
     * The order of the parameters is height then width.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int maxHeight, int maxWidth) {
        int finalWidth = maxWidth, finalHeight = maxHeight;
        int width = bm.getWidth();
        int height = bm.getHeight();
        Log.v("Pictures", "Width and height are " + width + "--" + height);
        // A landscape image gets maxWidth and a height scaled by the same ratio: 4000x3000 into
        // 1000x1000 gives ratio 4.0 and a size of 1000x750; smaller images are scaled up the same
        // way, so 400x300 becomes 1000x750.
        if (width > height) {
            float ratio = (float) width / maxWidth;
            finalHeight = (int) (height / ratio);
        } else if (height > width) {
            float ratio = (float) height / maxHeight;
            finalWidth = (int) (width / ratio);
        }
        Log.v("Pictures", "after scaling Width and height are " + finalWidth + "--" + finalHeight);
        bm = Bitmap.createScaledBitmap(bm, finalWidth, finalHeight, true);
        return bm;
    }
}
