/*
 * Holds app-wide state in static fields shared by every caller: a file location, an image URI, and
 * foreground and background bitmaps, each with a plain setter and getter. The remaining static
 * methods read single fields from parser photo objects and throw on a null argument. The int
 * arrays hold drawable resource ids, two per array.
 */
package com.rallabex.photoframe.magzine_module.Utils;

import android.graphics.Bitmap;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.parser.Magzine_Photo;
import com.rallabex.photoframe.magzine_module.parser.Sticker_Photo;
import com.rallabex.photoframe.pip_module.parser.PIP_Photo;

public class UserObject {

    public static String mFileLocation;

    public static String mImageURI;

    /**
     * Being static, these bitmaps stay reachable until replaced or set to null;
     * CustomFrameLayout.setImage reads the foreground one.
     */
    public static Bitmap mForgroundBitmap;
    public static Bitmap mBackgroundBitmap;

    public static void setFileLocation(String s) {
        mFileLocation = s;
    }

    public static String getFileLocation() {
        return mFileLocation;
    }

    public static void setImageURI(String imageURI) {
        mImageURI = imageURI;
    }

    public static String getImageURI() {
        return mImageURI;
    }

    /**
     * Each PIP and MAG helper below returns one field of the given photo object without caching
     * it.
     */
    public static String getPIPPhotoThumbnail(PIP_Photo chapter) {
        return chapter.getImageThumbnail();
    }

    public static String getPIPPhotoUrlBig(PIP_Photo chapter) {
        return chapter.getImage();
    }

    public static String getPIPPhotoID(PIP_Photo chapter) {
        return chapter.getImageId();
    }

    public static String getPIPPhotoMaskUrl(PIP_Photo chapter) {
        return chapter.getMaskImage();
    }

    /**
     * frames_mask and frames each hold two ids, as do frames_mask_pip and frames_pip, so one index
     * can address both arrays of a pair.
     */
    public static int[] frames_mask = {
            R.drawable.m4_mask,
            R.drawable.m11_mask,
    };
    public static int[] frames = {
            R.drawable.m4,
            R.drawable.m11,
    };
    public static int[] frames_mask_pip = {
            R.drawable.pip_2a,
            R.drawable.pip_5a,
    };

    public static int[] frames_pip = {
            R.drawable.pip_2,
            R.drawable.pip_5,
    };


    /**
     * Returns the same image id as getPhotoID.
     */
    public static String getPhotoIDPIP(Sticker_Photo src) {
        return src.getImageId();
    }

    public static String getPIPPhotoThumbnailforHorizontalListview(Sticker_Photo s) {
        return s.getImageThumbnail();
    }


    public static void setForgroundBitmap(Bitmap bitmap) {
        mForgroundBitmap = bitmap;
    }

    public static Bitmap getForgroundBitmap() {
        return mForgroundBitmap;
    }

    public static void setBackgroundBitmap(Bitmap bitmap) {
        mBackgroundBitmap = bitmap;
    }

    public static Bitmap getBackgroundBitmap() {
        return mBackgroundBitmap;
    }


    /**
     * Unlike every other member these are instance fields, so they exist only on a UserObject
     * created with new.
     */
    public float X0, X1, Y0, Y1;


    public static String getMAGPhotoThumbnail(Magzine_Photo chapter) {
        return chapter.getImageThumbnail();
    }

    public static String getMAGPhotoUrlBig(Magzine_Photo chapter) {
        return chapter.getImage();
    }

    public static String getMAGPhotoID(Magzine_Photo chapter) {
        return chapter.getImageId();
    }

    public static String getMAGPhotoMaskUrl(Magzine_Photo chapter) {
        return chapter.getMaskImage();
    }

    public static String getPhotoID(Sticker_Photo src) {
        return src.getImageId();
    }

    public static String getMAGPhotoThumbnailforHorizontalListview(Sticker_Photo s) {
        return s.getImageThumbnail();
    }
}
