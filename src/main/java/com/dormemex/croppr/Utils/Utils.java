/*
 * Static helpers: a table of gradient thumbnail drawables, a network check, and bitmap downsizing
 * where compareBitmap picks a target size from a quality level and scaleBitmap resizes while
 * keeping the aspect ratio.
 */
package com.dormemex.croppr.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.dormemex.croppr.R;

public class Utils {

    /**
     * Index 0 is the no-background tile and indices 1 to 20 are gradient thumbnails, so an adapter
     * over this array sees 21 items.
     */
    public static int[] gradientWithColorPalletThumbArray = {R.drawable.ic_nobackground,
            R.drawable.gradient1t, R.drawable.gradient2t, R.drawable.gradient3t, R.drawable.gradient4t, R.drawable.gradient5t,
            R.drawable.gradient6t, R.drawable.gradient7t, R.drawable.gradient8t, R.drawable.gradient9t, R.drawable.gradient10t,
            R.drawable.gradient11t, R.drawable.gradient12t, R.drawable.gradient13t, R.drawable.gradient14t, R.drawable.gradient15t,
            R.drawable.gradient16t, R.drawable.gradient17t, R.drawable.gradient18t, R.drawable.gradient19t, R.drawable.gradient20t};

    public static boolean isInternetOn(Context con) {
        ConnectivityManager connMgr =
                (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Returns false when there is no active network; a connection that is still being set up
        // counts as on.
        if (!(networkInfo != null && networkInfo.isConnectedOrConnecting())) {
            return false;
        }
        return true;
    }


    /**
     * Returns null for a null or zero-sized bitmap. Quality 4 or more caps the size at 3000 and
     * quality 3 caps it at 2500, in both cases only when both sides exceed the cap; below 3 the
     * long side is always scaled to 2000, which enlarges a smaller image.
     */
    public static Bitmap compareBitmap(Bitmap bitmap, int quality) {
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            if (quality >= 4) {
                // Example: 4000x2000 at quality 4 is returned unscaled because its height is under
                // 3000.
                if (bitmap.getWidth() > 3000 && bitmap.getHeight() > 3000) {
                    return scaleBitmap(bitmap, 3000, 3000);
                }
            } else if (quality == 3) {
                if (bitmap.getWidth() > 2500 && bitmap.getHeight() > 2500) {
                    bitmap = scaleBitmap(bitmap, 2500, 2500);
                }
            } else {
                return scaleBitmap(bitmap, 2000, 2000);
            }
            return bitmap;
        }
        return null;
    }


    /**
     * The longer side becomes its max and the shorter side is divided by the same ratio, truncated
     * to int. Example: 4000x3000 with max 3000 gives ratio 1.333, height 2250 and width 3000. A
     * square input takes maxWidth x maxHeight directly.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxHeight, int maxWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.v("Pictures", "Width and height are " + width + "--" + height);

        if (width > height) {
            // landscape
            float ratio = (float) width / maxWidth;
            height = (int) (height / ratio);
            width = maxWidth;
        } else if (height > width) {
            // portrait
            float ratio = (float) height / maxHeight;
            width = (int) (width / ratio);
            height = maxHeight;
        } else {
            // square
            height = maxHeight;
            width = maxWidth;
        }

        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);

        // createScaledBitmap with filtering returns a new bitmap; the input bitmap is not recycled
        // here.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return bitmap;
    }


}
