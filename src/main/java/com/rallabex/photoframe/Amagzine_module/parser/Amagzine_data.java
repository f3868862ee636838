/*
 * Serializable record for one magazine cover, holding an image id, back and front layer values, a
 * thumbnail value and an inapp value, all as strings. Amagazine_parse copies every field except
 * inapp into a Sticker_Photo.
 */
package com.rallabex.photoframe.Amagzine_module.parser;

import java.io.Serializable;

public class Amagzine_data implements Serializable
{
    /**
     * A fixed serialVersionUID keeps saved or passed instances readable after the class changes,
     * as long as the field layout still matches.
     */
    private static final long serialVersionUID = 1L;

    String imageid;
    String BackLayer;
    String FrontLayer;
    String ThumbNail;
    String inapp;

    /**
     * Argument order is id, back, front, thumbnail, inapp; swapping back and front at a call site
     * compiles silently, because all five are Strings.
     */
    public Amagzine_data(String imageid, String backLayer, String frontLayer, String thumbNail,String inapp) {
        this.imageid = imageid;
        BackLayer = backLayer;
        FrontLayer = frontLayer;
        this.ThumbNail = thumbNail;
        this.inapp = inapp;
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public String getBackLayer() {
        return BackLayer;
    }

    public void setBackLayer(String backLayer) {
        BackLayer = backLayer;
    }

    public String getFrontLayer() {
        return FrontLayer;
    }

    public void setFrontLayer(String frontLayer) {
        FrontLayer = frontLayer;
    }

    public String getThumbNail() {
        return ThumbNail;
    }

    public void setThumbNail(String thumbNail) {
        ThumbNail = thumbNail;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }
}
