// Stand-in for com.google.firebase:firebase-common (FirebaseApp), which no reachable registry serves with the rest of
// Firebase. It only keeps the application context that the other Firebase stand-ins need (Remote Config reads its
// defaults through the app's Resources). The real SDK initialises itself from a manifest provider; here the first
// call with a Context, or the process's Application, takes that part.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    /** Throws IllegalStateException, as the SDK does, when no app context can be had. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            Context app = currentApplication();
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The process's Application, as the auto-initialising provider of the SDK would see it; null if none yet. */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
