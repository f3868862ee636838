/*
 * Holds one named category of frame items and is Serializable, with a static compare that orders
 * categories by catName using case-sensitive String.compareTo, so "Zoo" sorts before "apple".
 */
package com.NortaNex.imageborder.datamodels;

import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageBorderDataModel implements Serializable {

    public ArrayList<model_for_outer_data> Data;
    public String catName;

    public static int compare(ImageBorderDataModel ImageBorderDataModel, ImageBorderDataModel ImageBorderDataModel1) {

        return ImageBorderDataModel.catName.compareTo(ImageBorderDataModel1.catName);
    }
}
