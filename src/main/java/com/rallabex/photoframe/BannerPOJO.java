/*
 * Gson model of one banner entry: each field is filled from the JSON key named in its
 * SerializedName, and Expose marks it for Gson configurations that honour that annotation. The
 * accessors are plain; getCategoryID and setCategoryID read and write the BannerID value, not a
 * separate category field.
 */
package com.rallabex.photoframe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerPOJO
{
    @SerializedName("BannerID")
    @Expose
    private Integer bannerId;

    @SerializedName("Banner")
    @Expose
    private String bannerImage;

    @SerializedName("SubCategoryID")
    @Expose
    private String SubCategoryID;

    @SerializedName("Type")
    @Expose
    private String bannerType;

    @SerializedName("CatName")
    @Expose
    private String bannerName;

    public Integer getCategoryID() {
        return bannerId;
    }

    public void setCategoryID(Integer categoryID) {
        this.bannerId = categoryID;
    }

    public String getImage() {
        return bannerImage;
    }

    public void setImage(String image) {
        this.bannerImage = image;
    }

    /**
     * Boxed Integer, so a banner without BannerPriority in the JSON leaves this null rather than
     * 0.
     */
    @SerializedName("BannerPriority")
    @Expose
    private Integer bannerPriority;

    public Integer getBannerPriority() {
        return bannerPriority;
    }

    public void setBannerPriority(Integer bannerPriority) {
        this.bannerPriority = bannerPriority;
    }

    public String getSubCategoryID() {
        return SubCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        SubCategoryID = subCategoryID;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }


}
