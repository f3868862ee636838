/*
 * Reports whether the active network is connected, returning false when the connectivity service
 * is unavailable or no network is active.
 */
package com.rallabex.photoframe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network right now.
 */
public class NetConnection {

    public static boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting yields false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
