package com.rallabex.photoframe.Frame_Module;

import java.util.List;

import okhttp3.MultipartBody;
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

    /**
     * Background removal upload of the older eraser screens: the photo as file parts ("image0")
     * with the scale ratio and output quality as text parts, answered by the cut-out image.
     */
    @Multipart
    @POST("image/")
    Call<ResponseBody> uploadMultiple(
            @Part("scale_ratio") RequestBody scale_ratio,
            @Part("quality") RequestBody quality,
            @Part List<MultipartBody.Part> files
    );
}
