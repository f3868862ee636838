/*
 * Gson model that maps the JSON arrays "background" and "image" onto two lists of DataMembers,
 * with getters and setters that pass the list references through unchanged.
 */
package com.dormemex.croppr.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalia.imagefitsdk.DataMembers;

import java.util.ArrayList;

public class SingleBackGroundExplore {


    /**
     * The JSON key comes from the annotation and not from the field name, so renaming the field
     * keeps parsing working but changing the key does not.
     */
    @SerializedName("background")
    @Expose
    private ArrayList<DataMembers> explores;
    @SerializedName("image")
    @Expose
    private ArrayList<DataMembers> exploresimages;

    public ArrayList<DataMembers> getExploresimages() {
        return exploresimages;
    }

    public void setExploresimages(ArrayList<DataMembers> exploresimages) {
        this.exploresimages = exploresimages;
    }

    public ArrayList<DataMembers> getExplores() {
        return explores;
    }

    public void setExplores(ArrayList<DataMembers> explores) {
        this.explores = explores;
    }
}
