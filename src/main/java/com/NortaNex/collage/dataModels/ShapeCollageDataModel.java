/*
 * Holds one shape collage entry read from JSON: an id, the strings thumb, inApp and main, and
 * coordinates mapping a block-size key to lists of x/y position maps. Equality compares id only.
 */
package com.NortaNex.collage.dataModels;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;

public class ShapeCollageDataModel implements Serializable {
    public String id;
    public String thumb;
    public String inApp;
    public String main;

    public LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> coordinates;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ShapeCollageDataModel) {
            ShapeCollageDataModel model = (ShapeCollageDataModel) obj;
            return model.id.equals(this.id);
        }
        return false;
    }
}
