package com.rallabex.photoframe.RetroModel;

import java.util.ArrayList;

/**
 * Response of the sub-category api: the list of sub-categories.
 */
public class GetSubCategory {

    public ArrayList<SubCategory> SubCategory;
}
