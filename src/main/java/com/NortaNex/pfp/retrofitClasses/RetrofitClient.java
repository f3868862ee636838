/*
 * Lazily builds one GetApiServices per host and caches it in a static field, each with a Gson
 * converter and the client from OkHttpUtil. The first call to a getter builds the service from its
 * base URL, passed through ServerSetting.url. Every later call returns the cached instance, so the
 * Context given to later calls is not used. NewRemoveBackgroundActivity tries the GoDaddy instance
 * first and the AWS one as a fallback.
 */
package com.NortaNex.pfp.retrofitClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClient {

    /**
     * Retrofit requires a base URL to end in a slash, and both constants do.
     */
    private static final String BASE_URL_AWS = "https://assets.example/Unique+Fx+Json/";
    private static final String BASE_URL_Godaddy = "https://content.example/Data/JsonFilesAll/appdata/UniqueFx/";
    private static GetApiServices retrofitAWS;
    private static GetApiServices retrofitGoDaddy;

    public static GetApiServices getRetrofitInstanceAWS(Context context) {
        if (retrofitAWS == null) {
            retrofitAWS = new Retrofit.Builder().baseUrl(ServerSetting.url(BASE_URL_AWS)).client(OkHttpUtil.getClient(context)).addConverterFactory(GsonConverterFactory.create()).build().create(GetApiServices.class);
        }
        return retrofitAWS;
    }

    public static GetApiServices getRetrofitInstanceGoDaddy(Context context) {
        if (retrofitGoDaddy == null) {
            retrofitGoDaddy = new Retrofit.Builder().baseUrl(ServerSetting.url(BASE_URL_Godaddy)).client(OkHttpUtil.getClient(context)).addConverterFactory(GsonConverterFactory.create()).build().create(GetApiServices.class);
        }
        return retrofitGoDaddy;
    }
}
