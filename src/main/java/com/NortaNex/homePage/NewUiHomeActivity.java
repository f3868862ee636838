/*
 * Runs the home screen of a photo-editing app. It fetches a credentials JSON, trending frame
 * categories and pattern data over the network, and each fetch tries a fallback source after a
 * failure; the results fill static holders and the category list adapter. Taps on tools and
 * trending frames pass through an ad gate, which tracks the pending destination in activityName,
 * fromCategories and fromMagzine. That lets an interstitial's dismiss callback, or onResume after
 * the personalized ad activity, carry on to the destination. Picker results come back through
 * onActivityResult and are sent to editor screens according to mode flags. Back presses close the
 * see-all fragment first, then the drawer, and exit on a second press.
 */
package com.NortaNex.homePage;

import static com.rallabex.photoframe.fragment.HomePageFragment.clickOnPoster;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.collage.CollageCategoryWiseActivity;
import com.NortaNex.frames.FramesCategoryActivity;
import com.NortaNex.homePage.adapters.CategoryAdapter;
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.NortaNex.homePage.retrofitClasses.RetrofitClient;
import com.NortaNex.homePage.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.imageborder.ImageBorderCategoryActivity;
import com.NortaNex.inapp.InAppMainActivity;
import com.NortaNex.layout.LayoutActivity;
import com.NortaNex.pfp.PfpFXCategoryWiseActivity;
import com.NortaNex.removeBackground.RemoveBackgroundActivity;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.NortaNex.search.SearchActivity;
import com.NortaNex.splash.SplashActivity;
import com.NortaNex.todays_special.TodaysSpecialActivity;
import com.bumptech.glide.Glide;
import com.dormemex.croppr.FrameTransferData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.internal.LinkedTreeMap;
import com.bramerel.basic.TransferData;
import com.smart.room.mywork.RoomMyWorkActivity;
import com.rallabex.photoframe.AdClass;
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity;
import com.rallabex.photoframe.Amagzine_module.parser.Amagzine_data;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.BannerFire;
import com.rallabex.photoframe.ChangeActivity;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.EraseActivity;
import com.rallabex.photoframe.FavouriteActivity;
import com.rallabex.photoframe.Frame_Module.checkForMLmodels.checkChangedKey.data_model_class;
import com.rallabex.photoframe.FramesListActivity;
import com.rallabex.photoframe.HomeActivity;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.cameraorgallery.ImagePickerUpdt;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.ActivityNewUiHomeBinding;
import com.rallabex.photoframe.fragment.FrameSubCatFragment;
import com.rallabex.photoframe.magzine_module.MagzineActivity;
import com.rallabex.photoframe.magzine_module.Utils.UserObject;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;
import com.rallabex.photoframe.pip_module.PIPActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.Permission_Utility;
import com.rallabex.photoframe.util.Transfer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The AppBarLayout offset callback is implemented empty. The CallbackFrameImage callback,
 * onSelectedFrame, receives taps from the see-all fragment opened by seeAll.
 */
public class NewUiHomeActivity extends AppCompatActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, CallbackFrameImage {
    /**
     * Set on the first back press and cleared by a delayed handler 2000 ms later. A second press
     * inside that window exits the process.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * True while the see-all fragment opened by seeAll is on the back stack, so the next back
     * press only pops it.
     */
    private boolean isShowingFragment = false;
    /**
     * Mode flags read by onActivityResult in a fixed order; the first one found true picks the
     * target screen.
     */
    private boolean isPIPclicked = false;
    private boolean isMagpipclicked = false;
    private boolean isEdit = false;
    private boolean isPoster = false;
    private boolean isMposter = false;
    /**
     * Allows exactly one retry against the fallback source for the credentials and trending
     * requests. Each flag is reset afterwards so the next load starts at the primary source again.
     */
    private boolean isCredFromAWS = false;
    private boolean isTrendFromAWS = false;
    /**
     * Sticker array keys handed to FSADataManagerSticker through a supplier in findIds.
     */
    public String[] stkrName = {
            "loveArray", "partyArray", "emojiArray", "flowerArray", "celebraionArray",
            "cartoonArray", "cristmasArray", "holiArray", "hallowbeenArray", "maskArray",
            "localArray", "wordArray", "stickerArray"
    };
    /**
     * Static so other screens can read it; only onVideoPagerClick sets it to true.
     */
    public static boolean iscreative = false;
    ActivityNewUiHomeBinding binding;
    String globalStickerString;
    JSONArray android_package_name = null;
    JSONArray data = null;
    JSONObject data_x = null;
    JSONObject package_x = null;
    String api_key = null;
    String api_ip_link = null;
    String package_name = null;
    private CategoryAdapter categoryAdapter;
    public ArrayList<BannerFire> bannerList;
    private ArrayList<SingleBackgroundItem> BgData;
    private FirebaseFirestore dbFav;
    String seeAllCatName = null;
    /**
     * Maps a category name to its shuffled frames. Gson's LinkedTreeMap keeps insertion order, so
     * categories show in the order first received. A category with the same name is replaced on
     * each reload, while a category that disappears from a later response stays. Tapping a frame
     * reorders its list in place.
     */
    private LinkedTreeMap<String, ArrayList<TrendingRetrofitDataModel.Data>> categoryFrame = new LinkedTreeMap<>();
    private VideoPagerAdapter videoPagerAdapter;
    private InterstitialAd mInterstitialAd;
    /**
     * Destination remembered across an ad, matched by callNextActivity. It starts as "Frame" and
     * is overwritten only by a non-empty view tag.
     */
    private String activityName = "Frame";
    SharedPreferences global_billing_lock_bool_pref;
    /**
     * Static, so the counts last for the whole process rather than one activity instance. Each ad
     * kind is shown at most twice before taps navigate directly.
     */
    public static int adsCountPersonalized = 0;
    public static int adsCountGoogle = 0;
    /**
     * Reused list of the tapped category's frames, converted for the gallery. It is cleared on
     * every trending-frame tap.
     */
    private ArrayList<BackgroundsDataModel.Data> catList = new ArrayList<>();
    /**
     * fromCategories and fromMagzine choose where an ad's dismissal resumes; with both false it
     * resumes through callNextActivity. fromPersonalizedAd marks that AdClass was launched, so
     * onResume resumes navigation on return.
     */
    private boolean fromCategories = false;
    private boolean fromMagzine = false;
    public static boolean fromPersonalizedAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityNewUiHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbFav = FirebaseFirestore.getInstance();

        // Credentials are fetched only when online; offline the user sees a toast and nothing
        // retries the fetch later.
        if (NetConnection.isInternetOn(NewUiHomeActivity.this)) {
            new ApiCaller(this::jsonChecker, this::apiToast).execute("https://data.example/Data/JsonFilesAll/AIModel/IP_Key/credentials.json");

        } else {
            Toast.makeText(NewUiHomeActivity.this, "Please Connect to Internet..", Toast.LENGTH_SHORT).show();
        }

        // When "global_billing_lock_bool" is true in this preference file, every ad gate below is
        // skipped.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);

        binding.navViewNewUi.setNavigationItemSelectedListener(new NavigationItemSelectedListener(this)::onNavigationItemSelected);

        // The extra defaults to true, so a launch without it shows the in-app purchase screen to
        // non-premium users.
        boolean intent = getIntent().getBooleanExtra("showinapp", true);
        if (!PremiumUserUtil.getStatus(NewUiHomeActivity.this) && intent) {
            Intent intent1 = new Intent(NewUiHomeActivity.this, InAppMainActivity.class);
            startActivity(intent1);
            binding.appbar.swipeRefreshLayout.setRefreshing(false);
        }

        // Starts the background load of sticker JSON data.
        findIds();
        initVideoPagerAdapter();
        // Admob ads code ..
        MobileAds.initialize(NewUiHomeActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Preloads an interstitial only while the process-wide cap of two shown interstitials is
        // unmet.
        if (adsCountGoogle < 2) {
            loadInterstitialAd();
        }

        binding.appbar.searchBarMain.setOnClickListener(NewUiHomeActivity.this::showBottomSheet);
        // Pull-to-refresh repeats the trending request; the spinner is stopped in getBannerUpdate
        // once data arrives.
        binding.appbar.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Call<TrendingRetrofitDataModel> call = RetrofitClient.getRetrofitInstanceGoDaddyBgRemove(NewUiHomeActivity.this).getBGRemover();
                call.enqueue(new RetrofitResponseCallback<>(NewUiHomeActivity.this::onTrendingFrameResponse));
            }
        });

        if (!Permission_Utility.checkPermission(NewUiHomeActivity.this)) {
            Permission_Utility.anaylyze(NewUiHomeActivity.this);
        }

        getPatternFromAPI();
        setBellAnimation();

        // load banners(trending frames)
        Call<TrendingRetrofitDataModel> call = RetrofitClient.getRetrofitInstanceGoDaddyBgRemove(this).getBGRemover();
        call.enqueue(new RetrofitResponseCallback<>(NewUiHomeActivity.this::onTrendingFrameResponse));  // setting callback
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set when the personalized ad activity was started. On return, navigation resumes in the
        // same priority order used by the interstitial dismissal callback.
        if (fromPersonalizedAd) {
            // do task if return from personalized ad
            if (fromCategories) {
                callGallery(catList);
            } else if (fromMagzine) {
                GalleryCheck(1, "magazine");
            } else {
                callNextActivity(activityName);
            }
            // Cleared so a later resume does not relaunch the destination.
            fromPersonalizedAd = false;
        }

        // load banners(trending frames)
        Call<TrendingRetrofitDataModel> call = RetrofitClient.getRetrofitInstanceGoDaddyBgRemove(NewUiHomeActivity.this).getBGRemover();
        call.enqueue(new RetrofitResponseCallback<>(NewUiHomeActivity.this::onTrendingFrameResponse));  // setting callback
    }


    /**
     * Trending Frames Callback
     * A call back function that handles the response from a retrofit call for trending frames.
     */
    private void onTrendingFrameResponse(TrendingRetrofitDataModel model, Throwable ignored) {
        // A null model means the call failed; the throwable is not inspected. For example, the
        // primary fails with the flag false, so the flag is set and the AWS instance is tried. If
        // that also fails, the flag is true, is reset, and the method returns without touching the
        // list.
        if (model == null && !isTrendFromAWS) {
            // retry with the AWS endpoint
            isTrendFromAWS = true;
            Call<TrendingRetrofitDataModel> call = RetrofitClient.getRetrofitInstanceAWSBgRemove(NewUiHomeActivity.this).getBGRemover();
            call.enqueue(new RetrofitResponseCallback<>(NewUiHomeActivity.this::onTrendingFrameResponse));  // setting callback
            return;
        } else if (model == null) {
            isTrendFromAWS = false;
            return;           // error response
        }

        // Reset after success so the next refresh starts from the primary source.
        isTrendFromAWS = false;
        // success response
        for (TrendingRetrofitDataModel.TrendingCategoryWiseDataModel trendingCategoryWiseDataModel : model.Categories) {
            // Each category's list is shuffled in place, and that same list object is stored, so
            // frame order changes on every load.
            Collections.shuffle(trendingCategoryWiseDataModel.Data);
            categoryFrame.put(trendingCategoryWiseDataModel.catName, trendingCategoryWiseDataModel.Data);
        }

        getBannerUpdate();
    }


    private void initVideoPagerAdapter() {
        // The adapter reports a finished video to onVideoComplete and a tap to onVideoPagerClick.
        videoPagerAdapter = new VideoPagerAdapter(this::onVideoComplete, this::onVideoPagerClick);

        // A single video bundled as a raw resource, addressed through an android.resource URI
        // built from the package name.
        videoPagerAdapter.addVideo(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.mainvideo));
        binding.appbar.viewPager.setAdapter(videoPagerAdapter);
        // The page indicator follows the pager, so it must be bound after the adapter is set.
        binding.appbar.indicator.setViewPager(binding.appbar.viewPager);

    }

    private void setBellAnimation() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.bell_shake);

        // The listener gets the bell view so it can act on that view when the shake ends.
        shakeAnimation.setAnimationListener(new BellAnimationListener(binding.appbar.imageView5));
        binding.appbar.imageView5.startAnimation(shakeAnimation);


    }

    public void hamburgerClick(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }


    // code for frames  ..
    public void framesClick() {
        // Clearing the spinner before and after launching covers a refresh started in either
        // moment.
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
        startActivity(new Intent(NewUiHomeActivity.this, FramesCategoryActivity.class));
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    // code for border  ..
    public void borderClick() {
        // Reset so the border flow does not treat its bitmap as a multi-image collage.
        FrameTransferData.isFrameMultiCollageBitmap = false;
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
        startActivity(new Intent(NewUiHomeActivity.this, ImageBorderCategoryActivity.class));
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    // code for collage  ..
    public void collageClick() {
        FrameTransferData.isFrameMultiCollageBitmap = false;
        startActivity(new Intent(NewUiHomeActivity.this, CollageCategoryWiseActivity.class));
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    // code for todays special  ..
    public void todaysSpecialClick() {
        startActivity(new Intent(NewUiHomeActivity.this, TodaysSpecialActivity.class));
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    // code for pfp frames  ..
    public void pfpClick() {
        startActivity(new Intent(NewUiHomeActivity.this, PfpFXCategoryWiseActivity.class));
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    // code for Layouts  ..
    public void layoutClick() {
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
        startActivity(new Intent(this, LayoutActivity.class));
    }

    public void onClickListener(View view) {
        // Resetting both route flags makes ad dismissal and onResume resume through activityName
        // rather than the gallery or the magazine.
        fromCategories = false;
        fromMagzine = false;
        // A null or empty tag keeps the previous destination, which starts as "Frame".
        if (view.getTag() != null && !view.getTag().equals("")) {
            activityName = view.getTag().toString();
        }
        // Billing-locked users skip ads entirely.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            callNextActivity(activityName);
        } else {
            // Gate order: a loaded interstitial first, then the personalized ad activity, then
            // direct navigation. For example, in a fresh process with an ad loaded, taps 1 and 2
            // show interstitials (google count 1, then 2). Taps 3 and 4 open AdClass (personalized
            // count 1, then 2), and tap 5 onward navigates at once. If no interstitial has loaded
            // yet, the personalized ad is used instead.
            if (mInterstitialAd != null && adsCountGoogle < 2) {
                // Navigation for this path happens in onAdDismissedFullScreenContent, not here.
                mInterstitialAd.show(NewUiHomeActivity.this);
                adsCountGoogle++;
            } else if (adsCountPersonalized < 2) {
                // Navigation for this path happens in onResume after AdClass returns.
                fromPersonalizedAd = true;
                startActivity(new Intent(NewUiHomeActivity.this, AdClass.class));
                adsCountPersonalized++;
            } else {
                callNextActivity(activityName);
                // Past both caps, it still reloads a missing interstitial if the Google cap allows
                // another one.
                if (adsCountGoogle < 2) {
                    if (mInterstitialAd == null) {
                        loadInterstitialAd();
                    }
                }
            }
        }
    }

    /**
     * call the activities from main screen
     *
     * @param actName Activity Name String
     */
    private void callNextActivity(String actName) {
        // Case-insensitive match against view tags; an unrecognised name does nothing.
        if (actName.equalsIgnoreCase("Frame")) {
            framesClick();
        } else if (actName.equalsIgnoreCase("Border")) {
            borderClick();
        } else if (actName.equalsIgnoreCase("Pfp")) {
            pfpClick();
        } else if (actName.equalsIgnoreCase("Layout")) {
            layoutClick();
        } else if (actName.equalsIgnoreCase("TodaySpecial")) {
            todaysSpecialClick();
        } else if (actName.equalsIgnoreCase("Collage")) {
            collageClick();
        }

    }

    /**
     * Clears every mode flag so that no earlier mode steers onActivityResult, then opens the
     * gallery for exactly one image tagged "magazine".
     */
    public void magazineClick(View view) {
        isMagpipclicked = false;
        iscreative = false;
        isPoster = false;
        isEdit = false;
        isMposter = false;
        clickOnPoster = false;
        FrameTransferData.isFrameMultiCollageBitmap = false;
        GalleryCheck(1, "magazine");
    }

    public void creativeFrameClick(View view) {
        // isPoster sends the image returned for request code 999 down the poster branch of
        // onActivityResult, which opens EraseActivity with clickOnPoster set.
        isPoster = true;
        isMposter = false;
        iscreative = false;
        isEdit = false;
        isMagpipclicked = false;
        clickOnPoster = false;
        startActivityForResult(new Intent(NewUiHomeActivity.this, FramesListActivity.class), 999);
    }

    public void GalleryCheck(int count, String args) {
        // The same count is used as both the minimum and the maximum, so the gallery requires
        // exactly that many images.
        Intent intent = new Intent(NewUiHomeActivity.this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", count);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", count);
        intent.putExtra("tagvalue", args);
        startActivity(intent);
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The page position is not read; any page tap opens background removal in creative mode.
     */
    public void onVideoPagerClick(int pos) {
        isMagpipclicked = false;
        isPoster = false;
        isEdit = false;
        isMposter = false;
        FrameTransferData.isFrameMultiCollageBitmap = false;
        iscreative = true;
        clickOnPoster = false;
        startActivity(new Intent(NewUiHomeActivity.this, RemoveBackgroundActivity.class));
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    public void findIds() {
        try {
            // The string is read twice, once for the supplier and once as the task argument. An
            // encoding failure is rethrown unchecked and stops the activity.
            globalStickerString = Controller.getInstance().getAvalueStrMatch();
            FSADataManagerSticker fsaDataManager = new FSADataManagerSticker(() -> globalStickerString, () -> stkrName, JsonReaderUtil::readJsonFile);
            fsaDataManager.execute(Controller.getInstance().getAvalueStrMatch());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void showBottomSheet(View view) {
        startActivity(new Intent(NewUiHomeActivity.this, SearchActivity.class));
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    public void onVideoComplete(int currentPosition) {
        // Advances to the next page and wraps to the first. With the single bundled video,
        // position 0 becomes 1, which is not less than the count of 1, so it goes back to 0 and
        // the same page is set again.
        if (++currentPosition >= videoPagerAdapter.getItemCount()) {
            currentPosition = 0;
        }
        binding.appbar.viewPager.setCurrentItem(currentPosition, true);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    }

    private void apiToast(String apiToast) {
        Toast.makeText(NewUiHomeActivity.this, apiToast, Toast.LENGTH_SHORT).show();
    }

    private void getPatternFromAPI() {
        // The shared pattern list is cleared before the request, so it stays empty until a
        // response fills it.
        if (HomeActivity.patternData != null) {
            HomeActivity.patternData.clear();
        }
        Api.getPatternConnection().getPattern().enqueue(new Callback<PatternResponse>() {
            @Override
            public void onResponse(Call<PatternResponse> call, Response<PatternResponse> response) {
                // A non-successful HTTP response or an empty body only clears the list; the AWS
                // fallback is tried only from onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    PatternResponse responseBody = response.body();

                    if (responseBody.getPatternCategory() != null) {
                        for (PatternResponse.PatternCategory category : responseBody.getPatternCategory()) {
                            // Flattens all subcategories of every category into one static list.
                            HomeActivity.patternData.addAll(category.getPatternSubcategory());
                        }
                    } else setDefault();
                } else setDefault();
            }

            @Override
            public void onFailure(Call<PatternResponse> call, Throwable t) {
                // Clears and then retries once on the AWS endpoint, which clears the list again
                // before its own request.
                setDefault();
                getPatternFromAPI_AWS();
            }
        });
    }

    /**
     * Fallback source with no further retry; on any failure the list is left empty.
     */
    private void getPatternFromAPI_AWS() {
        if (HomeActivity.patternData != null) {
            HomeActivity.patternData.clear();
        }
        Api.getPatternConnectionAws().getPatternAws().enqueue(new Callback<PatternResponse>() {
            @Override
            public void onResponse(Call<PatternResponse> call, Response<PatternResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    PatternResponse responseBody = response.body();

                    if (responseBody.getPatternCategory() != null) {
                        for (PatternResponse.PatternCategory category : responseBody.getPatternCategory()) {
                            HomeActivity.patternData.addAll(category.getPatternSubcategory());
                        }
                    } else setDefault();
                } else setDefault();
            }

            @Override
            public void onFailure(Call<PatternResponse> call, Throwable t) {
                setDefault();
            }
        });
    }

    /**
     * Leaves the shared list empty rather than null, so readers can iterate it without a null
     * check.
     */
    public void setDefault() {
        if (HomeActivity.patternData != null) {
            HomeActivity.patternData.clear();
        }
    }

    @Override
    public void onClick(View view) {
        // Click handler for drawer and menu views, dispatched by view id.
        switch (view.getId()) {
            case R.id.menu_btn:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.restartbtn: {
                Intent intent1 = new Intent(NewUiHomeActivity.this, SplashActivity.class);
                // The splash screen starts in a new task and this screen finishes, restarting the
                // app flow.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                binding.appbar.swipeRefreshLayout.setRefreshing(false);
                finish();
                break;
            }
            case R.id.myworkopt:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(NewUiHomeActivity.this, RoomMyWorkActivity.class));
                binding.appbar.swipeRefreshLayout.setRefreshing(false);
                break;
            case R.id.favouriteopt:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(NewUiHomeActivity.this, FavouriteActivity.class));
                binding.appbar.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * Routes a tapped trending frame either to the magazine or to the single-image gallery. The
     * tapped frame comes first in the list passed along.
     */
    public void onSelectedCategoryFrame(TrendingRetrofitDataModel.Data frameData) {
        // place clicked items at 0th position and pass it to gallery or magazine
        catList.clear();
        // A non-blank front-layer URL marks a magazine-style frame; a blank one goes to the
        // background-replace gallery.
        if (frameData.mainFront.trim().length() > 0) {
            // magazine category
            goToMagazine(frameData);
        } else {
            fromCategories = true;
            // Only the first category whose list contains the frame is used, matched by the Data
            // class's equals. If none matches, catList stays empty.
            for (String key : categoryFrame.keySet()) {
                if (categoryFrame.get(key).contains(frameData)) {
                    ArrayList<TrendingRetrofitDataModel.Data> list = categoryFrame.get(key);
                    // Moves the tapped frame to the front of the stored list itself. For example,
                    // [A, B, C] with C tapped becomes [C, A, B], so the category row's order also
                    // changes.
                    list.remove(frameData);
                    list.add(0, frameData);

                    for (TrendingRetrofitDataModel.Data data : list) {
                        // Copies URLs, in-app flag and id into the gallery's data model; the
                        // thumbnail comes from thumbFront.
                        BackgroundsDataModel.Data newData = new BackgroundsDataModel.Data();
                        catList.add(newData);
                        newData.frontlayerurl = data.mainFront;
                        newData.inapp = data.inApp;
                        newData.mainurl = data.MainBack;
                        newData.id = data.id;
                        newData.thumburl = data.thumbFront;
                    }

                    break;
                }
            }

            // Same ad gate as onClickListener. fromCategories is already true, so the dismissal or
            // onResume path ends in callGallery.
            if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                callGallery(catList);
            } else {
                if (mInterstitialAd != null && adsCountGoogle < 2) {
                    mInterstitialAd.show(NewUiHomeActivity.this);
                    adsCountGoogle++;
                } else if (adsCountPersonalized < 2) {
                    fromPersonalizedAd = true;
                    startActivity(new Intent(NewUiHomeActivity.this, AdClass.class));
                    adsCountPersonalized++;
                } else {
                    callGallery(catList);
                }
                binding.appbar.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    private void callGallery(ArrayList<BackgroundsDataModel.Data> catList) {
        // Opens the picker for exactly one image with the "replace" tag and passes the reordered
        // frame list as an extra.
        Intent intent = new Intent(NewUiHomeActivity.this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "replace");
        intent.putExtra("catList", catList);

        startActivity(intent);

        // Preloads the next interstitial if none is held and the cap allows another one.
        if (mInterstitialAd == null && adsCountGoogle < 2) {
            loadInterstitialAd();
        }
    }

    private void goToMagazine(TrendingRetrofitDataModel.Data frameData) {
        // Sets the route so ad dismissal or onResume ends in the magazine gallery.
        fromCategories = false;
        fromMagzine = true;
        // The tapped frame's links are handed over through static fields of AMagazineActivity.
        AMagazineActivity.backlink = frameData.MainBack;
        AMagazineActivity.frontlink = frameData.mainFront;
        AMagazineActivity.inapp = frameData.inApp;
        AMagazineActivity.thumblink = frameData.thumbFront;

        ArrayList<Amagzine_data> magData = new ArrayList<>();
        for (String key : categoryFrame.keySet()) {
            // Same move-to-front reorder as onSelectedCategoryFrame, turning each frame into
            // magazine data in that order.
            if (categoryFrame.get(key).contains(frameData)) {
                ArrayList<TrendingRetrofitDataModel.Data> list = categoryFrame.get(key);
                list.remove(frameData);
                list.add(0, frameData);

                for (TrendingRetrofitDataModel.Data data : list) {
                    magData.add(new Amagzine_data(data.id, data.MainBack, data.mainFront, data.thumbFront, data.inApp));
                }

                break;
            }
        }
        // Assigned even when no category matched, in which case the list is empty.
        AMagazineActivity.arrayList = magData; // arrayList - static variable
        // Same ad gate as the other entry points, here ending in a one-image gallery tagged
        // "magazine".
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            GalleryCheck(1, "magazine");
        } else {
            if (mInterstitialAd != null && adsCountGoogle < 2) {
                mInterstitialAd.show(NewUiHomeActivity.this);
                adsCountGoogle++;
            } else if (adsCountPersonalized < 2) {
                fromPersonalizedAd = true;
                startActivity(new Intent(NewUiHomeActivity.this, AdClass.class));
                adsCountPersonalized++;
            } else {
                GalleryCheck(1, "magazine");
            }
        }
    }

    /**
     * Stores the category name so onSelectedFrame can map a tap in the fragment back to this
     * category's frames.
     */
    public void seeAll(String catName) {
        seeAllCatName = catName;
        ArrayList<TrendingRetrofitDataModel.Data> catFrame = categoryFrame.get(catName);
        // The static list is created or emptied, then refilled with every frame of the chosen
        // category for the fragment to display.
        if (AppConstant.bannerTypeDataList == null) {
            AppConstant.bannerTypeDataList = new ArrayList<>(0);
        } else {
            AppConstant.bannerTypeDataList.clear();
        }

        for (TrendingRetrofitDataModel.Data data : catFrame) {
            AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumbFront, data.mainFront, data.MainBack, null, data.inApp));
        }

        FrameSubCatFragment fragmentyouwant = new FrameSubCatFragment();

        // commitAllowingStateLoss lets the commit go through even after state is saved.
        // executePendingTransactions applies it at once, so the fragment is attached before the
        // flag is set.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragmentyouwant)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();

        isShowingFragment = true;
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSelectedFrame(int position) {
        // Static flags tell PhotoFrameActivity that the selection came from a banner and not from
        // the dashboard.
        PhotoFrameActivity.IsBanner = true;
        PhotoFrameActivity.ISdashboard = false;
        // The position must fall inside the list filled by seeAll; otherwise the user only sees a
        // toast.
        if (AppConstant.bannerTypeDataList != null && !AppConstant.bannerTypeDataList.isEmpty() && AppConstant.bannerTypeDataList.size() > position) {
            Sticker_Photo sticker_photo = AppConstant.bannerTypeDataList.get(position);
            String mainBackUrl = sticker_photo.getImageThumbnail();
            // Finds the matching Data by comparing the item's thumbnail with thumbFront, ignoring
            // case, then reuses the normal tap flow. If no item matches, only the spinner is
            // cleared.
            for (TrendingRetrofitDataModel.Data data : categoryFrame.get(seeAllCatName)) {
                if (data.thumbFront.equalsIgnoreCase(mainBackUrl)) {
                    onSelectedCategoryFrame(data);
                    return;
                }
            }
            binding.appbar.swipeRefreshLayout.setRefreshing(false);
        } else {
            Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // While the see-all fragment shows, back only pops it and skips the cleanup and exit logic
        // below.
        if (isShowingFragment) {
            isShowingFragment = false;
            getSupportFragmentManager().popBackStack();
            return;
        }

        // Every other back press, including one that just closes the drawer, deletes the files
        // directly inside the PhotoBgRemover folder under public Pictures. It does not recurse
        // into subfolders, and File.delete fails on a non-empty folder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // list() can return null on an I/O error, which is treated as zero children.
            for (int i = 0, n = (children != null ? children.length : 0); i < n; i++) {
                new File(dir, children[i]).delete();
            }
        }

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // A second press inside the 2000 ms window clears the cache and ends the whole
            // process, which also resets the static ad counters.
            if (doubleBackToExitPressedOnce) {
                deleteCache();
                System.exit(0);
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click Back again to exit", Toast.LENGTH_SHORT).show();

            // Reopens the window after two seconds, so a later single press only shows the toast
            // again.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    public void deleteCache() {
        // Cache deletion errors are printed and not rethrown, so exit continues.
        try {
            File dir = getCacheDir();
            DirDeleteUtil.deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored. On success the resized bitmap and URI are stored
        // in static Transfer fields for later screens.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap = ImagePickerUpdt.getImageResized(this, ImagePickerUpdt.getImageFromResult(this, requestCode, resultCode, data));
            Uri uri = ImagePickerUpdt.getImageUriFromData(this, requestCode, resultCode, data);
            Transfer.capturedUri = uri;
            Transfer.capturedBmp = bitmap;
            // Request code 101 only reaches the PIP or magazine screens; other codes require a
            // non-null URI.
            if (requestCode == 101) {
                UserObject.setImageURI(uri.toString());

                if (isPIPclicked) {
                    isPIPclicked = false;
                    startActivity(new Intent(NewUiHomeActivity.this, PIPActivity.class));
                    binding.appbar.swipeRefreshLayout.setRefreshing(false);
                } else if (isMagpipclicked) {
                    isMagpipclicked = false;
                    startActivity(new Intent(NewUiHomeActivity.this, MagzineActivity.class));
                    binding.appbar.swipeRefreshLayout.setRefreshing(false);
                }

            } else {
                if (uri != null) {

                    UserObject.setImageURI(uri.toString());

                    // Branch order matters: the first true flag wins. For example, with isPoster
                    // and iscreative both true, the poster path runs and sets clickOnPoster.
                    if (isPIPclicked) {
                        isPIPclicked = false;
                        clickOnPoster = false;
                        startActivity(new Intent(NewUiHomeActivity.this, PIPActivity.class));
                        binding.appbar.swipeRefreshLayout.setRefreshing(false);
                    } else if (isMagpipclicked) {
                        isMagpipclicked = false;
                        clickOnPoster = false;
                        startActivity(new Intent(NewUiHomeActivity.this, MagzineActivity.class));
                        binding.appbar.swipeRefreshLayout.setRefreshing(false);
                    } else if (isEdit) {
                        isMagpipclicked = false;
                        isPIPclicked = false;
                        clickOnPoster = false;
                        Log.e("Edit Click", "Inside Edit Log" + uri);
                        // Hands over a mutable ARGB_8888 copy, so the edit screen can draw on it
                        // without changing the picker's bitmap.
                        TransferData.inputData = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        startActivity(new Intent(this, ChangeActivity.class));
                        binding.appbar.swipeRefreshLayout.setRefreshing(false);
                    } else if (isPoster) {
                        isMagpipclicked = false;
                        isPIPclicked = false;
                        clickOnPoster = true;
                        BitmapWork.takeBitmap = bitmap;
                        startActivity(new Intent(NewUiHomeActivity.this, EraseActivity.class));
                        binding.appbar.swipeRefreshLayout.setRefreshing(false);
                    } else if (isMposter) {
                        isMagpipclicked = false;
                        isPIPclicked = false;
                        clickOnPoster = false;
                        BitmapWork.takeBitmap = bitmap;
                        startActivity(new Intent(NewUiHomeActivity.this, EraseActivity.class));
                        binding.appbar.swipeRefreshLayout.setRefreshing(false);
                    } else if (iscreative) {
                        isMagpipclicked = false;
                        isPIPclicked = false;
                        clickOnPoster = false;
                        BitmapWork.takeBitmap = bitmap;
                        startActivity(new Intent(NewUiHomeActivity.this, EraseActivity.class));
                        binding.appbar.swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        }
    }

    private void getBannerUpdate() {
        // Network callbacks can arrive after the activity is finishing or destroyed. Glide.with
        // rejects a destroyed activity, so the update is skipped.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        // A new adapter is built on each load over the live categoryFrame map, with premium status
        // read at this moment. Taps call onSelectedCategoryFrame and "see all" calls seeAll.
        categoryAdapter = new CategoryAdapter(categoryFrame, Glide.with(this), this::onSelectedCategoryFrame, this::seeAll, PremiumUserUtil.getStatus(this), false);
        binding.appbar.categoryRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        binding.appbar.categoryRecyclerView.setHasFixedSize(true);
        // Stops the pull-to-refresh spinner once the list is bound.
        binding.appbar.swipeRefreshLayout.setRefreshing(false);
    }

    public void jsonChecker(JSONObject json) {
        // Same single-retry pattern as the trending request: a null JSON from the primary triggers
        // one attempt at the fallback URL. A second null resets the flag and gives up.
        if (json == null && !isCredFromAWS) {
            isCredFromAWS = true;
            // fallback credentials source on AWS
            new ApiCaller(this::jsonChecker, this::apiToast).execute("https://files.example/AIModel/IP_Key/credentials.json");
            return;
        } else if (json == null) {
            isCredFromAWS = false;
            return;
        }

        try {
            // Both top-level arrays are required; a missing one is rethrown unchecked. The static
            // lists are cleared only after both arrays are found.
            data = json.getJSONArray("data");
            android_package_name = json.getJSONArray("android_package_name");
            AppConstant.dataList.clear();
            AppConstant.packageList.clear();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Each data entry must have api_key and api_ip_link strings. Together they become one
        // entry in the static dataList.
        for (int i = 0; i < data.length(); i++) {
            try {
                data_x = data.getJSONObject(i);
                api_key = data_x.getString("api_key");
                api_ip_link = data_x.getString("api_ip_link");
                data_model_class list_data = new data_model_class(api_key, api_ip_link);

                AppConstant.dataList.add(list_data);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        // Collects every package_name entry into the static packageList, keeping the order of the
        // array.
        for (int i = 0; i < android_package_name.length(); i++) {
            try {
                package_x = android_package_name.getJSONObject(i);
                package_name = package_x.getString("package_name");
                Log.e("PACKAGE ", "PACKAGEname " + package_name);
                AppConstant.packageList.add(package_name);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Springs the view's X and Y by the same offset. Both springs use low stiffness and
     * medium-bouncy damping.
     */
    private void applySpringAnimation(final TextView textView, float translationOffset) {
        final SpringForce springForceX = new SpringForce();
        springForceX.setStiffness(SpringForce.STIFFNESS_LOW);
        springForceX.setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);

        final SpringForce springForceY = new SpringForce();
        springForceY.setStiffness(SpringForce.STIFFNESS_LOW);
        springForceY.setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);

        final SpringAnimation springAnimationX = new SpringAnimation(textView, DynamicAnimation.X);
        final SpringAnimation springAnimationY = new SpringAnimation(textView, DynamicAnimation.Y);

        springAnimationX.setSpring(springForceX);
        springAnimationY.setSpring(springForceY);

        // Start from the current position
        springAnimationX.animateToFinalPosition(textView.getX());
        springAnimationY.animateToFinalPosition(textView.getY());

        // Add a listener to later update the final position based on the translation offset
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Now, animate to final position with translation offset
                float finalX = textView.getX() + translationOffset;
                float finalY = textView.getY() + translationOffset;

                springAnimationX.animateToFinalPosition(finalX);
                springAnimationY.animateToFinalPosition(finalY);

                // Remove the listener to avoid unnecessary callbacks
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        springAnimationX.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                // Animating X and Y changes the view's translation, so setting it back to 0
                // returns the view to its laid-out position once the spring settles.
                textView.setTranslationX(0); // Reset translation after animation ends
            }
        });

        springAnimationY.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                textView.setTranslationY(0); // Reset translation after animation ends
            }
        });
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the interAds string resource.
        InterstitialAd.load(this, getResources().getString(R.string.interAds), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The loaded ad is kept until shown. The gates check this field to choose between
                // the interstitial and the personalized ad.
                mInterstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // An interstitial can be shown only once, so the field is cleared before
                        // navigation resumes. Navigation then follows the pending route flags.
                        mInterstitialAd = null;
                        if (fromCategories) {
                            callGallery(catList);
                        } else if (fromMagzine) {
                            GalleryCheck(1, "magazine");
                        } else {
                            callNextActivity(activityName);
                        }
                        // Preloads the next interstitial only while fewer than two have been
                        // shown.
                        if (adsCountGoogle < 2) {
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        mInterstitialAd = null;
                        // Undoes the increment made when show was called, so a failed show does
                        // not use up one of the two slots. Navigation still resumes.
                        adsCountGoogle--;
                        Log.d("TAG", "The ad failed to show.");
                        if (fromCategories) {
                            callGallery(catList);
                        } else if (fromMagzine) {
                            GalleryCheck(1, "magazine");
                        } else {
                            callNextActivity(activityName);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On a load failure the field stays null, so the next gate falls through to the
                // personalized ad or to direct navigation.
                mInterstitialAd = null;
                String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }
}
