package com.NortaNex;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The one OkHttp client that the catalogue Retrofit clients share, with a 10 MB response cache in
 * the app's cache directory. The first caller's context fixes the cache directory.
 */
public class OkHttpUtil {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cache(new Cache(new File(context.getCacheDir(), "http_cache"), 10L * 1024 * 1024))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
