/*
 * Declares the Retrofit endpoints that fetch the app's remote JSON catalogs: templates, layouts,
 * stickers, frames, shapes, backgrounds, patterns and videos. Each fixed path is resolved against
 * the base URL of the Retrofit instance that creates this interface. Each method returns a Call
 * that runs only when executed or enqueued. The LinkedTreeMap results are Gson maps from a string
 * key to a list of items, while two methods take the full address at call time through @Url.
 */
package com.rallabex.photoframe.getApiNetworkCall;

import com.NortaNex.collage.dataModels.ShapeCollageUrlJsonDataModel;
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.frames.dataModel.StickersRetrofitDataModel;
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.removeBackground.dataModels.BackgroundDataModelForShapeCollage;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.dormemex.croppr.Model.SingleBackGroundExplore;
import com.google.gson.internal.LinkedTreeMap;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.rallabex.AiGeneratedFrames.ApiResponse;
import com.rallabex.NewTemplateClasses.TemplateResponseData;
import com.rallabex.photoframe.AiTextToFrame.AiTextToFrameResponse;
import com.rallabex.photoframe.Border_Module.Model.VideoArray;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.new_today_special.RootCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GetApiServices {


    @GET("BGChnager.json")
    Call<BackgroundsDataModel> getBackgroundData();

    /**
     * The template endpoints from here to getStoryTemplates all return the same list type and
     * differ only in the file they request.
     */
    @GET("TemplatesNew.json")
    Call<ArrayList<TemplateResponseData>> getTemplateList();

    @GET("TemplatesSquare.json")
    Call<ArrayList<TemplateResponseData>> getSquareTemplates();

    @GET("TemplatesPortraitWithMagazine.json")
    Call<ArrayList<TemplateResponseData>> getPortraitTemplates();

    @GET("TemplatesLandscape.json")
    Call<ArrayList<TemplateResponseData>> getLandscapeTemplates();

    @GET("TemplatesStory.json")
    Call<ArrayList<TemplateResponseData>> getStoryTemplates();

    /**
     * Data is written with its package here because the imported Data is the pfp one, used by
     * getDripArtFrames.
     */
    @GET("Layouts.json")
    Call<LinkedTreeMap<String, ArrayList<com.NortaNex.frames.dataModel.Data>>> getLayouts();

    @GET("stickers.json")
    Call<LinkedTreeMap<String, ArrayList<StickersRetrofitDataModel>>> getStickers();

    @GET("AiGeneratedFrames.json")
    Call<ApiResponse> getAiGeneratedFrames();

    @GET("NewUI.json")
    Call<FramesRetrofitDataModel> getNewUIFrames();

    @GET("AllShapes.json")
    Call<ShapeCollageUrlJsonDataModel> getAllShapeUrls();

    @GET("AllCreativeShapes.json")
    Call<ShapeCollageUrlJsonDataModel> getAllCreativeShapes();

    @GET
    Call<ArrayList<ShapeCollageDataModel>> getData(@Url String url);

    /**
     * Overloads the no-argument getBackgroundData; the string argument supplies the address, and
     * the result is parsed as a shape-collage background model instead.
     */
    @GET
    Call<BackgroundDataModelForShapeCollage> getBackgroundData(@Url String url);

    @GET("Pattern.json")
    Call<PatternResponse> getPattern();

    @GET("BgRemoverNew.json")
    Call<TrendingRetrofitDataModel> getBGRemover();

    @GET("UniqueFx.json")
    Call<LinkedTreeMap<String, ArrayList<Data>>> getDripArtFrames();

    @GET("TextToAiFrames.json")
    Call<AiTextToFrameResponse> getPromptList();

    @GET("FitBackgrounds.json")
    Call<SingleBackGroundExplore> getBackground();

    @GET("BorderVideo.json")
    Call<VideoArray> getBorderVideos();

    @GET("TodaySpecialBanner.json")
    Call<RootCategory> getTodaySpecialData();

}
