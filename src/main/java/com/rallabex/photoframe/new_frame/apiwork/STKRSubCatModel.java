/*
 * Gson model whose "SubCategory" array becomes an ArrayList of SingleSticker entries.
 */
package com.rallabex.photoframe.new_frame.apiwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class STKRSubCatModel {

    /**
     * Stays null when the key is absent, and the getter returns the same list object.
     */
    @SerializedName("SubCategory")
    @Expose
    private ArrayList<SingleSticker> subcatCaricature = null;

    public ArrayList<SingleSticker> getSubCateStikcer() {
        return subcatCaricature;
    }

    public void setSubcatSticker(ArrayList<SingleSticker> subcatCaricature) {
        this.subcatCaricature = subcatCaricature;
    }

}
