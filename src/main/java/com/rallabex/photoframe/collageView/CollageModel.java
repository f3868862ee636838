/*
 * A Serializable record of a collage id, a type string and a grid position. Equality compares only
 * the id, so two models with the same id but a different type or position count as equal.
 */
package com.rallabex.photoframe.collageView;

import java.io.Serializable;

public class CollageModel implements Serializable {

    int Collageid;
    String collagetype;
    int gridposition;

    public CollageModel(int collageid, String collagetype, int gridposition) {
        Collageid = collageid;
        this.collagetype = collagetype;
        this.gridposition = gridposition;
    }

    public int getCollageid() {
        return Collageid;
    }

    public void setCollageid(int collageid) {
        Collageid = collageid;
    }

    public String getCollagetype() {
        return collagetype;
    }

    public void setCollagetype(String collagetype) {
        this.collagetype = collagetype;
    }

    public int getGridposition() {
        return gridposition;
    }

    public void setGridposition(int gridposition) {
        this.gridposition = gridposition;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument also returns false here, because instanceof is false for null.
        if (!(obj instanceof CollageModel)) {
            return false;
        }

        CollageModel ur = (CollageModel) obj;
        return ur.getCollageid() == Collageid;
    }
}
