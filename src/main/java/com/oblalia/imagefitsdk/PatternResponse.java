/*
 * Data holder for a pattern catalogue: a list of named categories, each with subcategories that
 * carry an id, an inapp value and main and thumbnail URLs, all as strings. Nothing in the class
 * assigns these public fields, so any of them is null until set from outside.
 */
package com.oblalia.imagefitsdk;

import java.util.ArrayList;

public class PatternResponse {

    public ArrayList<PatternCategory> getPatternCategory() {
        return patternCategory;
    }

    public ArrayList<PatternCategory> patternCategory;

    /**
     * Inner rather than static classes, so each instance holds a reference to a PatternResponse.
     */
    public class PatternCategory{

        public String name;

        public String getName() {
            return name;
        }

        public ArrayList<PatternSubcategory> getPatternSubcategory() {
            return patternSubcategory;
        }

        public ArrayList<PatternSubcategory> patternSubcategory;


    }

    public class PatternSubcategory{
        public String getId() {
            return id;
        }

        public String id;
        public String inapp;

        public String getInapp() {
            return inapp;
        }

        public String getMainurl() {
            return Mainurl;
        }

        public String getThumburl() {
            return thumburl;
        }

        public String Mainurl;
        public String thumburl;
    }
}
