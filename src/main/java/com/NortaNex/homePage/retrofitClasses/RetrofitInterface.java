/*
 * Declares two Retrofit GET calls against the client's base URL: background-remover data as one
 * model, and home-page frames as a map of string keys to category lists.
 */
package com.NortaNex.homePage.retrofitClasses;

import com.NortaNex.homePage.datamodels.CategoryFrameDataModel;
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterface {

    @GET("BgRemoverNew.json")
    Call<TrendingRetrofitDataModel> getBGRemover();

    @GET("HomePageFrames.json")
    Call<LinkedTreeMap<String, ArrayList<CategoryFrameDataModel>>> getFrames();

}
