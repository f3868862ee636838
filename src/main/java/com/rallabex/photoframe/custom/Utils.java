package com.rallabex.photoframe.custom;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.custom.frame.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the upload screens.
 */
public class Utils {

    /**
     * Copies the content behind uri into the cache directory under a new name ending in
     * extension (e.g. ".png") and returns the copy's path, or null when it cannot be read.
     */
    public static String copyUriToCache(Context context, Uri uri, String extension) {
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e("Utils", "copyUriToCache failed for " + uri, e);
            return null;
        }
    }

    /**
     * The shared Universal Image Loader, set up as in com.custom.frame.BaseActivity.
     */
    public static ImageLoader initImageLoader(Context context) {
        return BaseActivity.initImageLoader(context);
    }
}
