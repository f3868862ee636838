// Stand-in for com.google.android.gms:play-services-ads (RewardedInterstitialAd): load() always ends in
// onAdFailedToLoad with "no fill".
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        NoFill.answer("Rewarded interstitial", adUnitId, loadCallback);
    }
}
