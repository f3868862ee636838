/*
 * Gson model of a template list: the outer data list holds subcategories, each with its name and
 * its own list of TemplateSubCatDetails. There are only getters, so values come from
 * deserialization alone, and a key missing from the JSON leaves its list null.
 */
package com.rallabex.NewTemplateClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a Templates*.json list: its subcategories, each with its templates.
 */
public class TemplateResponseData {

    @SerializedName("data")
    @Expose
    private List<TemplateSubCategories> data;

    public List<TemplateSubCategories> getData() {
        return data;
    }

    public static class TemplateSubCategories {

        @SerializedName("subCategory")
        @Expose
        private String subCategory;

        @SerializedName("data")
        @Expose
        private ArrayList<TemplateSubCatDetails> data;

        public String getSubCategory() {
            return subCategory;
        }

        public ArrayList<TemplateSubCatDetails> getData() {
            return data;
        }
    }
}
