/*
 * Retrofit endpoints fetching the two JSON files, relative to the configured base URL.
 */
package com.oblalia.imagefitsdk;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataService {
    @GET("FitBackgrounds.json")
    Call<SingleBackGroundExplore> getBackground();

    @GET("Pattern.json")
    Call<PatternResponse> getPattern();
}
