/*
 * Wraps one SharedPreferences file and one editor, both opened in the constructor. Each create
 * method puts a value and commits synchronously. Each reader queries the preferences with a
 * default, so an unset flag reads false and an unset count reads null.
 */
package com.rallabex.photoframe.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Stores the notification count and ad-loaded flags in SharedPreferences
 */
public class UserSession {

    // Shared Preferences reference
    SharedPreferences pref;
    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "PhotoFramesUnlimited";

    /**
     * This flag is set to true together with the count, so isNotificationSet tells a stored count
     * apart from one never written.
     */
    private static final String IS_NOTIFICATION_SET = "IsNotificationSet";
    /**
     * Public so callers can use it to look up the count in the map returned by getUserDetails.
     */
    public static final String KEY_NOTIFICATION_COUNT = "count";

    /**
     * There is one boolean key per ad slot, and each key has its own create and isAdLoaded method.
     */
    private static final String IS_AD_LOADED_PIP = "IsAdLoadedPIP";
    private static final String IS_AD_LOADED_MAG = "IsAdLoadedMAG";
    private static final String IS_AD_LOADED_TEMP = "IsAdLoadedTEMP";
    private static final String IS_AD_LOADED_FRAME = "IsAdLoadedFRAME";
    private static final String IS_AD_LOADED_COLLAGE = "IsAdLoadedCOLLAGE";
    private static final String IS_AD_LOADED_EDIT = "IsAdLoadedEDIT";

    public UserSession(Activity activity) {
        this._context = activity;
        // MODE_PRIVATE limits the file to this app's user id.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Both values go into one commit, which blocks until written. A later call overwrites the
     * count.
     */
    public void createLoginSession(String count) {
        editor.putBoolean(IS_NOTIFICATION_SET, true);
        editor.putString(KEY_NOTIFICATION_COUNT, count);
        editor.commit();
    }

    public void createAdSessionPIP(boolean isAdLoaded) {
        editor.putBoolean(IS_AD_LOADED_PIP, isAdLoaded);
        editor.commit();
    }

    public void createAdSessionMAG(boolean isAdLoaded) {
        editor.putBoolean(IS_AD_LOADED_MAG, isAdLoaded);
        editor.commit();
    }

    public void createAdSessionFRAME(boolean isAdLoaded) {
        editor.putBoolean(IS_AD_LOADED_FRAME, isAdLoaded);
        editor.commit();
    }

    public void createAdSessionTEMP(boolean isAdLoaded) {
        editor.putBoolean(IS_AD_LOADED_TEMP, isAdLoaded);
        editor.commit();
    }

    public void createAdSessionCOLLAGE(boolean isAdLoaded) {
        editor.putBoolean(IS_AD_LOADED_COLLAGE, isAdLoaded);
        editor.commit();
    }

    public void createAdSessionEDIT(boolean isAdLoaded) {
        editor.putBoolean(IS_AD_LOADED_EDIT, isAdLoaded);
        editor.commit();
    }

    /**
     * Builds a new map with a single entry keyed by KEY_NOTIFICATION_COUNT. Its value is null
     * before createLoginSession has run.
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_NOTIFICATION_COUNT, pref.getString(KEY_NOTIFICATION_COUNT, null));
        return user;
    }

    public boolean isNotificationSet() {
        return pref.getBoolean(IS_NOTIFICATION_SET, false);
    }

    public boolean isAdLoadedPIP() {
        return pref.getBoolean(IS_AD_LOADED_PIP, false);
    }

    public boolean isAdLoadedMAG() {
        return pref.getBoolean(IS_AD_LOADED_MAG, false);
    }

    public boolean isAdLoadedTEMP() {
        return pref.getBoolean(IS_AD_LOADED_TEMP, false);
    }

    public boolean isAdLoadedFRAME() {
        return pref.getBoolean(IS_AD_LOADED_FRAME, false);
    }

    public boolean isAdLoadedCOLLAGE() {
        return pref.getBoolean(IS_AD_LOADED_COLLAGE, false);
    }

    public boolean isAdLoadedEDIT() {
        return pref.getBoolean(IS_AD_LOADED_EDIT, false);
    }
}
