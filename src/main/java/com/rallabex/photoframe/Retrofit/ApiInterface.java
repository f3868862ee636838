/*
 * Declares the Retrofit endpoints the app calls. Each method returns a Call that runs only when
 * executed or enqueued. Paths that begin with "/" replace the base URL's path, while
 * "Pattern.json" resolves relative to it.
 */
package com.rallabex.photoframe.Retrofit;

import com.rallabex.photoframe.RetroModel.GetSubCategory;
import com.rallabex.photoframe.RetroModel.Response.GetCategory;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.drip_art.model.ThumbData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * The category id is fixed inside the path, so this always requests the same subcategory list.
     */
    @GET ("/Background_Changer_Demo_Apple_Apps_Ios/BackChangerDemoAppleIosJsonApi/SubCategoriesJsonapi.aspx?Catid=2")
    Call<GetSubCategory> GetSubCat();

    @GET ("/Background_Changer_Demo_Apple_Apps_Ios/BackChangerDemoAppleIosJsonApi/NameThumbBackFrontLayersJsonApi.aspx?SubCatID=18")
    Call<GetCategory> GetForBack();

    @GET
    Call<GetCategory> GetCat(@Url String url);

    @GET("Pattern.json")
    Call<PatternResponse> getPattern();

    @GET("Pattern.json")
    Call<PatternResponse> getPatternAws();

    /**
     * categoryId is sent as the CatID query parameter; e.g. 5 produces ?CatID=5.
     */
    @GET("/PhotoFrameUnlimited/DriftEffectjsonApi/NameThumbBackFrontLayersJsonApi.aspx")
    Call<ThumbData> getSubCatData(@Query("CatID") int categoryId);



}
