/*
 * Fetches each catalogue the app reads, through the Retrofit clients and services of its own
 * feature modules, and checks chosen values in the parsed models, so both the served data and the
 * models' field mapping are covered. Every call runs synchronously with execute() on the test
 * thread, and StandInServer is started once for the class. Its base URL is kept so the tests can
 * check that returned asset links point back at it.
 */
package com.rallabex.photoframe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.NortaNex.collage.dataModels.ShapeCollageUrlJsonDataModel;
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.rallabex.AiGeneratedFrames.ApiResponse;
import com.rallabex.AiGeneratedFrames.RetrofitClientAiGeneratorFrames;
import com.rallabex.NewTemplateClasses.TemplateResponseData;
import com.rallabex.NewTemplateClasses.TemplateRetrofit;
import com.rallabex.NewTemplateClasses.TemplateSubCatDetails;
import com.rallabex.photoframe.AiTextToFrame.AiTextToFrameResponse;
import com.rallabex.photoframe.AiTextToFrame.TextToAiFrameRetrofit;
import com.rallabex.photoframe.Border_Module.Model.Videolist;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;
import com.rallabex.photoframe.new_today_special.ApiClient;
import com.rallabex.photoframe.new_today_special.Category;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/** Each catalogue, loaded through the app's own Retrofit client from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInFeedsTest {

    /**
     * Set once by startServer and read by the asserts that compare asset links.
     */
    private static String base;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        base = StandInServer.ensureRunning();
    }

    @Test
    public void framesAndStickers() throws Exception {
        // execute() blocks; Retrofit's body() is null for a non-2xx answer, so a failed call shows
        // as a NullPointerException in the asserts rather than an assert message.
        FramesRetrofitDataModel frames = com.NortaNex.frames.retrofitClasses.RetrofitClient
                .getRetrofitInstanceFramesGoDaddy(context).getNewUIFrames().execute().body();
        // NewFramesCategoryActivity groups by the letters of the id
        assertTrue(frames.ImageArray.stream().anyMatch(d -> d.id.equals("birthday2") && d.inapp.equals("paid")));
        // Every frame's front layer must be a link under base plus /images/frame_.
        assertTrue(frames.ImageArray.stream().allMatch(d -> d.frontlayerurl.startsWith(base + "/images/frame_")));
        // The sticker answer is a map of named arrays; loveArray must hold three stickers.
        assertEquals(3, com.NortaNex.frames.retrofitClasses.RetrofitClient.getRetrofitInstanceStickerAWS(context)
                .getStickers().execute().body().get("loveArray").size());
    }

    @Test
    public void layoutsBordersAndPfp() throws Exception {
        // cordinateurl packs one box a photo, boxes split by commas and four numbers each split by
        // colons, so the first Two Photos layout must give two boxes.
        assertEquals("60:60:520:1020,560:60:1020:1020", com.NortaNex.layout.retrofitClasses.RetrofitClient
                .getRetrofitInstanceGoDaddy(context).getLayouts().execute().body().get("Two Photos").get(0).cordinateurl);
        Videolist borders = com.NortaNex.imageborder.retrofitClasses.RetrofitClient
                .getRetrofitInstanceAWS(context).getBorderVideos().execute().body().getVideolist();
        // Border lists are kept per aspect ratio; the second 1:1 border uses pattern wood2, the
        // first 3:2 one is named border5_265.
        assertEquals("wood2", borders.getRatio_1_1().get(1).getPattern());
        assertEquals("border5_265", borders.getRatio_3_2().get(0).getItemName());
        // The drip art list must hold eight frames.
        assertEquals(8, com.NortaNex.pfp.retrofitClasses.RetrofitClient
                .getRetrofitInstanceGoDaddy(context).getDripArtFrames().execute().body().size());
    }

    @Test
    public void backgroundsAndHomeRows() throws Exception {
        BackgroundsDataModel bg = com.NortaNex.removeBackground.retrofitClasses.RetrofitClient
                .getRetrofitInstanceGoDaddy(context).getBackgroundData().execute().body();
        // Index 1, the second background category, must be Beach.
        assertEquals("Beach", bg.Backgrounds.get(1).catName);
        TrendingRetrofitDataModel rows = com.NortaNex.homePage.retrofitClasses.RetrofitClient
                .getRetrofitInstanceGoDaddyBgRemove(context).getBGRemover().execute().body();
        // blank mainFront opens the background changer, a front layer the magazine
        assertTrue(rows.Categories.get(0).Data.get(0).mainFront.isEmpty());
        // A front layer here must be a link under base, not just any non-empty string.
        assertTrue(rows.Categories.get(1).Data.get(0).mainFront.startsWith(base));
    }

    @Test
    public void shapeCollages() throws Exception {
        GetApiServices api = com.NortaNex.collage.retrofitClasses.RetrofitClient.getRetrofitInstanceIOS1GoDaddy(context);
        // A two-step load: this answer lists shape URLs, and the first of them is fetched next
        // through a different client.
        ShapeCollageUrlJsonDataModel urls = api.getAllShapeUrls().execute().body();
        ArrayList<ShapeCollageDataModel> shapes = com.NortaNex.collage.retrofitClasses.RetrofitClient
                .getRetrofitInstanceGodaddy(context).getData(urls.Shapes.get(0)).execute().body();
        assertEquals("heart1", shapes.get(0).id);
        // Coordinates are keyed by a string, here 64, each a list of points as maps holding x.
        assertTrue(shapes.get(0).coordinates.get("64").get(0).containsKey("x"));
    }

    @Test
    public void patternsTodaySpecialAiFramesAndPrompts() throws Exception {
        // This client takes its base URL constant as an argument instead of a context.
        PatternResponse patterns = Api.getPattern(Api.Base_Url_GoDaddy).getPattern().execute().body();
        assertEquals("wood1", patterns.patternCategory.get(0).patternSubcategory.get(0).id);
        List<Category> days = ApiClient.getClient1(ApiClient.Base_Url_GoDaddy).create(GetApiServices.class)
                .getTodaySpecialData().execute().body().getCategories();
        // Today's-special answer must hold 31 categories.
        assertEquals(31, days.size());
        ApiResponse ai = RetrofitClientAiGeneratorFrames.getApiService(RetrofitClientAiGeneratorFrames.BASE_URL_GODADDY)
                .getAiGeneratedFrames().execute().body();
        // Eight AI frames overall, and two under Floral in the one-to-one group.
        assertEquals(8, ai.getAll().size());
        assertEquals(2, ai.getOneToOne().get("Floral").size());
        AiTextToFrameResponse prompts = TextToAiFrameRetrofit.getRetrofitInstanceAWSPromptList(context)
                .getPromptList().execute().body();
        // The prompt list must hold two 9:16 prompts.
        assertEquals(2, prompts.getNineSixteen().size());
    }

    @Test
    public void templatesWithFonts() throws Exception {
        ArrayList<TemplateResponseData> list = TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(context)
                .getPortraitTemplates().execute().body();
        // Three nested getData levels: first category, its first subcategory, then its first
        // template.
        TemplateSubCatDetails cover = list.get(0).getData().get(0).getData().get(0);
        assertTrue(cover.getMainImage().contains("Magazine"));
        // The first item of the template is an image item; the second carries a font that must be
        // a .ttf link under base.
        assertTrue(cover.getItems().get(0).getImagetag());
        assertTrue(cover.getItems().get(1).getFont().startsWith(base) && cover.getItems().get(1).getFont().endsWith(".ttf"));
    }
}
