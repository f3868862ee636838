/*
 * Gson model for one JSON object whose four keys name a size, each mapped to a list of
 * model_for_outer_data. A key missing from the JSON leaves its field null, so callers must
 * null-check each getter.
 */
package com.rallabex.photoframe.Border_Module.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videolist
{
    @SerializedName("200*200")
    @Expose
    private List<model_for_outer_data> ratio_1_1 ;

    @SerializedName("200*250")
    @Expose
    private List<model_for_outer_data> ratio_1_2;

    @SerializedName("200*265")
    @Expose
    private List<model_for_outer_data> ratio_3_2;

    @SerializedName("200*300")
    @Expose
    private List<model_for_outer_data> ratio_4_2;


    public List<model_for_outer_data> getRatio_1_1() {
        return ratio_1_1;
    }

    public void setRatio_1_1(List<model_for_outer_data> ratio_1_1) {
        this.ratio_1_1 = ratio_1_1;
    }

    public List<model_for_outer_data> getRatio_1_2() {
        return ratio_1_2;
    }

    public void setRatio_1_2(List<model_for_outer_data> ratio_1_2) {
        this.ratio_1_2 = ratio_1_2;
    }

    public List<model_for_outer_data> getRatio_3_2() {
        return ratio_3_2;
    }

    public void setRatio_3_2(List<model_for_outer_data> ratio_3_2) {
        this.ratio_3_2 = ratio_3_2;
    }

    public List<model_for_outer_data> getRatio_4_2() {
        return ratio_4_2;
    }

    public void setRatio_4_2(List<model_for_outer_data> ratio_4_2) {
        this.ratio_4_2 = ratio_4_2;
    }
}
