/*
 * Serializable frame record that Gson maps from JSON, with each SerializedName tying a JSON key to
 * a field, for example backlayerurl to backUrl. The fields are the back, front and thumbnail URLs,
 * the coordinate URL, the id and the in-app value. Accessors read and write them unchanged.
 */
package com.rallabex.photoframe.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllFrameListModel implements Serializable {

    @SerializedName("backlayerurl")
    String backUrl;

    @SerializedName("frontlayerurl")
    String frontUrl;

    @SerializedName("thumburl")
    String thumbUrl;

    @SerializedName("cordinateurl")
    String coordinateUrl;

    @SerializedName("id")
    String id;

    @SerializedName("inapp")
    String inapp;

    /**
     * Argument order is back, front, id, thumb, coordinate, inapp, not the order the fields are
     * declared in.
     */
    public AllFrameListModel(String backUrl, String frontUrl, String id, String thumbUrl, String coordinateUrl, String inapp) {
        this.backUrl = backUrl;
        this.frontUrl = frontUrl;
        this.id = id;
        this.thumbUrl = thumbUrl;
        this.coordinateUrl = coordinateUrl;
        this.inapp = inapp;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCoordinateUrl() {
        return coordinateUrl;
    }

    public void setCoordinateUrl(String coordinateUrl) {
        this.coordinateUrl = coordinateUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }
}
