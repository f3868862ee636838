/*
 * Builds the Retrofit services used to fetch the AI frame prompt list, one for a primary base
 * address and one for a backup. Each service is created on first request and reused after that.
 * Each one is built from ServerSetting.url applied to its constant, the client from OkHttpUtil and
 * a Gson converter.
 */
package com.rallabex.photoframe.AiTextToFrame;

import android.content.Context;

import com.NortaNex.OkHttpUtil;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rallabex.photoframe.util.ServerSetting;

public class TextToAiFrameRetrofit {
private static final String TEXT_TO_AI_FRAMES_GoDaddy = "https://prompts-main.example/Data/Android/frames/";
private static final String TEXT_TO_AI_FRAMES_AWS = "https://prompts-backup.example/Android/frames/";
private static GetApiServices retrofitGoDaddyPromptList;
private static GetApiServices retrofitAWSPromptList;
/**
 * The context is only used on the first call, to build the client. Later calls return the cached
 * service whatever context they pass.
 */
public static GetApiServices getRetrofitInstanceGoDaddyPromptList(Context context) {
    if (retrofitGoDaddyPromptList == null) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url(TEXT_TO_AI_FRAMES_GoDaddy))
                .client(OkHttpUtil.getClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofitGoDaddyPromptList = retrofit.create(GetApiServices.class);
    }
    return retrofitGoDaddyPromptList;
}

/**
 * Works the same way as the primary builder, but with the backup base address and a separate
 * cached instance.
 */
public static GetApiServices getRetrofitInstanceAWSPromptList(Context context) {
    if (retrofitAWSPromptList == null) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url(TEXT_TO_AI_FRAMES_AWS))
                .client(OkHttpUtil.getClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofitAWSPromptList = retrofit.create(GetApiServices.class);
    }
    return retrofitAWSPromptList;
}
}
