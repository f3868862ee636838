/*
 * Declares two Retrofit GET calls against the client's base URL: frames as one model, and stickers
 * as a map from string keys to sticker lists.
 */
package com.NortaNex.frames.retrofitClasses;

import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.frames.dataModel.StickersRetrofitDataModel;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterface {
    @GET("NewUI.json")
    Call<FramesRetrofitDataModel> getFrames();

    @GET("stickers.json")
    Call<LinkedTreeMap<String, ArrayList<StickersRetrofitDataModel>>> getStickers();
}
