/*
 * Builds and caches two Retrofit implementations of GetApiServices, each pointing at a different
 * base URL passed through ServerSetting.url, sharing OkHttpUtil's client and Gson JSON conversion.
 * Each getter creates its service on the first call and returns the same instance afterwards.
 */
package com.NortaNex.layout.retrofitClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClient {

    /**
     * Static caches that stay null until the matching getter first runs, then live for the rest of
     * the process.
     */
    private static GetApiServices goDaddy;
    private static GetApiServices aws;

    private static final String BASE_URL_GoDaddy = "https://frames-data.example/Data/JsonFilesAll/Android/app/PhotoFramesUnlimited/";
    private static final String BASE_URL_AWS = "https://json-files.example/Android/app/Photo+Frames+Unlimited/";


    /**
     * Only the Context given on the first call is used to build the client; later calls return the
     * cached service and ignore their Context.
     */
    public static GetApiServices getRetrofitInstanceGoDaddy(Context context) {

        if (goDaddy == null) {
            Retrofit retrofit;
            retrofit =  new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            goDaddy = retrofit.create(GetApiServices.class);
        }


        return goDaddy;
    }



    public static GetApiServices getRetrofitInstanceAWS(Context context) {

        if (aws == null) {
            Retrofit retrofit;
            retrofit =  new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            aws = retrofit.create(GetApiServices.class);
        }


        return aws;
    }

}
