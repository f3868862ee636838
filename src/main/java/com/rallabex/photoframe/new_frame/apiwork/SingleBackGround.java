/*
 * Gson model of one background entry. It holds remote values as strings (Thumb, Back, Front and
 * Coordinate) and local values under keys ending in L: ThumbL, BackL and FrontL as ints, and
 * CoordinateL as a string. Each JSON key maps to a field through @SerializedName, so the Java
 * field names can differ from the keys.
 */
package com.rallabex.photoframe.new_frame.apiwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleBackGround {

    @SerializedName("Thumb")
    @Expose
    private String thumb;
    @SerializedName("Back")
    @Expose
    private String background;

    /**
     * If the JSON omits ThumbL, BackL or FrontL, these int fields keep 0; a missing string key
     * leaves its field null.
     */
    @SerializedName("ThumbL")
    @Expose
    private int thumbLocal;
    @SerializedName("BackL")
    @Expose
    private int backgroundLocal;
    /**
     * Read and written through getFrontLocal and setFrontLocal, whose names differ from the field
     * name.
     */
    @SerializedName("FrontL")
    @Expose
    private int frontbgLocal;

    @SerializedName("CoordinateL")
    @Expose
    private String coordinateLocal;

    public String getCoordinateLocal() {
        return coordinateLocal;
    }

    public void setCoordinateLocal(String coordinate) {
        this.coordinateLocal = coordinate;
    }

    @SerializedName("Coordinate")
    @Expose
    private String coordinate;

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Declared after the accessors; Gson binds by annotation, so the order of declarations does
     * not matter.
     */
    @SerializedName("Front")
    @Expose
    private String front;

    public String getThumb() {
        return thumb;
    }


    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getFrontLocal() {
        return frontbgLocal;
    }

    public void setFrontLocal(int frontLocal) {
        this.frontbgLocal = frontLocal;
    }

    public int getBackgroundLocal() {
        return backgroundLocal;
    }

    public void setBackgroundLocal(int backgroundLocal) {
        this.backgroundLocal = backgroundLocal;
    }

    public int getThumbLocal() {
        return thumbLocal;
    }

    public void setThumbLocal(int thumbLocal) {
        this.thumbLocal = thumbLocal;
    }

    public String getFront() {
        return front;
    }
    public void setFront(String front) {
        this.front = front;
    }

}
