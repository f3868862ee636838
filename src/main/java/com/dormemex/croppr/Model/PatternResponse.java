/*
 * Holds a two-level list of pattern categories: each category has a name and a list of subcategory
 * entries, each carrying a main URL, a thumbnail URL, an id and an inapp string. Every field is
 * public, and each getter returns the stored list or string itself, so callers share and can
 * change the same lists.
 */
package com.dormemex.croppr.Model;

import java.util.ArrayList;

public class PatternResponse {

    public ArrayList<PatternCategory> patternCategory;

    public ArrayList<PatternCategory> getPatternCategory() {
        return patternCategory;
    }

    public class PatternSubcategory {
        public String Mainurl;

        public String thumburl;
        public String id;
        public String inapp;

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
            return inapp;
        }
    }


    public class PatternCategory {
        public String name;

        public String getName() {
            return name;
        }

        public ArrayList<PatternSubcategory> patternSubcategory;

        public ArrayList<PatternSubcategory> getPatternSubcategory() {
            return patternSubcategory;
        }


    }
}
