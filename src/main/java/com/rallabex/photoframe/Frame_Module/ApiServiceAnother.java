package com.rallabex.photoframe.Frame_Module;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiServiceAnother
{

    /**
     * Retrofit multipart POST to "image/", resolved against the base URL. Each argument is sent as
     * a named form part, and the response comes back as a raw body.
     */
    @Multipart
    @POST("image/")
    Call<ResponseBody> uploadForAIFrames(
            @Part("secretKey") RequestBody secretKey,
            @Part("user_prompt") RequestBody user_prompt,
            @Part("dimension") RequestBody dimension,
            @Part("app_name") RequestBody app_name,
            @Part("platform") RequestBody platform,
            @Part("version") RequestBody version,
            @Part("package_name") RequestBody package_name,
            @Part("ispaiduser") RequestBody ispaiduser

    );
}
