package com.custom.frame;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The background list of the collage screens: {"ImageArray":[{id, thumburl, mainurl, inAppNew}]},
 * the same feed the background panels read by hand.
 */
public class ApiBackground {

    @SerializedName("ImageArray")
    public List<Background> imageArray;

    public static class Background {
        @SerializedName("id")
        public String id;
        @SerializedName("thumburl")
        public String thumburl;
        @SerializedName("mainurl")
        public String mainurl;
        @SerializedName("inAppNew")
        public String inAppNew;
    }
}
