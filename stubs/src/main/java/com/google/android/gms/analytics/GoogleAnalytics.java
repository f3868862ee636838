// Stand-in for com.google.android.gms:play-services-analytics (GoogleAnalytics), which no reachable registry
// serves: it hands out trackers that only log what they are asked to send.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured by an XML resource (the app's R.xml.global_tracker); the stand-in needs nothing from it. */
    public Tracker newTracker(int configResId) {
        return new Tracker("xml:" + configResId);
    }
}
