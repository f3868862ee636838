/*
 * Lazily builds and caches Retrofit-backed GetApiServices proxies, one per base-URL family, each
 * using the OkHttp client from OkHttpUtil and Gson conversion. Every getter checks its static
 * field, builds the proxy on the first call by passing its base URL through ServerSetting.url, and
 * returns the cached proxy on later calls. The GoDaddy and AWS getters for the first base path
 * share one field, so whichever runs first fixes the base URL that both return.
 */
package com.NortaNex.collage.retrofitClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClient {

    /**
     * This field stays null until either getRetrofitInstanceGodaddy or getRetrofitInstanceAWS
     * first runs.
     */
    private static GetApiServices retrofit=null;
    /**
     * Each of these four fields caches the proxy for one getter and stays null until that getter
     * first runs.
     */
    private static GetApiServices retrofitIos1Godaddy =null;
    private static GetApiServices retrofitIos2Godaddy =null;
    private static GetApiServices retrofitIos1AWS =null;
    private static GetApiServices retrofitIos2AWS =null;


    private static final String BASE_URL_GoDaddy = "http://data-host.example/Data/Ios/SampleApps/PhotoBlendCollageMaker/ShapeCollage/";
    private static final String BASE_URL_AWS="https://json-bucket.example/IOS/Sample+Studio/PhotoBlendCollageMaker/ShapesCollage/";

    private static final String BASE_URL_IOS_1_GoDaddy="http://data-host.example/Data/JsonFilesAll/IOS/DemoStudio/PhotoBlendShapeCollage/Shapes/";
    private static final String BASE_URL_IOS_1_AWS="https://json-bucket.example/IOS/Demo+Studio/PhotoBlendShapeCollage/Shapes/";

    private static final String BASE_URL_IOS_2_GoDaddy="http://data-host.example/Data/JsonFilesAll/IOS/SampleStudio/PhotoShapeCollageMaker/";
    private static final String BASE_URL_IOS_2_AWS="https://json-bucket.example/IOS/Sample+Studio/Photo+Shape+Collage+Maker/";


    public static GetApiServices getRetrofitInstanceGodaddy(Context context) {
            if (retrofit==null){
                // The context is used only to obtain the OkHttp client on this first build; later
                // calls ignore it.
                retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
            }
        return retrofit;
    }

    /**
     * The base URL is resolved through ServerSetting.url only at build time, so it cannot change
     * after the first call in the process.
     */
    public static GetApiServices getRetrofitInstanceIOS1GoDaddy(Context context){
        if (retrofitIos1Godaddy ==null){
            retrofitIos1Godaddy = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_IOS_1_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitIos1Godaddy;
    }

    public static GetApiServices getRetrofitInstanceIOS2GoDaddy(Context context){
        if (retrofitIos2Godaddy ==null){
            retrofitIos2Godaddy = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_IOS_2_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitIos2Godaddy;
    }

    // Shares the cached instance with getRetrofitInstanceGodaddy.
    public static GetApiServices getRetrofitInstanceAWS(Context context) {
        // If getRetrofitInstanceGodaddy ran first, the field is already set and this returns the
        // GoDaddy-based proxy; the reverse holds as well.
        if (retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofit;
    }

    public static GetApiServices getRetrofitInstanceIOS1AWS(Context context){
        if (retrofitIos1AWS ==null){
            retrofitIos1AWS = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_IOS_1_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitIos1AWS;
    }

    /**
     * This uses a cache separate from the IOS2 GoDaddy getter, so both variants can exist side by
     * side.
     */
    public static GetApiServices getRetrofitInstanceIOS2AWS(Context context){
        if (retrofitIos2AWS ==null){
            retrofitIos2AWS = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_IOS_2_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitIos2AWS;
    }

}
