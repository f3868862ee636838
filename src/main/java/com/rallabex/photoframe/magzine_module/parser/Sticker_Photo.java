/*
 * Serializable frame entry that Magzine_Parser fills in two ways. A database row sets the string
 * imageid, imagethumbnail and cordinate, while a built-in frame sets the int ThumnailId,
 * FullImage, maskImage and cordinate. Fields not set for a given kind keep their defaults.
 */
package com.rallabex.photoframe.magzine_module.parser;

import java.io.Serializable;

public class Sticker_Photo implements Serializable {

    public int ThumnailId;
    /**
     * Int field unrelated to the private string imageid that getImageId and setImageId use.
     */
    public int ImageId;
    public int backimag;
    public int frontimg;
    public int maskImage;
    public String cordinate;
    public int FullImage;

    private static final long serialVersionUID = 1L;
    private String imageid;
    private String imagethumbnail;

    private String categoryid;
    private String backimage;
    private String frontimage;

    public String getImageId() {
        return imageid;
    }

    public void setImageId(String ImageID) {
        this.imageid = ImageID;
    }

    public String getCategoryId() {
        return categoryid;
    }

    /**
     * Writes categoryid, the value getCategoryId returns.
     */
    public void setId(String categoryId) {
        this.categoryid = categoryId;
    }

    public String getImageThumbnail() {
        return imagethumbnail;
    }

    public String getBackimage() {
        return backimage;
    }

    public void setBackimage(String backimage) {
        this.backimage = backimage;
    }

    public String getFrontimage() {
        return frontimage;
    }

    public void setFrontimage(String frontimage) {
        this.frontimage = frontimage;
    }

    public void setImageThumbnail(String imageName) {
        this.imagethumbnail = imageName;
    }

}
