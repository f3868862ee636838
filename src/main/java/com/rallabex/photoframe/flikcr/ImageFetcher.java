/*
 * Hands every thumbnail load to Glide at one fixed size with the chosen loading image shown
 * meanwhile, and can pause or resume Glide's requests for the stored context.
 */
package com.rallabex.photoframe.flikcr;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

/**
 * Loads grid thumbnails from urls into ImageViews at a fixed size, with a loading image, and can
 * pause loading while the grid is flung.
 */
public class ImageFetcher {
    private final Context context;
    private final int imageSize;
    private int loadingImage;
    private ImageCache.ImageCacheParams cacheParams;

    public ImageFetcher(Context context, int imageSize) {
        this.context = context;
        this.imageSize = imageSize;
    }

    public void setLoadingImage(int resId) {
        loadingImage = resId;
    }

    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
        this.cacheParams = cacheParams;
    }

    /**
     * Pausing and resuming act on the Glide request manager of the stored context, not on single
     * loads, so a paused fling holds back every request made through that manager until resumed.
     */
    public void setPauseWork(boolean pauseWork) {
        if (pauseWork) {
            Glide.with(context).pauseRequests();
        } else {
            Glide.with(context).resumeRequests();
        }
    }

    public void loadImage(Object data, ImageView imageView) {
        // A null item leaves the view as it was, with no placeholder and no request.
        if (data == null) {
            return;
        }
        // Any other item is loaded by its string form as a url; override with one value asks Glide
        // for imageSize by imageSize.
        Glide.with(context).load(String.valueOf(data)).override(imageSize).placeholder(loadingImage).into(imageView);
    }
}
