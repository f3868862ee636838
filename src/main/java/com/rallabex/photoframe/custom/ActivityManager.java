/*
 * Tracks live activities as weak references in one static list and finishes those of a given class
 * on request. register hooks a single lifecycle listener into the Application, onActivityCreated
 * appends to the list, onActivityDestroyed prunes it, and clearActivity walks it finishing
 * matches. Every list access holds the ActivityManager class lock, which the static synchronized
 * methods and the callbacks' synchronized blocks share.
 */
package com.rallabex.photoframe.custom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps track of the screens that are alive, so that one screen class can be closed before it is
 * opened again (the image router does this for the frame editor).
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak references let destroyed screens be collected; entries whose screen is gone are dropped
     * on the next walk.
     */
    private static final ArrayList<WeakReference<Activity>> alive = new ArrayList<>();
    /**
     * Stops a second listener from being added, which would put each activity in the list twice.
     */
    private static boolean registered = false;

    /**
     * Follows every screen of the application from now on.
     */
    public static synchronized void register(Application application) {
        // A null application leaves registered false, so a later call tries again.
        if (!registered && application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityManager());
            registered = true;
        }
    }

    /**
     * Finishes every live instance of cls.
     */
    public static synchronized void clearActivity(Class<? extends Activity> cls) {
        // Registering this late tracks only screens created from now on, so this first call can
        // find nothing to finish.
        if (!registered) {
            register(currentApplication());
        }
        Iterator<WeakReference<Activity>> it = alive.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null) {
                it.remove();
            } else if (cls.isInstance(a) && !a.isFinishing()) {
                a.finish();
                it.remove();
            }
        }
    }

    /**
     * Reads the process Application by reflection; any failure yields null, which register
     * ignores.
     */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (ActivityManager.class) {
            alive.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (ActivityManager.class) {
            Iterator<WeakReference<Activity>> it = alive.iterator();
            while (it.hasNext()) {
                Activity a = it.next().get();
                // Matches by identity and also prunes references already cleared.
                if (a == null || a == activity) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
