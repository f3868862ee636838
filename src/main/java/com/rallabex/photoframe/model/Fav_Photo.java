/*
 * Serializable holder of image id, thumbnail and category id strings, reached only through
 * accessors prefixed with fav.
 */
package com.rallabex.photoframe.model;

import java.io.Serializable;

public class Fav_Photo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String imageid;
    private String imagethumbnail;
    private String categoryid;

    public String favgetImageId() {
        return imageid;
    }

    public void favsetImageId(String ImageID) {
        this.imageid = ImageID;
    }

    public String favgetCategoryId() {
        return categoryid;
    }

    /**
     * Writes categoryid, the value favgetCategoryId returns.
     */
    public void favsetId(String categoryId) {
        this.categoryid = categoryId;
    }

    public String favgetImageThumbnail() {
        return imagethumbnail;
    }

    public void favsetImageThumbnail(String imageName) {
        this.imagethumbnail = imageName;
    }

}
