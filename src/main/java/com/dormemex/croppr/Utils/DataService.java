/*
 * Declares two Retrofit GET calls, each fetching a named JSON file relative to the client's base
 * URL.
 */
package com.dormemex.croppr.Utils;

import com.dormemex.croppr.Model.PatternResponse;
import com.dormemex.croppr.Model.SingleBackGroundExplore;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataService {
    @GET("FitBackgrounds.json")
    Call<SingleBackGroundExplore>getBackground();
    @GET("Pattern.json")
    Call<PatternResponse> getPattern();
}
