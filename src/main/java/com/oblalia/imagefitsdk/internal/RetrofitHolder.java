package com.oblalia.imagefitsdk.internal;

import retrofit2.Retrofit;

/**
 * Holds the shared Retrofit instance.
 */
public abstract class RetrofitHolder {

    // shared Retrofit instance
    public static Retrofit retrofit;

}
