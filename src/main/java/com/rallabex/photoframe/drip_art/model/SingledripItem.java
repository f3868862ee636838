/*
 * Data holder for one drip-art item. Gson fills it from JSON keys such as "Name", "Thumb", "Main",
 * the two front layers, "BackOne" and "inapp", or code builds one through the constructor. Every
 * image-related value is kept as a plain String, and the accessors get and set fields with no
 * checks or conversion.
 */
package com.rallabex.photoframe.drip_art.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingledripItem {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Thumb")
    @Expose
    private String thumb;
    @SerializedName("Main")
    @Expose
    private String main;
    @SerializedName("FrontOne")
    @Expose
    private String frontOne;
    @SerializedName("FrontTwo")
    @Expose
    private String frontTwo;
    @SerializedName("BackOne")
    @Expose
    private String backOne;
    @Expose
    @SerializedName("inapp")
    private String inapp;

    private String id;

    /**
     * Fills the id, thumb, three layer and inapp fields. Name and main are left null until setName
     * or setMain runs.
     */
    public SingledripItem(String id, String thumb, String frontOne, String frontTwo, String backOne, String inapp) {
        this.id = id;
        this.thumb = thumb;
        this.frontOne = frontOne;
        this.frontTwo = frontTwo;
        this.backOne = backOne;
        this.inapp = inapp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getBackOne() {
        return backOne;
    }

    public void setBackOne(String backOne) {
        this.backOne = backOne;
    }

    public String getFrontOne() {
        return frontOne;
    }

    public void setFrontOne(String frontOne) {
        this.frontOne = frontOne;
    }

    public String getFrontTwo() {
        return frontTwo;
    }

    public void setFrontTwo(String frontTwo) {
        this.frontTwo = frontTwo;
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
