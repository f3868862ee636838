package com.rallabex.photoframe.flikcr;

import com.rallabex.photoframe.model.Sticker_Photo;

/**
 * Urls of a grid photo: the full frame image and its thumbnail.
 */
public class Util {

    public static String getStickerPhotoUrlBig(Sticker_Photo photo) {
        return photo.getFront();
    }

    public static String getStickerPhotoThumbnail(Sticker_Photo photo) {
        return photo.getImageThumbnail();
    }
}
