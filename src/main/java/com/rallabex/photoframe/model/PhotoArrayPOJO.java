package com.rallabex.photoframe.model;

/**
 * One photo slot of a template: its rect "x:y:width:height" in template pixels and the photo shown until the user picks one.
 */
public class PhotoArrayPOJO {
    private String photoRect;
    private String defaultPhoto;

    public String getPhotoRect() {
        return photoRect;
    }

    public void setPhotoRect(String photoRect) {
        this.photoRect = photoRect;
    }

    public String getDefaultPhoto() {
        return defaultPhoto;
    }

    public void setDefaultPhoto(String defaultPhoto) {
        this.defaultPhoto = defaultPhoto;
    }
}
