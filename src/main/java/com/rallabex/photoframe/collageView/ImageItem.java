package com.rallabex.photoframe.collageView;

/**
 * One thumbnail of a template list: a drawable id (rsId) or an image path, and for the collage
 * lists also the template kind ("collage" or "creativeCollage") and its grid position.
 */
public class ImageItem {
    private int rsId;
    private String imagePath;
    private String from;
    private int gridpos;

    public ImageItem(String imagePath) {
        this.imagePath = imagePath;
    }

    public ImageItem(int rsId, String from, int gridpos) {
        this.rsId = rsId;
        this.from = from;
        this.gridpos = gridpos;
    }

    public int getRsId() {
        return rsId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getFrom() {
        return from;
    }

    public int getGridpos() {
        return gridpos;
    }
}
