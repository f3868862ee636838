/*
 * Gson model whose "SubCategory" array becomes a list of SingleBackGround entries.
 */
package com.rallabex.photoframe.new_frame.apiwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BGSubCatModel {

    /**
     * Stays null when the key is missing from the JSON, so callers of the getter must check for
     * null.
     */
    @SerializedName("SubCategory")
    @Expose
    private List<SingleBackGround> subcatCaricature = null;

    public List<SingleBackGround> getSubCateCaricature() {
        return subcatCaricature;
    }

    public void setSubcatCaricature(List<SingleBackGround> subcatCaricature) {
        this.subcatCaricature = subcatCaricature;
    }

}
