/*
 * Gson model for a single frame: an id, a thumbnail URL, back and front layer URLs, a coordinate
 * string and an in-app value. The grid adapter shows the thumbnail. On a click, the screen copies
 * every field except the id into static fields of PhotoFrameActivity.
 */
package com.rallabex.photoframe.new_today_special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategory {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("thumburl")
    @Expose
    private String thumburl;
    @SerializedName("backlayerurl")
    @Expose
    private String backlayerurl;

    @SerializedName("frontlayerurl")
    @Expose
    private String frontlayerurl;

    /**
     * Read as a comma-separated string, and the number of pieces sets how many photos the picker
     * allows, so "a,b,c" allows three.
     */
    @SerializedName("cordinateurl")
    @Expose
    private String cordinateurl;
    /**
     * Kept as a string and copied unchanged to PhotoFrameActivity.inapp.
     */
    @SerializedName("inapp")
    @Expose
    private String inapp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getBacklayerurl() {
        return backlayerurl;
    }

    public void setBacklayerurl(String backlayerurl) {
        this.backlayerurl = backlayerurl;
    }

    public String getFrontlayerurl() {
        return frontlayerurl;
    }

    public void setFrontlayerurl(String frontlayerurl) {
        this.frontlayerurl = frontlayerurl;
    }

    public String getCordinateurl() {
        return cordinateurl;
    }

    public void setCordinateurl(String cordinateurl) {
        this.cordinateurl = cordinateurl;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

}
