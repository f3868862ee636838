/*
 * Declares Retrofit GET calls: getData and getBackgroundData take a full URL at call time through
 * @Url, while getUrls and getUrls2 fetch fixed JSON files relative to the configured base URL.
 * Each returns a Call that the caller must execute or enqueue.
 */
package com.NortaNex.collage.retrofitClasses;

import com.NortaNex.collage.dataModels.ShapeCollageDataModel;
import com.NortaNex.collage.dataModels.ShapeCollageUrlJsonDataModel;
import com.NortaNex.removeBackground.dataModels.BackgroundDataModelForShapeCollage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RretrofitInterface {
    @GET
    public Call<ArrayList<ShapeCollageDataModel>> getData(@Url String url);

    @GET("AllShapes.json")
    public Call<ShapeCollageUrlJsonDataModel> getUrls();

    @GET("AllCreativeShapes.json")
    public Call<ShapeCollageUrlJsonDataModel> getUrls2();

    @GET
    public Call<BackgroundDataModelForShapeCollage> getBackgroundData(@Url String url);

}
