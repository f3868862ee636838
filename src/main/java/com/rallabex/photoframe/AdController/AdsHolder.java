package com.rallabex.photoframe.AdController;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Holds the one loaded interstitial and the one loaded rewarded ad that DynamicAd shows. A shown
 * ad is cleared by its caller, which then asks for the next load.
 */
public class AdsHolder {

    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;

    public static void loadInterAds(Context context, String interAdId) {
        InterstitialAd.load(context, interAdId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("AdMediationLog", "Interstitial Ad Failed to Load. Code: " + loadAdError.getCode()
                                + ", Message: " + loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Loads a rewarded ad; when none can be loaded, an interstitial is loaded in its place if none
     * is held.
     */
    public static void loadRewardedAds(Context context, String rewardedAdId, String interAdId) {
        RewardedAd.load(context, rewardedAdId, new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("AdMediationLog", "Rewarded Ad Failed to Load. Code: " + loadAdError.getCode()
                                + ", Message: " + loadAdError.getMessage());
                        rewardedAd = null;
                        if (interstitialAd == null) {
                            loadInterAds(context, interAdId);
                        }
                    }
                });
    }
}
