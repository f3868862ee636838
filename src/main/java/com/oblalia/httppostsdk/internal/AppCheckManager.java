/*
 * Holds one shared Firebase App Check handle, created lazily by getInstance. It also holds the
 * cached token and its expiry, which token listeners write.
 */
package com.oblalia.httppostsdk.internal;

import com.google.firebase.appcheck.FirebaseAppCheck;

/**
 * Internal: Manages Firebase App Check token.
 */
public final class AppCheckManager {

    public FirebaseAppCheck appCheck;
    public String token;
    public long expiryTime = 0;
    public boolean initialized = false;
    public static AppCheckManager instance;

    public AppCheckManager() {

        // If FirebaseAppCheck cannot be obtained, the exception is swallowed, appCheck stays null
        // and initialized is false.
        try {
            appCheck = FirebaseAppCheck.getInstance();
            initialized = true;

        } catch (Exception e) {
            initialized = false;

        }
    }

    public static synchronized AppCheckManager getInstance() {
        if (instance == null) {
            instance = new AppCheckManager();
        }
        return instance;
    }

}
