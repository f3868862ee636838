package com.custom.frame.collage;

/**
 * One template thumbnail: a drawable id, or an image path for templates loaded from elsewhere.
 */
public class ImageItem {
    private int rsId;
    private String imagePath;

    public ImageItem(int rsId) {
        this.rsId = rsId;
    }

    public ImageItem(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getRsId() {
        return rsId;
    }

    public String getImagePath() {
        return imagePath;
    }
}
