/*
 * Builds and caches four Retrofit-backed GetApiServices clients, one for each pair of content type
 * (frames or stickers) and host. Each getter creates its client on the first call. It uses the
 * base URL passed through ServerSetting.url, the OkHttp client from OkHttpUtil for the given
 * context, and Gson for JSON. Every later call then returns the same cached instance. The four
 * caches are independent static fields shared across the process.
 */
package com.NortaNex.frames.retrofitClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClient {

    private static final String BASE_URL_FRAMES_AWS = "https://json-storage.example/Android/appvendor/Photo+Frames+Unlimited/";
    private static final String BASE_URL_FRAMES_GoDaddy = "http://json-mirror.example/Data/Json/Android/AppVendor/PhotoFramesUnlimited/";

    private static final String BASE_URL_Sticker_AWS = "https://json-storage.example/Stickers/";
    private static final String BASE_URL_Sticker_GoDaddy = "http://json-mirror.example/Data/Json/Stickers/";

    /**
     * Null until the matching getter first runs; after that each holds one client for the life of
     * the process.
     */
    private static GetApiServices retrofitFrameAWS,retrofitFrameGoDaddy,retrofitStickerAWS,retrofitStickerGoDaddy;

    public RetrofitClient() {
    }

    public static GetApiServices getRetrofitInstanceFramesAWS(Context context)
    {
        // The context only matters on this first call; later calls return the cached client and
        // ignore the context passed in.
        if(retrofitFrameAWS == null)
        {
            retrofitFrameAWS = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_FRAMES_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitFrameAWS;
    }

    public static GetApiServices getRetrofitInstanceFramesGoDaddy(Context context)
    {
        if(retrofitFrameGoDaddy == null)
        {
            retrofitFrameGoDaddy = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_FRAMES_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitFrameGoDaddy;
    }


    public static GetApiServices getRetrofitInstanceStickerAWS(Context context)
    {
        if(retrofitStickerAWS == null)
        {
            // Sticker clients use the same GetApiServices interface as the frame clients; only the
            // base URL differs.
            retrofitStickerAWS = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_Sticker_AWS))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitStickerAWS;
    }


    public static GetApiServices getRetrofitInstanceStickerGoDaddy(Context context)
    {
        if(retrofitStickerGoDaddy == null)
        {
            retrofitStickerGoDaddy = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BASE_URL_Sticker_GoDaddy))
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GetApiServices.class);
        }
        return retrofitStickerGoDaddy;
    }
}
