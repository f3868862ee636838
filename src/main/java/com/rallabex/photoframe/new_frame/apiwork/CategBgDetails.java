/*
 * Gson model whose "Category" array becomes a list of CategoryBackgrond entries.
 */
package com.rallabex.photoframe.new_frame.apiwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategBgDetails {


    /**
     * Null when the JSON lacks "Category"; the getter returns the same list object that Gson
     * built.
     */
    @SerializedName("Category")
    @Expose
    private List<CategoryBackgrond> cateGirlAcess = null;

    public List<CategoryBackgrond> getCateGirlAcess() {
        return cateGirlAcess;
    }

    public void setCateGirlAcess(List<CategoryBackgrond> cateAceesories) {
        this.cateGirlAcess = cateAceesories;
    }
}
