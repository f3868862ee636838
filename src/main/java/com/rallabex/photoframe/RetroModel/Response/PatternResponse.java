/*
 * Gson-mapped response for the pattern list: a list of named categories, each holding
 * subcategories that carry an id, a main image URL, a thumbnail URL and an in-app flag. Fields are
 * public so Gson can fill them by name, and the getters read them back.
 */
package com.rallabex.photoframe.RetroModel.Response;

import java.util.ArrayList;

public class PatternResponse {

    public ArrayList<PatternCategory> patternCategory;

    public ArrayList<PatternCategory> getPatternCategory() {
        return patternCategory;
    }

    public class PatternCategory {

        public String name;


        public ArrayList<PatternSubcategory> patternSubcategory;

        public String getName() {
            return name;
        }


        public ArrayList<PatternSubcategory> getPatternSubcategory() {
            return patternSubcategory;
        }
    }

    public class PatternSubcategory {

        public String id;
        /**
         * The capital M is kept because Gson matches JSON keys to field names, so renaming it
         * would leave the value null.
         */
        public String Mainurl;
        public String thumburl;
        public String inAppNew;

        public String getMainurl() {
            return Mainurl;
        }

        public String getThumburl() {
            return thumburl;
        }

        public String getId() {
            return id;
        }

        public String getInapp() {
            return inAppNew;
        }


    }
}
