/*
 * Loads and shows a Google Mobile Ads app-open ad for the application. The constructor registers
 * for activity lifecycle callbacks and observes the process lifecycle, and the callbacks keep
 * currentActivity pointing at the most recently started or resumed activity. fetchAd loads an ad
 * unless a fresh one is already held. If a load completes while the first show is still pending
 * and an AdsActivity has registered through setContext, the ad is shown straight away.
 * showAdIfAvailable presents a cached ad under four hours old and otherwise starts a new load;
 * load and show outcomes are reported back to AdsActivity and its static isLoaded flag.
 */
package com.rallabex.photoframe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Set to null after dismissal, so each loaded ad is shown at most once.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Controller myApplication;
    private Activity currentActivity;

    /**
     * Static, so it is shared by every instance; it is true from the moment an ad shows until it
     * is dismissed, which blocks a second show.
     */
    private static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at the last successful load; used by the four-hour freshness
     * check.
     */
    private long loadTime = 0;
    private AdsActivity adsActivity;
    /**
     * Stays true until an ad has been shown once; it gates the automatic shows in setContext and
     * onAdLoaded.
     */
    private boolean isFirst = true;

    /**
     * Set by setContext and cleared when an ad shows, so an automatic show after loading only
     * happens while the ads page is registered.
     */
    private boolean isAdsPage = false;
    public AppOpenManager(Controller myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
    }

    public void fetchAd() {
        // Skips loading when a held ad is still fresh.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                Log.d("AdMediationLog", "AppOpenAd Loaded successfully! ResponseInfo: " + ad.getResponseInfo());
                // Shows the ad right after loading only if no ad has been shown yet and the ads
                // page is waiting.
                if (isFirst && isAdsPage) {
                    showAdIfAvailable();
                }

                AdsActivity.isLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AdsActivity.isLoaded = false;
                Log.e("AdMediationLog", "AppOpenAd Failed to Load. Code: " + loadAdError.getCode() + ", Message: " + loadAdError.getMessage() + "\nResponseInfo: " + loadAdError.getResponseInfo());
                if (adsActivity != null)
                    adsActivity.hideDialog();
            }

        };
        AdRequest request = getAdRequest();
        // The load uses the tracked activity as its context, or the application when no activity
        // is tracked.
        AppOpenAd.load(currentActivity == null ? myApplication : currentActivity, AD_UNIT_ID, request, loadCallback);

    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is less than 14,400,000 for
     * numHours 4, so the result is true; at 5 hours it is false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * A fresh ad that is not already on screen is presented over currentActivity; in every other
     * case, a load is requested.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Drops the used ad, so the next request has to load a new one.
                            appOpenAd = null;
                            isShowingAd = false;
                            if (adsActivity != null) {
                                adsActivity.showhideWall();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            if (adsActivity != null)
                                adsActivity.hideDialog();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Marks the first show as done and unregisters the ads-page state, so
                            // later loads do not show themselves automatically.
                            isShowingAd = true;
                            isFirst = false;
                            isAdsPage = false;
                            if (adsActivity != null) {
                                adsActivity.showwhiteWall();
                            }
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // While an ad is on screen and still fresh, fetchAd returns at once, so no duplicate
            // load starts.
            fetchAd();
        }
    }

    /**
     * Registers the ads page to receive the dialog and wall callbacks; on the first visit it tries
     * to show at once.
     */
    public void setContext(AdsActivity adsActivity) {
        isAdsPage = true;
        this.adsActivity = adsActivity;
        if (isFirst)
            showAdIfAvailable();
    }
}
