/*
 * Keeps two lazily created Retrofit clients for the template API, one per base URL. Each uses Gson
 * to parse responses and the OkHttp client from OkHttpUtil. A getter builds its client on the
 * first call and returns that same instance afterwards, so the Context passed on later calls is
 * ignored.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class TemplateRetrofit {

    private static GetApiServices retrofitAWSTemplates = null;

    private static GetApiServices retrofitGoDaddyTemplates = null;


    /**
     * Both base URLs end with '/', as Retrofit's baseUrl expects, and each is passed through
     * ServerSetting.url before use.
     */
    private static final String Templates_AWS = "https://templates-cdn.example/Templates/";

    private static String Templates_GoDaddy =
            "https://templates-mirror.example/Templates/";


    public static GetApiServices getRetrofitInstanceAWSTemplates(Context context) {
        if (retrofitAWSTemplates == null) {
            retrofitAWSTemplates = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(Templates_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);

        }
        return retrofitAWSTemplates;
    }

    public static GetApiServices getRetrofitInstanceGoDaddyTemplates(Context context) {
        // Built the same way as the first client; only the base URL differs.
        if (retrofitGoDaddyTemplates == null) {
            retrofitGoDaddyTemplates = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(Templates_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);

        }

        return retrofitGoDaddyTemplates;

    }

}
