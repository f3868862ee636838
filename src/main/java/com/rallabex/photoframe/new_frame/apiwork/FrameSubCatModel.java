/*
 * Gson model whose "SubCategory" JSON array becomes a list of SingleFrame; the list stays null
 * when the key is absent from the response.
 */
package com.rallabex.photoframe.new_frame.apiwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FrameSubCatModel {
    @SerializedName("SubCategory")
    @Expose
    private List<SingleFrame> subcatCaricature = null;

    /**
     * Getter and setter names differ; both work on the same field.
     */
    public List<SingleFrame> getSubCateCaricature() {
        return subcatCaricature;
    }

    public void setSubcatCaricature(List<SingleFrame> subcatCaricature) {
        this.subcatCaricature = subcatCaricature;
    }
}
