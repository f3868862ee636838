package com.rallabex.photoframe.new_today_special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of TodaySpecialBanner.json: one category per day of the month (TodaySpecialActivity shows
 * the entry at today's day of the month minus one).
 */
public class RootCategory {

    @SerializedName("Categories")
    @Expose
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
