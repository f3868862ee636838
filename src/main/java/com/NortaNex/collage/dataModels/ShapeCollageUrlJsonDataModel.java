/*
 * Carries a list of strings under the field name Shapes.
 */
package com.NortaNex.collage.dataModels;

import java.util.ArrayList;

public class ShapeCollageUrlJsonDataModel {

    public ArrayList<String> Shapes;
}
