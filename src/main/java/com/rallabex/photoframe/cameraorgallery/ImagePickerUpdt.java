package com.rallabex.photoframe.cameraorgallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.InputStream;

/**
 * Takes one picture from the camera or the gallery for a screen or fragment, and reads the result:
 * the picture's Uri (the gallery's, or the file the camera wrote), the picture itself turned
 * upright, and a copy no larger than MAX_SIDE on its longer side.
 */
public class ImagePickerUpdt {
    public static final int PICK_IMAGE_REQUEST = 101;
    private static final int MAX_SIDE = 2000;
    private static Uri cameraImageUri;

    public static void pickCameraImage(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), PICK_IMAGE_REQUEST);
    }

    public static void pickCameraImage(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), PICK_IMAGE_REQUEST);
    }

    public static void pickGalleryImage(Fragment fragment, String title) {
        fragment.startActivityForResult(Intent.createChooser(galleryIntent(), title), PICK_IMAGE_REQUEST);
    }

    public static void pickGalleryImage(Activity activity, String title) {
        activity.startActivityForResult(Intent.createChooser(galleryIntent(), title), PICK_IMAGE_REQUEST);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    /**
     * The camera writes into a file in the cache, shared through the app's FileProvider.
     */
    private static Intent cameraIntent(Context context) {
        File dir = new File(context.getCacheDir(), "camera");
        dir.mkdirs();
        cameraImageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                new File(dir, "capture_" + System.currentTimeMillis() + ".jpg"));
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * The Uri the result carries, or the camera's file when it carries none; null when cancelled.
     */
    public static Uri getImageUriFromData(Context context, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return cameraImageUri;
    }

    /**
     * The picked picture, turned upright by its EXIF orientation; null when there is none.
     */
    public static Bitmap getImageFromResult(Context context, int requestCode, int resultCode, Intent data) {
        Uri uri = getImageUriFromData(context, requestCode, resultCode, data);
        if (uri == null) {
            return null;
        }
        try {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return null;
            }
            int rotation = 0;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    rotation = new ExifInterface(in).getRotationDegrees();
                }
            }
            if (rotation == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A copy whose longer side is at most MAX_SIDE; smaller pictures and null come back as given.
     */
    public static Bitmap getImageResized(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
