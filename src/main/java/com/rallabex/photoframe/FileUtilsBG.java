package com.rallabex.photoframe;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the uri of a picture into a file that can be uploaded.
 */
public class FileUtilsBG {

    /**
     * A file uri gives its own file. Any other uri is copied into the cache folder under its last
     * path segment; null if it cannot be read.
     */
    public static File getFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "upload";
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
