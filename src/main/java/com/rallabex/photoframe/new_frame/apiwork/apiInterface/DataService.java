/*
 * Declares two Retrofit calls: one gets background categories from a fixed relative path, the
 * other gets subcategory items from a URL the caller supplies.
 */
package com.rallabex.photoframe.new_frame.apiwork.apiInterface;

import com.rallabex.photoframe.new_frame.apiwork.BGSubCatModel;
import com.rallabex.photoframe.new_frame.apiwork.CategBgDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DataService {

    @GET("PhotoFrameUnlimited/JsonApi/CategoryApi.aspx")
    Call<CategBgDetails> getBgCategory();

    @GET
    Call<BGSubCatModel> getBGSubCateItem(@Url String url);
}
