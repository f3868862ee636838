/*
 * Gson model for one background entry, mapping the JSON keys id, MainImage and ThumbImage to id,
 * mainUrl and thumbUrl.
 */
package com.oblalia.imagefitsdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataMembers {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("MainImage")
    @Expose
    private String mainUrl;
    @SerializedName("ThumbImage")
    @Expose
    private String thumbUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
