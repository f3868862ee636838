/*
 * Serializable containers for trending content. The outer type holds a list of named categories,
 * and each category holds a list of Data items.
 */
package com.NortaNex.homePage.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

public class TrendingRetrofitDataModel implements Serializable {
    public ArrayList<TrendingCategoryWiseDataModel> Categories;


    /**
     * Each item carries an id, an in-app value, and the front and back images for both the main
     * view and the thumbnail.
     */
    public static class Data implements Serializable{
        public String inApp;
        public String id;
        public String mainFront;
        public String MainBack;
        public String thumbFront;
        public String thumbBack;


    }

    public static class TrendingCategoryWiseDataModel implements Serializable {
        public ArrayList<Data> Data;
        public String catName;
    }
}
