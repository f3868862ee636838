/*
 * Sets up the Universal Image Loader singleton for activities that extend this class. The instance
 * initImageLoader passes the activity as context to the static version. That version builds a disk
 * cache under the app's own cache directory and a weak-reference memory cache, and retries with a
 * simpler configuration if that throws. Failures are only printed, so callers may receive a null
 * loader.
 */
package com.custom.frame;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class BaseActivity extends AppCompatActivity {
    ImageLoader imageLoader;
    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
    public static final String CACHE_DIR = ".multipleImage/Cache";

    public void initImageLoader() {
        try {
            // Any exception here leaves the imageLoader field unchanged.
            imageLoader = initImageLoader(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ImageLoader initImageLoader(Context mContext) {
        ImageLoader imageLoader = null;
        try {
            File cacheDir = StorageUtils.getOwnCacheDirectory(mContext, CACHE_DIR);
            // RGB_565 uses two bytes per pixel, and EXACTLY scales decoded images to the target
            // view size.
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mContext).defaultDisplayImageOptions(defaultOptions).diskCache(new UnlimitedDiskCache(cacheDir)).memoryCache(new WeakMemoryCache()).build();
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
            L.writeLogs(false);
        } catch (Exception e) {
            sendExceptionReport(e);
            // Fall back to a configuration without the custom disk cache
            try {
                // Besides dropping the custom disk cache, the fallback options also leave out
                // in-memory caching.
                DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mContext).defaultDisplayImageOptions(defaultOptions).memoryCache(new WeakMemoryCache()).build();

                imageLoader = ImageLoader.getInstance();
                imageLoader.init(config);
                L.writeLogs(false);
            } catch (Exception e1) {
                sendExceptionReport(e1);
            }

        }
        // Null when both configurations failed.
        return imageLoader;
    }

    /**
     * Only prints the stack trace; nothing is sent anywhere.
     */
    public static void sendExceptionReport(Exception e) {
        e.printStackTrace();

    }

    /**
     * Returns this activity so the instance initImageLoader can pass it as the Context.
     */
    public BaseActivity getActivity() {
        return this;
    }

}
