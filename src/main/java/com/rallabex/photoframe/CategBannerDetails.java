/*
 * Gson wrapper for a response whose Category array is read into a list of BannerPOJO; the list
 * stays null when the key is absent.
 */
package com.rallabex.photoframe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategBannerDetails
{
    @SerializedName("Category")
    @Expose
    private List<BannerPOJO> cateBannerAcess = null;

    public List<BannerPOJO> getCateBannerAcess() {
        return cateBannerAcess;
    }

    public void setCateBannerAcess(List<BannerPOJO> cateAceesories) {
        this.cateBannerAcess = cateAceesories;
    }
}
