/*
 * Holds the string fields that describe one picture-in-picture frame entry, with getters and
 * setters; it is Serializable with an explicit serialVersionUID.
 */
package com.rallabex.photoframe.pip_module.parser;

import java.io.Serializable;

public class PIP_Photo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String imageid;
    private String categoryid;
    private String imageFull;
    private String maskImage;
    private String imagethumbnail;
    /**
     * These two are public, so callers may read or write them directly; cordinate has no accessor
     * methods, while inapp also has getInapp and setInapp.
     */
    public String inapp,cordinate;


    /**
     * Sets every field except categoryid, which stays null until setCategoryId is called; the
     * argument order puts the thumbnail before the full image.
     */
    public PIP_Photo(String imageid, String imagethumbnail, String imageFull, String maskImage,String cordinate,String inapp) {
        super();
        this.imageid = imageid;
        this.imagethumbnail = imagethumbnail;
        this.imageFull = imageFull;
        this.maskImage= maskImage;
        this.cordinate=cordinate;
        this.inapp=inapp;
    }

    // return ImageId
    public String getImageId() {
        return this.imageid;
    }

    // set ImageId
    public void setImageId(String _imageID) {
        this.imageid = _imageID;
    }

    public String getCategoryId() {
        return this.categoryid;
    }

    public void setCategoryId(String _categoryId) {
        this.categoryid = _categoryId;
    }

    public String getImageThumbnail() {
        return this.imagethumbnail;
    }

    public void setImageThumbnail(String _imageName) {
        this.imagethumbnail = _imageName;
    }

    /**
     * Returns the full-size image value, the field set from the constructor's third argument.
     */
    public String getImage() {
        return this.imageFull;
    }

    public void setImage(String _imageName) {
        this.imageFull = _imageName;
    }

    public void setMaskImage(String _maskImage) {
        this.maskImage = _maskImage;
    }
    public String getMaskImage() {
        return this.maskImage;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }
}
