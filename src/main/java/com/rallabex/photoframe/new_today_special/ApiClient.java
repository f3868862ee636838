/*
 * Keeps one shared Retrofit client with a Gson converter, tied to the last base URL requested. The
 * two constants are the primary and fallback hosts that the today-special screen tries in turn.
 */
package com.rallabex.photoframe.new_today_special;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class ApiClient {

    private static Retrofit retrofit = null;
    public static final String Base_Url_GoDaddy = "https://content-host.example/Data/JsonFilesAll/Android/Studio/PhotoFramesUnlimited/";
    public static final String Base_Url_Aws = "https://json-files.example/Android/studio/Photo+Frames+Unlimited/";

    private static String currentBaseUrl;


    /**
     * A new client is built only when none exists or the URL differs from the last one, so each
     * switch between hosts builds a new client.
     */
    public static final Retrofit getClient1(String baseUrl) {
        // Only rebuild if baseUrl changed
        if (retrofit == null || !baseUrl.equals(currentBaseUrl)) {
            currentBaseUrl = baseUrl;

            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
