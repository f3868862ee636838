/*
 * Downloads an ad configuration JSON on a background thread and parses two variant button lists,
 * three display limits and per-variant ad ids from it. It then runs Firebase Remote Config to
 * choose variant1 or variant2, saves the choice, the ad ids and that variant's button list through
 * AdSharedPreferences, and only then posts onSuccess on the main thread. Callers ask shouldShowAd
 * per button, raise the display counters through the on...Displayed methods, and read ids through
 * getAdIds. Any data missing from memory is read back from preferences.
 */
package com.rallabex.photoframe.AdController;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rallabex.photoframe.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.rallabex.photoframe.util.ServerSetting;

/**
 * A single shared instance is created on the first getInstance call, and every later call returns
 * it.
 */
public class MainAdsController {

    private static MainAdsController instance;
    /**
     * Static and replaced on every getInstance call, so all preference reads and writes use the
     * context passed most recently.
     */
    private static Context mContext;
    private final String JSON_URL = "https://ads-config.example/Data/JsonFilesAll/AdsTesting/Android/PhotoFrames/Ads.json";

    // Ad display tracking
    private int adDisplayCount = 0;
    /**
     * The three counters live only in memory and start at zero. Nothing in this class saves them.
     */
    private int inappDisplayCount = 0;
    private int inHouseDisplayCount = 0;
    /**
     * A limit of zero means it is not loaded yet, and the matching hasReachedMax method reloads it
     * from preferences.
     */
    private int maxAdDisplays;
    private int maxInAppDisplays;
    private int maxInHouseAdDisplay;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Reassigned by shouldShowAd and by the Remote Config listener to whichever variant list is
     * current.
     */
    private List<AdModel> activeButtons;
    private String variant1RewardedAdId;
    private String variant1InterstitialAdId;
    private String variant2RewardedAdId;
    private String variant2InterstitialAdId;
    private JSONObject configJson;
    /**
     * Stays false until the Remote Config listener runs. When true, variant2 lists and ids are
     * used.
     */
    boolean isNewVariant = false;
    /**
     * The two flags are set only by a variant array entry that carries inapp_after_openad.
     * Otherwise they keep their earlier value.
     */
    private boolean variant1AfterOpenAd = false;
    private boolean variant2AfterOpenAd = false;
    private AdSharedPreferences adSharedPreferences;
    private boolean isConfigLoadedSuccessfully = false;

    // Callback interface to communicate the result
    public interface ConfigurationCallback {
        void onError(Exception e);
        void onSuccess();
    }

    // Separate button lists for variant1 and variant2
    public Map<String, List<AdModel>> variantButtonsMap = new HashMap<>();

    private MainAdsController() {

        adSharedPreferences = new AdSharedPreferences();
        initFirebaseRemoteConfig();
    }


    /**
     * The context argument replaces the stored one even when the instance already exists.
     */
    public static MainAdsController getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new MainAdsController();
        }
        return instance;
    }

    private void initFirebaseRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets every fetchAndActivate call go to the server instead
        // of reusing a cached fetch.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }


    public void fetchConfiguration(ConfigurationCallback callback) {
        // A new single-thread executor is made per call. Shutting it down right after execute lets
        // the queued task finish, then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                URL url = new URL(ServerSetting.url(JSON_URL));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                StringBuilder result = new StringBuilder();
                try {
                    int responseCode = connection.getResponseCode();

                    // On any non-200 status the error is posted and the method returns. The
                    // enclosing finally still disconnects.
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new IOException("Server returned error: " + responseCode)));
                        return;
                    }

                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    try {
                        String line;
                        // Lines are joined without separators, which the JSON parser accepts
                        // because newlines between tokens carry no meaning.
                        while ((line = reader.readLine()) != null) {
                            result.append(line);
                        }
                    } finally {
                        reader.close();
                    }
                } finally {
                    connection.disconnect();
                }

                try {
                    // Parse the JSON and apply the configuration
                    configJson = new JSONObject(result.toString());
                    parseConfiguration();
                    // fetchAndActivate is asynchronous. The variant choice, ad ids and saved
                    // button list are written later in its listener, and onSuccess is posted
                    // from there once they are written.
                    isConfigLoadedSuccessfully = true;
                    // Success is not posted here. It is posted only from the Remote Config
                    // listener.
                    fetchRemoteConfig(callback);   // Fetch Firebase config
                } catch (JSONException e) {
                    isConfigLoadedSuccessfully = false;
                    new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Exception("JSON parsing error: " + e.getMessage())));
                }
            } catch (MalformedURLException e) {
                isConfigLoadedSuccessfully = false;
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Exception("Malformed URL: " + e.getMessage())));
            } catch (IOException e) {
                isConfigLoadedSuccessfully = false;
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Exception("Network or InputStream error: " + e.getMessage())));
            } catch (Exception e) {
                isConfigLoadedSuccessfully = false;
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(e));
            }
        });
        executor.shutdown();
    }

    // Reads the variant button lists, display limits and ad ids from the config JSON
    private void parseConfiguration() {
        try {
            // A missing key or wrong type ends parsing at that point. Fields already read keep
            // their new values, and the exception is rethrown below, so fetchConfiguration
            // reports an error.
            variantButtonsMap.clear();

           // variant1_default section
            List<AdModel> variant1Buttons = new ArrayList<>();
            // An entry holding inapp_after_openad is read as the flag and not as a button. For
            // example, [{"inapp_after_openad":true},{"name":"save","adtype":"rewarded"}] gives one
            // button and sets the flag true.
            JSONArray variant1Array = configJson.getJSONArray("variant1_default");
            for (int i = 0; i < variant1Array.length(); i++) {
                JSONObject buttonObject = variant1Array.getJSONObject(i);
                if (buttonObject.has("inapp_after_openad")) {
                    variant1AfterOpenAd = buttonObject.getBoolean("inapp_after_openad");
                } else {
                    // Missing button fields default to "", "" and false instead of failing the
                    // parse.
                    String name = buttonObject.optString("name", "");
                    String adtype = buttonObject.optString("adtype", "");
                    boolean inapp = buttonObject.optBoolean("inapp", false);
                    variant1Buttons.add(new AdModel(name, adtype, inapp));
                }
            }
            variantButtonsMap.put("variant1", variant1Buttons);

            // variant2_new section
            List<AdModel> variant2Buttons = new ArrayList<>();
            JSONArray variant2Array = configJson.getJSONArray("variant2_new");
            for (int i = 0; i < variant2Array.length(); i++) {
                JSONObject buttonObject = variant2Array.getJSONObject(i);
                if (buttonObject.has("inapp_after_openad")) {
                    variant2AfterOpenAd = buttonObject.getBoolean("inapp_after_openad");
                } else {
                    String name = buttonObject.optString("name", "");
                    String adtype = buttonObject.optString("adtype", "");
                    boolean inapp = buttonObject.optBoolean("inapp", false);
                    variant2Buttons.add(new AdModel(name, adtype, inapp));
                }
            }
            variantButtonsMap.put("variant2", variant2Buttons);

            // The limits are also written to preferences below, so the hasReachedMax methods can
            // reload them in a later session.
            maxAdDisplays = configJson.getInt("no_of_times_ad_display");
            maxInAppDisplays = configJson.getInt("no_of_times_inapp_display");
            maxInHouseAdDisplay = configJson.getInt("no_of_times_inhousead_display");
            variant1RewardedAdId = configJson.getString("variant1_default_Rewarded_Ad_Id");
            variant1InterstitialAdId = configJson.getString("variant1_default_Interstitial_Ad_Id");
            variant2RewardedAdId = configJson.getString("variant2_New_Rewarded_Ad_Id");
            variant2InterstitialAdId = configJson.getString("variant2_New_Interstitial_Ad_Id");

            // Save max number of ads and in-app to shared preferences
            adSharedPreferences.setMaxNumberOfAdsAndInApp(mContext, "MaxNumGoogleAds", maxAdDisplays);
            adSharedPreferences.setMaxNumberOfAdsAndInApp(mContext, "MaxNumInhouseAds", maxInHouseAdDisplay);
            adSharedPreferences.setMaxNumberOfAdsAndInApp(mContext, "MaxNumInapp", maxInAppDisplays);

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the not-shown model only when all three limits are reached. If any limit still has
     * room, the button lookup runs. With counts 3, 2, 0 against limits 3, 2, 1, the in-house limit
     * is not reached, so the lookup goes on. Returns null when no button name matches buttonId.
     */
    public AdModel shouldShowAd(String buttonId) {

        if (hasReachedMaxGoogleAdDisplays() &&
                hasReachedMaxInappDisplays() &&
                hasReachedMaxInhouseAdDisplays()
        ) {
            return new AdModel(false, "", false);
        }

        System.out.println("isNewVariant-------> "+isNewVariant);
        activeButtons = isNewVariant
                ? variantButtonsMap.get("variant2")
                : variantButtonsMap.get("variant1");

        if(activeButtons == null)
        {
            // Used when this process has not parsed the configuration. The list comes from the
            // last successful Remote Config listener run.
            activeButtons = adSharedPreferences.getAdListFromSharedPreferences(mContext);
        }

        if(activeButtons==null || activeButtons.isEmpty()) {
            return new AdModel(false, "", false);
        }

        AdModel adModel = null;

        for (AdModel button : Objects.requireNonNull(activeButtons)) {
            // Matching ignores case. With duplicate names the loop keeps going, so the last match
            // wins.
            if (button.getName().equalsIgnoreCase(buttonId)) {
                adModel = new AdModel(true, button.getAdtype(), button.isInapp());
            }
        }
        return adModel;
    }


    private void fetchRemoteConfig(ConfigurationCallback callback) {
        // The constructor always sets this field, so this branch only matters if it was cleared.
        if (adSharedPreferences == null) {
            adSharedPreferences = new AdSharedPreferences();
        }

        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // The config JSON names the Remote Config boolean to read. optString gives
                        // "" when the key is absent.
                        String remoteConfigKey = configJson.optString("firebase_ab_testing_key");
                        isNewVariant = firebaseRemoteConfig.getBoolean(remoteConfigKey);
                        adSharedPreferences.setVariantTypeForAd(mContext, "isNewVariant", isNewVariant);
                    } else {
                        // If the fetch fails, the variant saved by an earlier successful run is
                        // reused.
                        isNewVariant = adSharedPreferences.getVariantTypeForAd(mContext, "isNewVariant");
                    }

                    activeButtons = isNewVariant
                            ? variantButtonsMap.get("variant2")
                            : variantButtonsMap.get("variant1");

                    // The in-app-after-open-ad flag of the chosen variant is saved along with its
                    // button list and ad ids.
                    boolean afterOpenAd = isNewVariant ? variant2AfterOpenAd : variant1AfterOpenAd;

                    adSharedPreferences.doShowInAppAfterOpenAd(mContext, "InAppAfterOpenAd", afterOpenAd, true);
                    adSharedPreferences.saveAdListToSharedPreferences(mContext, activeButtons);

                    if (isNewVariant) {
                        adSharedPreferences.setAdIds(mContext, "RewardedAdId", variant2RewardedAdId);
                        adSharedPreferences.setAdIds(mContext, "InterstitialAdId", variant2InterstitialAdId);
                    }
                    else {
                        adSharedPreferences.setAdIds(mContext, "RewardedAdId", variant1RewardedAdId);
                        adSharedPreferences.setAdIds(mContext, "InterstitialAdId", variant1InterstitialAdId);
                    }

                    // onSuccess is posted whether or not the Remote Config fetch succeeded,
                    // because both branches fall through to here.
                    new Handler(Looper.getMainLooper()).post(callback::onSuccess);
                });
    }



    /**
     * The caller must call this after each displayed ad. Otherwise the limit checks never trip.
     */
    public void onGoogleAdAdDisplayed() {
        adDisplayCount++;
    }

    public boolean hasReachedMaxGoogleAdDisplays() {
        // If the reloaded limit is also 0, a count of 0 gives 0 >= 0, so the check reports
        // reached. The reload then repeats on each call.
        if(maxAdDisplays==0){
            maxAdDisplays =adSharedPreferences.getMaxNumberOfAdsAndInApp(mContext,"MaxNumGoogleAds");
        }
        // With a limit of 3, the third call to onGoogleAdAdDisplayed makes this return true.
        return adDisplayCount >= maxAdDisplays;
    }

    public void onInappDisplayed() {
        inappDisplayCount++;
    }

    /**
     * Same reload-on-zero rule as the Google ad check, using the MaxNumInapp key.
     */
    public boolean hasReachedMaxInappDisplays() {
        if(maxInAppDisplays==0){
            maxInAppDisplays =adSharedPreferences.getMaxNumberOfAdsAndInApp(mContext,"MaxNumInapp");
        }
        return inappDisplayCount >= maxInAppDisplays;
    }

    public void onInhouseDisplayed() {
        inHouseDisplayCount++;
    }

    /**
     * Same reload-on-zero rule, using the MaxNumInhouseAds key.
     */
    public boolean hasReachedMaxInhouseAdDisplays() {
        if(maxInHouseAdDisplay==0){
            maxInHouseAdDisplay =adSharedPreferences.getMaxNumberOfAdsAndInApp(mContext,"MaxNumInhouseAds");
        }
        return inHouseDisplayCount >= maxInHouseAdDisplay;
    }


    /**
     * Returns rewarded first, then interstitial. Each empty stored id is replaced by its bundled
     * string resource, for example before any Remote Config listener has saved ids.
     */
    public String[] getAdIds() {
        String rewardedAdId = adSharedPreferences.getAdIds(mContext, "RewardedAdId");
        String interAdId = adSharedPreferences.getAdIds(mContext, "InterstitialAdId");

        if (rewardedAdId.isEmpty()) {
            rewardedAdId = mContext.getResources().getString(R.string.rewardedAds);
        }

        if (interAdId.isEmpty()) {
            interAdId = mContext.getResources().getString(R.string.interAds);
        }

        return new String[]{rewardedAdId, interAdId};
    }

    /**
     * Reads the saved list, not variantButtonsMap, so it reflects the variant chosen in the last
     * completed listener run.
     */
    public List<AdModel> getVariantList() {
        return adSharedPreferences.getAdListFromSharedPreferences(mContext);
    }

    /**
     * Becomes true once the JSON parses, before the Remote Config step finishes, and false after
     * any later failed fetch.
     */
    public boolean isConfigLoaded() {
        return isConfigLoadedSuccessfully;
    }
}
