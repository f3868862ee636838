/*
 * Opens the app-private shared preferences file FitImageSDK_Prefs for the given context and
 * exposes it as prefs.
 */
package com.oblalia.imagefitsdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("FitImageSDK_Prefs", Context.MODE_PRIVATE);
        this.prefs.edit();
    }
}
