/*
 * Holds one frame record as six strings with a getter and setter each; Gson fills the fields by
 * matching JSON names when ApiResponse is parsed.
 */
package com.rallabex.AiGeneratedFrames.models;

public class AiGeneratedFrameData {
    private String id;
    private String frontlayer;
    private String backlayer;
    /**
     * Passed unchanged to Glide as the load source by the adapter.
     */
    private String thumbnail;
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    private String coordinates;
    /**
     * The adapter compares this case-insensitively with "paid" to decide whether the isPremium
     * view is shown.
     */
    private String inapp;


    // Getters and setters
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrontlayer() {
        return frontlayer;
    }

    public void setFrontlayer(String frontlayer) {
        this.frontlayer = frontlayer;
    }

    public String getBacklayer() {
        return backlayer;
    }

    public void setBacklayer(String backlayer) {
        this.backlayer = backlayer;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }
}
