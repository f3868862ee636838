// Stand-in for com.facebook.android:audience-network-sdk (AudienceNetworkAds), which no reachable registry serves.
// Initialisation only notes that it happened; no ad network is reached and no ad is shown.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize: stand-in, no ads are served");
    }
}
