/*
 * Keeps one cached Retrofit instance with a Gson converter and builds a new one only when asked
 * for a base URL different from the last; getApiService then creates a GetApiServices proxy from
 * it.
 */
package com.rallabex.AiGeneratedFrames;

import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClientAiGeneratorFrames {
    public static final String BASE_URL_AWS = "https://storage.example/Android/frames/";
    public static final String BASE_URL_GODADDY = "http://content.example/Data/Android/frames/";

    private static Retrofit retrofit;
    private static String currentBaseUrl;

    public static Retrofit getInstance(String baseUrl) {
        // The cache key is the raw argument, not the result of ServerSetting.url; calls with A, B,
        // then A build three instances, while repeated calls with A reuse one.
        if (retrofit == null || !baseUrl.equals(currentBaseUrl)) {
            currentBaseUrl = baseUrl;
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
    public static GetApiServices getApiService(String baseUrl) {
        return getInstance(baseUrl).create(GetApiServices.class);
    }
}
