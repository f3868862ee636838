/*
 * Builds and caches two Retrofit GetApiServices clients, one for each JSON host, each using the
 * OkHttp client from OkHttpUtil and Gson conversion. Each getter creates its client on the first
 * call and returns the same instance afterwards. Each base URL is passed through ServerSetting.url
 * before use.
 */
package com.NortaNex.imageborder.retrofitClasses;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class RetrofitClient {

  private static final String BASE_URL_AWS = "https://json-primary.example/Android/app/";
  private static final String BASE_URL_GoDaddy = "https://json-mirror.example/Data/Android/app/";
  /**
   * Null until the matching getter first runs.
   */
  private static GetApiServices retrofitAWS;
  private static GetApiServices retrofitGoDaddy;

  /**
   * The context only matters on the first call; later calls return the cached client whatever
   * context they pass.
   */
  public static GetApiServices getRetrofitInstanceAWS(Context context) {
    if (retrofitAWS == null) {
      Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(ServerSetting.url(BASE_URL_AWS))
          .client(OkHttpUtil.getClient(context))
          .addConverterFactory(GsonConverterFactory.create())
          .build();
      retrofitAWS = retrofit.create(GetApiServices.class);
    }
    return retrofitAWS;
  }

  public static GetApiServices getRetrofitInstanceGoDaddy(Context context) {
    if (retrofitGoDaddy == null) {
      Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(ServerSetting.url(BASE_URL_GoDaddy))
          .client(OkHttpUtil.getClient(context))
          .addConverterFactory(GsonConverterFactory.create())
          .build();
      retrofitGoDaddy = retrofit.create(GetApiServices.class);
    }
    return retrofitGoDaddy;
  }

}
