/*
 * Gson model for one category of the today-special feed, mapping JSON keys to a name, two banner
 * images, banner items and a list of frame subcategories. The today-special screen reads only the
 * new banner image and the frame subcategories. It stores them in two lists indexed by the
 * category's position.
 */
package com.rallabex.photoframe.new_today_special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("catName")
    @Expose
    private String catName;
    @SerializedName("bannerImage")
    @Expose
    private String bannerImage;
    @SerializedName("NewBannerImage")
    @Expose
    private String NewBannerImage;
    @SerializedName("bannerItems")
    @Expose
    private List<BannerItem> bannerItems;
    /**
     * Starts null and stays null when the JSON omits the key. Each entry describes one frame, and
     * the screen shows one whole list for each day of the month.
     */
    @SerializedName("FramesSubcategory")
    @Expose
    private List<SubCategory> FramesSubcategory = null;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getNewBannerImage() {
        return NewBannerImage;
    }

    public void setNewBannerImage(String NewBannerImage) {
        this.NewBannerImage = NewBannerImage;
    }

    public List<BannerItem> getBannerItems() {
        return bannerItems;
    }

    public void setBannerItems(List<BannerItem> bannerItems) {
        this.bannerItems = bannerItems;
    }

    public List<SubCategory> getFramesSubcategory() {
        return FramesSubcategory;
    }

    public void setFramesSubcategory(List<SubCategory> framesSubcategory) {
        this.FramesSubcategory = framesSubcategory;
    }

}
