package com.rallabex.photoframe.Retrofit;

import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class  Api {

    public static String Base_Url_GoDaddy="http://data.example/JsonFiles//IOS/Apps/Editor/Patterns/";
    public static String Base_Url_Aws="https://files.example/IOS/Apps/Editor/Patterns/";

/**
 * Builds a new Retrofit client on every call. Retrofit requires the base URL to end with "/", as
 * both constants do, or build() throws.
 */
public static GetApiServices getPattern(String url){


    Retrofit retrofit=new Retrofit.Builder()
            .baseUrl(ServerSetting.url(url))
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    return retrofit.create(GetApiServices.class);
}

/**
 * The category and thumb APIs. Their paths start with "/", so only the host of the base URL is used.
 */
public static ApiInterface getClient(){
    return new Retrofit.Builder()
            .baseUrl(ServerSetting.url(Base_Url_GoDaddy))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface.class);
}

/**
 * The same service: its "Pattern.json" resolves against the GoDaddy patterns folder.
 */
public static ApiInterface getPatternConnection(){
    return getClient();
}

/**
 * The same service on the second patterns host, for when the first fails.
 */
public static ApiInterface getPatternConnectionAws(){
    return new Retrofit.Builder()
            .baseUrl(ServerSetting.url(Base_Url_Aws))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface.class);
}

}
