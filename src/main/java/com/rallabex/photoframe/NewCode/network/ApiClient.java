/*
 * Lazily builds and caches two Retrofit instances, one for each base URL. Each uses the OkHttp
 * client from OkHttpUtil and Gson conversion, and each base URL is first passed through
 * ServerSetting.url.
 */
package com.rallabex.photoframe.NewCode.network;

import android.content.Context;

import com.NortaNex.OkHttpUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class ApiClient {
    public static final String Base_Url_AWS = "https://files.example/Android/frames/";

    public static final String Base_Url_GoDaddy = "http://data.example/Json/Android/frames/";
    public static Retrofit retrofitAWS = null;

    public static Retrofit retrofitGoDaddy = null;

    /**
     * The first call builds the client. Later calls return the cached instance and ignore the
     * context they are given.
     */
    public static final Retrofit getClientAWS(Context context) {
        if (retrofitAWS == null) {


            retrofitAWS = new Retrofit.Builder()
                    .client(OkHttpUtil.getClient(context))
                    .baseUrl(ServerSetting.url(ApiClient.Base_Url_AWS))
                    .addConverterFactory(GsonConverterFactory.create())


                    .build();
        }


        return retrofitAWS;


    }

    /**
     * Works like getClientAWS but with its own base URL and its own cached instance.
     */
    public static final Retrofit getClientGoDaddy(Context context) {
        if (retrofitGoDaddy == null) {
            retrofitGoDaddy = new Retrofit.Builder()
                    .client(OkHttpUtil.getClient(context))
                    .baseUrl(ServerSetting.url(ApiClient.Base_Url_GoDaddy))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofitGoDaddy;
    }
}
