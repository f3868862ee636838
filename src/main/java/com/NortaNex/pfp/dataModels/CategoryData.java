/*
 * Holds a category name and its list of Data items; compare orders two categories alphabetically
 * by catName.
 */
package com.NortaNex.pfp.dataModels;

import java.util.ArrayList;

public class CategoryData {
    public String catName;
    public ArrayList<Data> list;

    public static int compare(CategoryData catDta1, CategoryData catData2) {
        return catDta1.catName.compareTo(catData2.catName);
    }

}
