/*
 * Pairs a category name with its list of frame Data items.
 */
package com.NortaNex.frames.dataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class FramesCategoryWiseDataModel implements Serializable {
    public String catName;
    public ArrayList<Data> Data;
}
