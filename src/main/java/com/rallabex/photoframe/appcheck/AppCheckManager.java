/*
 * Keeps one process-wide wrapper around FirebaseAppCheck that caches the last token together with
 * a locally computed expiry time. getValidToken answers from the cache while the current time is
 * before that expiry. Otherwise it forces a fresh token from Firebase and reports back through
 * TokenCallback once the task completes. getCachedToken returns the stored string without
 * comparing it to the expiry; the interceptor reads it first.
 */
package com.rallabex.photoframe.appcheck;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

public class AppCheckManager {
    private static final String TAG = "AppCheckManager";
    private static AppCheckManager instance;
    private final FirebaseAppCheck appCheck;
    private String cachedToken;
    private long tokenExpirationTime = 0;

    private AppCheckManager() {
        appCheck = FirebaseAppCheck.getInstance();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized AppCheckManager getInstance() {
        if (instance == null) {
            instance = new AppCheckManager();
        }
        return instance;
    }

    public void initialize() {
        Log.d(TAG, "Firebase App Check initialized");
    }

    public interface TokenCallback {
        void onTokenReceived(String token);
        void onError(Exception e);
    }

    public void getValidToken(final TokenCallback callback) {
        long now = System.currentTimeMillis();
        // On a cache hit the callback runs at once on the caller's thread. The initial expiry of 0
        // means the first call always fetches.
        if (cachedToken != null && now < tokenExpirationTime) {
            callback.onTokenReceived(cachedToken);
            return;
        }

        Log.d(TAG, "Fetching new App Check token...");
        // Passing true forces a refresh rather than reusing a token Firebase may already hold. The
        // listener is added without an executor, so under the Tasks API it runs on the main
        // thread.
        appCheck.getAppCheckToken(true)
            .addOnCompleteListener(new OnCompleteListener<AppCheckToken>() {
                @Override
                public void onComplete(Task<AppCheckToken> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        AppCheckToken tokenObj = task.getResult();
                        cachedToken = tokenObj.getToken();
                        // 55 * 60 * 1000 = 3,300,000 ms. The window is measured from when the
                        // response arrives, not from when the request started.
                        tokenExpirationTime = System.currentTimeMillis() + (55 * 60 * 1000); // valid 55 minutes
                        Log.d(TAG, "App Check token received.");
                        callback.onTokenReceived(cachedToken);
                    } else {
                        // On failure the previous cachedToken and expiry stay as they were.
                        // getException is null when the task succeeded with a null result.
                        Log.e(TAG, "Failed to get App Check token", task.getException());
                        callback.onError(task.getException());
                    }
                }
            });
    }

    public String getCachedToken() {
        return cachedToken;
    }
}
