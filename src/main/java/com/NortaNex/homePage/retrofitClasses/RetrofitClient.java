/*
 * Provides two lazily built Retrofit service proxies for GetApiServices, one for each fixed base
 * URL. Each base URL goes through ServerSetting.url, and both proxies use the OkHttp client from
 * OkHttpUtil and a Gson converter. Each proxy is built on the first call to its getter and is
 * returned from a static field after that.
 */
package com.NortaNex.homePage.retrofitClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClient {

    /**
     * Both base URLs end with '/', which Retrofit requires when a base URL contains a path.
     */
    private static final String BG_REMOVE_AWS = "https://cdn-primary.example/bgremove/NewUI/";
    private static final String BG_REMOVE_GoDaddy = "http://cdn-fallback.example/bgremove/NewUI/";

    private static GetApiServices retrofitGoDaddyBGRemove;
    private static GetApiServices retrofitAWSBGRemove;

    /**
     * The context is used only on the first call, to get the OkHttp client. Later calls return the
     * cached proxy and ignore the context passed in.
     */
    public static GetApiServices getRetrofitInstanceAWSBgRemove(Context context) {

        if (retrofitAWSBGRemove == null) {
            retrofitAWSBGRemove = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BG_REMOVE_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }

        return retrofitAWSBGRemove;
    }

    public static GetApiServices getRetrofitInstanceGoDaddyBgRemove(Context context) {

        if (retrofitGoDaddyBGRemove == null) {
            retrofitGoDaddyBGRemove = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BG_REMOVE_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitGoDaddyBGRemove;
    }

}
