/*
 * Serializable frame entry built with thumbnail, front, back, coordinate and in-app strings, plus
 * public PickAvailable, ImageId and ThumnailId fields. No serialVersionUID is declared, so Java
 * derives one from the class structure.
 */
package com.rallabex.photoframe.model;

import java.io.Serializable;

public class Sticker_Photo implements Serializable {

    private String imagethumbnail;
    private String front;
    private String coordinate;
    private String back;
    private String inapp;

    /**
     * The cordinate argument is the fourth parameter but is assigned to coordinate, which
     * getCordinates returns.
     */
    public Sticker_Photo(String thumb, String front, String back, String cordinate, String inapp) {
        imagethumbnail = thumb;
        this.front = front;
        this.coordinate = cordinate;
        this.back = back;
        this.inapp = inapp;
    }

    public String PickAvailable;
    public int ImageId;
    public int ThumnailId;

    public String getCordinates() {
        return coordinate;
    }

    public void setCordinates(String cordinates) {
        this.coordinate = cordinates;
    }

    public String getFront() {
        return front;
    }

    /**
     * Writes front, the value getFront returns.
     */
    public void setImageName(String imageName) {
        this.front = imageName;
    }

    public String getImageThumbnail() {
        return imagethumbnail;
    }

    public void setImageThumbnail(String imageName) {
        this.imagethumbnail = imageName;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    /**
     * Has no setter, so back keeps the value passed to the constructor.
     */
    public String getBack() {
        return back;
    }
}
