/*
 * Plays a bundled splash video and, while it runs, starts three helper SDKs, a subscription check,
 * an ad configuration fetch, a remote config fetch and a set of downloads that fill static content
 * lists in AppConstant, Controller and NewPhotoFragment. When the video completes, onAnimationEnd
 * picks the next screen from a stored billing flag, a first-run flag and the ump_key value written
 * by the remote config callback, going through the consent flow when ump_key is true. Seven
 * AsyncTask subclasses each download one JSON document and pass its text to a matching read method
 * on the main thread, and five of them try a mirror address once after a failure. Border video
 * data arrives separately through Retrofit, with a second client as fallback. All network work
 * starts only when NetConnection reports a connection, and leaving the screen never waits for any
 * of it to finish.
 */
package com.NortaNex.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import com.NortaNex.CheckSubscription;
import com.NortaNex.FirstTimeUtil;
import com.NortaNex.onBoarding.NewOnBoardingActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.oblalia.httppostsdk.HTTPPostSDK;
import com.oblalia.httppostsdk.UnauthorizedAppException;
import com.oblalia.imagefitsdk.FitImageSDK;
import com.oblalia.manualselection.ManualSelectionSDK;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.MainAdsController;
import com.rallabex.photoframe.AdsActivity;
import com.rallabex.photoframe.Amagzine_module.parser.Amagzine_data;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Border_Module.Model.VideoArray;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.NewCode.NewPhotoFragment;
import com.rallabex.photoframe.NewCode.network.ApiClient;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.SplashBinding;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;
import com.rallabex.photoframe.magzine_module.parser.Magzine_Photo;
import com.rallabex.photoframe.model.AllFrameListModel;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.pip_module.parser.PIP_Photo;
import com.rallabex.photoframe.util.MySharedPref;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.rallabex.photoframe.util.ServerSetting;

/**
 * Implements the ad configuration callback so this activity can be passed to fetchConfiguration;
 * both callback bodies are empty, so the result of that fetch never changes what this screen does.
 */
public class SplashActivity extends Activity implements MainAdsController.ConfigurationCallback {

    private SplashBinding binding;


    /**
     * Holds the global_billing_lock_bool flag; when it is true, onCreate skips the ad
     * configuration fetch and onAnimationEnd skips both the ads screen and the consent flow.
     */
    private SharedPreferences global_billing_lock_bool_pref;

    /**
     * Created only when a connection is present in onCreate; it stays null when the device is
     * offline.
     */
    private CheckSubscription checkSubscription;
    private GetApiServices apiInterface;
    /**
     * Ensures that AdsActivity is started only once from the consent flow: whichever of
     * initializeAdsSdk or continueWithoutAdsInit flips it first proceeds, and every later call
     * returns at once.
     */
    private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Stays null until requestConsentForm runs, which isPrivacyOptionsRequired depends on to
     * return false before then.
     */
    private com.google.android.ump.ConsentInformation consentInformation;

    /**
     * Assigned only in fetchDataFromServer, which runs only when the device is online.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * False until a remote config fetch succeeds. onAnimationEnd reads it when the video ends, so
     * if the fetch is still in flight at that moment, the consent form is skipped and AdsActivity
     * opens directly.
     */
    private boolean ump_key = false;
    MySharedPref uiPreferences;
    /**
     * Set only by the completion listener, so goToNextScreen cannot leave the screen before the
     * video has finished.
     */
    private boolean isVideoEnded = false;
    /**
     * Editor for secretKeyPref; the remote config callback writes the server key through it and
     * applies the change.
     */
    SharedPreferences.Editor editor;

    private SharedPreferences sharedPreferencesSecretKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before splashVideoView is used
        // below.
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fullscreen hides the status bar while the video plays; keep-screen-on prevents the
        // display from dimming before the video completes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Playback starts only once the player is prepared. Looping stays off so that the
        // completion listener fires and the screen can advance.
        binding.splashVideoView.setOnPreparedListener(mp -> {
            mp.start(); // Start playing video
            mp.setLooping(false); // Disable looping
        });

        // All three initialisers share one try block, so if an earlier one throws, the ones after
        // it are not run; the exception is printed and onCreate continues.
        try {
            ManualSelectionSDK.init(SplashActivity.this);
            HTTPPostSDK.init(SplashActivity.this);
            FitImageSDK.init(SplashActivity.this);
        } catch (UnauthorizedAppException | com.oblalia.manualselection.UnauthorizedAppException
                 | com.oblalia.imagefitsdk.UnauthorizedAppException e) {
            e.printStackTrace();
        }


        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video is read from the APK rather than from the network.
        String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.splash_video;
        binding.splashVideoView.setVideoURI(Uri.parse(videoPath));

        // Same preferences file and key that onAnimationEnd reads later; the flag defaults to
        // false when it has never been written.
        global_billing_lock_bool_pref = this.getSharedPreferences(
                "MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        sharedPreferencesSecretKey = this.getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);
        editor  = sharedPreferencesSecretKey.edit();
        uiPreferences = new MySharedPref(this);

        // The subscription connection is started only when online; offline launches leave
        // checkSubscription null.
        if(NetConnection.isInternetOn(SplashActivity.this))
        {
            checkSubscription = new CheckSubscription(this);
            checkSubscription.startConnection();
        }

        // The ad configuration is fetched only when the device is online and the billing flag is
        // false.
        if (NetConnection.isInternetOn(SplashActivity.this)) {
            if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                MainAdsController.getInstance(this).fetchConfiguration(this);
            }
        }

        // Registered while onCreate is still running, before the prepared callback can start
        // playback, so the end of the video reaches goToNextScreen.
        binding.splashVideoView.setOnCompletionListener(mp -> {
            isVideoEnded = true;
            goToNextScreen();
        });

        // Online launches start the border request, the remote config fetch and every JSON
        // download. Offline launches only show a toast and set isfeatures; the video still plays
        // and still leads to onAnimationEnd.
        if (NetConnection.isInternetOn(SplashActivity.this)) {
            loadData();
            fetchDataFromServer();
        } else {
            Toast.makeText(SplashActivity.this,"Network connection problem!", Toast.LENGTH_SHORT).show();
            AppConstant.isfeatures = true;
        }
    }

    /**
     * Checks isVideoEnded before delegating, so the next screen opens only after the completion
     * listener has set the flag.
     */
    private void goToNextScreen() {
        if (isVideoEnded) {
            this.onAnimationEnd();
        }
    }

    /**
     * Configures remote config with a 10 second minimum fetch interval and a 10 second fetch
     * timeout. It then starts the fetch and the seven JSON downloads; nothing here waits for any
     * of them.
     */
    private void fetchDataFromServer() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(10)
                        .setFetchTimeoutInSeconds(10)
                        .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values from this XML resource are returned by the getters until a fetched configuration
        // has been activated.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.mappings_remote_config);
        fetchFirebaseRemoteConfigData();

        // AsyncTask.execute declares no checked exception, so the UnsupportedEncodingException can
        // only come from the two Controller getters that build the first two addresses. If one of
        // them throws, none of the tasks after it are started. On the default serial executor, the
        // downloads run one at a time in this order.
        try {
            //bg data ..
            new BGDataManager().execute(Controller.getInstance().getAvalueBgMatch());
            //frame data...
            new FSADataManager().execute(Controller.getInstance().getRequstdata());
            //mag data ..
            new FSADataManager2().execute("https://json-host.example/Data/JsonFilesAll/Android/studio/PhotoFramesUnlimited/MagazineCover.json");
            //shapes data ..
            new FSADataManager3().execute("https://json-host.example/Data/JsonFilesAll/Android/studio/PhotoFramesUnlimited/ShapeFrames.json");
            //pip data ..
            new FSADataManager4().execute("https://json-host.example/Data/JsonFilesAll/Android/studio/PhotoFramesUnlimited/pip.json");
            //inner magazine data ....
            new FSADataManager5().execute("https://json-host.example/Data/JsonFilesAll/Android/studio/PhotoFramesUnlimited/Magazine.json");
            //filter data ...
            new FSADataManager1().execute("https://json-host.example/Data/JsonFilesAll/photoframeunlimited/UniqueFx/UniqueFx.json");
        }
        catch (UnsupportedEncodingException e) {
            // Only the stack trace is printed; the remote config fetch above has already been
            // started.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the configuration and activates it in one step. The listener reads three values only
     * when the task succeeds, so an unsuccessful completion leaves ump_key and both stored
     * preferences unchanged.
     */
    public void fetchFirebaseRemoteConfigData() {
        Task<Boolean> fetchAndActivateTask = firebaseRemoteConfig.fetchAndActivate();
        // Passing this activity ties the completion listener to the activity's lifecycle, so the
        // listener is removed once the activity stops.
        fetchAndActivateTask.addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // This is the only place ump_key can become true, and onAnimationEnd reads it
                    // to decide whether to request consent.
                    ump_key = firebaseRemoteConfig.getBoolean("PhotoFrames_UMP_Live_Key");
                    String secretKey = firebaseRemoteConfig.getString("PhotoFramesUnlimited_Server_Security_key");
                    boolean isNewFrameFlow = firebaseRemoteConfig.getBoolean("PFU_WithUserThumbNail_Testing20Apr26");
                    // The key is buffered in the editor and written only by the apply call below;
                    // the frame flow flag goes through MySharedPref separately.
                    editor.putString("secretKey", secretKey);
                    uiPreferences.setPreferenceValue("NewVsOldFramesFlow",isNewFrameFlow);
                    editor.apply();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed fetch explicitly forces the consent step to be skipped.
                ump_key = false;
            }
        });
    }

    /**
     * Parses the effects document into eight category lists plus the shared pfxdata and
     * dripcatList lists. Every entry in pfxdata uses "0" as its category and keeps the thumbnail
     * and inapp values.
     */
    private void readJsonFileFrame1(String result) {
        // Fresh lists are created on every call. pfxdata is only cleared, and only when it already
        // exists.
        AppConstant.PFxImageCategory = new ArrayList<>();
        AppConstant.drip = new ArrayList<>();
        AppConstant.LabArt = new ArrayList<>();
        AppConstant.SplashArt = new ArrayList<>();
        AppConstant.WaveArt = new ArrayList<>();
        AppConstant.SmokeArt = new ArrayList<>();
        AppConstant.NumberArt = new ArrayList<>();
        AppConstant.ShapeArt = new ArrayList<>();
        AppConstant.FlowerArt = new ArrayList<>();
        AppConstant.drip.clear();
        AppConstant.LabArt.clear();
        AppConstant.SplashArt.clear();
        AppConstant.WaveArt.clear();
        AppConstant.SmokeArt.clear();
        AppConstant.NumberArt.clear();
        AppConstant.ShapeArt.clear();
        AppConstant.FlowerArt.clear();

        if (AppConstant.pfxdata != null) {
            AppConstant.pfxdata.clear();
        }

        JSONArray m_jArry_drip;
        JSONArray m_jArry_flower;
        JSONArray m_jArry_number;
        JSONArray m_jArry_shape;
        JSONArray m_jArry_smoke;
        JSONArray m_jArry_splash;
        JSONArray m_jArry_wave;
        JSONArray m_jArry_lab;

        try {
            // An empty body shows a toast and adds nothing, so the category lists stay empty. The
            // download failure sentinel never reaches this check, because FSADataManager1 handles
            // it before calling this method.
            if (result == null || result.equalsIgnoreCase("")) {
                Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
            } else {
                // getJSONArray throws when any of the eight keys is missing or is not an array.
                // The catch then skips every loop, so all category lists stay empty even when the
                // other seven keys are present.
                JSONObject jsonObject = new JSONObject(result);
                m_jArry_drip = jsonObject.getJSONArray("DripUniqueArt");
                m_jArry_flower = jsonObject.getJSONArray("FlowerArt");
                m_jArry_number = jsonObject.getJSONArray("NumberArt");
                m_jArry_shape = jsonObject.getJSONArray("ShapeArt");
                m_jArry_smoke = jsonObject.getJSONArray("SmokeArt");
                m_jArry_splash = jsonObject.getJSONArray("SplashArt");
                m_jArry_wave = jsonObject.getJSONArray("WaveArt");
                m_jArry_lab = jsonObject.getJSONArray("LabArt");

                // Each field is read with optString, so a missing field becomes an empty string
                // rather than an error. Items are added in key order, so pfxdata lists drip items
                // first and lab items last; for example, three drip items and two items in each
                // other category give 3 + 7 × 2 = 17 entries.
                for (int i = 0; i < m_jArry_drip.length(); i++) {
                    JSONObject jo_inside = m_jArry_drip.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    // Only this loop fills AppConstant.drip; each of the other loops fills its own
                    // category list instead.
                    AppConstant.drip.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                }

                for (int i = 0; i < m_jArry_flower.length(); i++) {
                    JSONObject jo_inside = m_jArry_flower.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                    AppConstant.FlowerArt.add(drip);
                }

                for (int i = 0; i < m_jArry_number.length(); i++) {
                    JSONObject jo_inside = m_jArry_number.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                    AppConstant.NumberArt.add(drip);
                }

                for (int i = 0; i < m_jArry_shape.length(); i++) {
                    JSONObject jo_inside = m_jArry_shape.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                    AppConstant.ShapeArt.add(drip);
                }

                for (int i = 0; i < m_jArry_smoke.length(); i++) {
                    JSONObject jo_inside = m_jArry_smoke.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                    AppConstant.SmokeArt.add(drip);
                }

                for (int i = 0; i < m_jArry_splash.length(); i++) {
                    JSONObject jo_inside = m_jArry_splash.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                    AppConstant.SplashArt.add(drip);
                }

                for (int i = 0; i < m_jArry_wave.length(); i++) {
                    JSONObject jo_inside = m_jArry_wave.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                    AppConstant.WaveArt.add(drip);
                }

                for (int i = 0; i < m_jArry_lab.length(); i++) {
                    JSONObject jo_inside = m_jArry_lab.getJSONObject(i);

                    String id = jo_inside.optString("id");
                    String thum = jo_inside.optString("thumburl");
                    String flayer1 = jo_inside.optString("frontlayerurl");
                    String flayer2 = jo_inside.optString("frontlayerurl2");
                    String blayer = jo_inside.optString("backlayerurl");
                    String inapp = jo_inside.optString("inapp");

                    SingledripItem drip = new SingledripItem(id, thum, flayer1, flayer2, blayer, inapp);
                    AppConstant.dripcatList.add(drip);
                    AppConstant.LabArt.add(drip);
                    AppConstant.pfxdata.add(new FragModel(thum, "0", inapp));
                }

                // getString on an array value returns the array's JSON text, so each of the eight
                // entries is a whole category serialised as a string, in the same fixed order as
                // the loops above.
                AppConstant.PFxImageCategory.add(jsonObject.getString("DripUniqueArt"));
                AppConstant.PFxImageCategory.add(jsonObject.getString("FlowerArt"));
                AppConstant.PFxImageCategory.add(jsonObject.getString("NumberArt"));
                AppConstant.PFxImageCategory.add(jsonObject.getString("ShapeArt"));
                AppConstant.PFxImageCategory.add(jsonObject.getString("SmokeArt"));
                AppConstant.PFxImageCategory.add(jsonObject.getString("SplashArt"));
                AppConstant.PFxImageCategory.add(jsonObject.getString("WaveArt"));
                AppConstant.PFxImageCategory.add(jsonObject.getString("LabArt"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the frame list, the frame thumbnail list and the category names. The category name
     * comes from the letters of each item's id.
     */
    public void readJsonFileFrame(String json) {

        AppConstant.frameImagedetailList = new ArrayList<>();
        AppConstant.frameImageCategory = new ArrayList<>();
        // "All" is always at index 0, and the real category names follow in the order they first
        // appear.
        AppConstant.frameImageCategory.add("All");
        if (AppConstant.framedeta != null) {
            AppConstant.framedeta.clear();
        }
        JSONArray m_jArry = null;

        try {
            JSONObject jsonObject = new JSONObject(json);
            m_jArry = jsonObject.getJSONArray("ImageArray");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String id = jo_inside.optString("id");
                String backLayerUrl = jo_inside.optString("backlayerurl");
                String thumbUrl = jo_inside.optString("thumburl");
                String frontLayerUrl = jo_inside.optString("frontlayerurl");
                String coordinateUrl = jo_inside.optString("cordinateurl");
                String inapp = jo_inside.optString("inapp");
                // Strips the digits and then uppercases the first remaining letter; for example,
                // "floral12" becomes "floral" and then "Floral". An id that has no letters after
                // stripping makes substring throw StringIndexOutOfBoundsException, which the catch
                // here does not handle, so the exception reaches FSADataManager.onPostExecute.
                String idLetters = id.replaceAll("[0-9]+", "");
                String categoryName = idLetters.replaceFirst(idLetters.substring(0, 1), idLetters.substring(0, 1).toUpperCase());
                SingleFrameItem sci = new SingleFrameItem(categoryName, thumbUrl, backLayerUrl, frontLayerUrl, coordinateUrl, inapp);
                AppConstant.frameImagedetailList.add(sci);

                AppConstant.framedeta.add(new FragModel(thumbUrl, categoryName, inapp));
                // The shuffle runs after every addition, so framedeta ends up in random order
                // while frameImagedetailList keeps the document's order.
                Collections.shuffle(AppConstant.framedeta);
                // The contains check keeps each category name only once, however many items share
                // it.
                if (!AppConstant.frameImageCategory.contains(categoryName)) {
                    AppConstant.frameImageCategory.add(categoryName);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests border video data from the first client and, only if that call fails at the
     * transport level, repeats the request with the second client. Both responses go through the
     * same onResponse handler.
     */
    private void loadData() {
        //use GoDaddy first, then AWS on failure...
        if (AppConstant.BorederData != null) {
            // Cleared before the request, so a launch where both calls fail leaves BorederData
            // empty instead of holding older entries.
            AppConstant.BorederData.clear();
        }

        apiInterface = ApiClient.getClientGoDaddy(this).create(GetApiServices.class);
        apiInterface.getBorderVideos().enqueue(new Callback<VideoArray>() {
            @Override
            public void onResponse(Call<VideoArray> call, Response<VideoArray> response) {
                // A response with an error status still counts as a response, so the fallback
                // client is not tried; onResponse ignores it instead.
                SplashActivity.this.onResponse(response);
            }

            @Override
            public void onFailure(Call<VideoArray> call, Throwable t) {
                //call AWS ...
                ApiClient.getClientAWS(SplashActivity.this).create(GetApiServices.class).getBorderVideos().enqueue(new Callback<VideoArray>() {
                    @Override
                    public void onResponse(Call<VideoArray> call, Response<VideoArray> response) {
                        SplashActivity.this.onResponse(response);
                    }

                    // When the fallback also fails, nothing is reported and BorederData stays
                    // empty.
                    @Override
                    public void onFailure(Call<VideoArray> call, Throwable t) {

                    }
                });
            }
        });
    }

    /**
     * Copies the four ratio lists into AppConstant and flattens them into BorederData. Entries use
     * each item's name as their category, unlike the "0" used by the other thumbnail lists.
     */
    private void onResponse(Response<VideoArray> response) {
        // Unsuccessful status codes and empty bodies leave every list untouched. A successful body
        // must have a non-null video list, because it is dereferenced without any check.
        if (response.isSuccessful() && response.body() != null) {

            AppConstant.Aratio_1_1 = response.body().getVideolist().getRatio_1_1();
            AppConstant.Aratio_1_2 = response.body().getVideolist().getRatio_1_2();
            AppConstant.Aratio_3_4 = response.body().getVideolist().getRatio_3_2();
            AppConstant.Aratio_4_2 = response.body().getVideolist().getRatio_4_2();

            // Lists are appended in a fixed order: for example, sizes of 2, 3, 1 and 4 give 10
            // entries, with indexes 0–1 from the first list, 2–4 from the second, 5 from the third
            // and 6–9 from the fourth.
            for (int i = 0; i < AppConstant.Aratio_1_1.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_1_1.get(i).getThumburl(),
                        AppConstant.Aratio_1_1.get(i).getItemName(),
                        AppConstant.Aratio_1_1.get(i).getInapp()));
            }

            for (int i = 0; i < AppConstant.Aratio_1_2.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_1_2.get(i).getThumburl(),
                        AppConstant.Aratio_1_2.get(i).getItemName(),
                        AppConstant.Aratio_1_2.get(i).getInapp()));
            }

            for (int i = 0; i < AppConstant.Aratio_3_4.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_3_4.get(i).getThumburl(),
                        AppConstant.Aratio_3_4.get(i).getItemName(),
                        AppConstant.Aratio_3_4.get(i).getInapp()));
            }

            for (int i = 0; i < AppConstant.Aratio_4_2.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_4_2.get(i).getThumburl(),
                        AppConstant.Aratio_4_2.get(i).getItemName(),
                        AppConstant.Aratio_4_2.get(i).getInapp()));
            }

        }
    }

    /**
     * Appends background items to Controller.bgImagedetailList without clearing it first. This
     * parser reads the inAppNew field, where the other parsers read inapp.
     */
    public void readBgJsonFile(String json) {
        JSONArray m_jArry = null;

        try {
            JSONObject jsonObject = new JSONObject(json);
            m_jArry = jsonObject.getJSONArray("ImageArray");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String id = jo_inside.optString("id");
                String thumbUrl = jo_inside.optString("thumburl");
                String mainUrl = jo_inside.optString("mainurl");
                String inAppNew = jo_inside.optString("inAppNew");

                SingleBackgroundItem sci = new SingleBackgroundItem(id, thumbUrl, mainUrl, inAppNew);
                Controller.bgImagedetailList.add(sci);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Ends the whole process instead of finishing the activity, which also stops any downloads
        // and SDK work still running.
        System.exit(0);
    }

    /**
     * Called once the video has completed. With the billing flag set, it opens onboarding on the
     * first run and the home page after that. Without the flag, it either runs the consent flow,
     * when ump_key is true, or opens AdsActivity directly.
     */
    public void onAnimationEnd() {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            if (FirstTimeUtil.getIsFirstTime(this)) {
                // The first-run flag is cleared before onboarding starts, so later launches take
                // the home page branch.
                FirstTimeUtil.setInFirstTime(this, false);

                Intent intent = new Intent(SplashActivity.this, NewOnBoardingActivity.class);
                intent.putExtra("TYPE", "Category");
                // Each branch adds CLEAR_TOP and finishes this activity, so the splash screen does
                // not remain on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {

                Intent intent = new Intent(SplashActivity.this, HomePageActivity.class);
                intent.putExtra("TYPE", "Category");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } else {
            if (ump_key) {
                // This branch does not finish the activity itself; initializeAdsSdk or
                // continueWithoutAdsInit does that once consent has been resolved.
                requestConsentForm();
            } else {
                Intent intent = new Intent(SplashActivity.this, AdsActivity.class);
                intent.putExtra("TYPE", "Category");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Parses the magazine cover document into AppConstant.arrayList and magazinedat. Fields are
     * read with getString, so a missing field throws.
     */
    private void readJsonFile(String json) {

        AppConstant.arrayList = new ArrayList<>();
        if (AppConstant.magazinedat != null) {
            AppConstant.magazinedat.clear();
        }
        // Clears the freshly created list; magazinedat is cleared only when it already exists.
        AppConstant.arrayList.clear();
        JSONArray mJsonArray = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            mJsonArray = jsonObject.getJSONArray("MagazineArray");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject jsonObject1 = mJsonArray.getJSONObject(i);

                // A missing key throws JSONException, which is rethrown below as a
                // RuntimeException; FSADataManager2.onPostExecute catches it, and any items
                // already added stay in both lists.
                String id = jsonObject1.getString("id");
                String BackLayer = jsonObject1.getString("BackLayer");
                String FrontLayer = jsonObject1.getString("FrontLayer");
                String ThumbNail = jsonObject1.getString("ThumbNail");
                String inapp = jsonObject1.getString("inapp");


                Amagzine_data magazine = new Amagzine_data(id, BackLayer, FrontLayer, ThumbNail, inapp);
                AppConstant.arrayList.add(magazine);
                AppConstant.magazinedat.add(new FragModel(ThumbNail, "0", inapp));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the shape frames into NewPhotoFragment.allFrameList and AppConstant.shapedata. Both
     * lists are reset at the start, so a failed parse leaves only the items read before the error.
     */
    public void readJsonFile3(String json) {
        NewPhotoFragment.allFrameList = new ArrayList<>();
        NewPhotoFragment.allFrameList.clear();
        if (AppConstant.shapedata != null) {
            AppConstant.shapedata.clear();
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;

        JSONArray m_jArry = null;

        try {
            JSONObject jsonObject = new JSONObject(json);
            m_jArry = jsonObject.getJSONArray("ImageArray");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String id = jo_inside.optString("id");
                String thumbUrl = jo_inside.optString("thumburl");
                String backLayerUrl = jo_inside.optString("backlayerurl");
                String frontLayerUrl = jo_inside.optString("frontlayerurl");
                String coordinateUrl = jo_inside.optString("cordinateurl");
                String inapp = jo_inside.optString("inapp");

                // The constructor takes the back and front layer URLs first and the id third,
                // which differs from the order in which the fields are read above.
                AllFrameListModel someObject = new AllFrameListModel(backLayerUrl, frontLayerUrl, id, thumbUrl, coordinateUrl, inapp);

                NewPhotoFragment.allFrameList.add(someObject);
                AppConstant.shapedata.add(new FragModel(thumbUrl, "0", inapp));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the picture-in-picture document from its PipArray key into NewPhotoFragment.pipPhotos
     * and AppConstant.pipdata.
     */
    public void readJsonFile4(String json) {
        NewPhotoFragment.pipPhotos = new ArrayList<>();
        NewPhotoFragment.pipPhotos.clear();

        if (AppConstant.pipdata != null) {
            AppConstant.pipdata.clear();
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;

        JSONArray m_jArry = null;

        try {
            JSONObject jsonObject = new JSONObject(json);
            m_jArry = jsonObject.getJSONArray("PipArray");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String id = jo_inside.optString("id");
                String maskUrl = jo_inside.optString("maskurl");
                String frontLayerUrl = jo_inside.optString("frontlayerurl");
                String thumbUrl = jo_inside.optString("thumburl");
                String coordinate = jo_inside.optString("coordinate");
                String inapp = jo_inside.optString("inapp");

                // Surrounding whitespace is trimmed from every field except the id before the
                // values are stored.
                maskUrl = maskUrl.trim();
                frontLayerUrl = frontLayerUrl.trim();
                thumbUrl = thumbUrl.trim();
                coordinate = coordinate.trim();
                inapp = inapp.trim();

                PIP_Photo someObject = new PIP_Photo(id, thumbUrl, frontLayerUrl, maskUrl, coordinate, inapp);
                NewPhotoFragment.pipPhotos.add(someObject);
                AppConstant.pipdata.add(new FragModel(thumbUrl, "0", inapp));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the inner magazine document using the same field names as the picture-in-picture
     * parser, into NewPhotoFragment.magzine_photos and AppConstant.magazinecover.
     */
    public void readJsonFile6(String json) {

        NewPhotoFragment.magzine_photos = new ArrayList<>();
        if (AppConstant.magazinecover != null) {
            AppConstant.magazinecover.clear();
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;

        JSONArray m_jArry = null;

        try {
            JSONObject jsonObject = new JSONObject(json);
            m_jArry = jsonObject.getJSONArray("MagazineArray");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String id = jo_inside.optString("id");
                String maskUrl = jo_inside.optString("maskurl");
                String frontLayerUrl = jo_inside.optString("frontlayerurl");
                String thumbUrl = jo_inside.optString("thumburl");
                String coordinate = jo_inside.optString("coordinate");
                String inapp = jo_inside.optString("inapp");

                Magzine_Photo someObject = new Magzine_Photo(id, thumbUrl, frontLayerUrl, maskUrl, coordinate, inapp);
                NewPhotoFragment.magzine_photos.add(someObject);
                AppConstant.magazinecover.add(new FragModel(thumbUrl, "0", inapp));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the consent state, shows the form when one is required, and then leaves the screen
     * through either initializeAdsSdk or continueWithoutAdsInit. Both the callbacks and the check
     * at the end can reach those methods, and the atomic flag ensures only one of them takes
     * effect.
     */
    private void requestConsentForm() {
        // Set tag for under age of consent. false means users are not under the age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Stored in the field so that the later callback and isPrivacyOptionsRequired use the same
        // instance.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Both callbacks run after this method has returned, so the canRequestAds check at the end
        // runs first.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated.
                    invalidateOptionsMenu();
                    // You are now ready to check if a form is available.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            (FormError formError) -> {
                                // A form error is only logged; the flow still falls through to the
                                // canRequestAds check, so the screen always moves on.
                                if (formError != null) {
                                    // Consent gathering failed.
                                    Log.d(
                                            "consent_info..",
                                            String.format("%s: %s",
                                                    formError.getErrorCode(),
                                                    formError.getMessage()));
                                }
                                // Consent gathering is completed.
                                if (consentInformation.canRequestAds()) {
                                    initializeAdsSdk();
                                } else {
                                    continueWithoutAdsInit();
                                }
                            }
                    );
                },
                (FormError requestConsentError) -> {
                    // Consent gathering failed.
                    Log.d(
                            "message",
                            String.format("%s: %s",
                                    requestConsentError.getErrorCode(),
                                    requestConsentError.getMessage())
                    );
                    // A failed consent update moves on without starting the ad SDKs.
                    continueWithoutAdsInit();
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // with checking and/or updating consent.
        if (consentInformation.canRequestAds()) {
            // When consent stored from an earlier session already allows ads, the SDKs start and
            // the screen leaves right away; the callback that fires later then finds the atomic
            // flag already set and returns.
            initializeAdsSdk();
        }
    }

    /**
     * Starts both ad SDKs and then opens AdsActivity. The atomic guard means a second call,
     * whether from the parallel check or from the form callback, does nothing.
     */
    private void initializeAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        Intent intent = new Intent(this, AdsActivity.class);
        intent.putExtra("TYPE", "Category");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void continueWithoutAdsInit() {
        // Shares the guard with initializeAdsSdk, so whichever method runs first is the only one
        // that opens AdsActivity.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        Intent intent = new Intent(this, AdsActivity.class);
        intent.putExtra("TYPE", "Category");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Returns false until requestConsentForm has stored the consent information, so the menu item
     * stays hidden before the consent flow runs.
     */
    public boolean isPrivacyOptionsRequired() {
        if (consentInformation == null) {
            return false;
        }

        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_menu, menu);

        // The item's visibility is recomputed each time the menu is created, and the consent
        // callback calls invalidateOptionsMenu to trigger that.
        menu.findItem(R.id.action_more).setVisible(isPrivacyOptionsRequired());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            // A form error is only shown as a toast; the method still reports the item as handled.
            UserMessagingPlatform.showPrivacyOptionsForm(
                    this,
                    (FormError formError) -> {
                        if (formError != null) {
                            Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
            );
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Success of the ad configuration fetch requires no action on this screen.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    // Background tasks that download the JSON data and parse it.
    /**
     * *************************Background  Match*************************
     */
    class BGDataManager extends AsyncTask<String, Void, String> {
        /**
         * Downloads the background list address built by Controller. An IOException is turned into
         * a fixed sentinel string, which onPostExecute tests for; this class never tries a mirror
         * address.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        /**
         * Passes the address through ServerSetting.url before connecting. Lines are appended
         * without separators, which JSON text tolerates. An HTTP error status makes getInputStream
         * throw, which also produces the sentinel.
         */
        private String downloadFromURL(String address) throws IOException {
            Log.e("DEMO", "DEMO " + address);
            InputStream input = null;
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(address)).openConnection();
            try {
                // The last-modified value is only printed; it is 0 when the header is missing,
                // which prints the epoch date.
                Date lastModified = new Date(connection.getLastModified());
                System.out.println(String.valueOf(lastModified));
                input = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            } finally {
                if (input != null) {
                    input.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(SplashActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    readBgJsonFile(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the frame document from the address built by Controller and passes it to
     * readJsonFileFrame. A failure shows a toast and is not retried.
     */
    class FSADataManager extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String address) throws IOException {
            InputStream input = null;
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(address)).openConnection();
            try {
                Date lastModified = new Date(connection.getLastModified());
                System.out.println(String.valueOf(lastModified));
                input = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            } finally {
                if (input != null) {
                    input.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The sentinel is compared ignoring case, and only an exact match counts as a failure;
            // any other text goes to the parser.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(SplashActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    readJsonFileFrame(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the effects document for readJsonFileFrame1. The first instance has isMirrorTry
     * false; the retry instance created in onPostExecute sets it to true, which stops any further
     * retry.
     */
    class FSADataManager1 extends AsyncTask<String, Void, String> {
        private boolean isMirrorTry;
        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        /**
         * Same download steps as in the other tasks; the mirror address also passes through
         * ServerSetting.url.
         */
        private String downloadFromURL(String address) throws IOException {
            InputStream input = null;
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(address)).openConnection();
            try {
                Date lastModified = new Date(connection.getLastModified());
                System.out.println(String.valueOf(lastModified));
                input = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            } finally {
                if (input != null) {
                    input.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // A failure retries once with the mirror address. If the mirror also fails, the
            // lists stay as they were.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                if (!isMirrorTry) {
                    // A new task is required because an AsyncTask instance can be executed only
                    // once. On the default serial executor, the retry runs after any tasks already
                    // queued.
                    FSADataManager1 retry = new FSADataManager1();
                    retry.isMirrorTry = true;
                    retry.execute("https://fx-mirror.example/Unique+Fx+Json/UniqueFx.json");
                }
            } else {
                try {
                    readJsonFileFrame1(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the magazine cover document for readJsonFile, with the same single mirror retry as
     * FSADataManager1.
     */
    class FSADataManager2 extends AsyncTask<String, Void, String> {
        private boolean isMirrorTry;
        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String address) throws IOException {
            InputStream input = null;
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(address)).openConnection();
            try {
                Date lastModified = new Date(connection.getLastModified());
                System.out.println(String.valueOf(lastModified));
                input = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            } finally {
                if (input != null) {
                    input.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The mirror address is tried once after a failure. A failing mirror is not tried
            // again.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                if (!isMirrorTry) {
                    FSADataManager2 retry = new FSADataManager2();
                    retry.isMirrorTry = true;
                    retry.execute("https://json-mirror.example/Android/studio/Photo+Frames+Unlimited/MagazineCover.json");
                }
            } else {
                try {
                    // The catch below also handles the RuntimeException that readJsonFile throws
                    // when a field is missing.
                    readJsonFile(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the shape frames document for readJsonFile3, with one mirror retry.
     */
    class FSADataManager3 extends AsyncTask<String, Void, String> {
        private boolean isMirrorTry;
        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String address) throws IOException {
            InputStream input = null;
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(address)).openConnection();
            try {
                Date lastModified = new Date(connection.getLastModified());
                System.out.println(String.valueOf(lastModified));
                input = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            } finally {
                if (input != null) {
                    input.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The mirror address is tried once after a failure. A failing mirror is not tried
            // again.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                if (!isMirrorTry) {
                    FSADataManager3 retry = new FSADataManager3();
                    retry.isMirrorTry = true;
                    retry.execute("https://json-mirror.example/Android/studio/Photo+Frames+Unlimited/ShapeFrames.json");
                }
            } else {
                try {
                    readJsonFile3(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the picture-in-picture document for readJsonFile4, with one mirror retry.
     */
    class FSADataManager4 extends AsyncTask<String, Void, String> {
        private boolean isMirrorTry;
        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String address) throws IOException {
            InputStream input = null;
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(address)).openConnection();
            try {
                Date lastModified = new Date(connection.getLastModified());
                System.out.println(String.valueOf(lastModified));
                input = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            } finally {
                if (input != null) {
                    input.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The mirror address is tried once after a failure. A failing mirror is not tried
            // again.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                if (!isMirrorTry) {
                    FSADataManager4 retry = new FSADataManager4();
                    retry.isMirrorTry = true;
                    retry.execute("https://json-mirror.example/Android/studio/Photo+Frames+Unlimited/Pip.json");
                }
            } else {
                try {
                    readJsonFile4(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the inner magazine document for readJsonFile6, with one mirror retry.
     */
    class FSADataManager5 extends AsyncTask<String, Void, String> {
        private boolean isMirrorTry;
        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String address) throws IOException {
            InputStream input = null;
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(address)).openConnection();
            try {
                Date lastModified = new Date(connection.getLastModified());
                System.out.println(String.valueOf(lastModified));
                input = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                return result.toString();
            } finally {
                if (input != null) {
                    input.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The mirror address is tried once after a failure. A failing mirror is not tried
            // again.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                // When the mirror also fails, no toast is shown, so magzine_photos and
                // magazinecover keep whatever they held before this launch.
                if (!isMirrorTry) {
                    FSADataManager5 retry = new FSADataManager5();
                    retry.isMirrorTry = true;
                    retry.execute("https://json-mirror.example/Android/studio/Photo+Frames+Unlimited/Magazine.json");
                }
            } else {
                try {
                    readJsonFile6(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
