package com.dormemex.croppr.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One background or pattern entry of FitBackgrounds.json: a full image and its thumbnail.
 */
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

    public String getMainUrl() {
        return mainUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
