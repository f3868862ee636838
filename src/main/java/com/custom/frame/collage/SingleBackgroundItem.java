/*
 * Holds one background entry: an id, a thumbnail url, a main url and an inapp string that the
 * constructor sets, plus a front image that only its setter fills, each readable and replaceable
 * through a getter and setter.
 */
package com.custom.frame.collage;

import android.util.Log;

public class SingleBackgroundItem {

    private String id;
    private String thumburl;
    private String mainurl;
    private String frontImage;
    private String inapp;
    private String inAppNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The constructor does not touch frontImage, so it stays null until setFrontImage is called.
     */
    public SingleBackgroundItem(String id, String thumbn, String back,String inapp) {

        this.id = id;
        this.thumburl = thumbn;
        this.mainurl = back;
        this.inapp = inapp;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getMainurl() {
        return mainurl;
    }

    public void setMainurl(String mainurl) {
        this.mainurl = mainurl;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getInapp() {
        // Every read of inapp also writes a log line under the tag "testing", pairing it with
        // mainurl.
        Log.i("testing",inapp + "\t->\t"+mainurl);
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }
}
