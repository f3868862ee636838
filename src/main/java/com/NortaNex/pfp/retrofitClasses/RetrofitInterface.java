/*
 * Declares the Retrofit GET request for UniqueFx.json, parsed into a map from category name to
 * item list.
 */
package com.NortaNex.pfp.retrofitClasses;

import com.NortaNex.pfp.dataModels.Data;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterface {

    @GET("UniqueFx.json")
    Call<LinkedTreeMap<String, ArrayList<Data>>> getFrames();
}
