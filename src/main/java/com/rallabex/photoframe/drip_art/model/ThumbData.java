package com.rallabex.photoframe.drip_art.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the name/thumb/back/front layers api for one category: the items of the
 * SubCategory array.
 */
public class ThumbData {

    @SerializedName("SubCategory")
    @Expose
    private List<GetCategoryData> subCategory;

    public List<GetCategoryData> getSubCategory() {
        return subCategory;
    }

    /**
     * One item. Its keys are those of SingledripItem, so the JSON of an item picked in a grid
     * reads back as a SingledripItem in the editor.
     */
    public static class GetCategoryData {

        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Thumb")
        @Expose
        private String thumb;
        @SerializedName("Main")
        @Expose
        private String main;
        @SerializedName("FrontOne")
        @Expose
        private String frontOne;
        @SerializedName("FrontTwo")
        @Expose
        private String frontTwo;
        @SerializedName("BackOne")
        @Expose
        private String backOne;
        @SerializedName("inapp")
        @Expose
        private String inapp;

        public String getThumb() {
            return thumb;
        }
    }
}
