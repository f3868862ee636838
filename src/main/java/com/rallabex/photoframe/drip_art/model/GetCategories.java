/*
 * Plain data holder for one category entry read from JSON by Gson, where the JSON keys "CatID" and
 * "CategoryName" fill the fields under different names.
 */
package com.rallabex.photoframe.drip_art.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCategories {

    /**
     * The JSON key is "CatID", but the field and its accessors use the SubCat names, so renaming
     * either side breaks the mapping.
     */
    @SerializedName("CatID")
    @Expose
    private int SubCatID;
    @SerializedName("CategoryName")
    @Expose
    private String SubCategoryName;

    public int getSubCatID() {
        return SubCatID;
    }

    public void setSubCatID(int subCatID) {
        SubCatID = subCatID;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        SubCategoryName = subCategoryName;
    }
}
