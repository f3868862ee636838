/*
 * Gson model for one frame: the Thumb, Back and Front keys fill three String fields, and ThumbL,
 * BackL and FrontL fill three int fields. The class only stores values through plain getters and
 * setters.
 */
package com.rallabex.photoframe.new_frame.apiwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleFrame {
    @SerializedName("Thumb")
    @Expose
    private String thumb;

    @SerializedName("Back")
    @Expose
    private String background;

    @SerializedName("Front")
    @Expose
    private String front;

    /**
     * Missing int keys leave the field at 0, and a missing string key leaves it null.
     */
    @SerializedName("FrontL")
    @Expose
    private int frontbgLocal;

    @SerializedName("BackL")
    @Expose
    private int backgroundLocal;

    @SerializedName("ThumbL")
    @Expose
    private int thumbLocal;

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

    /**
     * Despite its parameter name, this setter writes frontbgLocal, the value returned by
     * getFrontLocal, not the backgroundLocal field.
     */
    public void setFrontLocal(int backgroundLocal) {
        this.frontbgLocal = backgroundLocal;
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
