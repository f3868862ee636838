/*
 * Retrofit service with one GET of BorderVideo.json, relative to the base URL, parsed into a
 * VideoArray.
 */
package com.rallabex.photoframe.NewCode.network;

import com.rallabex.photoframe.Border_Module.Model.VideoArray;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {
    @GET("BorderVideo.json")
    Call<VideoArray> getData();
}
