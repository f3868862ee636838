/*
 * Supplies two lazily built Retrofit implementations of GetApiServices, one per catalog host, each
 * using the client from OkHttpUtil and Gson for JSON. Each base URL goes through ServerSetting.url
 * before use.
 */
package com.NortaNex.removeBackground.retrofitClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClient {

    private static final String BASE_URL_Godaddy = "http://data-host.example/Data/Json/Android/catalog/";
    private static final String BASE_URL_AWS = "https://storage-host.example/Android/catalog/";

    /**
     * Cached after first use; a later call returns the same instance and ignores its context
     * argument.
     */
    private static GetApiServices retrofitGoDaddy, retrofitInterfaceAWS;


    public static GetApiServices getRetrofitInstanceGoDaddy(Context context) {
        // Built only on the first call; the Gson converter maps JSON bodies onto the declared
        // return types.
        if (retrofitGoDaddy == null) {
            retrofitGoDaddy = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_Godaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitGoDaddy;
    }

    public static GetApiServices getRetrofitInstanceAWS(Context context) {
        // Same lazy build as above, for the second host.
        if (retrofitInterfaceAWS == null) {
            retrofitInterfaceAWS = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitInterfaceAWS;
    }

}
