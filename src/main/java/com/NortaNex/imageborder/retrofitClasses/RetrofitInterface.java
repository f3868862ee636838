/*
 * Declares one GET of BorderVideo.json, relative to the Retrofit base URL, parsed as VideoArray.
 */
package com.NortaNex.imageborder.retrofitClasses;

import com.rallabex.photoframe.Border_Module.Model.VideoArray;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterface {

    @GET("BorderVideo.json")
    Call<VideoArray> getFrames();
}
