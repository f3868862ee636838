/*
 * Wrapper that Gson fills from a JSON object whose "Category" array holds GetCategories entries.
 */
package com.rallabex.photoframe.drip_art.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategoryList {


    /**
     * Gson leaves this null when the "Category" key is absent, so callers of getCategories should
     * expect null.
     */
    @SerializedName("Category")
    @Expose
    private ArrayList<GetCategories> Category;

    public ArrayList<GetCategories> getCategories() {
        return Category;
    }

    public void setCategories(ArrayList<GetCategories> category) {
        Category = category;
    }
}
