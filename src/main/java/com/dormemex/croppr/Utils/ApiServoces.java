/*
 * Builds Retrofit clients that parse JSON with Gson; getPatternConnection builds a new client on
 * each call and returns a DataService from it.
 */
package com.dormemex.croppr.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class ApiServoces {
    public static Retrofit retrofit;
    public static final Retrofit getClient(String baseLink){
        // The first call's baseLink fixes the cached client, and later calls ignore their
        // argument.
        if (retrofit==null){
             retrofit=new Retrofit.Builder().baseUrl(ServerSetting.url(baseLink)).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;

    }
    public static DataService getPatternConnection(){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerSetting.url("https://files.example/app/Patterns/")).addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit.create(DataService.class);
    }
}
