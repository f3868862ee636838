/*
 * Serializable record of one shape collage entry, whose coordinates hold nested maps of integers
 * in Gson's LinkedTreeMap form. Equality and hashing use only id, so entries with the same id
 * match in sets, lists and maps.
 */
package com.oblalia.shapecollagesdk;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data model class for shape collage configuration.
 */
public class ShapeCollageDataModel implements Serializable {
    public String id;
    public String thumb;
    public String main;
    public String inApp;
    public LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> coordinates;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ShapeCollageDataModel) {
            ShapeCollageDataModel temp = (ShapeCollageDataModel) obj;
            // An entry with a null id is never equal to any entry, itself included.
            return temp.id != null && temp.id.equals(this.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals never matching such entries.
        return id != null ? id.hashCode() : 0;
    }
}
