package com.rallabex.photoframe;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;
import com.rallabex.photoframe.util.AppDetails;
import com.rallabex.photoframe.util.ServerSetting;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The application. It holds the one Volley request queue, the analytics trackers, the shared
 * background list that the splash fills, and the addresses of the feeds that are not named in the
 * code.
 */
public class Controller extends Application {

    public static final String TAG = Controller.class.getSimpleName();

    /**
     * Filled by the background feed (SplashActivity.readBgJsonFile) and read by the editors.
     */
    public static ArrayList<SingleBackgroundItem> bgImagedetailList = new ArrayList<>();

    private static Controller mInstance;

    private RequestQueue mRequestQueue;

    public enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
        GLOBAL_TRACKER, // Tracker used by all the apps from a company.
        ECOMMERCE_TRACKER, // Tracker used by all ecommerce transactions from a company.
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AppDetails.setPackageName(getPackageName());
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            AppDetails.setAppVersion(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static synchronized Controller getInstance() {
        return mInstance;
    }

    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t = analytics.newTracker(R.xml.global_tracker);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Background feed (ImageArray of id, thumburl, mainurl, inAppNew).
     */
    public String getAvalueBgMatch() throws UnsupportedEncodingException {
        return feedUrl(R.string.bgmaindata, "Backgrounds.json");
    }

    /**
     * Frame feed (ImageArray of id, thumburl, backlayerurl, frontlayerurl, cordinateurl, inapp).
     */
    public String getRequstdata() throws UnsupportedEncodingException {
        return feedUrl(R.string.rmaindata, "NewUI.json");
    }

    /**
     * Sticker feed (one array per sticker category).
     */
    public String getAvalueStrMatch() throws UnsupportedEncodingException {
        return feedUrl(R.string.strmaindata, "stickers.json");
    }

    /**
     * Drip-art feed (one array per art category).
     */
    public String getAvalueDrMatch() throws UnsupportedEncodingException {
        return feedUrl(R.string.drmaindata, "UniqueFx.json");
    }

    /**
     * The addresses of these feeds are kept in string resources in a form the code does not
     * show; they are passed on as they are stored. With the server setting (ServerSetting), the
     * feed is asked of that server by its file name.
     */
    private String feedUrl(int storedAddress, String fileName) {
        String base = System.getProperty(ServerSetting.PROPERTY);
        if (base == null || base.isEmpty()) {
            return getString(storedAddress);
        }
        return (base.endsWith("/") ? base : base + "/") + fileName;
    }
}
