/*
 * Gson model holding two lists read from the JSON keys "background" and "image". Its getters and
 * setters hand the list references straight through.
 */
package com.oblalia.imagefitsdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingleBackGroundExplore {

    @SerializedName("background")
    @Expose
    private ArrayList<DataMembers> explores = null;

    @SerializedName("image")
    @Expose
    private ArrayList<DataMembers> exploresimages = null;

    public ArrayList<DataMembers> getExplores() {
        return explores;
    }

    public void setExplores(ArrayList<DataMembers> explores) {
        this.explores = explores;
    }
    public ArrayList<DataMembers> getExploresimages() {
        return exploresimages;
    }

    public void setExploresimages(ArrayList<DataMembers> exploresimages) {
        this.exploresimages = exploresimages;
    }

}
