/*
 * Retrofit interface that sends six text fields plus a list of image parts as one multipart
 * request.
 */
package com.oblalia.manualselection

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DichotomousApi {
    /**
     * "." resolves to the configured base URL itself.
     */
    @Multipart
    @POST(".")
    fun uploadImage(
        @Part("secretKey") secretKey: RequestBody,
        @Part("appName") appName: RequestBody,
        @Part("platform") platform: RequestBody,
        @Part("appVersion") appVersion: RequestBody,
        @Part("packageName") packageName: RequestBody,
        @Part("isPaidUser") isPaidUser: RequestBody,
        @Part imageParts: List<MultipartBody.Part>
    ): Call<ResponseBody>
}
