package com.rallabex.photoframe.flikcr;

import android.content.Context;

import java.io.File;

/**
 * Cache settings for ImageFetcher. The images themselves are cached by Glide.
 */
public class ImageCache {

    /**
     * Names the cache folder (under the app cache dir) of one image grid.
     */
    public static class ImageCacheParams {
        public File diskCacheDir;

        public ImageCacheParams(Context context, String uniqueName) {
            diskCacheDir = new File(context.getCacheDir(), uniqueName);
        }
    }
}
