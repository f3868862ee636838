/*
 * Declares two Retrofit GET calls: one lists backgrounds from /backgrounds with caller-supplied
 * query parameters, the other fetches an ApiBackground from a full URL.
 */
package com.custom.frame.collage;

import com.custom.frame.ApiBackground;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DataService {

    @GET("/backgrounds")
    Call<List<ApiBackground.Background>> getBackgrounds(@QueryMap Map<String, String> query);

    @GET
    Call<ApiBackground> getApiBackground(@Url String url);
}
