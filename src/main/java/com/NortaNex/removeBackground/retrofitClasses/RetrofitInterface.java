/*
 * Declares one GET request for the background catalogue JSON, resolved against the base URL of
 * whichever Retrofit instance calls it.
 */
package com.NortaNex.removeBackground.retrofitClasses;

import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterface {

    @GET("BGChnager.json")
    public Call<BackgroundsDataModel> getBackgroundData();
}
