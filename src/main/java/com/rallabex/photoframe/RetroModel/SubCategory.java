package com.rallabex.photoframe.RetroModel;

/**
 * One background sub-category: its id, name and image url.
 */
public class SubCategory {

    public int SubCategoryID;
    public String SubCategoryName;
    public String SubCategoryImage;

    public int getSubCategoryID() {
        return SubCategoryID;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public String getSubCategoryImage() {
        return SubCategoryImage;
    }
}
