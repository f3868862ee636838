// Part of the stand-in for com.google.android.gms:play-services-ads: every ad request is answered, on the main
// thread as the SDK does, with "no fill" (no ad is ever shown), so the app goes on as it does when no ad is there.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class NoFill {
    private NoFill() {
    }

    public static <AdT> void answer(String format, String adUnitId, AdLoadCallback<AdT> callback) {
        Log.i("Ads", format + " request for " + adUnitId + ": no fill");
        if (callback != null) {
            LoadAdError error = LoadAdError.noFill();
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
        }
    }
}
