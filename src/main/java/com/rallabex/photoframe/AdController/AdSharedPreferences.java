/*
 * Wraps one private SharedPreferences file. The ad list is stored as a single Gson JSON string
 * under the fixed key AdList; limits, variant flags, ad ids and in-app flags go under keys the
 * caller picks. Every setter uses apply, and every getter reads the file again with a default for
 * a missing key. A caller key equal to AdList would overwrite the list.
 */
package com.rallabex.photoframe.AdController;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad configuration saved from the last fetch, so that a run whose fetch has not (yet)
 * succeeded still knows the buttons, limits, variant and ad ids.
 */
public class AdSharedPreferences {

    private static final String PREF_NAME = "AdSharedPreferences";
    private static final String KEY_AD_LIST = "AdList";

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveAdListToSharedPreferences(Context context, List<AdModel> adList) {
        preferences(context).edit().putString(KEY_AD_LIST, new Gson().toJson(adList)).apply();
    }

    public List<AdModel> getAdListFromSharedPreferences(Context context) {
        String json = preferences(context).getString(KEY_AD_LIST, null);
        if (json == null) {
            // With no list saved yet, an empty mutable list is returned instead of null.
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic List<AdModel> type, which Gson needs
        // in order to build AdModel entries rather than maps.
        Type type = new TypeToken<List<AdModel>>() {
        }.getType();
        List<AdModel> list = new Gson().fromJson(json, type);
        // Gson yields null for the text "null", as stored when a null list was saved.
        return list == null ? new ArrayList<>() : list;
    }

    public void setMaxNumberOfAdsAndInApp(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public int getMaxNumberOfAdsAndInApp(Context context, String key) {
        // 0 when no limit has been saved.
        return preferences(context).getInt(key, 0);
    }

    public void setVariantTypeForAd(Context context, String key, boolean isNewVariant) {
        preferences(context).edit().putBoolean(key, isNewVariant).apply();
    }

    public boolean getVariantTypeForAd(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public void setAdIds(Context context, String key, String adId) {
        preferences(context).edit().putString(key, adId).apply();
    }

    public String getAdIds(Context context, String key) {
        // Empty string when no id has been saved.
        return preferences(context).getString(key, "");
    }

    /**
     * With save true, value is stored first. Returns the stored flag (false when none is stored).
     */
    public boolean doShowInAppAfterOpenAd(Context context, String key, boolean value, boolean save) {
        if (save) {
            preferences(context).edit().putBoolean(key, value).apply();
        }
        // apply updates the in-memory copy at once, so a value just saved is the one read back
        // here.
        return preferences(context).getBoolean(key, false);
    }
}
