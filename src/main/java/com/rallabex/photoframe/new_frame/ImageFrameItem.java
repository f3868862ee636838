package com.rallabex.photoframe.new_frame;

/**
 * A frame template shown by FrameImageAdapter: a bundled drawable id, or an image path for the
 * path-based adapter type.
 */
public class ImageFrameItem {
    private int rsId;
    private String imagePath;

    public ImageFrameItem(int rsId) {
        this.rsId = rsId;
    }

    public int getRsId() {
        return rsId;
    }

    public String getImagePath() {
        return imagePath;
    }
}
