/*
 * Declares one GET call for Layouts.json, parsed into a map from each key to a list of Data.
 */
package com.NortaNex.layout.retrofitClasses;

import com.NortaNex.frames.dataModel.Data;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterface {
    @GET("Layouts.json")
    Call<LinkedTreeMap<String, ArrayList<Data>>> getFrames();
}
